/*
 * Binds the player layout's views to a PlayerViewModel. The constructor maps the inflated view
 * tree into typed fields. executeBindings copies the model's observable values and click handlers
 * onto those views. Changes arrive two ways: setPlayer marks bit 17 of the shared mDirtyFlags
 * mask, and each observable registered in slots 0–16 marks its own bit through onFieldChange. A
 * binding pass snapshots and clears that mask under the instance lock, then refreshes only the
 * views whose bits are set; bit 18, set by invalidateAll, selects every view.
 */
package com.dorrazo.dorrazo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RepeatStateImageView;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.dorrazo.dorrazo.player.PlayerViewModel;
import com.dorrazo.dorrazo.player.waves.WaveformView;
import com.brirario.domain.player.video.RepeatMode;

/**
 * Setters here only record dirty bits and call requestRebind. Views change only inside
 * executeBindings, so a setter's effect shows after the next binding pass, not at once.
 */
public class PlayerComponentBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null and resolves nothing
     * through includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 20–25. These views carry no binding tag, which is why
     * the constructor never calls setTag(null) on them, unlike the tagged views in slots 0–19.
     */
    private static final SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads from the mapBindings
        // array for that view. A mismatch casts the wrong view and throws at construction.
        sViewsWithIds.put(R.id.track_img, 20);
        sViewsWithIds.put(R.id.controls, 21);
        sViewsWithIds.put(R.id.player_panel, 22);
        sViewsWithIds.put(R.id.song_information_container, 23);
        sViewsWithIds.put(R.id.play_controls_container, 24);
        sViewsWithIds.put(R.id.player_seek_bar, 25);
    }
    // views
    public final ImageButton addToLibraryButton;
    public final TextView subtitleText;
    public final ImageButton moreButton;
    public final FrameLayout frameContainer;
    public final RelativeLayout rootLayout;
    public final ImageButton previousButton;
    public final ImageButton optionsButton;
    /**
     * controlsContainer is slot 0. Like artworkImage, seekBar, elapsedText and durationText, it
     * stays private because only executeBindings drives it.
     */
    private final RelativeLayout controlsContainer;
    private final ImageView artworkImage;
    private final SeekBar seekBar;
    private final TextView elapsedText;
    private final TextView durationText;
    public final LinearLayout playControlsContainer;
    public final ImageButton shuffleButton;
    public final ImageButton skipNextButton;
    public final RepeatStateImageView repeatStateButton;
    public final RadioButton favoriteButton;
    public final LinearLayout playerPanel;
    public final ImageButton playPauseButton;
    public final LinearLayout seekBarContainer;
    public final ImageButton infoButton;
    public final ImageButton overflowButton;
    public final RelativeLayout songInfoContainer;
    public final TextView titleText;
    public final SquareLayout trackImageContainer;
    public final WaveformView waveformView;
    // variables
    private com.dorrazo.dorrazo.player.PlayerViewModel player;
    /**
     * Listener holders are created lazily on the first pass that has a non-null player, then
     * reused. Later passes only swap the model inside them through setPlayer.
     */
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.PreviousClickListener previousListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.RepeatClickListener repeatListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.ShuffleClickListener shuffleListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.FavoriteClickListener favoriteListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.OverflowClickListener overflowListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.MoreClickListener moreListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.SkipNextClickListener skipNextListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.InfoClickListener infoListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.AddToLibraryClickListener addToLibraryListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.PlayPauseClickListener playPauseListener;
    private com.dorrazo.dorrazo.databinding.PlayerComponentBinding.OptionsClickListener optionsListener;

    /**
     * The 17 passed up is the number of observable slots (0–16) used by updateRegistration and
     * onFieldChange. The 26 given to mapBindings is the number of view slots (0–25) cast below.
     */
    public PlayerComponentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 17);
        // mapBindings walks the tree under root once. It fills slots 0–19 from binding tags and
        // slots 20–25 from the sViewsWithIds ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addToLibraryButton = (ImageButton) bindings[13];
        // Clears the binding tag the layout stored on this view once its slot has been read. Views
        // found through the id map (slots 20–25) skip this step.
        this.addToLibraryButton.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.moreButton = (ImageButton) bindings[19];
        this.moreButton.setTag(null);
        this.frameContainer = (FrameLayout) bindings[21];
        this.rootLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.previousButton = (ImageButton) bindings[9];
        this.previousButton.setTag(null);
        this.optionsButton = (ImageButton) bindings[14];
        this.optionsButton.setTag(null);
        this.controlsContainer = (RelativeLayout) bindings[0];
        this.controlsContainer.setTag(null);
        this.artworkImage = (ImageView) bindings[1];
        this.artworkImage.setTag(null);
        this.seekBar = (SeekBar) bindings[16];
        this.seekBar.setTag(null);
        this.elapsedText = (TextView) bindings[17];
        this.elapsedText.setTag(null);
        this.durationText = (TextView) bindings[18];
        this.durationText.setTag(null);
        this.playControlsContainer = (LinearLayout) bindings[24];
        this.shuffleButton = (ImageButton) bindings[5];
        this.shuffleButton.setTag(null);
        this.skipNextButton = (ImageButton) bindings[6];
        this.skipNextButton.setTag(null);
        this.repeatStateButton = (RepeatStateImageView) bindings[8];
        this.repeatStateButton.setTag(null);
        this.favoriteButton = (RadioButton) bindings[7];
        this.favoriteButton.setTag(null);
        this.playerPanel = (LinearLayout) bindings[22];
        this.playPauseButton = (ImageButton) bindings[4];
        this.playPauseButton.setTag(null);
        this.seekBarContainer = (LinearLayout) bindings[25];
        this.infoButton = (ImageButton) bindings[12];
        this.infoButton.setTag(null);
        this.overflowButton = (ImageButton) bindings[15];
        this.overflowButton.setTag(null);
        this.songInfoContainer = (RelativeLayout) bindings[23];
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.trackImageContainer = (SquareLayout) bindings[20];
        this.waveformView = (WaveformView) bindings[2];
        this.waveformView.setTag(null);
        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        // Leaves only bit 18 set, so the first pass runs every block, including the night-mode
        // setup that no other bit reaches.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Every update block's mask includes 0x40000, so bit 18 alone reaches
     * all of them. Example: 0x60001 & 0x40000 is nonzero, so the shuffle-on state is re-read even
     * though bit 0 is clear.
     */
    public void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR, so pending bits are replaced. Nothing is lost, because bit
                // 18 already selects every block those bits could select.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit in mDirtyFlags is set. It reads under the same lock
        // executeBindings uses to clear the mask.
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
        // Only variable id 2, the player, is handled. Its value must be a PlayerViewModel or null;
        // any other type makes the cast throw ClassCastException.
        switch (variableId) {
            case 2:
                setPlayer((com.dorrazo.dorrazo.player.PlayerViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the new model and marks bit 17. Every block's mask includes 0x20000, so the next pass
     * re-reads all observables from this model, re-registers slots 0–16 and rebuilds every click
     * listener.
     */
    public void setPlayer(com.dorrazo.dorrazo.player.PlayerViewModel player) {
        this.player = player;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that property 2 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        // Only schedules a pass; the views keep showing the old model until executeBindings runs.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered in slot localFieldId fires. Slot
        // numbers must stay in step with the updateRegistration calls in executeBindings, or the
        // wrong bit gets marked. Returning true requests a rebind; an unknown slot returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRepeatState((android.databinding.ObservableField<RepeatMode>) object, fieldId);
            case 2 :
                return onChangeSkipNextEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMoreVisibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAddToLibrary((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayPause((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFavoriteEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeInfoVisibility((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMax((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeProgress((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeDuration((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeElapsed((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeSeekEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeArtwork((android.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeRepeatEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 marks bit 0x1, which the 0x60001 block tests to re-read favoriteButton's checked
     * state. Only fieldId 0 counts here and in the sixteen handlers below; any other fieldId
     * returns false and leaves the mask unchanged.
     */
    private boolean onChangeFavorite(android.databinding.ObservableBoolean favorite, int fieldId) {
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
    /**
     * Slot 1 marks bit 0x2, tested by the 0x60002 block that passes a RepeatMode to
     * repeatStateButton.
     */
    private boolean onChangeRepeatState(android.databinding.ObservableField<RepeatMode> repeatState, int fieldId) {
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
    /**
     * Slot 2 marks bit 0x4, which drives skipNextButton's enabled state.
     */
    private boolean onChangeSkipNextEnabled(android.databinding.ObservableBoolean skipNextEnabled, int fieldId) {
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
    /**
     * Slot 3 marks bit 0x8, which drives the text of titleText.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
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
    /**
     * Slot 4 marks bit 0x10, which drives moreButton's visibility.
     */
    private boolean onChangeMoreVisibility(android.databinding.ObservableInt moreVisibility, int fieldId) {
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
    /**
     * Slot 5 marks bit 0x20, which re-selects the addToLibraryButton drawable. Each change costs a
     * drawable lookup on the next pass.
     */
    private boolean onChangeAddToLibrary(android.databinding.ObservableBoolean addToLibrary, int fieldId) {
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
    /**
     * Slot 6 marks bit 0x40, which chooses between the pause and play-arrow drawables for
     * playPauseButton.
     */
    private boolean onChangePlayPause(android.databinding.ObservableBoolean playPause, int fieldId) {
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
    /**
     * Slot 7 marks bit 0x80, which drives favoriteButton's enabled state. That state is kept apart
     * from its checked state in slot 0.
     */
    private boolean onChangeFavoriteEnabled(android.databinding.ObservableBoolean favoriteEnabled, int fieldId) {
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
    /**
     * Slot 8 marks bit 0x100, which drives the text of subtitleText.
     */
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> subtitle, int fieldId) {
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
    /**
     * Slot 9 marks bit 0x200, which drives infoButton's visibility.
     */
    private boolean onChangeInfoVisibility(android.databinding.ObservableInt infoVisibility, int fieldId) {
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
     * Slot 10 marks bit 0x400, which re-applies the seek bar's maximum.
     */
    private boolean onChangeMax(android.databinding.ObservableInt max, int fieldId) {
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
     * Slot 11 marks bit 0x800. Only the seek bar progress is refreshed, so frequent progress ticks
     * touch no other view.
     */
    private boolean onChangeProgress(android.databinding.ObservableInt progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 marks bit 0x1000, which drives the text of durationText.
     */
    private boolean onChangeDuration(android.databinding.ObservableField<String> duration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 marks bit 0x2000, which drives the text of elapsedText.
     */
    private boolean onChangeElapsed(android.databinding.ObservableField<String> elapsed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 marks bit 0x4000, which drives the seek bar's enabled state.
     */
    private boolean onChangeSeekEnabled(android.databinding.ObservableBoolean seekEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 marks bit 0x8000, which re-runs image loading for artworkImage.
     */
    private boolean onChangeArtwork(android.databinding.ObservableField<String> artwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 marks bit 0x10000, tested by the 0x70000 block for repeatStateButton's enabled
     * state.
     */
    private boolean onChangeRepeatEnabled(android.databinding.ObservableBoolean repeatEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives during this
        // pass sets a fresh bit in mDirtyFlags and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when player is null. That
        // means empty texts, visibility 0 (View.VISIBLE), zero max and progress, and unchecked,
        // disabled buttons.
        boolean favoriteGet = false;
        // The field is read once, so the whole pass works on one model even if setPlayer runs
        // meanwhile.
        com.dorrazo.dorrazo.player.PlayerViewModel player = this.player;
        RepeatMode repeatStateGet = null;
        boolean skipNextEnabledGet = false;
        java.lang.String titleGet = null;
        int moreVisibilityGet = 0;
        Drawable addToLibraryHasAddedToLibraryButtonAddToLibraryAddedToLibraryButtonAddToLibraryDrawableWrapperIcAddedToLibraryButtonGetDrawableAddToLibraryButtonDrawableWrapperIcAddToLibrary = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.PreviousClickListener playerOnPlayPauseClickAndroidCompatViewViewPreviousListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.RepeatClickListener playerOnRepeatClickAndroidCompatViewViewRepeatListenerSetPlayerPlayer = null;
        Drawable playPauseDrawable = null;
        boolean shuffleEnabledGet = false;
        java.lang.String subtitleGet = null;
        int saveVisibilityGet = 0;
        int maxGet = 0;
        int progressGet = 0;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.AddToLibraryClickListener playerOnSaveToMyMusicClickAndroidCompatViewViewAddToLibraryListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.PlayPauseClickListener playerOnNextClickAndroidCompatViewViewPlayPauseListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.InfoClickListener playerOnAddToPlaylistClickAndroidCompatViewViewInfoListenerSetPlayerPlayer = null;
        java.lang.String durationGet = null;
        java.lang.String currentTimeGet = null;
        boolean playEnabledGet = false;
        java.lang.String coverArtGet = null;
        boolean repeatEnabledGet = false;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.MoreClickListener playerOnKaraokeClickAndroidCompatViewViewMoreListenerSetPlayerPlayer = null;
        SeekBar.OnSeekBarChangeListener playerSeekBarListener = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.OverflowClickListener playerOnShareClickAndroidCompatViewViewOverflowListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.FavoriteClickListener playerOnSaveClickAndroidCompatViewViewFavoriteListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.ShuffleClickListener playerOnPreviousClickAndroidCompatViewViewShuffleListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.SkipNextClickListener playerOnSkipNextClickAndroidCompatViewViewSkipNextListenerSetPlayerPlayer = null;
        com.dorrazo.dorrazo.databinding.PlayerComponentBinding.OptionsClickListener playerOnRbtClickAndroidCompatViewViewOptionsListenerSetPlayerPlayer = null;


        // 0x7ffff covers bits 0–18. When none of them is set, nothing is read, and every update
        // block below is skipped as well.
        if ((dirtyFlags & 0x7ffffL) != 0) {



                // Tests bits 17 and 18 only. Click listeners and the seek bar listener are rebuilt
                // when the model changes or on a full refresh, never for a single observable
                // change.
                if (((dirtyFlags & 0x60000L) != 0)) {
                        // With a null model every listener local stays null, so the views below
                        // get null click listeners and their clicks do nothing.
                        if (player != null) {
                            // read player::onPlayPauseClick(android.view.View)
                            playerOnPlayPauseClickAndroidCompatViewViewPreviousListenerSetPlayerPlayer = (previousListener == null) ? (previousListener = new PreviousClickListener()) : previousListener;
                            // For a non-null model setPlayer returns the holder itself, so each
                            // button keeps one cached instance across passes.
                            playerOnPlayPauseClickAndroidCompatViewViewPreviousListenerSetPlayerPlayer = playerOnPlayPauseClickAndroidCompatViewViewPreviousListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onRepeatClick(android.view.View)
                        playerOnRepeatClickAndroidCompatViewViewRepeatListenerSetPlayerPlayer = (repeatListener == null) ? (repeatListener = new RepeatClickListener()) : repeatListener;
                        playerOnRepeatClickAndroidCompatViewViewRepeatListenerSetPlayerPlayer = playerOnRepeatClickAndroidCompatViewViewRepeatListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onPreviousClick(android.view.View)
                        playerOnPreviousClickAndroidCompatViewViewShuffleListenerSetPlayerPlayer = (shuffleListener == null) ? (shuffleListener = new ShuffleClickListener()) : shuffleListener;
                        playerOnPreviousClickAndroidCompatViewViewShuffleListenerSetPlayerPlayer = playerOnPreviousClickAndroidCompatViewViewShuffleListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onShuffleClick(android.view.View)
                        playerOnSaveClickAndroidCompatViewViewFavoriteListenerSetPlayerPlayer = (favoriteListener == null) ? (favoriteListener = new FavoriteClickListener()) : favoriteListener;
                        playerOnSaveClickAndroidCompatViewViewFavoriteListenerSetPlayerPlayer = playerOnSaveClickAndroidCompatViewViewFavoriteListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onShareClick(android.view.View)
                        playerOnShareClickAndroidCompatViewViewOverflowListenerSetPlayerPlayer = (overflowListener == null) ? (overflowListener = new OverflowClickListener()) : overflowListener;
                        playerOnShareClickAndroidCompatViewViewOverflowListenerSetPlayerPlayer = playerOnShareClickAndroidCompatViewViewOverflowListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onKaraokeClick(android.view.View)
                        playerOnKaraokeClickAndroidCompatViewViewMoreListenerSetPlayerPlayer = (moreListener == null) ? (moreListener = new MoreClickListener()) : moreListener;
                        playerOnKaraokeClickAndroidCompatViewViewMoreListenerSetPlayerPlayer = playerOnKaraokeClickAndroidCompatViewViewMoreListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onSkipNextClick(android.view.View)
                        playerOnSkipNextClickAndroidCompatViewViewSkipNextListenerSetPlayerPlayer = (skipNextListener == null) ? (skipNextListener = new SkipNextClickListener()) : skipNextListener;
                        playerOnSkipNextClickAndroidCompatViewViewSkipNextListenerSetPlayerPlayer = playerOnSkipNextClickAndroidCompatViewViewSkipNextListenerSetPlayerPlayer.setPlayer(player);
                        // read player.getSeekBarListener
                        playerSeekBarListener = player.getSeekBarListener();
                        // read player::onAddToPlaylistClick(android.view.View)
                        playerOnAddToPlaylistClickAndroidCompatViewViewInfoListenerSetPlayerPlayer = (infoListener == null) ? (infoListener = new InfoClickListener()) : infoListener;
                        playerOnAddToPlaylistClickAndroidCompatViewViewInfoListenerSetPlayerPlayer = playerOnAddToPlaylistClickAndroidCompatViewViewInfoListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onSaveToMyMusicClick(android.view.View)
                        playerOnSaveToMyMusicClickAndroidCompatViewViewAddToLibraryListenerSetPlayerPlayer = (addToLibraryListener == null) ? (addToLibraryListener = new AddToLibraryClickListener()) : addToLibraryListener;
                        playerOnSaveToMyMusicClickAndroidCompatViewViewAddToLibraryListenerSetPlayerPlayer = playerOnSaveToMyMusicClickAndroidCompatViewViewAddToLibraryListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onPlayPauseClick(android.view.View)
                        playerOnNextClickAndroidCompatViewViewPlayPauseListenerSetPlayerPlayer = (playPauseListener == null) ? (playPauseListener = new PlayPauseClickListener()) : playPauseListener;
                        playerOnNextClickAndroidCompatViewViewPlayPauseListenerSetPlayerPlayer = playerOnNextClickAndroidCompatViewViewPlayPauseListenerSetPlayerPlayer.setPlayer(player);
                        // read player::onRbtClick(android.view.View)
                        playerOnRbtClickAndroidCompatViewViewOptionsListenerSetPlayerPlayer = (optionsListener == null) ? (optionsListener = new OptionsClickListener()) : optionsListener;
                        playerOnRbtClickAndroidCompatViewViewOptionsListenerSetPlayerPlayer = playerOnRbtClickAndroidCompatViewViewOptionsListenerSetPlayerPlayer.setPlayer(player);
                    }
                }
            // Every block from here follows one pattern: test its own bit together with 0x60000,
            // register the observable in its slot, then read it. Example: 0x60001 runs when bit 0
            // (slot 0 fired), bit 17 (new model) or bit 18 (full refresh) is set.
            if ((dirtyFlags & 0x60001L) != 0) {


                        // read player.getShuffleOn
                        android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getShuffleOn() : null;
                    // updateRegistration swaps the observable watched in slot 0 for this one.
                    // Passing null when there is no model drops the old registration, so a
                    // replaced model can no longer mark bits here.
                    updateRegistration(0, registerTarget);


                    // Guards against both a null model and a getter that returns null; either way
                    // the local keeps its default.
                    if (registerTarget != null) {
                        // read player.getShuffleOn.get()
                        favoriteGet = registerTarget.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {


                        // read player.getRepeatMode
                        android.databinding.ObservableField<RepeatMode> registerTarget = (player != null) ? player.getRepeatMode() : null;
                    // The slot index here must match case 1 in onFieldChange, which marks bit 0x2.
                    updateRegistration(1, registerTarget);


                    if (registerTarget != null) {
                        // read player.getRepeatMode.get()
                        repeatStateGet = registerTarget.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                // read player.getSeekEnabled()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getSeekEnabled() : null;
                // Slot 2's value feeds skipNextButton.setEnabled further down.
                updateRegistration(2, registerTarget);


                if (registerTarget != null) {
                    // read player.getSeekEnabled().get()
                    skipNextEnabledGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {


                        // read player.getTrackTitle
                        android.databinding.ObservableField<String> registerTarget = (player != null) ? player.getTrackTitle() : null;
                    updateRegistration(3, registerTarget);


                    if (registerTarget != null) {
                        // read player.getTrackTitle.get()
                        titleGet = registerTarget.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                // read player.getRbtVisibility()
                android.databinding.ObservableInt registerTarget = (player != null) ? player.getRbtVisibility() : null;
                // The int read here goes unchanged to moreButton.setVisibility.
                updateRegistration(4, registerTarget);


                if (registerTarget != null) {
                    // read player.getRbtVisibility().get()
                    moreVisibilityGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                // read player.getLoading()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getInLibrary() : null;
                // Slot 5 watches player.getInLibrary(); its boolean picks between the two
                // drawables below.
                updateRegistration(5, registerTarget);

                // read player.getLoading().get()
                boolean playerLoadingGet = false;
                if (registerTarget != null) {
                    playerLoadingGet = registerTarget.get();
                }

                // read (player.getLoading().get()) ? (@drawable/wrapper_ic_added_to_library) : (@drawable/wrapper_ic_add_to_library)
                if((dirtyFlags & 0x60020L) != 0) {
                    if(playerLoadingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // true gives wrapper_ic_added_to_library; false, including when there is no model,
                // gives wrapper_ic_add_to_library. getDrawableFromResource resolves the drawable
                // through addToLibraryButton's context.
                addToLibraryHasAddedToLibraryButtonAddToLibraryAddedToLibraryButtonAddToLibraryDrawableWrapperIcAddedToLibraryButtonGetDrawableAddToLibraryButtonDrawableWrapperIcAddToLibrary = playerLoadingGet ? getDrawableFromResource(addToLibraryButton, R.drawable.wrapper_ic_added_to_library) : getDrawableFromResource(addToLibraryButton, R.drawable.wrapper_ic_add_to_library);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                // read player.getPlaying()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getPlaying() : null;
                updateRegistration(6, registerTarget);

                // read player.getPlaying().get()
                boolean playerPlayingGet = false;
                if (registerTarget != null) {
                    playerPlayingGet = registerTarget.get();
                }

                // read (player.getPlaying().get()) ? (@drawable/ic_pause) : (@drawable/ic_play_arrow)
                if((dirtyFlags & 0x60040L) != 0) {
                    if(playerPlayingGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // true shows ic_pause; false, or no model, shows ic_play_arrow. A new Drawable is
                // fetched on every pass that reaches this block.
                playPauseDrawable = playerPlayingGet ? getDrawableFromResource(playPauseButton, R.drawable.ic_pause) : getDrawableFromResource(playPauseButton, R.drawable.ic_play_arrow);
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                // read player.getShuffleEnabled()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getShuffleEnabled() : null;
                // Slot 7 feeds favoriteButton.setEnabled, which is applied further down.
                updateRegistration(7, registerTarget);


                if (registerTarget != null) {
                    // read player.getShuffleEnabled().get()
                    shuffleEnabledGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                // read player.getArtistName()
                android.databinding.ObservableField<String> registerTarget = (player != null) ? player.getArtistName() : null;
                // Slot 8's string, possibly null, becomes the subtitle text.
                updateRegistration(8, registerTarget);


                if (registerTarget != null) {
                    // read player.getArtistName().get()
                    subtitleGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                // read player.getSaveVisibility()
                android.databinding.ObservableInt registerTarget = (player != null) ? player.getSaveVisibility() : null;
                // The int read here goes unchanged to infoButton.setVisibility.
                updateRegistration(9, registerTarget);


                if (registerTarget != null) {
                    // read player.getSaveVisibility().get()
                    saveVisibilityGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                // read player.getMaxProgress()
                android.databinding.ObservableInt registerTarget = (player != null) ? player.getMaxProgress() : null;
                updateRegistration(10, registerTarget);


                if (registerTarget != null) {
                    // read player.getMaxProgress().get()
                    maxGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                // read player.getProgress()
                android.databinding.ObservableInt registerTarget = (player != null) ? player.getProgress() : null;
                // Progress has its own slot apart from max, so a tick that changes only progress
                // leaves the maximum untouched.
                updateRegistration(11, registerTarget);


                if (registerTarget != null) {
                    // read player.getProgress().get()
                    progressGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                // read player.getDuration()
                android.databinding.ObservableField<String> registerTarget = (player != null) ? player.getDuration() : null;
                // The duration is read as a ready-made String; this class does no time formatting.
                updateRegistration(12, registerTarget);


                if (registerTarget != null) {
                    // read player.getDuration().get()
                    durationGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                // read player.getCurrentTime()
                android.databinding.ObservableField<String> registerTarget = (player != null) ? player.getCurrentTime() : null;
                // The elapsed time is likewise a ready-made String from the model.
                updateRegistration(13, registerTarget);


                if (registerTarget != null) {
                    // read player.getCurrentTime().get()
                    currentTimeGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                // read player.getPlayEnabled()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getPlayEnabled() : null;
                updateRegistration(14, registerTarget);


                if (registerTarget != null) {
                    // read player.getPlayEnabled().get()
                    playEnabledGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                // read player.getCoverArt()
                android.databinding.ObservableField<String> registerTarget = (player != null) ? player.getCoverArt() : null;
                // The cover art value is a String passed on to ImageBindings. It stays null when
                // there is no model or no value.
                updateRegistration(15, registerTarget);


                if (registerTarget != null) {
                    // read player.getCoverArt().get()
                    coverArtGet = registerTarget.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                // read player.getRepeatEnabled()
                android.databinding.ObservableBoolean registerTarget = (player != null) ? player.getRepeatEnabled() : null;
                // Bit 16 combined with 0x60000 gives the mask 0x70000.
                updateRegistration(16, registerTarget);


                if (registerTarget != null) {
                    // read player.getRepeatEnabled().get()
                    repeatEnabledGet = registerTarget.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {

            // All click targets are replaced together, so no button keeps a holder tied to a
            // previous model.
            this.addToLibraryButton.setOnClickListener(playerOnSaveToMyMusicClickAndroidCompatViewViewAddToLibraryListenerSetPlayerPlayer);
            this.moreButton.setOnClickListener(playerOnKaraokeClickAndroidCompatViewViewMoreListenerSetPlayerPlayer);
            this.previousButton.setOnClickListener(playerOnPlayPauseClickAndroidCompatViewViewPreviousListenerSetPlayerPlayer);
            this.optionsButton.setOnClickListener(playerOnRbtClickAndroidCompatViewViewOptionsListenerSetPlayerPlayer);
            // SeekBarBindings.setSeekBarListener receives null when there is no model.
            SeekBarBindings.setSeekBarListener(this.seekBar, playerSeekBarListener);
            this.shuffleButton.setOnClickListener(playerOnPreviousClickAndroidCompatViewViewShuffleListenerSetPlayerPlayer);
            this.skipNextButton.setOnClickListener(playerOnSkipNextClickAndroidCompatViewViewSkipNextListenerSetPlayerPlayer);
            this.repeatStateButton.setOnClickListener(playerOnRepeatClickAndroidCompatViewViewRepeatListenerSetPlayerPlayer);
            this.favoriteButton.setOnClickListener(playerOnSaveClickAndroidCompatViewViewFavoriteListenerSetPlayerPlayer);
            this.playPauseButton.setOnClickListener(playerOnNextClickAndroidCompatViewViewPlayPauseListenerSetPlayerPlayer);
            this.infoButton.setOnClickListener(playerOnAddToPlaylistClickAndroidCompatViewViewInfoListenerSetPlayerPlayer);
            this.overflowButton.setOnClickListener(playerOnShareClickAndroidCompatViewViewOverflowListenerSetPlayerPlayer);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Applies the drawable chosen in the 0x60020 block through
            // ImageViewBindingAdapter.setImageDrawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addToLibraryButton, addToLibraryHasAddedToLibraryButtonAddToLibraryAddedToLibraryButtonAddToLibraryDrawableWrapperIcAddedToLibraryButtonGetDrawableAddToLibraryButtonDrawableWrapperIcAddToLibrary);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // The raw int from the model goes to setVisibility, so it should be 0, 4 or 8
            // (VISIBLE, INVISIBLE or GONE).
            this.moreButton.setVisibility(moreVisibilityGet);
        }
        // Only bit 18 reaches this block, so night-mode attachment runs on the first pass and
        // after invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            // ViewBindings.attachNightMode gets an integer resource read on each full refresh.
            // rootLayout and waveformView use two different integer resources.
            ViewBindings.attachNightMode(this.rootLayout, this.rootLayout.getResources().getInteger(R.integer.theme_command_player_controls));
            ViewBindings.attachNightMode(this.waveformView, this.waveformView.getResources().getInteger(R.integer.theme_command_player_waves));
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Runs on bits 15, 17 or 18; a null coverArtGet is passed through as it is.
            ImageBindings.loadImage(this.artworkImage, coverArtGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // The seek bar's enabled state comes from slot 14.
            this.seekBar.setEnabled(playEnabledGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // Max is applied before progress in the same pass, because SeekBar clamps progress to
            // the current max. Example: old max 100, new max 300, progress 250 — with max set
            // first, 250 stays; in the reverse order it would be clamped to 100.
            this.seekBar.setMax(maxGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // SeekBarBindingAdapter.setProgress only calls setProgress when the bar's current
            // value differs.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progressGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so repeated identical ticks do no work.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.elapsedText, currentTimeGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // skipNextButton's enabled state comes from slot 2.
            this.skipNextButton.setEnabled(skipNextEnabledGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Enabled state and repeat state come from separate slots (16 and 1), and either can
            // change without the other.
            this.repeatStateButton.setEnabled(repeatEnabledGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // RepeatStateImageView.setRepeatState receives null when there is no model or no
            // value.
            this.repeatStateButton.setRepeatState(repeatStateGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.favoriteButton.setEnabled(shuffleEnabledGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value fires no checked-change callbacks.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteButton, favoriteGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Applies the drawable chosen in the 0x60040 block.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, playPauseDrawable);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // infoButton's visibility comes from slot 9, with the same constants as moreButton.
            this.infoButton.setVisibility(saveVisibilityGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // titleText shows the slot 3 string; a null clears it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): player.getShuffleOn
        flag 1 (0x2L): player.getRepeatMode
        flag 2 (0x4L): player.getSeekEnabled
        flag 3 (0x8L): player.getTrackTitle
        flag 4 (0x10L): player.getRbtVisibility
        flag 5 (0x20L): player.getLoading
        flag 6 (0x40L): player.getPlaying
        flag 7 (0x80L): player.getShuffleEnabled
        flag 8 (0x100L): player.getArtistName
        flag 9 (0x200L): player.getSaveVisibility
        flag 10 (0x400L): player.getMaxProgress
        flag 11 (0x800L): player.getProgress
        flag 12 (0x1000L): player.getDuration
        flag 13 (0x2000L): player.getCurrentTime
        flag 14 (0x4000L): player.getPlayEnabled
        flag 15 (0x8000L): player.getCoverArt
        flag 16 (0x10000L): player.getRepeatEnabled
        flag 17 (0x20000L): player
        flag 18 (0x40000L): null
        flag 19 (0x80000L): player.getLoading()?(@drawable/wrapper_ic_added_to_library):(@drawable/wrapper_ic_add_to_library)
        flag 20 (0x100000L): player.getLoading()?(@drawable/wrapper_ic_added_to_library):(@drawable/wrapper_ic_add_to_library)
        flag 21 (0x200000L): player.getPlaying()?@drawable/ic_pause:@drawable/ic_play_arrow
        flag 22 (0x400000L): player.getPlaying()?@drawable/ic_pause:@drawable/ic_play_arrow
    flag mapping end*/

    public static PlayerComponentBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlayerComponentBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates player_component_layout and returns the binding DataBindingUtil creates for it;
        // attachToRoot follows LayoutInflater's rules.
        return (PlayerComponentBinding)android.databinding.DataBindingUtil.<PlayerComponentBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.player_component_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the view must be this layout's root, identified by
     * its tag.
     */
    public static PlayerComponentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check view tag for correct layout match
        final Object tag = view.getTag();
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if(!"layout/player_component_layout_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the view tree and schedules the first full pass through invalidateAll.
        return new PlayerComponentBinding(bindingComponent, view);
    }
    /**
     * Holds a model and forwards the click it receives to one of the model's handlers.
     * executeBindings attaches this holder to previousButton.
     */
    public static class PreviousClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        /**
         * Returns null for a null model, so the caller attaches no listener; otherwise returns
         * this. The ten holders below use the same rule.
         */
        public PreviousClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // player is non-null while this holder is attached. executeBindings only calls
            // setPlayer with a non-null model and clears the listener otherwise.
            this.player.onPlayPauseClick(arg0);
        }
    }
    /**
     * Attached to shuffleButton by executeBindings.
     */
    public static class ShuffleClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public ShuffleClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onPreviousClick(arg0);
        }
    }
    /**
     * Attached to repeatStateButton; clicks go to the model's onRepeatClick.
     */
    public static class RepeatClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public RepeatClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onRepeatClick(arg0);
        }
    }
    /**
     * Attached to favoriteButton by executeBindings.
     */
    public static class FavoriteClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public FavoriteClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onShuffleClick(arg0);
        }
    }
    /**
     * Attached to overflowButton; clicks go to the model's onShareClick.
     */
    public static class OverflowClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public OverflowClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onShareClick(arg0);
        }
    }
    /**
     * Attached to moreButton; clicks go to the model's onKaraokeClick.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public MoreClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onKaraokeClick(arg0);
        }
    }
    /**
     * Attached to skipNextButton; clicks go to the model's onNextClick.
     */
    public static class SkipNextClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public SkipNextClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onNextClick(arg0);
        }
    }
    /**
     * Attached to infoButton; clicks go to the model's onAddToPlaylistClick.
     */
    public static class InfoClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public InfoClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onAddToPlaylistClick(arg0);
        }
    }
    /**
     * Attached to addToLibraryButton; clicks go to the model's onSaveToMyMusicClick.
     */
    public static class AddToLibraryClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public AddToLibraryClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onSaveToMyMusicClick(arg0);
        }
    }
    /**
     * Attached to playPauseButton; clicks go to the model's onPlayPauseClick.
     */
    public static class PlayPauseClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public PlayPauseClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onPlayPauseClick(arg0);
        }
    }
    /**
     * Attached to optionsButton; clicks go to the model's onRbtClick.
     */
    public static class OptionsClickListener implements android.view.View.OnClickListener{
        private PlayerViewModel player;

        public OptionsClickListener setPlayer(PlayerViewModel player) {
            this.player = player;
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onRbtClick(arg0);
        }
    }
}
