/*
 * Binds one track row of the item_my_music_tracks layout to a TrackItemViewModel. Ten observable
 * values are copied into a cover image, a state icon, a badge, title and subtitle texts, a menu
 * button, a progress bar and the root's enabled state. Bits 0x1 to 0x200 of dirtyFlags each mark
 * one watched field, 0x400 marks a new model and 0x800 a full invalidate. executeBindings takes
 * and clears that word, reads only the fields whose masks overlap it, then writes only the
 * matching views. Field slots 0 to 9 lead back through onFieldChange to the same bits, and two
 * reusable holders forward menu and progress-bar taps to the model.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.mymusic.artists.TrackItemViewModel;

public class TrackItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by plain id; every bound view is reached through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView coverImage;
    public final ImageView downloadedIcon;
    public final ImageButton menuButton;
    private final RelativeLayout rootLayout;
    private final ImageView badgeView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final DownloadProgressBar progressBar;
    // variables
    private TrackMenuClickListener menuClickListener;
    /**
     * The bound model, read once per pass. When it is null, texts are set to null, visibilities to
     * 0 and progress to 0, and the added-to-library icon is shown.
     */
    private TrackItemViewModel track;
    /**
     * The holders are created at most once and re-pointed at each new model.
     */
    private TrackDownloadClickListener downloadClickListener;
    // status bit sets
    private long dirtyFlags = -1L;

    public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten observable slots, one per watched field 0 to 9, and eight view slots, with
        // bindings[0] as the root.
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.downloadedIcon = (ImageView) bindings[3];
        this.downloadedIcon.setTag(null);
        this.menuButton = (ImageButton) bindings[2];
        this.menuButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (ImageView) bindings[4];
        this.badgeView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.progressBar = (DownloadProgressBar) bindings[7];
        this.progressBar.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is inside every mask tested in executeBindings, from 0xc00 to 0xe00, so this
            // single bit refreshes every view, including the progress tint that only it triggers.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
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
            // Variable id 2 is the only id this layout accepts.
            case 2:
                setTrack((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    public TrackItemViewModel getTrack() {
        return track;
    }

    public void setTrack(TrackItemViewModel Track) {
        this.track = Track;
        synchronized(this) {
            // 0x400 appears in every per-field mask but not in 0x800, so a new model refreshes all
            // views except the progress bar tint.
            dirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 getErrorVisibility, 1
        // getProgressVisibility, 2 title, 3 getHasAudio, 4 subtitle, 5 getDownloadVisibility, 6
        // progress, 7 getFavourite, 8 getActionVisibility, 9 cover URL.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDownloadedIconVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOfflineState((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBadgeVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 7 :
                return onChangeDownloadedState((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMenuVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeCoverUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisibility(ObservableInt ObservableVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what set() on these observables reports. Returning true makes the base
            // class schedule a rebind, and marking only 0x1 limits that pass to progressBar
            // visibility.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeDownloadedIconVisibility(ObservableInt ObservableVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 drives only downloadedIcon's visibility.
                    dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeTitle(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x4 drives only titleView.
                    dirtyFlags |= 0x4L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeOfflineState(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x8 drives only the root's enabled state.
                    dirtyFlags |= 0x8L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeSubtitle(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x10 drives only subtitleView.
                    dirtyFlags |= 0x10L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeBadgeVisibility(ObservableInt ObservableVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x20 drives only badgeView's visibility.
                    dirtyFlags |= 0x20L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeProgress(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x40 drives only the progress value.
                    dirtyFlags |= 0x40L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeDownloadedState(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x80 drives only downloadedIcon's drawable.
                    dirtyFlags |= 0x80L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeMenuVisibility(ObservableInt ObservableVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x100 drives only menuButton's visibility.
                    dirtyFlags |= 0x100L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeCoverUrl(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x200 drives only the cover image.
                    dirtyFlags |= 0x200L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are written when the model or a field is null: visibility 0
        // (View.VISIBLE), progress 0, null texts and false booleans.
        ObservableInt progressVisibility = null;
        int progressVisibilityGet = 0;
        ObservableInt downloadedIconVisibility = null;
        int downloadedIconVisibilityGetVisibility = 0;
        ObservableField<String> trackTitle = null;
        java.lang.String trackTitleGet = null;
        boolean trackOfflineStateGet = false;
        ObservableBoolean trackOfflineState = null;
        boolean notTrackOfflineStateGet = false;
        ObservableField<String> trackSubtitle = null;
        java.lang.String trackSubtitleGet = null;
        int progressGet = 0;
        ObservableInt progress = null;
        int badgeVisibilityGetVisibility = 0;
        ObservableInt badgeVisibility = null;
        ObservableField<String> trackCoverUrl = null;
        java.lang.String trackCoverUrlGet = null;
        boolean trackDownloadedStateGet = false;
        ObservableBoolean trackDownloadedState = null;
        Drawable trackDownloadedStateDrawable = null;
        int menuVisibilityGetVisibility = 0;
        ObservableInt menuVisibility = null;
        com.dorrazo.dorrazo.mymusic.artists.TrackItemViewModel track = this.track;
        TrackDownloadClickListener trackItemViewModelCancelDownloadOnClickListener = null;
        TrackMenuClickListener trackItemViewModelShowOptionsOnClickListener = null;

        // 0xfff is the union of all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Runs on a new model (0x400) or a full invalidate (0x800); the holders are reused, so
            // later rebinds create no new listener objects.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (track != null) {
                        // read track::showOptions
                        // read track::cancelDownload
                        if (menuClickListener == null) menuClickListener = new TrackMenuClickListener();
                        trackItemViewModelShowOptionsOnClickListener = menuClickListener.setTrack(track);
                        if (downloadClickListener == null) downloadClickListener = new TrackDownloadClickListener();
                        trackItemViewModelCancelDownloadOnClickListener = downloadClickListener.setTrack(track);
                    }
            }
            // Each field mask is its own bit plus 0xc00. For example, a progress change alone
            // gives 0x40, which passes only 0xc40 below, so only progressBar.setProgress runs.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (track != null) {
                        // read track.progressVisibility
                        progressVisibility = track.getErrorVisibility();
                    }
                    // The progress bar's visibility comes from getErrorVisibility(), watched in
                    // slot 0. A null field leaves the slot unwatched, so the previous model's
                    // field stops marking this binding dirty.
                    updateRegistration(0, progressVisibility);


                    if (progressVisibility != null) {
                        // read track.progressVisibility.get()
                        progressVisibilityGet = progressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (track != null) {
                        // read track.downloadedIconVisibility
                        downloadedIconVisibility = track.getProgressVisibility();
                    }
                    // downloadedIcon's visibility comes from getProgressVisibility(), watched in
                    // slot 1.
                    updateRegistration(1, downloadedIconVisibility);


                    if (downloadedIconVisibility != null) {
                        // read track.downloadedIconVisibility.get()
                        downloadedIconVisibilityGetVisibility = downloadedIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (track != null) {
                        // read track.title
                        trackTitle = track.getTitle();
                    }
                    // The title is watched in slot 2.
                    updateRegistration(2, trackTitle);


                    if (trackTitle != null) {
                        // read track.title.get()
                        trackTitleGet = trackTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (track != null) {
                        // read track.offlineState
                        trackOfflineState = track.getHasAudio();
                    }
                    // The root's enabled state comes from getHasAudio(), watched in slot 3. Its
                    // negation is computed as well, so the adapter below receives both values.
                    updateRegistration(3, trackOfflineState);


                    if (trackOfflineState != null) {
                        // read track.offlineState.get()
                        trackOfflineStateGet = trackOfflineState.get();
                    }


                    // read !track.offlineState.get()
                    notTrackOfflineStateGet = !trackOfflineStateGet;
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (track != null) {
                        // read track.subtitle
                        trackSubtitle = track.getSubtitle();
                    }
                    // The subtitle is watched in slot 4.
                    updateRegistration(4, trackSubtitle);


                    if (trackSubtitle != null) {
                        // read track.subtitle.get()
                        trackSubtitleGet = trackSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (track != null) {
                        // read track.badgeVisibility
                        badgeVisibility = track.getDownloadVisibility();
                    }
                    // The badge's visibility comes from getDownloadVisibility(), watched in slot
                    // 5.
                    updateRegistration(5, badgeVisibility);


                    if (badgeVisibility != null) {
                        // read track.badgeVisibility.get()
                        badgeVisibilityGetVisibility = badgeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (track != null) {
                        // read track.progress
                        progress = track.getProgress();
                    }
                    // The progress value is watched in slot 6.
                    updateRegistration(6, progress);


                    if (progress != null) {
                        // read track.progress.get()
                        progressGet = progress.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (track != null) {
                        // read track.downloadedState
                        trackDownloadedState = track.getFavourite();
                    }
                    // The icon choice comes from getFavourite(), watched in slot 7. true picks the
                    // tracks-downloaded drawable, and false, including a null model or field,
                    // picks the added-to-library drawable.
                    updateRegistration(7, trackDownloadedState);


                    if (trackDownloadedState != null) {
                        // read track.downloadedState.get()
                        trackDownloadedStateGet = trackDownloadedState.get();
                    }

                if((dirtyFlags & 0xc80L) != 0) {
                        if(trackDownloadedStateGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                    // read track.downloadedState.get() ? @drawable/wrapper_ic_my_music_tracks_downloaded : @drawable/wrapper_ic_added_to_library
                    trackDownloadedStateDrawable = (trackDownloadedStateGet) ? getDrawableFromResource(downloadedIcon, R.drawable.wrapper_ic_my_music_tracks_downloaded) : getDrawableFromResource(downloadedIcon, R.drawable.wrapper_ic_added_to_library);
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (track != null) {
                        // read track.menuVisibility
                        menuVisibility = track.getActionVisibility();
                    }
                    // The menu button's visibility comes from getActionVisibility(); the mask
                    // 0xd00 is 0x100 | 0xc00.
                    updateRegistration(8, menuVisibility);


                    if (menuVisibility != null) {
                        // read track.menuVisibility.get()
                        menuVisibilityGetVisibility = menuVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (track != null) {
                        // read track.coverUrl
                        trackCoverUrl = track.getCoverUrl();
                    }
                    // The cover URL is watched in slot 9; the mask 0xe00 is 0x200 | 0xc00.
                    updateRegistration(9, trackCoverUrl);


                    if (trackCoverUrl != null) {
                        // read track.coverUrl.get()
                        trackCoverUrlGet = trackCoverUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // Each view is written only under the same mask as its read, so locals that were not
            // read are never applied. ImageBindings.loadImage receives null when there is no cover
            // URL.
            ImageBindings.loadImage(this.coverImage, trackCoverUrlGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The drawable was resolved through downloadedIcon in the read phase above.
            ImageViewBindingAdapter.setImageDrawable(this.downloadedIcon, trackDownloadedStateDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.downloadedIcon.setVisibility(downloadedIconVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Null listeners clear tap handling when the model is null.
            this.menuButton.setOnClickListener(trackItemViewModelShowOptionsOnClickListener);
            this.progressBar.setOnClickListener(trackItemViewModelCancelDownloadOnClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.menuButton.setVisibility(menuVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // ViewBindings.setEnabledWithAlpha receives the flag and its negation; a null model
            // passes false and true.
            ViewBindings.setEnabledWithAlpha(this.rootLayout, trackOfflineStateGet, notTrackOfflineStateGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.badgeView.setVisibility(badgeVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, trackTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, trackSubtitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Receives the model's raw int, or 0 when there is no model or field.
            this.progressBar.setProgress(progressGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.progressBar.setVisibility(progressVisibilityGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full invalidate, because the tint is a fixed color resource.
            this.progressBar.setTintColor(getColorFromResource(this.progressBar, R.color.bluePrimary));
        }
    }
    // Listener Stub Implementations
    public static class TrackMenuClickListener implements android.view.View.OnClickListener{
        private TrackItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this holder is attached, because executeBindings calls
            // setTrack only with a model.
            this.value.showOptions(arg0); 
        }
        public TrackMenuClickListener setTrack(TrackItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one with nothing to forward to.
            return value == null ? null : this;
        }
    }
    public static class TrackDownloadClickListener implements android.view.View.OnClickListener{
        private TrackItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards progress-bar taps to cancelDownload of the model this holder last received.
            this.value.cancelDownload(arg0); 
        }
        public TrackDownloadClickListener setTrack(TrackItemViewModel value) {
            this.value = value;
            // The same null rule as TrackMenuClickListener.setTrack applies here.
            return value == null ? null : this;
        }
    }
    public static TrackItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_music_tracks and creates this binding for its root.
        return (TrackItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_music_tracks, root, attachToRoot, bindingComponent);
    }
    public static TrackItemBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view raises an exception
        // naming the tag it found.
        if ("layout/item_my_music_tracks_0".equals(view.getTag())) {
            return new TrackItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
