/*
 * Connects the album leaf screen layout to an AlbumPresenter. The constructor finds the layout's
 * eighteen views, setPVModel stores the presenter, and executeBindings copies the presenter's
 * eleven observable values and five click handlers onto the views. Pending work lives in a bit
 * mask: a new presenter, an observable change reported through onFieldChange, and invalidateAll
 * each set bits. executeBindings takes and clears the mask, then runs only the read and write
 * blocks whose masks meet it. The slot numbers given to updateRegistration and the cases in
 * onFieldChange must stay paired, because onFieldChange casts by slot.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.leafscreens.album.AlbumPresenter;

public class ActivityAlbumLeafScreenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id only sit at indexes 11 to 17, after the eleven bound views at 0 to 10,
     * in the 18-slot array the constructor maps. sIncludes is null because the layout includes no
     * other layouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.main_tabs_parallax_content, 13);
        sViewsWithIds.put(R.id.discover_background, 14);
        sViewsWithIds.put(R.id.top_padding, 15);
        sViewsWithIds.put(R.id.modules_recycler_view, 16);
        sViewsWithIds.put(R.id.player, 17);
    }
    // views
    public final AppBarLayout appBarLayout;
    /**
     * Despite its name, playButton shows the download state: it gets the download click, the
     * downloaded icon and selection, and visibility from getSavedObservable. playButtonFrame gets
     * the save click.
     */
    public final ImageButton playButton;
    public final FrameLayout playButtonFrame;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView discoverBackground;
    public final ImageView discoverBackground1;
    public final RecyclerView modulesRecyclerView;
    public final FrameLayout player;
    public final RelativeLayout relativeLayout;
    /**
     * Private bound views named only by their index in the bindings array; this class is the only
     * way to reach them.
     */
    private final ImageButton mboundView4;
    private final DownloadProgressBar mboundView6;
    private final TextView mboundView8;
    private final ImageButton mboundView9;
    public final Toolbar toolbar;
    public final Space topPadding;
    public final TextView titleText;
    public final TextView titleText1;
    // variables
    private PlayClickListener playClickListener;
    private DownloadClickListener downloadClickListener;
    private ShareClickListener shareClickListener;
    private DeleteClickListener deleteClickListener;
    private MoreClickListener moreClickListener;
    /**
     * Written by setPVModel outside the lock; executeBindings copies it into a local once, so a
     * single pass never mixes two presenters.
     */
    private AlbumPresenter fooPresenter;
    // one bit per observed field (0x1..0x400), 0x800 for the presenter, 0x1000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * bind below calls this with an inflated root. It maps the views, registers on the root, and
     * ends by marking everything dirty, so the first executeBindings sets every bound view.
     */
    public ActivityAlbumLeafScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[11];
        this.playButton = (ImageButton) bindings[5];
        // Views 0 to 10 are located through their binding tags, and each such tag is cleared once
        // the view is held; the id-only views at 11 to 17 are left as they are.
        this.playButton.setTag(null);
        this.playButtonFrame = (FrameLayout) bindings[7];
        this.playButtonFrame.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[12];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.discoverBackground = (ImageView) bindings[14];
        this.discoverBackground1 = (ImageView) bindings[1];
        this.discoverBackground1.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[13];
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (DownloadProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.modulesRecyclerView = (RecyclerView) bindings[16];
        this.player = (FrameLayout) bindings[17];
        this.toolbar = (Toolbar) bindings[10];
        this.toolbar.setTag(null);
        this.topPadding = (Space) bindings[15];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleText1 = (TextView) bindings[3];
        this.titleText1.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit instead of adding to it: every block in
     * executeBindings tests 0x1000, so any other bits would change nothing.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from the moment a change is recorded until
     * executeBindings clears the mask.
     */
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
            // Id 2 is the same id setPVModel reports through notifyPropertyChanged. A value that
            // is not an AlbumPresenter throws ClassCastException here, while null passes the cast.
            case 2:
                setPVModel((AlbumPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null: the next pass then unregisters all eleven observables, removes the five click
     * handlers, and sets each value to false, 0, null or GONE. Bit 0x800 is in every block mask
     * except the one for 0x1000 alone, so a new presenter rebinds everything except the tint and
     * the title selection.
     */
    public void setPVModel(AlbumPresenter PVModel) {
        this.fooPresenter = PVModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding's own property 2 about the change before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot number given to
     * updateRegistration in executeBindings, so each case casts to the type registered at that
     * slot; changing only one side causes a ClassCastException. Returns true only when a bit was
     * set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoverUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDownloadButtonVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDownloaded((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaying((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePlayButtonIcon((ObservableInt) object, fieldId);
            case 7 :
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDownloadProgress((ObservableInt) object, fieldId);
            case 10 :
                return onChangePlayButtonText((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eleven handlers reacts only to fieldId 0, the id an observable reports when its
     * whole value changes. Slot n sets bit 1 << n, so slot 0 sets 0x1 and slot 10 sets 0x400; any
     * other fieldId returns false and leaves the mask alone.
     */
    private boolean onChangeCoverUrl(ObservableField<String> CoverUrl, int fieldId) {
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
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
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
    private boolean onChangeDownloadButtonVisible(ObservableBoolean DownloadButtonVisible, int fieldId) {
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
    private boolean onChangeDownloaded(ObservableBoolean Downloaded, int fieldId) {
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
    private boolean onChangePlaying(ObservableBoolean Playing, int fieldId) {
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
    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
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
    private boolean onChangePlayButtonIcon(ObservableInt PlayButtonIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressVisibility(ObservableInt ProgressVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloadProgress(ObservableInt DownloadProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is the last observable slot; its bit 0x400 sits just below the presenter bit 0x800.
     */
    private boolean onChangePlayButtonText(ObservableInt PlayButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads each observable whose bit is set, registers it again and converts its value, then
     * writes only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock in one step, so a bit set after this point
        // stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> coverUrlField = null;
        PlayClickListener playClick = null;
        DownloadClickListener downloadClick = null;
        String coverUrl = null;
        ShareClickListener shareClick = null;
        DeleteClickListener deleteClick = null;
        MoreClickListener moreClick = null;
        String subtitle = null;
        AlbumPresenter pVModel = fooPresenter;
        boolean downloaded;
        int progressVisibility;
        int playButtonIcon;
        String toolbarTitle;
        int playButtonText;
        boolean playing;
        Drawable downloadDrawable;
        String title;
        int downloadButtonVisibility;
        int downloadProgress;

        // 0x1fff covers all thirteen bits. Every later test uses a mask inside it, so when this
        // test fails, no view setter below runs either.
        if ((dirtyFlags & 0x1fffL) != 0) {
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (pVModel != null) {
                        coverUrlField = pVModel.getAlbumImageUrl();
                    }
                    // Registration runs even when the field is null, which drops the listener on a
                    // previous presenter's observable, so its later changes stop marking slot 0.
                    updateRegistration(0, coverUrlField);
                    if (coverUrlField != null) {
                        coverUrl = coverUrlField.get();
                    }
                }
                // Handlers are rebuilt only on the presenter or full-rebind bit, and only when a
                // presenter exists. With a null presenter all five stay null, so the setters at
                // the end remove the views' click handlers.
                if ((dirtyFlags & 0x1800L) != 0 && pVModel != null) {
                    playClick = (((playClickListener == null) ? (playClickListener = new PlayClickListener()) : playClickListener).setValue(pVModel));
                    downloadClick = (((downloadClickListener == null) ? (downloadClickListener = new DownloadClickListener()) : downloadClickListener).setValue(pVModel));
                    shareClick = (((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setValue(pVModel));
                    deleteClick = (((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).setValue(pVModel));
                    moreClick = (((moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener).setValue(pVModel));
                }
                // Example: the album artist changes, so slot 1 sets 0x2. Only this block and the
                // titleText1 setter match the 0x1802 mask, and no other view is touched.
                if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<String> subtitleField = null;
                    if (pVModel != null) {
                        subtitleField = pVModel.getAlbumArtist();
                    }
                    updateRegistration(1, subtitleField);
                    if (subtitleField != null) {
                        subtitle = subtitleField.get();
                    }
                }
                // getSavedObservable decides whether playButton is shown: true gives View.VISIBLE,
                // while false or a missing field gives View.GONE.
                if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableBoolean downloadButtonVisibleField = null;
                    if (pVModel != null) {
                        downloadButtonVisibleField = pVModel.getSavedObservable();
                    }
                    updateRegistration(2, downloadButtonVisibleField);
                    boolean downloadButtonVisible = false;
                    if (downloadButtonVisibleField != null) {
                        downloadButtonVisible = downloadButtonVisibleField.get();
                    }
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(downloadButtonVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    downloadButtonVisibility = ((downloadButtonVisible) ? (View.VISIBLE) : (View.GONE));
                } else {
                    downloadButtonVisibility = 0;
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableBoolean downloadedField = null;
                    if (pVModel != null) {
                        downloadedField = pVModel.getDownloadedObservable();
                    }
                    updateRegistration(3, downloadedField);
                    if (downloadedField != null) {
                        downloaded = downloadedField.get();
                    } else {
                        downloaded = false;
                    }
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(downloaded) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The icon follows the same flag as the selected state: downloaded shows the
                    // downloaded-tracks icon, otherwise the download icon, both looked up through
                    // playButton.
                    downloadDrawable = downloaded
                            ? getDrawableFromResource(this.playButton, R.drawable.wrapper_ic_my_music_tracks_downloaded_white)
                            : getDrawableFromResource(this.playButton, R.drawable.wrapper_ic_download);
                } else {
                    downloaded = false;
                    downloadDrawable = null;
                }
                // isAlbumSelected drives only the selected state of playButtonFrame; a missing
                // field counts as false.
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableBoolean playingField = null;
                    if (pVModel != null) {
                        playingField = pVModel.isAlbumSelected();
                    }
                    updateRegistration(4, playingField);
                    if (playingField != null) {
                        playing = playingField.get();
                    } else {
                        playing = false;
                    }
                } else {
                    playing = false;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<String> toolbarTitleField = null;
                    if (pVModel != null) {
                        toolbarTitleField = pVModel.getAlbumTitle();
                    }
                    updateRegistration(5, toolbarTitleField);
                    if (toolbarTitleField != null) {
                        toolbarTitle = toolbarTitleField.get();
                    } else {
                        toolbarTitle = null;
                    }
                } else {
                    toolbarTitle = null;
                }
                // getSaveButtonIcon feeds the start drawable of mboundView8 through
                // TextViewBindings; a missing field gives 0.
                if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableInt playButtonIconField = null;
                    if (pVModel != null) {
                        playButtonIconField = pVModel.getSaveButtonIcon();
                    }
                    updateRegistration(6, playButtonIconField);
                    if (playButtonIconField != null) {
                        playButtonIcon = playButtonIconField.get();
                    } else {
                        playButtonIcon = 0;
                    }
                } else {
                    playButtonIcon = 0;
                }
                // 0 is View.VISIBLE, so with no presenter or no field the progress bar is shown,
                // not hidden.
                if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableInt progressVisibilityField = null;
                    if (pVModel != null) {
                        progressVisibilityField = pVModel.getVisibilityObservable();
                    }
                    updateRegistration(7, progressVisibilityField);
                    if (progressVisibilityField != null) {
                        progressVisibility = progressVisibilityField.get();
                    } else {
                        progressVisibility = 0;
                    }
                } else {
                    progressVisibility = 0;
                }
                // getAlbumTitle is read again, as for the toolbar in slot 5, so the album title
                // reaches both the toolbar and titleText, each under its own bit.
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<String> titleField = null;
                    if (pVModel != null) {
                        titleField = pVModel.getAlbumTitle();
                    }
                    updateRegistration(8, titleField);
                    if (titleField != null) {
                        title = titleField.get();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
                // The progress bar's value comes from getMaxTracksObservable and falls back to 0.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableInt downloadProgressField = null;
                    if (pVModel != null) {
                        downloadProgressField = pVModel.getMaxTracksObservable();
                    }
                    updateRegistration(9, downloadProgressField);
                    if (downloadProgressField != null) {
                        downloadProgress = downloadProgressField.get();
                    } else {
                        downloadProgress = 0;
                    }
                } else {
                    downloadProgress = 0;
                }
                // The label is an int because mboundView8.setText takes it as a string resource
                // id.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableInt playButtonTextField = null;
                    if (pVModel != null) {
                        playButtonTextField = pVModel.getSaveButtonLabel();
                    }
                    updateRegistration(10, playButtonTextField);
                    if (playButtonTextField != null) {
                        playButtonText = playButtonTextField.get();
                    } else {
                        playButtonText = 0;
                    }
                } else {
                    playButtonText = 0;
                }
        } else {
            // Defaults for a pass with no bit set. None of them reach a view, because every setter
            // block below is guarded by a mask inside 0x1fff.
            playing = false;
            downloadButtonVisibility = 0;
            subtitle = null;
            downloaded = false;
            moreClick = null;
            downloadDrawable = null;
            deleteClick = null;
            downloadProgress = 0;
            shareClick = null;
            progressVisibility = 0;
            playButtonIcon = 0;
            coverUrl = null;
            title = null;
            downloadClick = null;
            toolbarTitle = null;
            playClick = null;
            playButtonText = 0;
        }
        // Handler names do not match the views they sit on, so go by the presenter call:
        // playButton gets onDownloadClick, playButtonFrame onSaveClick, mboundView4 onPlayClick,
        // mboundView6 onDeleteClick and mboundView9 onShareClick.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.playButton.setOnClickListener(downloadClick);
            this.playButtonFrame.setOnClickListener(playClick);
            this.mboundView4.setOnClickListener(moreClick);
            this.mboundView6.setOnClickListener(deleteClick);
            this.mboundView9.setOnClickListener(shareClick);
        }
        // Selection and image share the 0x1808 mask, so the two always change together.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.playButton.setSelected(downloaded);
            ImageViewBindingAdapter.setImageDrawable(this.playButton, downloadDrawable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.playButton.setVisibility(downloadButtonVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.playButtonFrame.setSelected(playing);
        }
        // ImageBindings and TextViewBindings have no import, so they resolve to types in this
        // package.
        if ((dirtyFlags & 0x1801L) != 0) {
            ImageBindings.loadImage(this.discoverBackground1, coverUrl);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView6.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView6.setVisibility(progressVisibility);
        }
        // Settings that depend on nothing observable, applied only when 0x1000 is set, that is on
        // the first pass or after invalidateAll; a new presenter alone does not repeat them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView6.setTintColor(getColorFromResource(this.mboundView6, R.color.album_leaf_control_color));
            // selected state keeps the marquee of both texts running
            this.titleText.setSelected(true);
            this.titleText1.setSelected(true);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView8.setText(playButtonText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindings.setDrawableStart(this.mboundView8, playButtonIcon);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.titleText1, subtitle);
        }
    }
    // Listener Stub Implementations
    public static class MoreClickListener implements android.view.View.OnClickListener{
        /**
         * Returns itself only for a non-null presenter. A call with null yields a null handler, so
         * the view loses its click handling rather than holding a listener with no target.
         */
        private AlbumPresenter value;
        public MoreClickListener setValue(AlbumPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onPlayClick even though the class is named for "more"; it is attached to
            // mboundView4.
            value.onPlayClick(arg0);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private AlbumPresenter value;
        public DeleteClickListener setValue(AlbumPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDeleteClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private AlbumPresenter value;
        public ShareClickListener setValue(AlbumPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareClick(arg0);
        }
    }
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        private AlbumPresenter value;
        public DownloadClickListener setValue(AlbumPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDownloadClick(arg0);
        }
    }
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private AlbumPresenter value;
        public PlayClickListener setValue(AlbumPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSaveClick and is attached to playButtonFrame.
            value.onSaveClick(arg0);
        }
    }
    /**
     * Binds an already inflated view. Its tag must equal the layout's marker string exactly,
     * otherwise a RuntimeException reports the tag it found; on success the new binding takes over
     * the view and schedules its first full bind.
     */
    public static ActivityAlbumLeafScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_album_leaf_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumLeafScreenBinding(bindingComponent, view);
    }
}
