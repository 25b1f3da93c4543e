/*
 * Binds the full-player layout to two sources: a FullPlayerViewModel that drives header text,
 * several visibilities and the progress container background, and a PlayPauseViewModel that drives
 * the track title, artist, play/pause icon, selected state and click handling. Nine observable
 * fields register in slots 0..8; their listeners and the two setters only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of those bits, reads only the fields
 * whose masks match, then writes only the views tied to those masks. A lazily created
 * ViewClickListener is reused across passes and forwards clicks to the current controls.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.player.FullPlayerViewModel;
import com.dorrazo.dorrazo.player.controls.PlayPauseViewModel;

public class FullPlayerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 13..19 for views that carry no bound expression; slots 0..12 are
     * found by their binding tags, and mapBindings puts both kinds into one array of 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_collpased_header_container, 13);
        sViewsWithIds.put(R.id.collase_btn, 14);
        sViewsWithIds.put(R.id.player_expanded_header_container, 15);
        sViewsWithIds.put(R.id.vertical_divider, 16);
        sViewsWithIds.put(R.id.bottom_divider, 17);
        sViewsWithIds.put(R.id.player_expanded_header_container_title, 18);
        sViewsWithIds.put(R.id.expand_btn, 19);
    }

    public final TextView artistName;

    public final View bottomDivider;

    public final ImageButton collapseButton;

    public final RelativeLayout collapsedHeaderContainer;

    public final TextView collapsedTitle;

    public final ImageButton expandButton;

    public final RelativeLayout expandedHeaderContainer;

    public final LinearLayout expandedHeaderTitleContainer;

    /**
     * Its visibility comes straight from getTypeLabelVisibility().
     */
    private final ImageView albumArt;

    private final LinearLayout root;

    /**
     * Visibility follows getOnline(), INVISIBLE when true and VISIBLE otherwise, and
     * verticalDividerCollapsed always gets the same value.
     */
    private final TextView collapsedSubtitle;

    private final View verticalDividerCollapsed;

    /**
     * Removed with GONE while getOffline() is true.
     */
    private final TextView expandedTitle;

    private final TextView expandedSubtitle;

    public final TextView mediaTitle;

    /**
     * Touched only on a full rebind, through ViewBindings.attachNightMode.
     */
    private final View miniPlayerDivider;

    /**
     * Its selected state, icon and click listener all come from mPlayerControls.
     */
    public final ImageButton playPauseButton;

    /**
     * Its background color depends on getOnline().
     */
    public final FrameLayout progressContainer;

    public final RecyclerView queueList;

    public final View verticalDivider;

    /**
     * May be null; the next pass then reads null text, false flags and visibility 0 (VISIBLE) and
     * unregisters this model's field listeners.
     */
    private FullPlayerViewModel mViewModel;

    /**
     * May be null; the next pass then clears the texts and icon, unselects the button and removes
     * its click listener.
     */
    private PlayPauseViewModel mPlayerControls;

    /**
     * Bits 0x1..0x100 mark observable slots 0..8, 0x200 marks a new view model, 0x400 marks new
     * player controls, and 0x800 marks a full rebind. Bits 0x1000..0x80000 are set only inside
     * executeBindings() as branch markers and are never tested.
     */
    private long mDirtyFlags = -1;

    public FullPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, matching localFieldId 0..8 in onFieldChange.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.artistName = ((TextView) bindings[7]);
        this.artistName.setTag(null);
        // Views reached only by id keep their tags; only the tag-located views in slots 0..12 have
        // theirs cleared.
        this.bottomDivider = ((View) bindings[17]);
        this.collapseButton = ((ImageButton) bindings[14]);
        this.collapsedHeaderContainer = ((RelativeLayout) bindings[13]);
        this.collapsedTitle = ((TextView) bindings[2]);
        this.collapsedTitle.setTag(null);
        this.expandButton = ((ImageButton) bindings[19]);
        this.expandedHeaderContainer = ((RelativeLayout) bindings[15]);
        this.expandedHeaderTitleContainer = ((LinearLayout) bindings[18]);
        this.albumArt = ((ImageView) bindings[4]);
        this.albumArt.setTag(null);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.collapsedSubtitle = ((TextView) bindings[10]);
        this.collapsedSubtitle.setTag(null);
        this.verticalDividerCollapsed = ((View) bindings[11]);
        this.verticalDividerCollapsed.setTag(null);
        this.expandedTitle = ((TextView) bindings[1]);
        this.expandedTitle.setTag(null);
        this.expandedSubtitle = ((TextView) bindings[3]);
        this.expandedSubtitle.setTag(null);
        this.mediaTitle = ((TextView) bindings[8]);
        this.mediaTitle.setTag(null);
        this.miniPlayerDivider = ((View) bindings[5]);
        this.miniPlayerDivider.setTag(null);
        this.playPauseButton = ((ImageButton) bindings[6]);
        this.playPauseButton.setTag(null);
        this.progressContainer = ((FrameLayout) bindings[9]);
        this.progressContainer.setTag(null);
        this.queueList = ((RecyclerView) bindings[12]);
        this.queueList.setTag(null);
        this.verticalDivider = ((View) bindings[16]);
        // Links the root view back to this binding for DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone stands for a full rebind. Every mask in executeBindings() includes
                // it, and it also triggers the one-time night-mode hookups.
                mDirtyFlags = 0x800l;
        }
        // Schedules one pass rather than running it now.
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
            // Property id 1 is viewModel and 2 is playerControls, the same ids the setters notify;
            // a value of the wrong type throws ClassCastException.
            case 1:
                setViewModel((FullPlayerViewModel) variable);
                return true;
            case 2:
                setPlayerControls((PlayPauseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(FullPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask (0xa01, 0xa02, 0xa04, 0xa08, 0xa40), so all
            // five view-model fields are re-read and re-registered.
            mDirtyFlags |= 0x200l;
        }
        // property id of the view model variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FullPlayerViewModel getViewModel() {
        return mViewModel;
    }

    public void setPlayerControls(PlayPauseViewModel PlayerControls) {
        this.mPlayerControls = PlayerControls;
        synchronized(this) {
            // 0x400 is part of every controls mask (0xc10, 0xc20, 0xc80, 0xd00, 0xc00), so the
            // four control fields and the click listener are refreshed.
            mDirtyFlags |= 0x400l;
        }
        // property id of the player controls variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..3 and 6 belong to the view model and 4, 5, 7 and 8 to the player controls; each
        // handler below sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTrackTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelArtwork((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelArtist((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelArtVisibility(ObservableInt ViewModelArtVisibility, int fieldId) {
        // Only fieldId 0, the whole-object id that ObservableInt, ObservableBoolean and
        // ObservableField report on set, marks the slot dirty; returning false for other ids keeps
        // a rebind from being queued.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeaderTitle(ObservableField<String> ViewModelHeaderTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(ObservableField<Boolean> ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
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
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaying(ObservableBoolean ViewModelPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTrackTitle(ObservableField<String> ViewModelTrackTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelArtwork(ObservableField<android.graphics.drawable.Drawable> ViewModelArtwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelArtist(ObservableField<String> ViewModelArtist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelArtVisibility = null;
        int viewModelArtVisibilityValue = 0;
        // Both sources are read once into locals so the whole pass uses the same instances even if
        // a setter runs meanwhile.
        FullPlayerViewModel viewModel = mViewModel;
        String viewModelHeaderTitleValue = null;
        PlayPauseViewModel playerControls = mPlayerControls;
        // Left unassigned here; every path below assigns each of these before any read.
        int collapsedSubtitleVisibility;
        int progressContainerColor;
        int titleVisibility;
        String viewModelSubtitleValue;
        int expandedTitleVisibility;

        // 0xa4f joins the view-model slot bits (0x1, 0x2, 0x4, 0x8, 0x40) with 0x200 and 0x800;
        // when none is set, the else branch fills defaults that no later write uses.
        if ((dirtyFlags & 0xa4fl) != 0) {
            if ((dirtyFlags & 0xa01l) != 0) {
                // Reads getTypeLabelVisibility(); a null model or field leaves 0, which is
                // View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.artVisibility
                    viewModelArtVisibility = viewModel.getTypeLabelVisibility();
                }
                updateRegistration(0, viewModelArtVisibility);
                if (viewModelArtVisibility != null) {
                    // read viewModel.artVisibility.get()
                    viewModelArtVisibilityValue = viewModelArtVisibility.get();
                }
            }
            if ((dirtyFlags & 0xa02l) != 0) {
                ObservableField<String> viewModelHeaderTitle;
                if (viewModel != null) {
                    // read viewModel.headerTitle
                    viewModelHeaderTitle = viewModel.getTitle();
                } else {
                    viewModelHeaderTitle = null;
                }
                // Registering null drops the listener on the previous model's field.
                updateRegistration(1, viewModelHeaderTitle);
                if (viewModelHeaderTitle != null) {
                    // read viewModel.headerTitle.get()
                    viewModelHeaderTitleValue = viewModelHeaderTitle.get();
                }
            }
            if ((dirtyFlags & 0xa04l) != 0) {
                ObservableField<Boolean> viewModelExpanded;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getOnline();
                } else {
                    viewModelExpanded = null;
                }
                updateRegistration(2, viewModelExpanded);
                boolean viewModelExpandedValue = safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
                if ((dirtyFlags & 0xa04l) != 0) {
                    if (viewModelExpandedValue) {
                        dirtyFlags = 0x80000l | (0x20000l | dirtyFlags);
                    } else {
                        dirtyFlags = 0x40000l | (0x10000l | dirtyFlags);
                    }
                }
                // Example: online true gives a white background and hides the collapsed subtitle
                // with 4 (INVISIBLE); false or null uses offline_indicator_layout and 0 (VISIBLE).
                if (viewModelExpandedValue) {
                    progressContainerColor = getColorFromResource(progressContainer, R.color.colorWhite);
                } else {
                    progressContainerColor = getColorFromResource(progressContainer, R.color.offline_indicator_layout);
                }
                collapsedSubtitleVisibility = viewModelExpandedValue ? 4 : 0;
            } else {
                // These defaults keep the locals definitely assigned; they reach no view because
                // the writes that use them test the same 0xa04 bit.
                collapsedSubtitleVisibility = 0;
                progressContainerColor = 0;
            }
            if ((dirtyFlags & 0xa08l) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleValue = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
            if ((dirtyFlags & 0xa40l) != 0) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getOffline();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(6, viewModelLoading);
                boolean viewModelLoadingValue = safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0xa40l) != 0) {
                    if (viewModelLoadingValue) {
                        dirtyFlags = dirtyFlags | 0x2000l | 0x8000l;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000l | 0x4000l;
                    }
                }
                // Example: offline true shows collapsedTitle and expandedSubtitle (0) and removes
                // expandedTitle (8, GONE); false makes the first two INVISIBLE (4) and shows
                // expandedTitle.
                titleVisibility = viewModelLoadingValue ? 0 : 4;
                expandedTitleVisibility = viewModelLoadingValue ? 8 : 0;
            } else {
                titleVisibility = 0;
                expandedTitleVisibility = 0;
            }
        } else {
            collapsedSubtitleVisibility = 0;
            progressContainerColor = 0;
            expandedTitleVisibility = 0;
            titleVisibility = 0;
            viewModelHeaderTitleValue = null;
            viewModelArtVisibilityValue = 0;
            viewModelSubtitleValue = null;
        }

        String playerControlsTrackTitleValue;
        Drawable playerControlsArtworkValue;
        ViewClickListener playerControlsClickListener;
        String playerControlsArtistValue;
        boolean playerControlsPlayingValue;
        // 0xdb0 joins the controls slot bits (0x10, 0x20, 0x80, 0x100) with 0x400 and 0x800.
        if ((dirtyFlags & 0xdb0l) != 0) {
            if ((dirtyFlags & 0xc10l) != 0) {
                ObservableBoolean playerControlsPlaying;
                if (playerControls != null) {
                    // read playerControls.playing
                    playerControlsPlaying = playerControls.isPlaying();
                } else {
                    playerControlsPlaying = null;
                }
                updateRegistration(4, playerControlsPlaying);
                if (playerControlsPlaying != null) {
                    // read playerControls.playing.get()
                    playerControlsPlayingValue = playerControlsPlaying.get();
                } else {
                    playerControlsPlayingValue = false;
                }
            } else {
                playerControlsPlayingValue = false;
            }
            if ((dirtyFlags & 0xc20l) != 0) {
                ObservableField<String> playerControlsTrackTitle;
                if (playerControls != null) {
                    // read playerControls.trackTitle
                    playerControlsTrackTitle = playerControls.getTitle();
                } else {
                    playerControlsTrackTitle = null;
                }
                updateRegistration(5, playerControlsTrackTitle);
                if (playerControlsTrackTitle != null) {
                    // read playerControls.trackTitle.get()
                    playerControlsTrackTitleValue = playerControlsTrackTitle.get();
                } else {
                    playerControlsTrackTitleValue = null;
                }
            } else {
                playerControlsTrackTitleValue = null;
            }
            if ((dirtyFlags & 0xc80l) != 0) {
                ObservableField<Drawable> playerControlsArtwork;
                if (playerControls != null) {
                    // read playerControls.artwork
                    playerControlsArtwork = playerControls.getPlayPauseIcon();
                } else {
                    playerControlsArtwork = null;
                }
                updateRegistration(7, playerControlsArtwork);
                if (playerControlsArtwork != null) {
                    // read playerControls.artwork.get()
                    playerControlsArtworkValue = playerControlsArtwork.get();
                } else {
                    playerControlsArtworkValue = null;
                }
            } else {
                playerControlsArtworkValue = null;
            }
            // Recomputed only when the controls object is replaced or on a full rebind; null
            // controls give a null listener, which clears the button's click handling.
            if ((dirtyFlags & 0xc00l) != 0 && playerControls != null) {
                ViewClickListener clickListener;
                // One instance is created on first use and kept in mClickListener; setControls
                // points it at the current controls each time.
                if (mClickListener == null) {
                    clickListener = new ViewClickListener();
                    mClickListener = clickListener;
                } else {
                    clickListener = mClickListener;
                }
                playerControlsClickListener = clickListener.setControls(playerControls);
            } else {
                playerControlsClickListener = null;
            }
            if ((dirtyFlags & 0xd00l) != 0) {
                ObservableField<String> playerControlsArtist;
                if (playerControls != null) {
                    // read playerControls.artist
                    playerControlsArtist = playerControls.getSubtitle();
                } else {
                    playerControlsArtist = null;
                }
                updateRegistration(8, playerControlsArtist);
                if (playerControlsArtist != null) {
                    // read playerControls.artist.get()
                    playerControlsArtistValue = playerControlsArtist.get();
                } else {
                    playerControlsArtistValue = null;
                }
            } else {
                playerControlsArtistValue = null;
            }
        } else {
            playerControlsPlayingValue = false;
            playerControlsArtistValue = null;
            playerControlsClickListener = null;
            playerControlsArtworkValue = null;
            playerControlsTrackTitleValue = null;
        }

        // Each write below tests the same mask that computed its value, so a view is written only
        // with a value freshly read in this pass.
        if ((dirtyFlags & 0xc20l) != 0) {
            TextViewBindingAdapter.setText(this.mediaTitle, playerControlsTrackTitleValue);
        }
        if ((dirtyFlags & 0xa02l) != 0) {
            TextViewBindingAdapter.setText(this.collapsedTitle, viewModelHeaderTitleValue);
        }
        if ((dirtyFlags & 0xa40l) != 0) {
            this.collapsedTitle.setVisibility(titleVisibility);
            this.expandedTitle.setVisibility(expandedTitleVisibility);
            // expandedSubtitle shares titleVisibility with collapsedTitle.
            this.expandedSubtitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xa04l) != 0) {
            this.collapsedSubtitle.setVisibility(collapsedSubtitleVisibility);
            this.verticalDividerCollapsed.setVisibility(collapsedSubtitleVisibility);
            // Converters turns the resolved color int into a drawable for the background.
            ViewBindingAdapter.setBackground(this.progressContainer, Converters.convertColorToDrawable(progressContainerColor));
        }
        if ((dirtyFlags & 0xa08l) != 0) {
            TextViewBindingAdapter.setText(this.expandedSubtitle, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0xa01l) != 0) {
            this.albumArt.setVisibility(viewModelArtVisibilityValue);
        }
        // These hookups run only on a full rebind, since they take fixed integer resources and
        // nothing from either model.
        if ((dirtyFlags & 0x800l) != 0) {
            ViewBindings.attachNightMode(miniPlayerDivider, miniPlayerDivider.getResources().getInteger(R.integer.theme_command_mini_player));
            ViewBindings.attachNightMode(queueList, queueList.getResources().getInteger(R.integer.theme_command_player_bg));
        }
        if ((dirtyFlags & 0xc10l) != 0) {
            this.playPauseButton.setSelected(playerControlsPlayingValue);
        }
        if ((dirtyFlags & 0xc00l) != 0) {
            // Passing null removes any earlier listener.
            this.playPauseButton.setOnClickListener(playerControlsClickListener);
        }
        if ((dirtyFlags & 0xc80l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, playerControlsArtworkValue);
        }
        if ((dirtyFlags & 0xd00l) != 0) {
            TextViewBindingAdapter.setText(this.artistName, playerControlsArtistValue);
        }
    }

    public static FullPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FullPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FullPlayerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_full_player, root, attachToRoot, bindingComponent);
    }

    public static FullPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view is rejected before
        // construction.
        if (!"layout/fragment_full_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullPlayerBinding(bindingComponent, view);
    }

    /**
     * Created lazily in executeBindings and reused on every later pass.
     */
    private com.dorrazo.dorrazo.databinding.FullPlayerBinding.ViewClickListener mClickListener;

    /**
     * A single OnClickListener kept by the binding; it forwards each click to the
     * PlayPauseViewModel it was last given.
     */
    public static class ViewClickListener implements android.view.View.OnClickListener{
        private PlayPauseViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever executeBindings attaches this listener, because it is
            // reached only after setControls received non-null controls.
            this.value.onPlayPauseClick(view);
        }

        public ViewClickListener setControls(PlayPauseViewModel value) {
            this.value = value;
            // A null value yields null instead of this, so a caller never gets back a listener
            // with no target.
            return value == null ? null : this;
        }
    }

}
