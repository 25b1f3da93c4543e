/*
 * Binds a SingleArtistViewModel to the large artist card layout: a rounded logo, a follow toggle,
 * two text views and a clickable container. Setting the view model, or a change in one of the five
 * observables it exposes, only marks bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only to the views whose masks match.
 * Each observable it reads is registered in a numbered slot from 0 to 4, so later changes come
 * back through onFieldChange as the matching bit. Two reusable listeners forward clicks on the
 * toggle and the container to the view model.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.base.ui.ToggleImageButton;
import com.dorrazo.dorrazo.artist.single.SingleArtistViewModel;

public class ArtistSingleLargeBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Holds views looked up by id rather than by binding tag; here only the logo container, placed
     * at index 5 of the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_logo_container, 5);
    }

    public final RoundedImageView artistLogo;
    public final RelativeLayout artistLogoContainer;
    public final ToggleImageButton toggleButton;
    public final TextView subtitle;
    private final RelativeLayout container;
    private final TextView title;
    private SingleArtistViewModel viewModel;
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    /**
     * Pending work as bits: 0x1 following, 0x2 the int read from getVisibility, 0x4 name, 0x8
     * followers, 0x10 image url, 0x20 new view model, 0x40 full rebind. executeBindings adds 0x80
     * or 0x100 to its local copy only. The field starts at -1, but the constructor overwrites it
     * through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ArtistSingleLargeBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, 0 to 4, which are the indexes used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Six views: indexes 0 to 4 carry binding tags in the layout, and index 5 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.artistLogo = (RoundedImageView) bindings[1];
        // Each tagged view has its binding tag cleared once mapped; the id-only logo container is
        // left as it is.
        this.artistLogo.setTag(null);
        this.artistLogoContainer = (RelativeLayout) bindings[5];
        this.toggleButton = (ToggleImageButton) bindings[2];
        this.toggleButton.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because every mask in executeBindings contains 0x40, so
            // any other pending bit is covered anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the first marked change until executeBindings clears the field.
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the viewModel variable, the same id that setViewModel passes to
            // notifyPropertyChanged.
            case 2:
                setViewModel((SingleArtistViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SingleArtistViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Every mask in executeBindings contains 0x20, so a new view model rereads all
            // observables and rebuilds both click listeners.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 following, 1 the getVisibility
        // int, 2 name, 3 followers, 4 image url. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFollowing((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollowing(ObservableBoolean FollowingObservable, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColor(ObservableInt ColorObservable, int fieldId) {
        // Slot 1, bit 0x2: reruns the image url block, so the stroke color is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> NameObservable, int fieldId) {
        // Slot 2, bit 0x4: rereads the name, whose text ends up in the subtitle view.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> SubtitleObservable, int fieldId) {
        // Slot 3 holds getFollowers; bit 0x8 rereads it, and its text ends up in the title view.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ImageUrlObservable, int fieldId) {
        // Slot 4, bit 0x10: rereads the url, which reloads the image and recomputes the stroke.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the bits and clears them under the lock, so a change that arrives while
            // binding sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean followingValue = null;
        FirstClickListener viewModelFollowClickInRootViewAndroidView = null;
        boolean followingValueBoolean = false;
        SecondClickListener viewModelRouterClickInRootViewAndroidView = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        SingleArtistViewModel viewModel = this.viewModel;
        String followersValueString;
        boolean imageUrlValueBoolean;
        String nameValueString;
        String imageUrlValue;

        // 0x7f covers every stored bit. When none is set, the else branch only resets the locals
        // and no later write to a view runs.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is a full rebind, a new view model or a following change. With a null view
            // model the slot is registered with null, which drops any earlier observable, and the
            // toggle ends up unchecked.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    followingValue = viewModel.getFollowing();
                }
                updateRegistration(0, followingValue);
                if (followingValue != null) {
                    followingValueBoolean = followingValue.get();
                }
            }
            // Listeners are rebuilt only for a new view model or a full rebind. With a null view
            // model both locals stay null, and the views get null listeners below.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                FirstClickListener followClickListener;
                // One instance is kept per binding and repointed through setViewModel rather than
                // allocated on each pass.
                if (firstListener == null) {
                    followClickListener = new FirstClickListener();
                    firstListener = followClickListener;
                } else {
                    followClickListener = firstListener;
                }
                // Returns the listener itself here, because viewModel is known to be non-null.
                viewModelFollowClickInRootViewAndroidView = followClickListener.setViewModel(viewModel);
                SecondClickListener routerClickListener;
                if (secondListener == null) {
                    routerClickListener = new SecondClickListener();
                    secondListener = routerClickListener;
                } else {
                    routerClickListener = secondListener;
                }
                viewModelRouterClickInRootViewAndroidView = routerClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> nameValue;
                if (viewModel != null) {
                    nameValue = viewModel.getName();
                } else {
                    nameValue = null;
                }
                updateRegistration(2, nameValue);
                if (nameValue != null) {
                    nameValueString = nameValue.get();
                } else {
                    nameValueString = null;
                }
            } else {
                nameValueString = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> followersValue;
                if (viewModel != null) {
                    followersValue = viewModel.getFollowers();
                } else {
                    followersValue = null;
                }
                updateRegistration(3, followersValue);
                if (followersValue != null) {
                    followersValueString = followersValue.get();
                } else {
                    followersValueString = null;
                }
            } else {
                followersValueString = null;
            }
            // 0x72 is a full rebind, a new view model, a url change (0x10) or a slot-1 change
            // (0x2). The url decides both the loaded image and the stroke color.
            if ((dirtyFlags & 0x72L) != 0L) {
                ObservableField<String> imageUrl;
                if (viewModel != null) {
                    imageUrl = viewModel.getImageUrl();
                } else {
                    imageUrl = null;
                }
                updateRegistration(4, imageUrl);
                if (imageUrl != null) {
                    imageUrlValue = imageUrl.get();
                } else {
                    imageUrlValue = null;
                }
                // A null url counts as not empty, so it takes the 0x80 path, and the stroke uses
                // the getVisibility value.
                if (imageUrlValue != null) {
                    imageUrlValueBoolean = imageUrlValue.isEmpty();
                } else {
                    imageUrlValueBoolean = false;
                }
                // Repeats the enclosing mask, so one local bit is always added here: 0x100 for an
                // empty url, 0x80 otherwise. Neither bit is ever written back to the field.
                if ((dirtyFlags & 0x72L) != 0L) {
                    if (imageUrlValueBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                imageUrlValueBoolean = false;
                imageUrlValue = null;
            }
        } else {
            imageUrlValue = null;
            nameValueString = null;
            imageUrlValueBoolean = false;
            viewModelRouterClickInRootViewAndroidView = null;
            followersValueString = null;
            followingValueBoolean = false;
            viewModelFollowClickInRootViewAndroidView = null;
        }
        int artistLogoColor;
        // Only with 0x80, meaning a non-empty or null url, is the getVisibility int read and
        // registered at slot 1. Example: for url "x.png" holding 5, artistLogoColor becomes 5, and
        // it is 0 if the observable is null.
        if ((dirtyFlags & 0x80L) != 0L) {
            ObservableInt colorValue;
            if (viewModel != null) {
                colorValue = viewModel.getVisibility();
            } else {
                colorValue = null;
            }
            updateRegistration(1, colorValue);
            if (colorValue != null) {
                artistLogoColor = colorValue.get();
            } else {
                artistLogoColor = 0;
            }
        } else {
            artistLogoColor = 0;
        }
        // Example: an empty url sets 0x100 and skips the read above, leaving 0, and then the color
        // is replaced by the transparent color resource.
        if ((dirtyFlags & 0x72L) != 0L) {
            // an empty image url gets a transparent stroke
            if (imageUrlValueBoolean) {
                artistLogoColor = getColorFromResource(this.artistLogo, android.R.color.transparent);
            }
        } else {
            artistLogoColor = 0;
        }
        // 0x70 leaves out 0x2, so a change in the slot-1 int restrokes the logo without reloading
        // the image.
        if ((dirtyFlags & 0x70L) != 0L) {
            // Passes the url exactly as read, including null or an empty string.
            ImageBindings.loadImage(this.artistLogo, imageUrlValue);
        }
        if ((dirtyFlags & 0x72L) != 0L) {
            this.artistLogo.setStrokeColor(artistLogoColor);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.toggleButton.setChecked(followingValueBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // With no view model both listeners are null, which removes click handling from the
            // toggle and the container.
            this.toggleButton.setOnClickListener(viewModelFollowClickInRootViewAndroidView);
            this.container.setOnClickListener(viewModelRouterClickInRootViewAndroidView);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The title view gets the followers string and the subtitle view gets the name string;
            // a null string is passed on as it is.
            TextViewBindingAdapter.setText(this.title, followersValueString);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, nameValueString);
        }
    }
    public static ArtistSingleLargeBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArtistSingleLargeBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArtistSingleLargeBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_artist_single_large_body, root, attachToRoot, bindingComponent);
    }
    public static ArtistSingleLargeBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws, with its tag in the
        // message.
        if (!"layout/module_artist_single_large_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArtistSingleLargeBodyBinding(bindingComponent, view);
    }
    /**
     * Forwards container clicks to onRouterClick. executeBindings attaches it only after a
     * non-null setViewModel, so value is set whenever onClick runs.
     */
    public static class SecondClickListener implements View.OnClickListener{
        private SingleArtistViewModel value;
        public SecondClickListener setViewModel(SingleArtistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRouterClick(arg0);
        }
    }
    /**
     * Forwards toggle clicks to onFollowClick, under the same non-null rule as
     * SecondClickListener.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private SingleArtistViewModel value;
        public FirstClickListener setViewModel(SingleArtistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFollowClick(arg0);
        }
    }
}
