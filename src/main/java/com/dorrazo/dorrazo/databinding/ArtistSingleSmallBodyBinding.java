/*
 * Binds a SingleArtistViewModel to the small artist card layout, with the same five observables,
 * bit masks and click listeners as the large card but a plain center view in place of a logo
 * container. A new view model or an observable change sets a bit in dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, rereads only the observables whose masks
 * match, registers them in slots 0 to 4 for change callbacks, and then writes the results to the
 * logo, toggle, texts and container.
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

public class ArtistSingleSmallBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Views found only by id; the center view is stored at index 5 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 5);
    }

    public final RoundedImageView artistLogo;
    public final View center;
    public final ToggleImageButton toggleButton;
    public final TextView subtitle;
    private final RelativeLayout container;
    private final TextView title;
    private SingleArtistViewModel viewModel;
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    /**
     * Bits: 0x1 following, 0x2 getVisibility int, 0x4 name, 0x8 followers, 0x10 image url, 0x20
     * new view model, 0x40 full rebind, with 0x80 and 0x100 derived inside executeBindings only.
     * The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ArtistSingleSmallBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, indexed by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Six views: 0 to 4 by binding tag, 5 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.artistLogo = (RoundedImageView) bindings[1];
        // Clears each binding tag after mapping; center, found by id, is not touched.
        this.artistLogo.setTag(null);
        this.center = (View) bindings[5];
        this.toggleButton = (ToggleImageButton) bindings[2];
        this.toggleButton.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, which is enough because 0x40 is in every
            // executeBindings mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the bits.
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
            // Variable id 2 maps to the view model; any other id returns false.
            case 2:
                setViewModel((SingleArtistViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SingleArtistViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // 0x20 belongs to every mask, so all observables are reread and the listeners are
            // repointed.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 following, 1 getVisibility, 2 name, 3
        // followers, 4 image url. True means a rebind is wanted.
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
        // Reacts only to field id 0; other ids change nothing and return false.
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
        // Slot 1 change, bit 0x2: recomputes the logo stroke.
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
        // Slot 2 change, bit 0x4: refreshes the subtitle text from the name.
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
        // Slot 3 holds getFollowers; bit 0x8 refreshes the title text.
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
        // Slot 4 change, bit 0x10: reloads the logo image and recomputes its stroke.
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
            // Taken and zeroed under the lock, so changes made while the views update are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean followingValue = null;
        FirstClickListener viewModelFollowClickInRootViewAndroidView = null;
        boolean followingValueBoolean = false;
        SecondClickListener viewModelRouterClickInRootViewAndroidView = null;
        // Local snapshot; a concurrent setViewModel affects only the next pass.
        SingleArtistViewModel viewModel = this.viewModel;
        String followersValueString;
        boolean imageUrlValueBoolean;
        String nameValueString;
        String imageUrlValue;

        // No stored bit set means the else branch leaves every local at null or false, and nothing
        // is written to a view.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // With a null view model the slot is registered with null, dropping the previous
            // observable, and the toggle gets false.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    followingValue = viewModel.getFollowing();
                }
                updateRegistration(0, followingValue);
                if (followingValue != null) {
                    followingValueBoolean = followingValue.get();
                }
            }
            // Listeners stay null unless there is a view model; the null values are then set on
            // the views, turning off clicks.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                FirstClickListener followClickListener;
                // Reuses a single instance per binding, only changing the view model it points to.
                if (firstListener == null) {
                    followClickListener = new FirstClickListener();
                    firstListener = followClickListener;
                } else {
                    followClickListener = firstListener;
                }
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
            // Runs for a full rebind, a new view model, a url change or a slot-1 change; the url
            // then chooses between the stroke read and the transparent stroke.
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
                // A null url is treated as not empty and goes down the 0x80 path.
                if (imageUrlValue != null) {
                    imageUrlValueBoolean = imageUrlValue.isEmpty();
                } else {
                    imageUrlValueBoolean = false;
                }
                // Same test as the enclosing block, so exactly one local bit is added: 0x100 if
                // the url is empty, 0x80 if not.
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
        // Reads and registers the getVisibility int at slot 1 only for a non-empty or null url; a
        // null observable gives 0. Example: an int of 7 becomes stroke color 7.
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
        // Example: url "" gives 0x100, so the slot-1 read is skipped, and the color becomes the
        // transparent resource.
        if ((dirtyFlags & 0x72L) != 0L) {
            // an empty image url gets a transparent stroke
            if (imageUrlValueBoolean) {
                artistLogoColor = getColorFromResource(this.artistLogo, android.R.color.transparent);
            }
        } else {
            artistLogoColor = 0;
        }
        // The stroke is set before the image is loaded in this layout.
        if ((dirtyFlags & 0x72L) != 0L) {
            this.artistLogo.setStrokeColor(artistLogoColor);
        }
        // Excludes 0x2, so a slot-1 change never reloads the image.
        if ((dirtyFlags & 0x70L) != 0L) {
            ImageBindings.loadImage(this.artistLogo, imageUrlValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.toggleButton.setOnClickListener(viewModelFollowClickInRootViewAndroidView);
            // Null when there is no view model, which clears click handling on the toggle and the
            // container.
            this.container.setOnClickListener(viewModelRouterClickInRootViewAndroidView);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.toggleButton.setChecked(followingValueBoolean);
        }
        // The followers string goes to title and the name string to subtitle; null values are
        // passed through.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.title, followersValueString);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, nameValueString);
        }
    }
    public static ArtistSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArtistSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArtistSingleSmallBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_artist_single_small_body, root, attachToRoot, bindingComponent);
    }
    public static ArtistSingleSmallBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, with a RuntimeException.
        if (!"layout/module_artist_single_small_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArtistSingleSmallBodyBinding(bindingComponent, view);
    }
    /**
     * Calls onRouterClick on container clicks; it is attached only after a non-null view model is
     * set, so value is non-null in onClick.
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
     * Calls onFollowClick on toggle clicks, under the same non-null rule.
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
