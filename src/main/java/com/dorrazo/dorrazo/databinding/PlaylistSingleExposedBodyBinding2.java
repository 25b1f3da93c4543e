/*
 * Binds an ExpandedPlaylistViewModel to the single-exposed playlist body, which holds a cover
 * image, a subtitle, a title line, an action button and a track list. Each of six observed fields
 * owns a dirty bit. executeBindings takes and clears those bits, re-reads only the fields whose
 * masks they touch, and writes the results into the views in a second pass. The cover's stroke
 * color depends on two fields: it is transparent when the string read from getTitle() is empty,
 * and otherwise the int from getVisibility(). The derived bits 0x100 and 0x200 carry that choice
 * between the two passes. One reusable OnClickListener sends both button and cover clicks to
 * onViewAllClick.
 */
package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.player.ExpandedPlaylistViewModel;

public class PlaylistSingleExposedBodyBinding2 extends android.databinding.ViewDataBinding {

    /**
     * No included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Only track_list is found by id, into slot 5. It carries no bound values, so its tag is
        // left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.track_list, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    public final com.dorrazo.dorrazo.base.ui.RoundedButton actionButton;
    public final com.dorrazo.dorrazo.base.ui.RectImageView cover;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitle;
    public final android.support.v7.widget.RecyclerView trackList;
    // variables
    private ExpandedPlaylistViewModel viewModel;
    // listeners
    private OnClickListener mOnClickListener;

    /**
     * Bits: 0x1 visibility (getViewAllVisibility), 0x2 subtitle, 0x4 songs text (getDuration), 0x8
     * color (getVisibility), 0x10 duration (getTrackCount), 0x20 image URL (getTitle), 0x40 view
     * model and 0x80 all. 0x100 and 0x200 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public PlaylistSingleExposedBodyBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots, local ids 0 to 5, one for each field listed above.
        super(bindingComponent, root, 6);
        // Slots 0 to 4 come from tagged views, and slot 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton = (com.dorrazo.dorrazo.base.ui.RoundedButton) bindings[4];
        this.actionButton.setTag(null);
        this.cover = (com.dorrazo.dorrazo.base.ui.RectImageView) bindings[1];
        this.cover.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // The first full bind runs with a null view model: the button is visible (int 0 is
        // View.VISIBLE), the subtitle is null, and the title line is formatted from two null
        // arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x80 is needed, because every mask used in executeBindings includes it.
            mDirtyFlags = 0x80L;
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
            // 2 is the view model's binding id; other ids return false.
            case 2:
                setViewModel((ExpandedPlaylistViewModel) variable);
                return true;
        }
        return false;
    }
    public void setViewModel(ExpandedPlaylistViewModel expandedPlaylistViewModel) {
        this.viewModel = expandedPlaylistViewModel;
        synchronized(this) {
            // 0x40 appears in every mask, so swapping the view model re-reads all six fields and
            // rebuilds the listener.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field: 0 visibility, 1 subtitle, 2 songs text, 3 color, 4 duration, 5 image URL.
        // Each handler below returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSongsText((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDuration((android.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeImageUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(android.databinding.ObservableInt Visibility, int fieldId) {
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
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> Subtitle, int fieldId) {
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
    private boolean onChangeSongsText(android.databinding.ObservableField<String> SongsText, int fieldId) {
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
    private boolean onChangeColor(android.databinding.ObservableInt Color, int fieldId) {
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
    private boolean onChangeDuration(android.databinding.ObservableField<Integer> Duration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so that changes arriving mid-bind trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.Subtitle
        android.databinding.ObservableField<String> viewModelSubtitle = null;
        // viewModel.SongsText
        android.databinding.ObservableField<String> viewModelSongsText = null;
        // viewModel.Color.get()
        int viewModelColorGet = 0;
        // viewModel.Duration
        android.databinding.ObservableField<Integer> viewModelDuration = null;
        // viewModel.ImageUrl
        android.databinding.ObservableField<String> viewModelImageUrl = null;
        // viewModel.Visibility.get()
        int viewModelVisibilityGet = 0;
        // viewModel::onViewAllClick
        OnClickListener viewModelOnViewAllClickListener = null;
        // viewModel
        ExpandedPlaylistViewModel viewModel = this.viewModel;
        // viewModel.Subtitle.get()
        java.lang.String viewModelSubtitleGet = null;
        // viewModel.Visibility
        android.databinding.ObservableInt viewModelVisibility = null;
        // viewModel.ImageUrl.get()
        java.lang.String viewModelImageUrlGet = null;
        // viewModel.SongsText.get()
        java.lang.String viewModelSongsTextGet = null;
        // viewModel.Color
        android.databinding.ObservableInt viewModelColor = null;
        // viewModel.Duration.get()
        java.lang.Integer viewModelDurationGet = null;
        // viewModel.ImageUrl.get().isEmpty()
        boolean viewModelImageUrlGetIsEmpty = false;
        // The formatted title-line text; it stays null when the 0xd4 block does not run.
        java.lang.String viewModelSongsTextGetViewResourcesGetStringViewModelDurationGetViewModelSongsTextGet = null;
        // Stroke color for the cover, chosen between transparent and the color field.
        int viewModelImageUrlGetIsEmptyColorTransparentViewModelColorGet = 0;

        // Outer guard: the reads below run only if at least one of the eight stored bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = visibility 0x1 | view model 0x40 | all 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Visibility
                        viewModelVisibility = viewModel.getViewAllVisibility();
                    }
                // Slot 0 now follows the current field, or nothing when the view model is null.
                updateRegistration(0, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.Visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }


            // 0xc2 = subtitle 0x2 | view model | all.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.Subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }


            // 0xd4 = songs text 0x4 | duration 0x10 | view model | all. Both fields feed one
            // string, so a change to either one rebuilds it.
            if ((dirtyFlags & 0xd4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.SongsText
                        viewModelSongsText = viewModel.getDuration();
                        // read viewModel.Duration
                        viewModelDuration = viewModel.getTrackCount();
                    }
                // The two fields read together are registered in separate slots, 2 and 4.
                updateRegistration(2, viewModelSongsText);
                updateRegistration(4, viewModelDuration);


                    if (viewModelSongsText != null) {
                        // read viewModel.SongsText.get()
                        viewModelSongsTextGet = viewModelSongsText.get();
                    }
                    // The format string receives the Integer from getTrackCount() first and the
                    // String from getDuration() second, resolved through titleText's resources.
                    // For example, a count of 12 and the text "45 min" are passed in that order.
                    if (viewModelDuration != null) {
                        // read viewModel.Duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }


                    // read titleText.getResources().getString(com.dorrazo.dhiraagu.R.string.playlist_single_exposed_songs_number_and_duration, viewModel.Duration.get(), viewModel.SongsText.get())
                    viewModelSongsTextGetViewResourcesGetStringViewModelDurationGetViewModelSongsTextGet = titleText.getResources().getString(R.string.playlist_single_exposed_songs_number_and_duration, viewModelDurationGet, viewModelSongsTextGet);
            }


            // 0xc8 = color 0x8 | view model | all.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Color
                        viewModelColor = viewModel.getVisibility();
                    }
                updateRegistration(3, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.Color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }


            // 0xe8 = image URL 0x20 | color 0x8 | view model | all. Color is included because the
            // stroke has to be recomputed when only the color changes.
            if ((dirtyFlags & 0xe8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ImageUrl
                        viewModelImageUrl = viewModel.getTitle();
                    }
                updateRegistration(5, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.ImageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }


                    // A null string leaves isEmpty false, so only the empty string "" counts as
                    // empty.
                    if (viewModelImageUrlGet != null) {
                        // read viewModel.ImageUrl.get().isEmpty()
                        viewModelImageUrlGetIsEmpty = viewModelImageUrlGet.isEmpty();
                    }
                // Records the branch: an empty URL sets 0x200 (transparent stroke); a non-empty or
                // null URL sets 0x100 (color stroke).
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelImageUrlGetIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0xc0 = view model | all: the listener depends only on the view model.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read viewModel == null ? null : viewModel::onViewAllClick
                if (viewModel != null) {
                    // The single listener is created lazily, reused, and retargeted at the current
                    // view model.
                    viewModelOnViewAllClickListener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListener()) : mOnClickListener).setValue(viewModel);
                }
        }
        // 0x100 is set only when the URL was not empty in this pass. It re-reads the color and
        // re-registers slot 3 so the stroke uses the current value. For example, if only the color
        // changed (0x8), the 0xc8 block reads it, the 0xe8 block finds a non-empty URL and sets
        // 0x100, and this block reads it again.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Color
                    viewModelColor = viewModel.getVisibility();
                }
            updateRegistration(3, viewModelColor);


            if (viewModelColor != null) {
                // read viewModel.Color.get()
                viewModelColorGet = viewModelColor.get();
            }
        }
        // With an empty URL the transparent platform color is resolved through the cover's
        // context; otherwise the color int is used, which is 0 if it was never read.
        if ((dirtyFlags & 0xe8L) != 0) {


            // read viewModel.ImageUrl.get().isEmpty() ? @android:color/transparent : viewModel.Color.get()
            viewModelImageUrlGetIsEmptyColorTransparentViewModelColorGet = ((viewModelImageUrlGetIsEmpty) ? (getColorFromResource(cover, android.R.color.transparent)) : (viewModelColorGet));
        }
        // The button and the cover share one listener; both receive null when there is no view
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionButton.setOnClickListener(viewModelOnViewAllClickListener);
            this.cover.setOnClickListener(viewModelOnViewAllClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the raw int from getViewAllVisibility, so that field must hold a View
            // visibility constant. It is 0 (VISIBLE) when absent.
            this.actionButton.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Color scheme from the getVisibility() int, 0 when absent.
            this.actionButton.setColorScheme(viewModelColorGet);
        }
        // 0xe0 = image URL | view model | all. Loading the image ignores color changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the URL string to ImageBindings.loadImage, or null when the field or view
            // model is absent.
            ImageBindings.loadImage(this.cover, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Uses the stroke value derived above under the same 0xe8 mask.
            this.cover.setStrokeColor(viewModelImageUrlGetIsEmptyColorTransparentViewModelColorGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // The title line shows the combined count and duration string, not a title field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSongsTextGetViewResourcesGetStringViewModelDurationGetViewModelSongsTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Subtitle text, null when the field or view model is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListener implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, set through setValue on each bind that has a view model.
         */
        private ExpandedPlaylistViewModel value;
        public OnClickListener setValue(ExpandedPlaylistViewModel value) {
            this.value = value;
            // A null model gives no listener, so callers install null instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, whether the button or the cover, to onViewAllClick.
            this.value.onViewAllClick(arg0);
        }
    }
    public static PlaylistSingleExposedBodyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistSingleExposedBodyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates module_playlist_single_exposed_body and casts the binding created for it.
        return (PlaylistSingleExposedBodyBinding2)android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_playlist_single_exposed_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistSingleExposedBodyBinding2 bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's; null tags throw too.
        if (!"layout/module_playlist_single_exposed_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistSingleExposedBodyBinding2(bindingComponent, view);
    }
}
