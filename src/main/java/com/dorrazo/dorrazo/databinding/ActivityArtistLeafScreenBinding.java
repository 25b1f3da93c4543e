/*
 * Binds an ArtistLeafBase model to the views of the activity_artist_leaf_screen layout. The
 * constructor maps the inflated views, setModel stores the model, and executeBindings copies the
 * model's observable values and click handlers onto the views. The shared state is mDirtyFlags:
 * bits 0x1 to 0x400 stand for the eleven observed slots, 0x800 for the model and 0x1000 for a full
 * rebind. A change to an observed value reaches onFieldChange, which sets that slot's bit and lets
 * the base class schedule a rebind. executeBindings then takes and clears the flags and refreshes
 * only the views whose masks meet them. The nested listener classes hold the model and forward
 * clicks to it; they are cached across passes, so a new model only re-points them.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafBase;

public class ActivityArtistLeafScreenBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their index in the array mapBindings
     * builds. Indices 9 to 15 are filled this way; indices 0 to 8 are the views whose tag the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.main_tabs_parallax_content, 11);
        sViewsWithIds.put(R.id.tv_followers, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.player, 15);
    }

    /**
     * The views at indices 9 to 15 (appBarLayout, collapsingToolbar, mainTabsParallaxContent,
     * followersLabel, tabLayout, viewPager, player) are only exposed here; executeBindings never
     * updates them.
     */
    public final AppBarLayout appBarLayout;
    public final FrameLayout followButton;
    public final ImageButton shuffleButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final RoundedImageView headerImage;
    public final RelativeLayout root;
    public final RelativeLayout mainTabsParallaxContent;
    private final ImageButton moreButton;
    private final TextView followersText;
    private final DownloadProgressBar progressBar;
    private final ImageButton playButton;
    public final FrameLayout player;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView followersLabel;
    public final ViewPager viewPager;
    // Dirty bits: one per observed field, then the model variable, then a full rebind.
    private long mDirtyFlags = -1;
    /**
     * The current model may be null. In that case every value read in executeBindings falls back
     * to false, 0 or null, and the click listeners are cleared.
     */
    private ArtistLeafBase model;
    /**
     * Each listener is created on the first pass that has a non-null model and kept in its field.
     * Later passes re-point it at the current model instead of allocating a new one.
     */
    private ShuffleClickListener mShuffleListener;
    private FollowClickListener mFollowListener;
    private DownloadClickListener mDownloadListener;
    private MoreClickListener mMoreListener;
    private PlayClickListener mPlayListener;

    public ActivityArtistLeafScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observable slots, matching the cases 0 to 10 handled in
        // onFieldChange.
        super(bindingComponent, root, 11);
        // 16 is the total number of views. Each bound view is read from this array by its fixed
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[9];
        this.followButton = (android.widget.FrameLayout) bindings[3];
        // Clears the tag the layout set on this view to mark it for binding; the other tagged
        // views are cleared the same way.
        this.followButton.setTag(null);
        this.shuffleButton = (android.widget.ImageButton) bindings[5];
        this.shuffleButton.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[10];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerImage = (RoundedImageView) bindings[1];
        this.headerImage.setTag(null);
        // One RelativeLayout is exposed under two names, root and mainTabsParallaxContent.
        RelativeLayout relativelayout = (RelativeLayout) bindings[11];
        this.root = relativelayout;
        this.mainTabsParallaxContent = relativelayout;
        this.moreButton = (ImageButton) bindings[2];
        this.moreButton.setTag(null);
        this.followersText = (TextView) bindings[4];
        this.followersText.setTag(null);
        this.progressBar = (DownloadProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.playButton = (ImageButton) bindings[7];
        this.playButton.setTag(null);
        this.player = (android.widget.FrameLayout) bindings[15];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[13];
        this.toolbar = (Toolbar) bindings[8];
        this.toolbar.setTag(null);
        this.followersLabel = (TextView) bindings[12];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[14];
        // Here root is the constructor's View parameter, not the root field assigned above.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every bound view and
        // registers every observable.
        invalidateAll();
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other tag, including
     * null, makes equals fail and raises a RuntimeException.
     */
    public static ActivityArtistLeafScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_artist_leaf_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArtistLeafScreenBinding(bindingComponent, view);
    }

    /**
     * Overwrites the flags with 0x1000 instead of OR-ing. Every mask in executeBindings includes
     * that bit, so the next pass still re-reads every value and refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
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
                setModel((ArtistLeafBase) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets only the model bit 0x800. Every mask except the progress bar tint's includes that bit,
     * so a new model re-reads all eleven observables, re-registers each slot on the new model's
     * objects and re-points the listeners. Id 2 is the same variable id that setVariable accepts.
     */
    public void setModel(ArtistLeafBase model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelIsFollowing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelFollowerCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeModelProgress((ObservableInt) object, fieldId);
            case 4:
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeModelVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeModelIsPlaying((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModelIsDownloaded((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeModelIsEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the ten after it mark their own bit only for fieldId 0, returning true so
     * the base class schedules a rebind. Any other fieldId is ignored and returns false. The bits
     * double from 0x1 for slot 0 up to 0x400 for slot 10.
     */
    private boolean onChangeModelIsLoading(ObservableBoolean ModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsFollowing(ObservableBoolean ModelIsFollowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelFollowerCount(ObservableInt ModelFollowerCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelProgress(ObservableInt ModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelVisibility(ObservableInt ModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsPlaying(ObservableBoolean ModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsDownloaded(ObservableBoolean ModelIsDownloaded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<String> ModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsEnabled(ObservableBoolean ModelIsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the base class performs a scheduled rebind. Each value below is read only when its
     * mask meets the taken flags, and each view setter runs under the same mask, so views whose
     * inputs did not change keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableBoolean modelShuffleVisible = null;
        String modelNameGet = null;
        int modelFollowersTintGet = 0;
        int modelProgressVisibilityGet = 0;
        PlayClickListener ModelPlayClickAndroidViewViewOnClickListener = null;
        int modelMoreButtonViewGetVisibility = 0;
        int modelPlayButtonViewGetVisibility = 0;
        ArtistLeafBase model = this.model;
        String modelFollowersTextGet = null;
        DownloadClickListener ModelDownloadTrackClickAndroidViewViewOnClickListener = null;
        boolean modelIsDownloadTracks;
        FollowClickListener ModelFollowToggleClickAndroidViewViewOnClickListener;
        Drawable playButtonAndroidDrawableWrapperIcDownloadPlayButtonAndroidDrawableWrapperIcMyMusicTracksDownloadedWhite;
        MoreClickListener ModelMoreClickAndroidViewViewOnClickListener;
        boolean modelIsFollowEnabled;
        int progressBarProgress;
        ShuffleClickListener ModelPlayAllClickAndroidViewViewOnClickListener;
        boolean modelIsFollow;
        String modelSubTitleGet;

        // 0x1fff covers all thirteen bits. When none are set, the else branch only assigns
        // defaults and no setter below touches a view.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the slot bit OR the model bit 0x800 OR the full bit 0x1000. Example:
            // getHasTracks() turns true, so dirtyFlags is 0x1. Since 0x1 & 0x1801 is nonzero, the
            // value is read as true and shuffleButton becomes VISIBLE, while every block without
            // bit 0x1 is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (model != null) {
                    modelShuffleVisible = model.getHasTracks();
                }
                // Registers before reading, so slot 0 follows whichever observable the current
                // model returns, even when that is null.
                updateRegistration(0, modelShuffleVisible);

                // A null model or observable counts as false, which makes the button GONE, so it
                // takes no layout space.
                boolean modelIsButtonEnabled = (modelShuffleVisible != null) ? modelShuffleVisible.get() : false;
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (modelIsButtonEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                modelPlayButtonViewGetVisibility = ((modelIsButtonEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // Slot 1 reads isPlayVisible(). Its value drives moreButton's visibility, and
                // false or null gives GONE.
                ObservableBoolean modelMoreVisible = (((model) != null) ? model.isPlayVisible() : null);
                updateRegistration(1, modelMoreVisible);

                boolean modelIsMoreVisible = (((modelMoreVisible) != null) ? modelMoreVisible.get() : false);
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (modelIsMoreVisible) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                modelMoreButtonViewGetVisibility = ((modelIsMoreVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Listeners are rebuilt only for a new model or a full rebind, and only with a
            // non-null model. Otherwise the locals are null, which clears all five click listeners
            // when the 0x1800 setters run.
            if ((dirtyFlags & 0x1800L) != 0 && model != null) {
                ModelPlayAllClickAndroidViewViewOnClickListener = mShuffleListener;
                if (ModelPlayAllClickAndroidViewViewOnClickListener == null) {
                    ModelPlayAllClickAndroidViewViewOnClickListener = new ShuffleClickListener();
                    mShuffleListener = ModelPlayAllClickAndroidViewViewOnClickListener;
                }
                // setModel stores the model and returns the same instance, because the model is
                // non-null here.
                ModelPlayAllClickAndroidViewViewOnClickListener = ModelPlayAllClickAndroidViewViewOnClickListener.setModel(model);
                ModelFollowToggleClickAndroidViewViewOnClickListener = mFollowListener;
                if (ModelFollowToggleClickAndroidViewViewOnClickListener == null) {
                    ModelFollowToggleClickAndroidViewViewOnClickListener = new FollowClickListener();
                    mFollowListener = ModelFollowToggleClickAndroidViewViewOnClickListener;
                }
                ModelFollowToggleClickAndroidViewViewOnClickListener = ModelFollowToggleClickAndroidViewViewOnClickListener.setModel(model);
                ModelDownloadTrackClickAndroidViewViewOnClickListener = mDownloadListener;
                if (ModelDownloadTrackClickAndroidViewViewOnClickListener == null) {
                    ModelDownloadTrackClickAndroidViewViewOnClickListener = new DownloadClickListener();
                    mDownloadListener = ModelDownloadTrackClickAndroidViewViewOnClickListener;
                }
                ModelDownloadTrackClickAndroidViewViewOnClickListener = ModelDownloadTrackClickAndroidViewViewOnClickListener.setModel(model);
                ModelMoreClickAndroidViewViewOnClickListener = mMoreListener;
                if (ModelMoreClickAndroidViewViewOnClickListener == null) {
                    ModelMoreClickAndroidViewViewOnClickListener = new MoreClickListener();
                    mMoreListener = ModelMoreClickAndroidViewViewOnClickListener;
                }
                ModelMoreClickAndroidViewViewOnClickListener = ModelMoreClickAndroidViewViewOnClickListener.setModel(model);
                ModelPlayClickAndroidViewViewOnClickListener = mPlayListener;
                if (ModelPlayClickAndroidViewViewOnClickListener == null) {
                    ModelPlayClickAndroidViewViewOnClickListener = new PlayClickListener();
                    mPlayListener = ModelPlayClickAndroidViewViewOnClickListener;
                }
                ModelPlayClickAndroidViewViewOnClickListener = ModelPlayClickAndroidViewViewOnClickListener.setModel(model);
            }
            else {
                // These nulls reach the views only if a 0x1800 bit is set. An observable-only
                // change, say dirtyFlags 0x80, fails the 0x1800 check, so the installed listeners
                // stay as they are.
                ModelPlayClickAndroidViewViewOnClickListener = null;
                ModelMoreClickAndroidViewViewOnClickListener = null;
                ModelDownloadTrackClickAndroidViewViewOnClickListener = null;
                ModelFollowToggleClickAndroidViewViewOnClickListener = null;
                ModelPlayAllClickAndroidViewViewOnClickListener = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // Slot 2 supplies an int from getShuffleIcon(), applied as the end drawable tint
                // of followersText. It is 0 when the model or field is absent.
                ObservableInt modelFollowersTint = (((model) != null) ? model.getShuffleIcon() : null);
                updateRegistration(2, modelFollowersTint);
                if (modelFollowersTint != null) {
                    modelFollowersTintGet = modelFollowersTint.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // Slot 3's int from getDownloadProgressVisibility() is passed straight to
                // setVisibility, so it must hold a View visibility constant. A missing model
                // yields 0, which is View.VISIBLE.
                ObservableInt modelProgressVisibility = (((model) != null) ? model.getDownloadProgressVisibility() : null);
                updateRegistration(3, modelProgressVisibility);
                if (modelProgressVisibility != null) {
                    modelProgressVisibilityGet = modelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // Slot 4's string from getName() becomes the toolbar title, or null when absent.
                ObservableField<String> modelName = (((model) != null) ? model.getName() : null);
                updateRegistration(4, modelName);
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // Slot 5's int from getProgress() becomes the progress bar's progress, 0 by
                // default.
                ObservableInt modelProgressGet = (((model) != null) ? model.getProgress() : null);
                updateRegistration(5, modelProgressGet);
                progressBarProgress = (((modelProgressGet) != null) ? modelProgressGet.get() : 0);
            }
            else {
                progressBarProgress = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // Slot 6's value from getFollowSelected() sets followButton's selected state.
                ObservableBoolean modelFollowSelected = (((model) != null) ? model.getFollowSelected() : null);
                updateRegistration(6, modelFollowSelected);
                modelIsFollow = (((modelFollowSelected) != null) ? modelFollowSelected.get() : false);
            }
            else {
                modelIsFollow = false;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // Slot 7's value from getTracksDownloaded() drives both shuffleButton's selected
                // state and its icon.
                ObservableBoolean modelIsDownloaded = (((model) != null) ? model.getTracksDownloaded() : null);
                updateRegistration(7, modelIsDownloaded);

                modelIsDownloadTracks = (((modelIsDownloaded) != null) ? modelIsDownloaded.get() : false);
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (modelIsDownloadTracks) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // true picks the downloaded white icon, and false or null picks the download icon.
                // Both are resolved through shuffleButton's context.
                playButtonAndroidDrawableWrapperIcDownloadPlayButtonAndroidDrawableWrapperIcMyMusicTracksDownloadedWhite = ((modelIsDownloadTracks) ? (getDrawableFromResource(this.shuffleButton, R.drawable.wrapper_ic_my_music_tracks_downloaded_white)) : (getDrawableFromResource(this.shuffleButton, R.drawable.wrapper_ic_download)));
            }
            else {
                playButtonAndroidDrawableWrapperIcDownloadPlayButtonAndroidDrawableWrapperIcMyMusicTracksDownloadedWhite = null;
                modelIsDownloadTracks = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // Slot 8's string from getShuffleText() becomes the text of followersText.
                ObservableField<String> modelFollowersText = (((model) != null) ? model.getShuffleText() : null);
                updateRegistration(8, modelFollowersText);
                modelFollowersTextGet = (modelFollowersText != null) ? modelFollowersText.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // Slot 9's string from getImageUrl() is handed to ImageBindings.loadImage for
                // headerImage, or null when absent.
                ObservableField<String> modelImageUrl = (((model) != null) ? model.getImageUrl() : null);
                updateRegistration(9, modelImageUrl);
                modelSubTitleGet = (modelImageUrl != null) ? modelImageUrl.get() : null;
            }
            else {
                modelSubTitleGet = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // Slot 10's value from getFollowEnabled() enables followButton. It defaults to
                // false, so a null model disables the button.
                ObservableBoolean modelFollowEnabled = (((model) != null) ? model.getFollowEnabled() : null);
                updateRegistration(10, modelFollowEnabled);
                modelIsFollowEnabled = (((modelFollowEnabled) != null) ? modelFollowEnabled.get() : false);
            }
            else {
                modelIsFollowEnabled = false;
            }
        }
        else {
            ModelPlayClickAndroidViewViewOnClickListener = null;
            modelIsFollow = false;
            modelSubTitleGet = null;
            modelPlayButtonViewGetVisibility = 0;
            modelMoreButtonViewGetVisibility = 0;
            ModelMoreClickAndroidViewViewOnClickListener = null;
            playButtonAndroidDrawableWrapperIcDownloadPlayButtonAndroidDrawableWrapperIcMyMusicTracksDownloadedWhite = null;
            modelFollowersTextGet = null;
            ModelDownloadTrackClickAndroidViewViewOnClickListener = null;
            modelIsDownloadTracks = false;
            ModelFollowToggleClickAndroidViewViewOnClickListener = null;
            progressBarProgress = 0;
            ModelPlayAllClickAndroidViewViewOnClickListener = null;
            modelProgressVisibilityGet = 0;
            modelFollowersTintGet = 0;
            modelNameGet = null;
            modelIsFollowEnabled = false;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.followButton.setEnabled(modelIsFollowEnabled);
        }
        // Click wiring: followButton and playButton both reach the model's onPlayClick,
        // shuffleButton reaches onDownloadClick, moreButton reaches onMoreClick, and progressBar
        // reaches onCancelDownloadClick.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.followButton.setOnClickListener(ModelPlayClickAndroidViewViewOnClickListener);
            this.shuffleButton.setOnClickListener(ModelDownloadTrackClickAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(ModelMoreClickAndroidViewViewOnClickListener);
            this.progressBar.setOnClickListener(ModelFollowToggleClickAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(ModelPlayAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.followButton.setSelected(modelIsFollow);
        }
        // The selected state and the drawable come from the same value, so they are always set
        // together.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.shuffleButton.setSelected(modelIsDownloadTracks);
            ImageViewBindingAdapter.setImageDrawable(this.shuffleButton, playButtonAndroidDrawableWrapperIcDownloadPlayButtonAndroidDrawableWrapperIcMyMusicTracksDownloadedWhite);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.shuffleButton.setVisibility(modelPlayButtonViewGetVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ImageBindings.loadImage(this.headerImage, modelSubTitleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.moreButton.setVisibility(modelMoreButtonViewGetVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.followersText, modelFollowersTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindings.setDrawableEndTint(this.followersText, modelFollowersTintGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.progressBar.setProgress(progressBarProgress);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.progressBar.setVisibility(modelProgressVisibilityGet);
        }
        // The mask is 0x1000 alone because the tint is a fixed resource color. It is set on a full
        // rebind such as the first pass, not when the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.progressBar.setTintColor(getColorFromResource(this.progressBar, R.color.artist_leaf_screen_follow_text_color));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.toolbar.setTitle(modelNameGet);
        }
    }

    /**
     * setModel returns null for a null model, so the caller installs no listener. onClick
     * dereferences the held model, and in this binding setModel is only called with a non-null
     * model. Clicks go to onDownloadClick.
     */
    public static class DownloadClickListener implements View.OnClickListener {
        private ArtistLeafBase value;

        public DownloadClickListener setModel(ArtistLeafBase value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDownloadClick(view);
        }
    }

    /**
     * Same pattern as the class above; clicks go to the model's onCancelDownloadClick.
     */
    public static class FollowClickListener implements View.OnClickListener {
        private ArtistLeafBase value;

        public FollowClickListener setModel(ArtistLeafBase value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCancelDownloadClick(view);
        }
    }

    /**
     * Same pattern; clicks go to the model's onMoreClick.
     */
    public static class MoreClickListener implements View.OnClickListener {
        private ArtistLeafBase value;

        public MoreClickListener setModel(ArtistLeafBase value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMoreClick(view);
        }
    }

    /**
     * Same pattern; clicks go to the model's onPlayClick. This instance is installed on
     * followButton.
     */
    public static class PlayClickListener implements View.OnClickListener {
        private ArtistLeafBase value;

        public PlayClickListener setModel(ArtistLeafBase value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onPlayClick(view);
        }
    }

    /**
     * Same pattern, and it also calls onPlayClick. This instance is installed on playButton.
     */
    public static class ShuffleClickListener implements View.OnClickListener {
        private ArtistLeafBase value;

        public ShuffleClickListener setModel(ArtistLeafBase value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onPlayClick(view);
        }
    }
}
