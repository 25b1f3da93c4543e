/*
 * Binds one artist track-list row to a TrackItemViewModel using Android data binding. The row's
 * eight views are found once in the constructor. After that, a dirty mask records what changed:
 * bits 0x1 to 0x400 stand for the eleven observables read from the view model, 0x800 for a new
 * view model and 0x1000 for a full refresh. Observable callbacks and setters only set bits and
 * request a rebind. executeBindings later takes a snapshot of the mask, re-reads and re-registers
 * the observables whose bits are set, then writes the matching views. Two small listener classes
 * forward clicks on the progress bar and the action button to the view model.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel;

public class ItemTrackListBodyArtistBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * every view held here comes from the indexed array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView nameView;
    public final ImageView actionButton;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final DownloadProgressBar downloadProgress;
    public final TextView subtitleView;
    public final ImageView menuButton;
    public final ImageView libraryIcon;
    private TrackItemViewModel viewModel;
    private TrackClickListener mViewModelAndroidViewViewOnClickListener;
    private ArtistClickListener mViewModelAndroidViewViewOnClickListener1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1000.
     * Bits 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange. Every access goes through
     * synchronized(this) because the setters, onFieldChange and executeBindings all change it.
     */
    private long dirtyFlags = -1;

    public ItemTrackListBodyArtistBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observable slots, local ids 0 to 10, that executeBindings fills with
        // updateRegistration.
        super(bindingComponent, root, 11);
        // 8 is the number of views in the layout: index 0 is the root and 1 to 7 are the children
        // cast below, so reordering views in the layout means changing these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it. setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.downloadProgress = (DownloadProgressBar) bindings[7];
        this.downloadProgress.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.actionButton = (ImageView) bindings[2];
        this.actionButton.setTag(null);
        this.libraryIcon = (ImageView) bindings[3];
        this.libraryIcon.setTag(null);
        this.menuButton = (ImageView) bindings[4];
        this.menuButton.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every observable and
        // writes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 alone is enough, because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh and new-view-model bits.
            // executeBindings resets the mask to zero.
            if (dirtyFlags != 0) {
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
        // Id 2 is the only variable this layout declares, and it is the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false and leaves the binding
        // unchanged. A value that is not a TrackItemViewModel throws ClassCastException.
        switch (variableId) {
            case 2:
                setViewModel((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(TrackItemViewModel viewModel) {
        // A null view model is accepted. The next pass then writes null text and visibility 0, and
        // it clears both click listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 appears in every mask of executeBindings, so a new view model makes all eleven
            // observables be read and registered again.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds artistName, 1
        // loadingVisibility, 2 downloadedIconVisibility, 3 trackNumber, 4 the getVisibility
        // observable, 5 downloadedObservable, 6 title, 7 hasExtras, 8 progress, 9
        // progressVisibility and 10 cancelVisibility. Each case sets bit 1 shifted left by the
        // slot. For example, slot 8 sets 0x100, and executeBindings then refreshes only the
        // progress bar's value.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDownloadVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLibraryVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelArtistName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTint((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelLibraryState((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelMenuVisibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelActionVisibility((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    /**
     * Slot 0, bit 0x1: artistName, written as titleView's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the row dirty, the id the observable types report when their value
        // is set. Any other id returns false.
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

    /**
     * Slot 1, bit 0x2: loadingVisibility, written to the progress bar's visibility.
     */
    private boolean onChangeViewModelDownloadVisibility(ObservableInt ViewModelDownloadVisibility, int fieldId) {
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

    /**
     * Slot 2, bit 0x4: downloadedIconVisibility, written to libraryIcon's visibility.
     */
    private boolean onChangeViewModelLibraryVisibility(ObservableInt ViewModelLibraryVisibility, int fieldId) {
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

    /**
     * Slot 3, bit 0x8: trackNumber, written as nameView's text.
     */
    private boolean onChangeViewModelArtistName(ObservableField<String> ViewModelArtistName, int fieldId) {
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

    /**
     * Slot 4, bit 0x10: the observable from getVisibility, whose value is written as the progress
     * bar's tint color.
     */
    private boolean onChangeViewModelTint(ObservableInt ViewModelTint, int fieldId) {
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

    /**
     * Slot 5, bit 0x20: downloadedObservable, which chooses libraryIcon's drawable.
     */
    private boolean onChangeViewModelLibraryState(ObservableBoolean ViewModelLibraryState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: title, written as subtitleView's text.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: hasExtras, which drives setEnabledWithAlpha on the root layout.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: progress, written as the progress bar's value.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: progressVisibility, written to menuButton's visibility.
     */
    private boolean onChangeViewModelMenuVisibility(ObservableInt ViewModelMenuVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: cancelVisibility, written to actionButton's visibility.
     */
    private boolean onChangeViewModelActionVisibility(ObservableInt ViewModelActionVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelArtistNameGet = null;
        ObservableInt viewModelDownloadVisibility = null;
        int viewModelLibraryVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelArtistName = null;
        ObservableInt viewModelTint = null;
        TrackClickListener androidViewViewOnClickListenerViewModel = null;
        boolean viewModelLibraryState = false;
        ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelSubtitleGet = null;
        ArtistClickListener androidViewViewOnClickListenerViewModel1 = null;
        int viewModelDownloadProgessGet = 0;
        int viewModelTintGet = 0;
        boolean viewModelHasExtra = false;
        boolean notViewModelHasExtra = false;
        int viewModelMenuVisibilityGet = 0;
        ObservableBoolean viewModelHasExtras = null;
        int viewModelProgressGet = 0;
        ObservableField<java.lang.String> viewModelTrackNumber = null;
        int viewModelActionVisibilityGet = 0;
        ObservableBoolean viewModelDownloadedObservable = null;
        java.lang.String viewModelTrackNumberGet = null;
        ObservableInt viewModelProgress = null;
        Drawable libraryIconAndroidDrawableWrapperIcMyMusicTracksDownloadedLibraryIconAndroidDrawableWrapperIcAddedToLibrary = null;
        ObservableInt viewModelCancelVisibility = null;
        ObservableInt viewModelDownloadVisibility2 = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        // Read once into a local, so a whole pass works against one view model.
        TrackItemViewModel viewModel = this.viewModel;
        ObservableInt viewModelDownloadProgess = null;

        // 0x1fff covers all thirteen bits. With none set, nothing is read and every write below is
        // skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block tests its own bit together with 0x1800, meaning a new view model or a
            // full refresh. For example, 0x1801 matches after invalidateAll, after setViewModel,
            // or after slot 0 changes.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.artistName
                    viewModelArtistName = viewModel != null ? viewModel.getArtistName() : null;
                    // updateRegistration replaces whatever slot 0 held, so the row stops listening
                    // to an earlier view model's field. A null observable just drops the listener.
                    updateRegistration(0, viewModelArtistName);


                    if ((dirtyFlags & 0x1801L) != 0) {
                            // read viewModel.artistName.get()
                        viewModelArtistNameGet = viewModelArtistName != null ? viewModelArtistName.get() : null;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.loadingVisibility
                    viewModelProgress = viewModel != null ? viewModel.getLoadingVisibility() : null;
                    // A missing view model or observable reads as 0 here, which setVisibility
                    // treats as View.VISIBLE.
                    updateRegistration(1, viewModelProgress);


                    if ((dirtyFlags & 0x1802L) != 0) {
                            // read viewModel.loadingVisibility.get()
                        viewModelProgressGet = viewModelProgress != null ? viewModelProgress.get() : 0;
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.downloadedIconVisibility
                    viewModelDownloadVisibility = viewModel != null ? viewModel.getDownloadedIconVisibility() : null;
                    updateRegistration(2, viewModelDownloadVisibility);


                    if ((dirtyFlags & 0x1804L) != 0) {
                            // read viewModel.downloadedIconVisibility.get()
                        viewModelLibraryVisibilityGet = viewModelDownloadVisibility != null ? viewModelDownloadVisibility.get() : 0;
                    }
            }
            // Listeners exist only for a non-null view model. Each is created once per binding and
            // pointed at the current model on later passes. With a null model both locals stay
            // null, so the writes below clear the click listeners.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    // read (View view)->viewModel.onCancelDownloadClick(view)
                    androidViewViewOnClickListenerViewModel = (((mViewModelAndroidViewViewOnClickListener == null) ? (mViewModelAndroidViewViewOnClickListener = new TrackClickListener()) : mViewModelAndroidViewViewOnClickListener).setViewModel(viewModel));
                    // read (View view)->viewModel.onMoreClick(view)
                    androidViewViewOnClickListenerViewModel1 = (((mViewModelAndroidViewViewOnClickListener1 == null) ? (mViewModelAndroidViewViewOnClickListener1 = new ArtistClickListener()) : mViewModelAndroidViewViewOnClickListener1).setViewModel(viewModel));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.trackNumber
                    viewModelTrackNumber = viewModel != null ? viewModel.getTrackNumber() : null;
                    updateRegistration(3, viewModelTrackNumber);


                    if ((dirtyFlags & 0x1808L) != 0) {
                            // read viewModel.trackNumber.get()
                        viewModelTrackNumberGet = viewModelTrackNumber != null ? viewModelTrackNumber.get() : null;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.tint
                    viewModelTint = viewModel != null ? viewModel.getVisibility() : null;
                    // Slot 4 takes the observable returned by getVisibility, but its value is used
                    // below as a tint color, not a visibility.
                    updateRegistration(4, viewModelTint);


                    if ((dirtyFlags & 0x1810L) != 0) {
                            // read viewModel.tint.get()
                        viewModelTintGet = viewModelTint != null ? viewModelTint.get() : 0;
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.downloadedObservable
                    viewModelDownloadedObservable = viewModel != null ? viewModel.getDownloadedObservable() : null;
                    updateRegistration(5, viewModelDownloadedObservable);


                    // With no view model or no observable the state stays false, which selects
                    // wrapper_ic_added_to_library. A true state selects
                    // wrapper_ic_my_music_tracks_downloaded.
                    if (viewModelDownloadedObservable != null) {
                            // read viewModel.downloadedObservable.get()
                        viewModelLibraryState = viewModelDownloadedObservable != null ? viewModelDownloadedObservable.get() : false;
                    }
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelLibraryState) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.downloadedObservable.get() ? wrapper_ic_my_music_tracks_downloaded : wrapper_ic_added_to_library
                        libraryIconAndroidDrawableWrapperIcMyMusicTracksDownloadedLibraryIconAndroidDrawableWrapperIcAddedToLibrary = viewModelLibraryState ? getDrawableFromResource(libraryIcon, R.drawable.wrapper_ic_my_music_tracks_downloaded) : getDrawableFromResource(libraryIcon, R.drawable.wrapper_ic_added_to_library);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.title
                    viewModelSubtitle = viewModel != null ? viewModel.getTitle() : null;
                    // Slot 6 holds getTitle, and its text ends up in subtitleView, not titleView.
                    updateRegistration(6, viewModelSubtitle);


                    if ((dirtyFlags & 0x1840L) != 0) {
                            // read viewModel.title.get()
                        viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.hasExtras
                    viewModelHasExtras = viewModel != null ? viewModel.getHasExtras() : null;
                    updateRegistration(7, viewModelHasExtras);


                    // hasExtras is read together with its negation. A missing observable reads as
                    // false, so the negation is true.
                    if ((dirtyFlags & 0x1880L) != 0) {
                            // read viewModel.hasExtras.get()
                        viewModelHasExtra = viewModelHasExtras != null ? viewModelHasExtras.get() : false;
                            // read !viewModel.hasExtras.get()
                        notViewModelHasExtra = !viewModelHasExtra;
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.progress
                    viewModelDownloadProgess = viewModel != null ? viewModel.getProgress() : null;
                    // Slot 8 holds the progress value, while the progress bar's visibility comes
                    // from slot 1.
                    updateRegistration(8, viewModelDownloadProgess);


                    if ((dirtyFlags & 0x1900L) != 0) {
                            // read viewModel.progress.get()
                        viewModelDownloadProgessGet = viewModelDownloadProgess != null ? viewModelDownloadProgess.get() : 0;
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.progressVisibility
                    viewModelDownloadVisibility2 = viewModel != null ? viewModel.getProgressVisibility() : null;
                    updateRegistration(9, viewModelDownloadVisibility2);


                    if ((dirtyFlags & 0x1a00L) != 0) {
                            // read viewModel.progressVisibility.get()
                        viewModelMenuVisibilityGet = viewModelDownloadVisibility2 != null ? viewModelDownloadVisibility2.get() : 0;
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.cancelVisibility
                    viewModelCancelVisibility = viewModel != null ? viewModel.getCancelVisibility() : null;
                    updateRegistration(10, viewModelCancelVisibility);


                    if ((dirtyFlags & 0x1c00L) != 0) {
                            // read viewModel.cancelVisibility.get()
                        viewModelActionVisibilityGet = viewModelCancelVisibility != null ? viewModelCancelVisibility.get() : 0;
                    }
            }
        }
        // All writes come after all reads, and each one repeats the mask of its read block, so a
        // view is touched only when its value was read again in this pass.
        if ((dirtyFlags & 0x1880L) != 0) {

            // Receives the root layout, the hasExtras value and its negation boxed as a Boolean.
            ViewBindings.setEnabledWithAlpha(this.rootLayout, viewModelHasExtra, Boolean.valueOf(notViewModelHasExtra));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelArtistNameGet);
        }
        // Uses mask 0x1800 alone: click listeners change only with a new view model or a full
        // refresh, never with an observable.
        if ((dirtyFlags & 0x1800L) != 0) {

            // Clicks on the progress bar go to onCancelDownloadClick, and clicks on the action
            // button go to onMoreClick.
            this.downloadProgress.setOnClickListener(androidViewViewOnClickListenerViewModel);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerViewModel1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Value, visibility and tint of the progress bar come from slots 8, 1 and 4, so a
            // progress tick re-applies only the value.
            this.downloadProgress.setProgress(viewModelDownloadProgessGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The visibility integer is passed straight to setVisibility without checking it.
            this.downloadProgress.setVisibility(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.downloadProgress.setTintColor(viewModelTintGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The action button's visibility comes from cancelVisibility, slot 10.
            this.actionButton.setVisibility(viewModelActionVisibilityGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The drawable was loaded in the read block above, and it is set only when bit 0x20 or
            // a refresh bit is set.
            ImageViewBindingAdapter.setImageDrawable(this.libraryIcon, libraryIconAndroidDrawableWrapperIcMyMusicTracksDownloadedLibraryIconAndroidDrawableWrapperIcAddedToLibrary);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.libraryIcon.setVisibility(viewModelLibraryVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The menu button's visibility comes from progressVisibility, slot 9.
            this.menuButton.setVisibility(viewModelMenuVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // nameView shows the trackNumber string. Null text is written when the model or the
            // observable is missing.
            TextViewBindingAdapter.setText(this.nameView, viewModelTrackNumberGet);
        }
    }
    // Listener Stub Implementations

    public static ItemTrackListBodyArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrackListBodyArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while this layout resource is bound by this class.
        return (ItemTrackListBodyArtistBinding) DataBindingUtil.inflate(inflater, R.layout.item_track_list_body_artist, root, attachToRoot, bindingComponent);
    }

    public static ItemTrackListBodyArtistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null or different tag throws, and the message
        // names the tag found.
        if (!"layout/item_track_list_body_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules a full first bind.
        return new ItemTrackListBodyArtistBinding(bindingComponent, view);
    }

    /**
     * Reused across passes by executeBindings, it holds only the latest view model.
     */
    public static class TrackClickListener implements android.view.View.OnClickListener {
        private TrackItemViewModel viewModel;

        public TrackClickListener setViewModel(TrackItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return viewModel != null ? this : null;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this listener only after giving it a non-null model.
            this.viewModel.onCancelDownloadClick(arg0);
        }
    }

    /**
     * Same pattern as TrackClickListener, forwarding the action button's clicks instead.
     */
    public static class ArtistClickListener implements android.view.View.OnClickListener {
        private TrackItemViewModel viewModel;

        public ArtistClickListener setViewModel(TrackItemViewModel viewModel) {
            this.viewModel = viewModel;
            // A null model yields null, so the action button ends up with no listener.
            return viewModel != null ? this : null;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only after setViewModel received a non-null model, since only then does
            // executeBindings attach this listener.
            this.viewModel.onMoreClick(arg0);
        }
    }
}
