/*
 * Binds a TrackCardViewModel to a SquareLayout root holding one CarouselImageView. Setting the
 * model, or a change in its background colour, active flag or image URL observables, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings clears those bits and updates the image's
 * active state, colour scheme, stroke and loaded image. The bits are 0x1 colour, 0x2 active, 0x4
 * URL, 0x8 model and 0x10 a full invalidation; 0x20 and 0x40 exist only inside one pass.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.CarouselImageView;
import com.dorrazo.dorrazo.injection.download.TrackCardViewModel;
import com.dorrazo.dorrazo.karaoke.SquareLayout;

public class ItemPlaylistMultiExposedBodyBinding extends ViewDataBinding {

    /**
     * Both null: mapBindings collects only the two bound views.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final SquareLayout root;

    private final CarouselImageView image;

    private TrackCardViewModel viewModel;

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemPlaylistMultiExposedBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 background colour, 1 active, 2 image URL.
        super(bindingComponent, root, 3);
        // 2 views: index 0 the square root, 1 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (SquareLayout) bindings[0];
        this.root.setTag(null);
        this.image = (CarouselImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask below, so every property is refreshed next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((TrackCardViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x8 is in every mask below, so a new model, including null, refreshes everything.
     */
    public void setViewModel(TrackCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler set its bit; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; other ids are ignored.
     */
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableBoolean ViewModelActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Atomic copy and clear, so a change during the pass sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent = 0;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        ObservableInt viewModelBackgroundColor = null;
        int viewModelBackgroundColorGet = 0;
        boolean viewModelImageUrlIsEmpty = false;
        ObservableBoolean viewModelActive = null;
        boolean viewModelActiveGet = false;
        TrackCardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x19 reads the colour for a colour, model or full change; it feeds
                // setColorScheme and the stroke.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelBackgroundColor = viewModel.getBackgroundColor();
                        }

                        updateRegistration(0, viewModelBackgroundColor);

                        if (viewModelBackgroundColor != null) {
                            viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelActive = viewModel.getActive();
                        }

                        updateRegistration(1, viewModelActive);

                        if (viewModelActive != null) {
                            viewModelActiveGet = viewModelActive.get();
                        }
                }
                // 0x1d includes the colour bit, because the stroke choice depends on both the URL
                // and the colour.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.getImageUrl();
                        }

                        updateRegistration(2, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }

                        // A null URL leaves the empty flag false and so takes the colour path.
                        if (viewModelImageUrlGet != null) {
                            viewModelImageUrlIsEmpty = viewModelImageUrlGet.isEmpty();
                        }
                    // 0x40 marks an empty image URL, 0x20 a non-empty one
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelImageUrlIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // Transparent is resolved only when the URL is empty, the only case that
                        // uses it.
                        if (viewModelImageUrlIsEmpty) {
                                viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent = getColorFromResource(image, android.R.color.transparent);
                        }
                }
        }
        // Covers a URL-only change (0x4), where the 0x19 block did not run. For example, with URL
        // "a" the colour is read here so the stroke gets its current value rather than 0.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }

                updateRegistration(0, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.image.setActive(viewModelActiveGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The colour scheme follows the colour even when the URL is empty, unlike the stroke.
            this.image.setColorScheme(viewModelBackgroundColorGet);
        }
        // A reload needs a URL, model or full change; colour or active changes alone do not
        // reload.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindings.loadImage(this.image, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Empty URL gives a transparent stroke; a non-empty or null URL uses the background
            // colour.
            this.image.setStrokeColor(viewModelImageUrlIsEmpty ? viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent : viewModelBackgroundColorGet);
        }
    }
    /**
     * Default-component overload; the next one inflates R.layout.item_playlist_multi_exposed_body.
     */
    public static ItemPlaylistMultiExposedBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaylistMultiExposedBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemPlaylistMultiExposedBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_playlist_multi_exposed_body, root, attachToParent, bindingComponent);
    }
    public static ItemPlaylistMultiExposedBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root tag names item_playlist_multi_exposed_body.
        if (!"layout/item_playlist_multi_exposed_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaylistMultiExposedBodyBinding(bindingComponent, view);
    }
}
