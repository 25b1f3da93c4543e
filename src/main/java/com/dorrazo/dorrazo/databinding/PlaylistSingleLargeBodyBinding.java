/*
 * Binds a PlaylistHeaderViewModel to the large single-playlist header: a cover image, a title text
 * and a duration text inside a RelativeLayout whose click goes to onViewAllClick. Four observed
 * fields feed these views. The title text comes from getSubtitle(), the duration text from
 * getTrackCountText(), the cover URL from getTitle() and the stroke color from getVisibility().
 * Field and view-model changes set dirty bits, and executeBindings reads and applies only the
 * affected values. The stroke is transparent when the URL string is empty; the color field is
 * read, and its registration refreshed, only when the URL is not empty.
 */
package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dorrazo.injection.player.PlaylistHeaderViewModel;

public class PlaylistSingleLargeBodyBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, because every view here is captured through a binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout root;
    public final com.dorrazo.dorrazo.base.ui.RectImageView cover;
    public final android.widget.TextView durationText;
    public final android.widget.TextView titleText;
    // variables
    private PlaylistHeaderViewModel viewModel;
    // listeners
    private OnClickListener mOnClickListener;

    /**
     * Bits: 0x1 title (getSubtitle), 0x2 stroke color (getVisibility), 0x4 image URL (getTitle),
     * 0x8 duration (getTrackCountText), 0x10 view model and 0x20 all. 0x40 (URL not empty) and
     * 0x80 (URL empty) are derived during a bind.
     */
    private long mDirtyFlags = -1L;

    public PlaylistSingleLargeBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots, local ids 0 to 3.
        super(bindingComponent, root, 4);
        // A four-slot array: slot 0 is the root, then the cover, the title and the duration text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.cover = (com.dorrazo.dorrazo.base.ui.RectImageView) bindings[1];
        this.cover.setTag(null);
        this.durationText = (android.widget.TextView) bindings[3];
        this.durationText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The first full bind with no view model leaves both texts null, passes a null URL to
        // loadImage and installs no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so assigning it alone refreshes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 2 is the view model's binding id; any other id returns false.
            case 2:
                setViewModel((PlaylistHeaderViewModel) variable);
                return true;
        }
        return false;
    }
    public void setViewModel(PlaylistHeaderViewModel playlistHeaderViewModel) {
        this.viewModel = playlistHeaderViewModel;
        synchronized(this) {
            // 0x10 is part of every real-bit mask, so a new view model re-reads all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field: 0 title, 1 stroke color, 2 image URL, 3 duration. Each handler sets its
        // bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStrokeColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeImageUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDuration((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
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
    private boolean onChangeStrokeColor(android.databinding.ObservableInt StrokeColor, int fieldId) {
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
    private boolean onChangeImageUrl(android.databinding.ObservableField<String> ImageUrl, int fieldId) {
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
    private boolean onChangeDuration(android.databinding.ObservableField<String> Duration, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; changes that arrive during the bind set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.StrokeColor.get()
        int viewModelStrokeColorGet = 0;
        // viewModel
        PlaylistHeaderViewModel viewModel = this.viewModel;
        // viewModel.Duration.get()
        java.lang.String viewModelDurationGet = null;
        // viewModel.Title
        android.databinding.ObservableField<String> viewModelTitle = null;
        // viewModel.ImageUrl.get()
        java.lang.String viewModelImageUrlGet = null;
        // viewModel != null ? viewModel.Duration : null
        android.databinding.ObservableField<String> viewModelDuration = null;
        // viewModel.ImageUrl.get().isEmpty() ? @android:color/transparent : viewModel.StrokeColor.get()
        int viewModelImageUrlGetIsEmptyColorTransparentViewModelStrokeColorGet = 0;
        // viewModel.ImageUrl
        android.databinding.ObservableField<String> viewModelImageUrl = null;
        // viewModel.ImageUrl.get().isEmpty()
        boolean viewModelImageUrlGetIsEmpty = false;
        // viewModel.StrokeColor
        android.databinding.ObservableInt viewModelStrokeColor = null;
        // viewModel::onViewAllClick
        OnClickListener viewModelOnViewAllClickListener = null;
        // viewModel.Title.get()
        java.lang.String viewModelTitleGet = null;

        // 0x38 = duration 0x8 | view model 0x10 | all 0x20.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.Duration
                    viewModelDuration = viewModel.getTrackCountText();
                }
            updateRegistration(3, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.Duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
        }


        // 0x36 = image URL 0x4 | stroke color 0x2 | view model | all. A stroke change is included
        // so that the 0x40 step below re-reads the color.
        if ((dirtyFlags & 0x36L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ImageUrl
                    viewModelImageUrl = viewModel.getTitle();
                }
            updateRegistration(2, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.ImageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }


                // A null URL leaves isEmpty false, so it is treated as non-empty and takes the
                // color path.
                if (viewModelImageUrlGet != null) {
                    // read viewModel.ImageUrl.get().isEmpty()
                    viewModelImageUrlGetIsEmpty = viewModelImageUrlGet.isEmpty();
                }
            // Empty URL sets 0x80; anything else sets 0x40. The 0x40 bit gates the color read
            // below.
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelImageUrlGetIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x31 = title 0x1 | view model | all.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitle = viewModel.getSubtitle();
                }
            // Slot 0 tracks the field read from getSubtitle().
            updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.Title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }


        // 0x30: the listener depends only on the view model.
        if ((dirtyFlags & 0x30L) != 0) {


                // read viewModel == null ? null : viewModel::onViewAllClick
                if (viewModel != null) {
                    // Creates the single listener lazily, then retargets it at the current view
                    // model.
                    viewModelOnViewAllClickListener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListener()) : mOnClickListener).setValue(viewModel);
                }
        }



        // Runs only when the URL is not empty. For example, if the stroke color field changes
        // (0x2), the 0x36 block sees a non-empty URL and sets 0x40, and this block reads the new
        // int. With an empty URL the color is neither read nor re-registered.
        if ((dirtyFlags & 0x40L) != 0) {




                if (viewModel != null) {
                    // read viewModel.StrokeColor
                    viewModelStrokeColor = viewModel.getVisibility();
                }
            updateRegistration(1, viewModelStrokeColor);


            if (viewModelStrokeColor != null) {
                // read viewModel.StrokeColor.get()
                viewModelStrokeColorGet = viewModelStrokeColor.get();
            }
        }
        // Transparent resolved through the cover's context for an empty URL; otherwise the stroke
        // int, which is 0 if it was never read.
        if ((dirtyFlags & 0x36L) != 0) {


                // read viewModel.ImageUrl.get().isEmpty() ? @android:color/transparent : viewModel.StrokeColor.get()
                viewModelImageUrlGetIsEmptyColorTransparentViewModelStrokeColorGet = ((viewModelImageUrlGetIsEmpty) ? (getColorFromResource(cover, android.R.color.transparent)) : (viewModelStrokeColorGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole header root is the click target; null removes the listener when there is
            // no view model.
            this.root.setOnClickListener(viewModelOnViewAllClickListener);
        }
        // 0x34 = image URL | view model | all. A stroke color change alone does not reload the
        // image.
        if ((dirtyFlags & 0x34L) != 0) {

            ImageBindings.loadImage(this.cover, viewModelImageUrlGet);
        }
        // The stroke is rewritten whenever the URL or the color could have changed.
        if ((dirtyFlags & 0x36L) != 0) {

            this.cover.setStrokeColor(viewModelImageUrlGetIsEmptyColorTransparentViewModelStrokeColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Duration text from getTrackCountText(), null when absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Title text from getSubtitle(), null when absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, set on each bind that has one.
         */
        private PlaylistHeaderViewModel value;
        public OnClickListener setValue(PlaylistHeaderViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked root view to onViewAllClick.
            this.value.onViewAllClick(arg0);
        }
    }
    public static PlaylistSingleLargeBodyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistSingleLargeBodyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates module_playlist_single_large_body and casts the binding created for it.
        return (PlaylistSingleLargeBodyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_playlist_single_large_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistSingleLargeBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before
        // construction.
        if (!"layout/module_playlist_single_large_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistSingleLargeBodyBinding(bindingComponent, view);
    }
}
