/*
 * Binds a PlaylistItemViewModel to a grid item made of a RectImageView thumbnail, a title, a
 * subtitle and a more button. Setting the model, or a change in one of the four observables it
 * exposes, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. The bits are 0x1
 * title, 0x2 the ObservableInt from getVisibility, 0x4 subtitle, 0x8 image URL, 0x10 the model and
 * 0x20 a full invalidation. Instances come from inflate or from bind, which first checks the root
 * view's tag.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel;

public class ItemPlaylistGridBodyBinding extends ViewDataBinding {

    /**
     * Both null: mapBindings gets no included layouts and no extra id map, so only the five bound
     * views are collected.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RectImageView thumbnail;

    public final TextView title;

    public final ImageButton moreButton;

    public final TextView subtitle;

    private final RelativeLayout root;

    private PlaylistItemViewModel viewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * setViewModel returns null for a null model, so the click listener is cleared instead of
     * pointing at nothing. onClick therefore depends on setViewModel having been given a non-null
     * model.
     */
    public static class OnOpenClickedListenerImpl implements View.OnClickListener {
        private PlaylistItemViewModel viewModel;
        public OnOpenClickedListenerImpl setViewModel(PlaylistItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel != null ? this : null;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onOpenClicked(view);
        }
    }

    public static class OnMoreClickedListenerImpl implements View.OnClickListener {
        private PlaylistItemViewModel viewModel;
        public OnMoreClickedListenerImpl setViewModel(PlaylistItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel != null ? this : null;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onMoreClicked(view);
        }
    }
    /**
     * Created lazily on the first bind that has a model, then reused and pointed at the current
     * model on each later rebind.
     */
    private OnOpenClickedListenerImpl mUsePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener;
    private OnMoreClickedListenerImpl mUsePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener;

    public ItemPlaylistGridBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // 5 views are mapped: index 0 root, 1 thumbnail, 2 more button, 3 subtitle, 4 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (RectImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.moreButton = (ImageButton) bindings[2];
        this.moreButton.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x20 is in every mask that executeBindings tests, so the next pass
     * refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the flags.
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
                setViewModel((PlaylistItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x10 is in every mask that executeBindings tests, so a new model, including null, refreshes
     * every view and listener.
     */
    public void setViewModel(PlaylistItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the title, 1 the getVisibility int, 2 the subtitle and 3 the image URL. Each
     * handler returns true only when it has set its dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other property id is ignored and returns false, so it
     * sets no bit.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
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
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed atomically. A change that arrives during this pass sets
        // fresh bits and causes another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColorGet = 0;
        boolean viewModelImageUrlIsEmpty = false;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableInt viewModelBackgroundColor = null;
        int viewModelImageUrlIsEmptyViewThumbnailAndroidRColorTransparent = 0;
        String viewModelImageUrlGet = null;
        String viewModelSubtitleGet = null;
        PlaylistItemViewModel viewModel = this.viewModel;
        OnOpenClickedListenerImpl usePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener = null;
        OnMoreClickedListenerImpl usePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Listeners are rebuilt only for a new model or a full invalidation; value changes
                // leave them alone.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            usePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener = (((mUsePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener == null) ? (mUsePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener = new OnOpenClickedListenerImpl()) : mUsePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener).setViewModel(viewModel));
                            usePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener = (((mUsePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener == null) ? (mUsePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener = new OnMoreClickedListenerImpl()) : mUsePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener).setViewModel(viewModel));
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }

                        // Moves slot 0's listener onto the current title observable, or drops it
                        // when the observable is null, so later set calls reach
                        // onChangeViewModelTitle.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getSubtitle();
                        }

                        updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // Mask 0x3a includes the getVisibility bit 0x2 as well as the URL bit 0x8, because
                // the stroke colour depends on both.
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.getImageUrl();
                        }

                        updateRegistration(3, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }

                        // A null URL leaves the empty flag false, so null is treated like a
                        // non-empty URL and takes the getVisibility colour.
                        if (viewModelImageUrlGet != null) {
                            viewModelImageUrlIsEmpty = viewModelImageUrlGet.isEmpty();
                        }
                    // 0x80 marks an empty image URL, 0x40 a non-empty one
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelImageUrlIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // The transparent colour is resolved only on the empty branch, the only
                        // one that uses it.
                        if (viewModelImageUrlIsEmpty) {
                                viewModelImageUrlIsEmptyViewThumbnailAndroidRColorTransparent = getColorFromResource(thumbnail, android.R.color.transparent);
                        }
                }
        }
        // 0x40 exists only in this local copy, set just above for a non-empty URL. For example, if
        // only 0x8 fired with URL "a", this block reads the int so the stroke gets its current
        // value rather than 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getVisibility();
                }

                updateRegistration(1, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        // With no model both listeners are null here, which removes the click handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            this.thumbnail.setOnClickListener(usePlaylistFragmentViewModelOnOpenClickedAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(usePlaylistFragmentViewModelOnMoreClickedAndroidViewViewOnClickListener);
        }
        // An image reload needs a URL, model or full change. A change to 0x2 alone does not
        // reload.
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindings.loadImage(this.thumbnail, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // An empty URL gives a transparent stroke; any other value, including null, takes the
            // getVisibility int.
            this.thumbnail.setStrokeColor(viewModelImageUrlIsEmpty ? viewModelImageUrlIsEmptyViewThumbnailAndroidRColorTransparent : viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
    }
    /**
     * Uses the default binding component. The overload below inflates
     * R.layout.item_playlist_grid_body.
     */
    public static ItemPlaylistGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaylistGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemPlaylistGridBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_playlist_grid_body, root, attachToParent, bindingComponent);
    }
    public static ItemPlaylistGridBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view throws before any casts happen in the
        // constructor.
        if (!"layout/item_playlist_grid_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaylistGridBodyBinding(bindingComponent, view);
    }
}
