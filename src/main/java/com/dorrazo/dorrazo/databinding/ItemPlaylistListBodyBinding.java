/*
 * Binds a PlaylistCarouselItemViewModel to a RelativeLayout root holding one CarouselImageView.
 * Setting the model, or a change in the observables it registers, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings clears them and updates the image's click listener, active
 * state, colour scheme, stroke and loaded image. The bits are 0x1 the int from getVisibility, 0x2
 * the boolean from getSelectedState, 0x4 the string from getSubtitle, 0x8 the model and 0x10 a
 * full invalidation. Bits 0x20 to 0x100 exist only inside one pass.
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
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.CarouselImageView;
import com.dorrazo.dorrazo.injection.download.PlaylistCarouselItemViewModel;

public class ItemPlaylistListBodyBinding extends ViewDataBinding {

    /**
     * Both null: no included layouts and no extra id map, so only the two bound views are
     * collected.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout root;

    private final CarouselImageView image;

    private PlaylistCarouselItemViewModel viewModel;

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * setViewModel returns null for a null model, so the image loses its click handler instead of
     * holding an empty one.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PlaylistCarouselItemViewModel viewModel;
        public OnClickListenerImpl setViewModel(PlaylistCarouselItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel != null ? this : null;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onOpenClicked(view);
        }
    }
    /**
     * Reused across rebinds and pointed at the current model each time.
     */
    private OnClickListenerImpl mPlaylistCarouselItemViewModelOnClickAndroidViewViewOnClickListener;

    public ItemPlaylistListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 the getVisibility int, 1 the getSelectedState boolean, 2 the
        // getSubtitle string.
        super(bindingComponent, root, 3);
        // 2 views: index 0 root, 1 image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.image = (CarouselImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 appears in every mask below, so a full invalidation refreshes every property.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
                setViewModel((PlaylistCarouselItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x8 is in every mask below, so replacing the model refreshes every property and listener.
     */
    public void setViewModel(PlaylistCarouselItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler set its bit; an unknown slot returns false.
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
     * Only fieldId 0 marks the value changed; any other id is ignored.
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
        // Copy and clear under the lock, so changes during this pass trigger another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent = 0;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        int viewModelImageUrlIsEmptyViewImageAndroidRColorPlaceholderImageColor = 0;
        ObservableInt viewModelBackgroundColor = null;
        int viewModelBackgroundColorGet = 0;
        boolean viewModelImageUrlIsEmpty = false;
        ObservableBoolean viewModelActive = null;
        PlaylistCarouselItemViewModel viewModel = this.viewModel;
        boolean viewModelActiveGet = false;
        OnClickListenerImpl playlistCarouselItemViewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            playlistCarouselItemViewModelOnClickAndroidViewViewOnClickListener = (((mPlaylistCarouselItemViewModelOnClickAndroidViewViewOnClickListener == null) ? (mPlaylistCarouselItemViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlaylistCarouselItemViewModelOnClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // The active state comes from getSelectedState and is registered in
                            // slot 1.
                            viewModelActive = viewModel.getSelectedState();
                        }

                        updateRegistration(1, viewModelActive);

                        if (viewModelActive != null) {
                            viewModelActiveGet = viewModelActive.get();
                        }
                }
                // Mask 0x1d includes 0x1, so a change in the int re-reads the string too, since
                // both colours depend on whether it is empty.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // The value treated as the image URL is the one from getSubtitle; it
                            // also feeds loadImage below.
                            viewModelImageUrl = viewModel.getSubtitle();
                        }

                        updateRegistration(2, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }

                        // A null string leaves the empty flag false, so null takes the non-empty
                        // path.
                        if (viewModelImageUrlGet != null) {
                            viewModelImageUrlIsEmpty = viewModelImageUrlGet.isEmpty();
                        }
                    // 0x40 and 0x100 mark an empty image URL, 0x20 and 0x80 a non-empty one
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelImageUrlIsEmpty) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // Both colours are resolved only for an empty string, the only case that
                        // uses them.
                        if (viewModelImageUrlIsEmpty) {
                                viewModelImageUrlIsEmptyViewImageAndroidRColorPlaceholderImageColor = getColorFromResource(image, R.color.placeholder_image_color);
                                viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent = getColorFromResource(image, android.R.color.transparent);
                        }
                }
        }
        // 0x20 and 0x80 are set only for a non-empty string. For example, if only 0x4 fired with
        // "x", this block still reads the int, so the colour scheme and stroke get its current
        // value rather than 0.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getVisibility();
                }

                updateRegistration(0, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        // A null model leaves the listener null, which clears the image's click handler.
        if ((dirtyFlags & 0x18L) != 0) {
            this.image.setOnClickListener(playlistCarouselItemViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.image.setActive(viewModelActiveGet);
        }
        // Empty string: placeholder_image_color for the scheme and a transparent stroke. Otherwise
        // both use the getVisibility int.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.image.setColorScheme(viewModelImageUrlIsEmpty ? viewModelImageUrlIsEmptyViewImageAndroidRColorPlaceholderImageColor : viewModelBackgroundColorGet);
            this.image.setStrokeColor(viewModelImageUrlIsEmpty ? viewModelImageUrlIsEmptyViewImageAndroidRColorTransparent : viewModelBackgroundColorGet);
        }
        // Mask 0x1c reloads on a string, model or full change; a change in the int alone does not
        // reload.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindings.loadImage(this.image, viewModelImageUrlGet);
        }
    }
    public static ItemPlaylistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaylistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemPlaylistListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_playlist_list_body, root, attachToParent, bindingComponent);
    }
    /**
     * Throws unless the view's tag names item_playlist_list_body, so a wrong layout never reaches
     * the constructor's casts.
     */
    public static ItemPlaylistListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_playlist_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaylistListBodyBinding(bindingComponent, view);
    }
}
