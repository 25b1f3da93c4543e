/*
 * Binds one artist list row to an ArtistListItemViewModel. The rounded image gets the image URL
 * and a stroke color, an overlay image is shown or hidden by the followed flag, and a text view
 * shows the name. Four observables sit in slots 0 to 3 with bits 0x1 to 0x8, model replacement is
 * 0x10 and a full rebind is 0x20. executeBindings also sets bits 0x100 and 0x200 in its local copy
 * to pick the stroke: the theme color observable is read and registered only when the URL is not
 * an empty string, and otherwise the stroke resolves to transparent.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.injection.provider.interactor.ArtistListItemViewModel;

public class ArtistListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RoundedImageView artistImage;
    private final RelativeLayout rootLayout;
    private final ImageView overlayView;
    private final TextView nameText;
    private ArtistListItemViewModel mViewModel;
    /**
     * Bits are followed 0x1, theme color 0x2, name 0x4, image URL 0x8, model replaced 0x10 and
     * full rebind 0x20.
     */
    private long mDirtyFlags = -1L;

    public ArtistListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observable slots and 4 tagged views, indexed 0 root, 1 image, 2 overlay and 3 name.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.artistImage = (RoundedImageView) bindings[1];
        this.artistImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (ImageView) bindings[2];
        this.overlayView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every group mask (0x31, 0x34, 0x3a), so all fields are re-read.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                // Only id 2 is declared. Passing a different type for it throws
                // ClassCastException.
                setViewModel((ArtistListItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ArtistListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every group mask, so the new model's observables are read and the slots
            // re-pointed to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 followed, 1 theme color, 2 name and 3 image URL. Slot 1 is only registered
        // inside the 0x100 branch of executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit and returns true.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeColor(ObservableInt ViewModelColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so changes arriving mid-pass are not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelVisibleGet = false;
        int ViewModelVisibleGetViewModelOverlayViewIntViewVISIBLEViewGONE = 0;
        int ViewModelColorP = 0;
        int imageUrlDynamicColor = 0;
        ObservableBoolean ViewModelVisible = null;
        boolean imageUrlDynamicColorJavaLangObjectNull = false;
        ObservableInt ViewModelColor = null;
        ObservableField<String> ViewModelArtistNameGet = null;
        ObservableField<String> ViewModelImageUrlGet = null;
        String ViewModelArtistName = null;
        String ViewModelImageUrl = null;
        ArtistListItemViewModel ViewModel = mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.followed
                    ViewModelVisible = ViewModel.getFollowed();
                }
                // Re-points slot 0 at the current followed observable. A null model clears it, so
                // the flag reads false.
                updateRegistration(0, ViewModelVisible);

                if (ViewModelVisible != null) {
                    // read ViewModel.followed.get()
                    ViewModelVisibleGet = ViewModelVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModelVisibleGet) {
                        dirtyFlags |= 0x80L;

                    } else {
                        dirtyFlags |= 0x40L;

                    }
                }

                // read ViewModel.followed.get() ? View.VISIBLE : View.GONE
                ViewModelVisibleGetViewModelOverlayViewIntViewVISIBLEViewGONE = ((ViewModelVisibleGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.artistName
                    ViewModelArtistNameGet = ViewModel.getArtistName();
                }
                updateRegistration(2, ViewModelArtistNameGet);

                if (ViewModelArtistNameGet != null) {
                    // read ViewModel.artistName.get()
                    ViewModelArtistName = ViewModelArtistNameGet.get();
                }
            }
            // 0x3a adds the theme color bit 0x2 to the URL bits because the stroke depends on
            // both. A color change therefore re-runs this group to decide whether the color is
            // needed.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.artistImage
                    ViewModelImageUrlGet = ViewModel.getArtistImage();
                }
                updateRegistration(3, ViewModelImageUrlGet);

                if (ViewModelImageUrlGet != null) {
                    // read ViewModel.artistImage.get()
                    ViewModelImageUrl = ViewModelImageUrlGet.get();
                }

                // A null URL leaves the empty flag false, so it is treated like a non-empty URL
                // and takes the theme color.
                if (ViewModelImageUrl != null) {
                    // read ViewModel.artistImage.get().isEmpty()
                    imageUrlDynamicColorJavaLangObjectNull = ViewModelImageUrl.isEmpty();
                }
                // 0x200 marks an empty URL and 0x100 a non-empty or null one. These bits exist
                // only in the local copy and are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (imageUrlDynamicColorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;

                    } else {
                        dirtyFlags |= 0x100L;

                    }
                }
            }
        }
        // For example, with URL "a.jpg" and only the color changed, dirtyFlags 0x2 runs the 0x3a
        // group, the URL is not empty so 0x100 is set, and the color is read here and used as the
        // stroke. With an empty URL this block is skipped, slot 1 is not updated and the color
        // stays 0.
        if ((dirtyFlags & 0x100L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.themeColor
                ViewModelColor = ViewModel.getVisibility();
            }
            updateRegistration(1, ViewModelColor);

            if (ViewModelColor != null) {
                // read ViewModel.themeColor.get()
                ViewModelColorP = ViewModelColor.get();
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // an empty image url gets a transparent stroke, otherwise the theme color
            imageUrlDynamicColor = ((imageUrlDynamicColorJavaLangObjectNull) ? (getColorFromResource(this.artistImage, android.R.color.transparent)) : (ViewModelColorP));
        }
        // 0x38 leaves out 0x2, so a theme color change restrokes the image without reloading it.
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindings.loadRoundedImage(this.artistImage, ViewModelImageUrl);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.artistImage.setStrokeColor(imageUrlDynamicColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null model the flag reads false, so the overlay is set to GONE.
            this.overlayView.setVisibility(ViewModelVisibleGetViewModelOverlayViewIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ViewModelArtistName);
        }
    }

    public static ArtistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArtistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArtistListBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_list_body, root, attachToRoot, bindingComponent);
    }

    public static ArtistListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws
        // RuntimeException.
        if (!"layout/item_artist_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArtistListBodyBinding(bindingComponent, view);
    }
}
