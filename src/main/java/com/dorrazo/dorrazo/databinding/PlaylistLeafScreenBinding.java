/*
 * Keeps the views of the playlist leaf-screen layout in step with a BasePlaylistPresenter through
 * Android data binding. One long bitmask records what is stale. Bits 0x1 through 0x400 stand for
 * the eleven presenter observables held in registration slots 0 to 10, 0x800 marks a new presenter
 * and 0x1000 a full invalidate. Setters and the observable callbacks in onFieldChange only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads just the
 * observables whose bits are set, re-registers them in their slots and writes the results to the
 * views, while five small listener classes forward clicks to presenter methods.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.leafscreens.playlist.BasePlaylistPresenter;

/**
 * Public fields give callers direct access to mapped views; the five private views are touched
 * only by the constructor and executeBindings.
 */
public class PlaylistLeafScreenBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings gets null for the included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array
     * (12 to 18); the views at slots 0 to 11 are found by their binding tags instead.
     */
    private static final SparseIntArray viewsWithIds;
    public final AppBarLayout appBar;
    public final ImageView downloadIcon;
    public final FrameLayout actionContainer;
    public final ImageButton menuButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    private final NestedScrollView contentScroll;
    private final LinearLayout contentLayout;
    private final TextView headerText;
    private final DownloadProgressBar downloadProgress;
    private final ImageButton optionsButton;
    public final RecyclerView modulesRecyclerView;
    public final ImageView noDataIcon;
    public final FrameLayout playerContainer;
    public final RelativeLayout parallaxContent;
    public final ImageView artworkImage;
    public final TextView titlePlaceholder;
    public final Toolbar toolbar;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar_layout, 12);
        viewsWithIds.put(R.id.collapsing_toolbar, 13);
        viewsWithIds.put(R.id.playlist_header_parallax_content, 14);
        viewsWithIds.put(R.id.title_placeholder, 15);
        viewsWithIds.put(R.id.my_music_artists_no_data_icon, 16);
        viewsWithIds.put(R.id.modules_recycler_view, 17);
        viewsWithIds.put(R.id.player, 18);
    }

    // fields
    private LikeClickListener likeListener;
    /**
     * Listener instances are created lazily on the first pass that has a presenter and are then
     * kept, so later passes only change the presenter they point at.
     */
    private ShareClickListener shareListener;
    private MenuClickListener menuListener;
    /**
     * Null until setViewModel is called; every read of it in executeBindings checks for null and
     * falls back to default values.
     */
    private BasePlaylistPresenter viewModel;
    private OptionsClickListener optionsListener;
    private DownloadClickListener downloadListener;
    // runtime
    private long dirtyFlags = -1;

    /**
     * Declares 11 observable slots (0 to 10) to the base class, matching the cases in
     * onFieldChange, then maps the 19 views of the inflated root and schedules the first full
     * bind.
     */
    public PlaylistLeafScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[12];
        this.downloadIcon = (ImageView) bindings[6];
        // Removes the lookup tag from each tagged view once it has been captured; the id-mapped
        // views at slots 12 to 18 have no such tag to clear.
        this.downloadIcon.setTag(null);
        this.actionContainer = (FrameLayout) bindings[4];
        this.actionContainer.setTag(null);
        this.menuButton = (ImageButton) bindings[2];
        this.menuButton.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[13];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[10];
        this.contentScroll.setTag(null);
        this.contentLayout = (LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.headerText = (TextView) bindings[5];
        this.headerText.setTag(null);
        this.downloadProgress = (DownloadProgressBar) bindings[7];
        this.downloadProgress.setTag(null);
        this.optionsButton = (ImageButton) bindings[8];
        this.optionsButton.setTag(null);
        this.modulesRecyclerView = (RecyclerView) bindings[17];
        this.noDataIcon = (ImageView) bindings[16];
        this.playerContainer = (FrameLayout) bindings[18];
        this.parallaxContent = (RelativeLayout) bindings[14];
        this.artworkImage = (ImageView) bindings[1];
        this.artworkImage.setTag(null);
        this.titlePlaceholder = (TextView) bindings[15];
        this.toolbar = (Toolbar) bindings[9];
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The mask starts at -1 (all bits set); invalidateAll replaces it with 0x1000 so that the
        // first pass binds every view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x1000 alone, which loses nothing: every mask tested in
     * executeBindings contains 0x1000, so the next pass refreshes all views.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 before the constructor calls
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, as the presenter; any other id returns false to tell the
        // caller this layout does not use it. The cast throws ClassCastException for an object
        // that is not a BasePlaylistPresenter.
        switch (variableId) {
            case 2:
                setViewModel((BasePlaylistPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Setting bit 0x800 makes the next pass re-read every observable from the new presenter and
     * rebind all click listeners; property 2 is then announced and a rebind requested.
     */
    public void setViewModel(BasePlaylistPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // slot maps to dirty bit 1 << slot. For example, slot 3 (the follow-button text) maps to
        // 0x8 and slot 10 to 0x400. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTrack((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTrackNumber((ObservableInt) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeProgressLimit((ObservableInt) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 7:
                return onChangeArtist((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAlbumArt((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeDownloaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change that the Observable holder types report when their
     * value is set; only that id marks the bit and returns true, and other ids are ignored.
     */
    private boolean onChangeTrack(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTrackNumber(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeProgressLimit(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeArtist(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAlbumArt(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFavorite(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern as the other handlers, here for slot 10 (isFollowing) and bit 0x400.
     */
    private boolean onChangeDownloaded(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the mask and zeroes the shared one under the lock, so a change that arrives
        // while views are being written sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean downloadVisibleObservable = null;
        int headerTint = 0;
        int contentVisibility = 0;
        int downloadIconVisibility = 0;
        // Read once into a local so the whole pass works against one presenter even if
        // setViewModel runs meanwhile.
        BasePlaylistPresenter viewModel = this.viewModel;
        String headerTitle;
        String toolbarTitle;
        String artworkUrl;
        Drawable downloadIconDrawable;
        int progressVisibility;
        LikeClickListener likeClickListener;
        boolean downloaded;
        String title;
        DownloadClickListener downloadClickListener;
        int progress;
        boolean actionSelected;
        OptionsClickListener optionsClickListener;
        MenuClickListener menuClickListener;
        ShareClickListener shareClickListener;

        // 0x1fff covers bits 0 to 12. When none of them is set, every value takes the defaults in
        // the else branch and no view is written, because each write below tests a subset of these
        // bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 re-reads slot 0 on a full invalidate, on a new presenter, or when slot 0
            // reported a change. For example, a mask of 0x1 alone passes this test while 0x2 alone
            // does not.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    downloadVisibleObservable = viewModel.isPlayVisible();
                }
                // Registering in slot 0 replaces whatever observable was held there, so a new
                // presenter's observable takes over from the old one; registering null only drops
                // the old registration.
                updateRegistration(0, downloadVisibleObservable);
                boolean downloadVisible;
                if (downloadVisibleObservable != null) {
                    downloadVisible = downloadVisibleObservable.get();
                } else {
                    downloadVisible = false;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (downloadVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // With no presenter, downloadVisible is false, so the download icon is GONE.
                downloadIconVisibility = downloadVisible ? View.VISIBLE : View.GONE;
            }
            // Slot 1 holds getActionIconRes(); its int is passed to headerText as the end-drawable
            // tint and stays 0 when there is no presenter or observable.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt headerTintObservable;
                if (viewModel != null) {
                    headerTintObservable = viewModel.getActionIconRes();
                } else {
                    headerTintObservable = null;
                }
                updateRegistration(1, headerTintObservable);
                if (headerTintObservable != null) {
                    headerTint = headerTintObservable.get();
                }
            }
            // Slot 2 holds isLoading(); a missing presenter gives false, which leaves the content
            // visible.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean loadingObservable;
                if (viewModel != null) {
                    loadingObservable = viewModel.isLoading();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(2, loadingObservable);
                boolean loading;
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // the content is hidden while loading
                contentVisibility = loading ? View.GONE : View.VISIBLE;
            }
            // click listeners are reused and rebound to the current view model
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel::onShareClicked
                optionsClickListener = (((optionsListener == null) ? (optionsListener = new OptionsClickListener()) : optionsListener).setViewModel(viewModel));
                // read viewModel::onCancelDownloadClicked
                downloadClickListener = (((downloadListener == null) ? (downloadListener = new DownloadClickListener()) : downloadListener).setViewModel(viewModel));
                // read viewModel::onDownloadClicked
                likeClickListener = (((likeListener == null) ? (likeListener = new LikeClickListener()) : likeListener).setViewModel(viewModel));
                // read viewModel::onPlayOrFollowClicked
                shareClickListener = (((shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener).setViewModel(viewModel));
                // read viewModel::onMoreClicked
                menuClickListener = (((menuListener == null) ? (menuListener = new MenuClickListener()) : menuListener).setViewModel(viewModel));
            } else {
                // Listeners are null when there is no presenter, or when neither 0x800 nor 0x1000
                // is set; in the latter case they are not written, because the write below also
                // tests 0x1800.
                menuClickListener = null;
                shareClickListener = null;
                likeClickListener = null;
                downloadClickListener = null;
                optionsClickListener = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> headerTitleObservable;
                if (viewModel != null) {
                    // Slot 3 holds the follow-button text, which becomes headerText's text.
                    headerTitleObservable = viewModel.getFollowButtonText();
                } else {
                    headerTitleObservable = null;
                }
                updateRegistration(3, headerTitleObservable);
                if (headerTitleObservable != null) {
                    headerTitle = headerTitleObservable.get();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            // Slot 4 holds getDownloadButtonVisibility(), which sets the visibility of
            // downloadProgress.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableInt progressVisibilityObservable;
                if (viewModel != null) {
                    progressVisibilityObservable = viewModel.getDownloadButtonVisibility();
                } else {
                    progressVisibilityObservable = null;
                }
                updateRegistration(4, progressVisibilityObservable);
                if (progressVisibilityObservable != null) {
                    // The int is used directly as a View visibility. Both a missing observable and
                    // a stored 0 give View.VISIBLE, while a stored 8 gives GONE.
                    progressVisibility = progressVisibilityObservable.get();
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> toolbarTitleObservable;
                // Slots 5 and 8 both register getTitle(): slot 5 feeds the toolbar title and slot
                // 8 the titleText view, each under its own dirty bit.
                if (viewModel != null) {
                    toolbarTitleObservable = viewModel.getTitle();
                } else {
                    toolbarTitleObservable = null;
                }
                updateRegistration(5, toolbarTitleObservable);
                if (toolbarTitleObservable != null) {
                    toolbarTitle = toolbarTitleObservable.get();
                } else {
                    toolbarTitle = null;
                }
            } else {
                toolbarTitle = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt progressObservable;
                if (viewModel != null) {
                    // read viewModel.progress
                    progressObservable = viewModel.getDownloadedTrackCount();
                } else {
                    progressObservable = null;
                }
                // The downloaded-track count goes unchanged to the progress bar; a missing
                // observable gives 0.
                updateRegistration(6, progressObservable);
                if (progressObservable != null) {
                    progress = progressObservable.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            // Slot 7 holds the artwork URL for artworkImage; the URL is null when there is no
            // presenter.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> artworkUrlObservable;
                if (viewModel != null) {
                    artworkUrlObservable = viewModel.getArtworkUrl();
                } else {
                    artworkUrlObservable = null;
                }
                updateRegistration(7, artworkUrlObservable);
                if (artworkUrlObservable != null) {
                    artworkUrl = artworkUrlObservable.get();
                } else {
                    artworkUrl = null;
                }
            } else {
                artworkUrl = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> titleObservable;
                if (viewModel != null) {
                    // read viewModel.title
                    titleObservable = viewModel.getTitle();
                } else {
                    titleObservable = null;
                }
                updateRegistration(8, titleObservable);
                if (titleObservable != null) {
                    title = titleObservable.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1a00 is slot 9's bit 0x200 plus 0x1800; slot 9 holds isDownloaded().
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean downloadedObservable;
                if (viewModel != null) {
                    // read viewModel.downloaded
                    downloadedObservable = viewModel.isDownloaded();
                } else {
                    downloadedObservable = null;
                }
                updateRegistration(9, downloadedObservable);
                if (downloadedObservable != null) {
                    downloaded = downloadedObservable.get();
                } else {
                    downloaded = false;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (downloaded) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A downloaded playlist shows the tracks-downloaded drawable, otherwise the
                // download drawable; each is loaded through the icon view's context.
                downloadIconDrawable = downloaded
                        ? getDrawableFromResource(this.downloadIcon, R.drawable.wrapper_ic_my_music_tracks_downloaded_white)
                        : getDrawableFromResource(this.downloadIcon, R.drawable.wrapper_ic_download);
            } else {
                downloaded = false;
                downloadIconDrawable = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean actionSelectedObservable;
                if (viewModel != null) {
                    actionSelectedObservable = viewModel.isFollowing();
                } else {
                    actionSelectedObservable = null;
                }
                // Slot 10 holds isFollowing(), which drives the selected state of actionContainer.
                updateRegistration(10, actionSelectedObservable);
                if (actionSelectedObservable != null) {
                    actionSelected = actionSelectedObservable.get();
                } else {
                    actionSelected = false;
                }
            } else {
                actionSelected = false;
            }
        } else {
            menuClickListener = null;
            shareClickListener = null;
            downloadIconVisibility = 0;
            headerTitle = null;
            toolbarTitle = null;
            actionSelected = false;
            title = null;
            likeClickListener = null;
            downloaded = false;
            artworkUrl = null;
            downloadIconDrawable = null;
            downloadClickListener = null;
            progress = 0;
            contentVisibility = 0;
            optionsClickListener = null;
            progressVisibility = 0;
            headerTint = 0;
        }

        // Listeners depend only on the presenter, so they are set only on a new presenter or a
        // full invalidate. downloadIcon goes to onDownloadClicked, actionContainer to
        // onPlayOrFollowClicked, menuButton to onMoreClicked, downloadProgress to
        // onCancelDownloadClicked and optionsButton to onShareClicked.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.downloadIcon.setOnClickListener(likeClickListener);
            this.actionContainer.setOnClickListener(shareClickListener);
            this.menuButton.setOnClickListener(menuClickListener);
            this.downloadProgress.setOnClickListener(downloadClickListener);
            this.optionsButton.setOnClickListener(optionsClickListener);
        }
        // The selected flag and the drawable both follow slot 9 under the same mask, so the icon's
        // look and its selected state change together.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.downloadIcon.setSelected(downloaded);
            ImageViewBindingAdapter.setImageDrawable(this.downloadIcon, downloadIconDrawable);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.downloadIcon.setVisibility(downloadIconVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.actionContainer.setSelected(actionSelected);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The scroll view and the inner layout share one visibility: GONE while loading, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.contentScroll.setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindings.setDrawableEndTint(this.headerText, headerTint);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.downloadProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.downloadProgress.setVisibility(progressVisibility);
        }
        // Only bit 0x1000 triggers this write, so the tint colour is applied on a full invalidate
        // and not on a presenter change or an observable change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.downloadProgress.setTintColor(getColorFromResource(downloadProgress, R.color.playlist_leaf_control_color));
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ImageBindings.loadImage(this.artworkImage, artworkUrl);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
    }

    /**
     * Wraps the view only if its tag is this layout's binding tag; any other view, including one
     * with no tag, throws RuntimeException.
     */
    public static PlaylistLeafScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_playlist_leaf_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistLeafScreenBinding(bindingComponent, view);
    }

    /**
     * Each listener class holds one presenter. setViewModel returns null for a null presenter, so
     * passing its result to setOnClickListener clears the view's listener. This class sends
     * optionsButton clicks to onShareClicked.
     */
    public static class OptionsClickListener implements View.OnClickListener {
        private BasePlaylistPresenter viewModel;

        public OptionsClickListener setViewModel(BasePlaylistPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onShareClicked(arg0);
        }
    }

    /**
     * Sends clicks on downloadProgress to the presenter's onCancelDownloadClicked.
     */
    public static class DownloadClickListener implements View.OnClickListener {
        private BasePlaylistPresenter viewModel;

        public DownloadClickListener setViewModel(BasePlaylistPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCancelDownloadClicked(arg0);
        }
    }

    /**
     * Sends clicks on downloadIcon to the presenter's onDownloadClicked.
     */
    public static class LikeClickListener implements View.OnClickListener {
        private BasePlaylistPresenter viewModel;

        public LikeClickListener setViewModel(BasePlaylistPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onDownloadClicked(arg0);
        }
    }

    /**
     * Sends clicks on actionContainer to the presenter's onPlayOrFollowClicked.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private BasePlaylistPresenter viewModel;

        public ShareClickListener setViewModel(BasePlaylistPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPlayOrFollowClicked(arg0);
        }
    }

    /**
     * Sends clicks on menuButton to the presenter's onMoreClicked.
     */
    public static class MenuClickListener implements View.OnClickListener {
        private BasePlaylistPresenter viewModel;

        public MenuClickListener setViewModel(BasePlaylistPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onMoreClicked(arg0);
        }
    }
}
