/*
 * Connects the karaoke screen's views to a KaraokePresenter and keeps them in step with the
 * presenter's observable values. The constructor finds the views in the inflated layout and marks
 * everything for a first rebind. Later, setViewModel and every observable change OR a bit into
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings then takes and clears
 * those bits in one step, re-reads and re-registers only the presenter values whose bits are set,
 * and writes the results into the views. Three small reusable listener objects forward button
 * clicks to presenter methods, and inflate or bind create new instances.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.karaoke.KaraokePresenter;
import com.brirario.domain.model.KaraokeLyricsModel;
import com.brirario.domain.model.TrackModel;

/**
 * Binds the karaoke fragment layout to a KaraokePresenter. Each bit of mDirtyFlags marks one input
 * needing a refresh: bits 0x1 to 0x4000 are the fifteen observables (local ids 0 to 14, in the
 * order of the switch in onFieldChange(int, Object, int)), 0x8000 is the view model itself and
 * 0x10000 means rebind everything.
 */
public class FragmentKaraokeBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up by id to their slots 15 to 18 in the bindings
     * array. Slots 0 to 14 hold the views that carry binding expressions, and the constructor
     * clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_karaoke_top_bar, 15);
        sViewsWithIds.put(R.id.fragment_karaoke_top_bar_divider, 16);
        sViewsWithIds.put(R.id.fragment_karaoke_preview_frame, 17);
        sViewsWithIds.put(R.id.texture, 18);
    }
    // views
    public final com.dorrazo.dorrazo.karaoke.KaraokeTextView lyricsView;
    /**
     * Gets its visibility from the presenter's visibility value and falls back to View.VISIBLE
     * when that observable is null.
     */
    public final android.widget.FrameLayout countdownFrame;
    /**
     * Located by id only and never written by executeBindings().
     */
    public final com.dorrazo.dorrazo.karaoke.SquareLayout previewFrame;
    /**
     * Located by id only; no binding writes to it.
     */
    public final android.widget.LinearLayout topBar;
    public final android.view.View topBarDivider;
    /**
     * Shows when recordingVisible is true. Its click goes to onStopClick through the same listener
     * object the stop button uses.
     */
    public final android.widget.ImageButton playButton;
    /**
     * Its max, progress, visibility and change listener are all driven from the presenter.
     */
    public final com.dorrazo.dorrazo.karaoke.KaraokeStartSeekBar seekBar;
    public final com.dorrazo.dorrazo.karaoke.KaraokeRecordingProgressBar recordingProgressBar;
    /**
     * Shows when recordingVisible is false. Its drawable switches between enabled and disabled
     * images according to isLoading.
     */
    public final android.widget.ImageButton stopButton;
    /**
     * Shares the seek bar's visibility, so it only shows in the INIT state. It is enabled by
     * canStop and sends clicks to onStartClick.
     */
    public final android.widget.ImageButton pauseButton;
    /**
     * Visible only while the state is TIMER.
     */
    public final RelativeLayout controlsLayout;
    /**
     * Shows the countdown tick value as text, or "0" when that observable is null.
     */
    public final android.widget.TextView timerText;
    /**
     * Its rotation comes from countdownSeconds, and it is only set on API 11 and up.
     */
    public final android.widget.ImageView loadingIcon;
    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    private final android.widget.RelativeLayout rootOverlay;
    private final android.widget.ImageButton closeButton;
    /**
     * Its alpha comes from fadeAlpha and its text from a formatted string resource.
     */
    private final android.widget.TextView loadingText;
    /**
     * Shows the presenter's track name, or is cleared when there is no track.
     */
    private final android.widget.TextView statusText;
    /**
     * Hidden only while the state is TIMER.
     */
    private final RelativeLayout footerLayout;
    /**
     * Slot 18, found by id; nothing in this class writes to it.
     */
    public final android.opengl.GLSurfaceView previewSurface;
    // variables
    private KaraokePresenter viewModel;
    // listeners
    private ButtonClickListener1 mListener1;
    /**
     * Listener objects are created on first use in executeBindings() and then reused, with only
     * their presenter reference swapped.
     */
    private ButtonClickListener2 mListener2;
    private ButtonClickListener3 mListener3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the view fields from the layout root. It must run on a root that carries this
     * layout's binding tags, which bind(View, DataBindingComponent) checks first.
     */
    public FragmentKaraokeBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 must match the local observable ids 0 to 14 used in onFieldChange(int,
        // Object, int) and in the updateRegistration(n, observable) calls in executeBindings().
        super(bindingComponent, root, 15);
        // Fills 19 slots, indices 0 to 18: the tagged views first, then the four views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.lyricsView = (com.dorrazo.dorrazo.karaoke.KaraokeTextView) bindings[3];
        // The tag was only needed to find this view, so it is cleared once the view is stored.
        // Each setTag(null) below follows the same pattern.
        this.lyricsView.setTag(null);
        this.countdownFrame = (android.widget.FrameLayout) bindings[13];
        this.countdownFrame.setTag(null);
        // Slots 15 to 18 were found by id rather than by tag, so their tags are left as they are.
        this.previewFrame = (com.dorrazo.dorrazo.karaoke.SquareLayout) bindings[17];
        this.topBar = (android.widget.LinearLayout) bindings[15];
        this.topBarDivider = (android.view.View) bindings[16];
        this.playButton = (android.widget.ImageButton) bindings[8];
        this.playButton.setTag(null);
        this.seekBar = (com.dorrazo.dorrazo.karaoke.KaraokeStartSeekBar) bindings[4];
        this.seekBar.setTag(null);
        this.recordingProgressBar = (com.dorrazo.dorrazo.karaoke.KaraokeRecordingProgressBar) bindings[5];
        this.recordingProgressBar.setTag(null);
        this.stopButton = (android.widget.ImageButton) bindings[9];
        this.stopButton.setTag(null);
        this.pauseButton = (android.widget.ImageButton) bindings[7];
        this.pauseButton.setTag(null);
        this.controlsLayout = (RelativeLayout) bindings[10];
        this.controlsLayout.setTag(null);
        this.timerText = (android.widget.TextView) bindings[11];
        this.timerText.setTag(null);
        this.loadingIcon = (android.widget.ImageView) bindings[12];
        this.loadingIcon.setTag(null);
        this.rootOverlay = (android.widget.RelativeLayout) bindings[0];
        this.rootOverlay.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.loadingText = (android.widget.TextView) bindings[14];
        this.loadingText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.previewSurface = (android.opengl.GLSurfaceView) bindings[18];
        // Runs before invalidateAll(), so a rebind requested from invalidateAll() finds the binding
        // already attached to its root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings() pass writes every bound view even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x10000 alone is enough, because every section mask in
     * executeBindings() includes it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock. It schedules a later executeBindings() pass rather than writing
        // the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that executeBindings() uses when it takes and clears
        // the flags, so a pending change is never missed.
        synchronized(this) {
            // Any set bit counts, including 0x8000 from a view model change that has not been
            // applied yet.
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
            // Id 2 is the same id that setViewModel passes to notifyPropertyChanged. A value of
            // the wrong type fails the cast with a ClassCastException.
            case 2:
                setViewModel((KaraokePresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Listeners and observable registrations are not updated here. That happens on the next
     * executeBindings() pass, because 0x8000 is part of every section mask.
     */
    public void setViewModel(KaraokePresenter viewModel) {
        // The field is written outside the lock. executeBindings() copies it once into a local, so
        // a single pass sees only one presenter.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must map a local id to the same bit executeBindings() tests for it: id n sets
        // bit 1 << n. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            // Id 0 is the recording state. Its bit 0x1 drives the visibility of the seek bar,
            // pause button, progress bar, controls and footer, and the lyrics smooth-scroll flag.
            case 0 :
                return onChangeRecordingStateLiveData((ObservableField<KaraokePresenter.State>) object, fieldId);
            case 1 :
                return onChangeRotationValue((ObservableInt) object, fieldId);
            case 2 :
                return onChangeContainerVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDurationValue((ObservableLong) object, fieldId);
            // Id 5 maps to bit 1 << 5 = 0x20, which executeBindings() tests as 0x18020 to refresh
            // the seek bar's progress.
            case 5 :
                return onChangeSeekValue((ObservableInt) object, fieldId);
            case 6 :
                return onChangeElapsedText((ObservableLong) object, fieldId);
            case 7 :
                return onChangeSeekMax((ObservableLong) object, fieldId);
            case 8 :
                return onChangeLyricsLiveData((ObservableField<KaraokeLyricsModel>) object, fieldId);
            case 9 :
                return onChangeLoadingFlag((ObservableInt) object, fieldId);
            case 10 :
                return onChangeAlphaValue((ObservableFloat) object, fieldId);
            case 11 :
                return onChangeLoadingProgress((ObservableLong) object, fieldId);
            case 12 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeSpinnerFlag((ObservableBoolean) object, fieldId);
            // Id 14 is the highest id, bit 0x4000, which matches the count of 15 passed to the
            // constructor.
            case 14 :
                return onChangeFractionValue((ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the observable's whole value and is the only id acted on.
     * Any other id returns false, so no rebind follows. The handlers below all work this way, each
     * with its own bit.
     */
    private boolean onChangeRecordingStateLiveData(ObservableField<KaraokePresenter.State> RecordingStateLiveData, int fieldId) {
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
     * Sets 0x2, which refreshes the loading icon's rotation.
     */
    private boolean onChangeRotationValue(ObservableInt RotationValue, int fieldId) {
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
     * Sets 0x4, which refreshes the countdown frame's visibility.
     */
    private boolean onChangeContainerVisibility(ObservableInt ContainerVisibility, int fieldId) {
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
     * Sets 0x8, which swaps the play and stop buttons' visibility.
     */
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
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
     * Sets 0x10, which refreshes the recording progress bar's max.
     */
    private boolean onChangeDurationValue(ObservableLong DurationValue, int fieldId) {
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
    private boolean onChangeSeekValue(ObservableInt SeekValue, int fieldId) {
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
     * Sets 0x40, which refreshes the timer text.
     */
    private boolean onChangeElapsedText(ObservableLong ElapsedText, int fieldId) {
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
     * Sets 0x80, which refreshes the lyrics view's video position.
     */
    private boolean onChangeSeekMax(ObservableLong SeekMax, int fieldId) {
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
     * Sets 0x100, which passes a new lyrics model to the lyrics view.
     */
    private boolean onChangeLyricsLiveData(ObservableField<KaraokeLyricsModel> LyricsLiveData, int fieldId) {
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
     * Sets 0x200, which refreshes the seek bar's max.
     */
    private boolean onChangeLoadingFlag(ObservableInt LoadingFlag, int fieldId) {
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
     * Sets 0x400, which refreshes the loading text's alpha.
     */
    private boolean onChangeAlphaValue(ObservableFloat AlphaValue, int fieldId) {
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
     * Sets 0x800, which refreshes the recording progress bar's progress.
     */
    private boolean onChangeLoadingProgress(ObservableLong LoadingProgress, int fieldId) {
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
     * Sets 0x1000, which refreshes whether the pause button is enabled.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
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
     * Sets 0x2000, which refreshes the stop button's drawable and the progress bar's
     * minimum-duration flag.
     */
    private boolean onChangeSpinnerFlag(ObservableBoolean SpinnerFlag, int fieldId) {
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
     * Sets 0x4000, which reformats the loading text.
     */
    private boolean onChangeFractionValue(ObservableFloat FractionValue, int fieldId) {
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
     * Works in two phases. It first computes new values for each dirty section from the presenter,
     * and only then writes them into the views. Each section mask is its own observable bit OR
     * 0x8000 (view model changed) OR 0x10000 (full rebind), so a new presenter or invalidateAll()
     * refreshes every section.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<KaraokePresenter.State> viewModelRecordingStateLiveData = null;
        ButtonClickListener1 viewModelOnStopClick = null;
        int playButtonVisibility = 0;
        int loadingIconRotation = 0;
        int stopButtonVisibility = 0;
        int countdownFrameVisibility = 0;
        int seekBarVisibility = 0;
        int controlsLayoutVisibility = 0;
        // Copied once, so a setViewModel call made during this pass cannot mix two presenters in
        // the same update.
        com.dorrazo.dorrazo.karaoke.KaraokePresenter viewModel = this.viewModel;
        long recordingProgressBarMax = 0;
        java.lang.String timerTextValue = null;
        boolean pauseButtonEnabled = false;
        boolean smoothScrollEnabled = false;
        int recordingProgressBarVisibility = 0;
        java.lang.String viewModelTrackName = null;
        Drawable stopButtonDrawable = null;
        int seekBarProgress = 0;
        ButtonClickListener3 viewModelOnBackClick = null;
        boolean minimumDurationReached = false;
        long recordingProgress = 0;
        java.lang.String loadingTextValue = null;
        long videoPosition = 0;
        KaraokeLyricsModel viewModelLyricsLiveDataValue = null;
        int seekBarMax = 0;
        float loadingTextAlpha = 0;
        SeekBar.OnSeekBarChangeListener viewModelSeekBarListener = null;
        int footerLayoutVisibility = 0;
        ButtonClickListener2 viewModelOnStartClick = null;

        // 0x1ffff covers bits 0 to 16, meaning every observable, the view model and the
        // full-rebind bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Example: state changed gives 0x1, and 0x1 & 0x18001 is not 0, so this section runs.
            // A change to only 0x2 leaves it skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelRecordingStateLiveData = viewModel.getState();
                    }
                    // Registers the current observable, or null, under local id 0, so its later
                    // changes reach onChangeRecordingStateLiveData. Each updateRegistration(n, ...)
                    // call below does the same for id n.
                    updateRegistration(0, viewModelRecordingStateLiveData);

                    KaraokePresenter.State viewModelRecordingState = null;
                    if (viewModelRecordingStateLiveData != null) {
                        // read viewModel.state.get()
                        viewModelRecordingState = viewModelRecordingStateLiveData.get();
                    }

                    // Enum identity comparisons. If the state or its observable is null, the three
                    // == checks are false and both != checks are true. The result is seek bar and
                    // pause button GONE, controls GONE, and progress bar and footer VISIBLE.
                    boolean stateIsInit = (viewModelRecordingState) == (KaraokePresenter.State.INIT);
                    boolean stateIsTimer = (viewModelRecordingState) == (KaraokePresenter.State.TIMER);
                    smoothScrollEnabled = (viewModelRecordingState) == (KaraokePresenter.State.RECORDING);
                    boolean stateIsNotInit = (viewModelRecordingState) != (KaraokePresenter.State.INIT);
                    boolean stateIsNotTimer = (viewModelRecordingState) != (KaraokePresenter.State.TIMER);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(stateIsInit) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(stateIsTimer) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(stateIsNotInit) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(stateIsNotTimer) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModel.state == INIT ? View.VISIBLE : View.GONE
                seekBarVisibility = ((stateIsInit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == TIMER ? View.VISIBLE : View.GONE
                controlsLayoutVisibility = ((stateIsTimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state != INIT ? View.VISIBLE : View.GONE
                recordingProgressBarVisibility = ((stateIsNotInit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state != TIMER ? View.VISIBLE : View.GONE
                footerLayoutVisibility = ((stateIsNotTimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // countdownSeconds sets the loading icon's rotation, widened from int to float when it
            // is applied.
            if ((dirtyFlags & 0x18002L) != 0) {

                    ObservableInt viewModelCountdownSeconds = null;
                    if (viewModel != null) {
                        // read viewModel.countdownSeconds
                        viewModelCountdownSeconds = viewModel.getCountdownSeconds();
                    }
                    updateRegistration(1, viewModelCountdownSeconds);


                    if (viewModelCountdownSeconds != null) {
                        // read viewModel.countdownSeconds.get()
                        loadingIconRotation = viewModelCountdownSeconds.get();
                    }
            }
            // The presenter's int is used directly as a View visibility constant. A null
            // observable leaves 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x18004L) != 0) {

                    ObservableInt viewModelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        countdownFrameVisibility = viewModelVisibility.get();
                    }
            }
            // Example: recordingVisible true shows the play button and hides the stop button,
            // while false or a null observable does the reverse.
            if ((dirtyFlags & 0x18008L) != 0) {

                    ObservableBoolean viewModelRecordingVisible = null;
                    if (viewModel != null) {
                        // read viewModel.recordingVisible
                        viewModelRecordingVisible = viewModel.getRecordingVisible();
                    }
                    updateRegistration(3, viewModelRecordingVisible);

                    boolean viewModelRecordingVisibleBooleanValue = false;
                    if (viewModelRecordingVisible != null) {
                        // read viewModel.recordingVisible.get()
                        viewModelRecordingVisibleBooleanValue = viewModelRecordingVisible.get();
                    }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelRecordingVisibleBooleanValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.recordingVisible.get() ? View.VISIBLE : View.GONE
                playButtonVisibility = ((viewModelRecordingVisibleBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.recordingVisible.get() ? View.GONE : View.VISIBLE
                stopButtonVisibility = ((viewModelRecordingVisibleBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs only for a new view model or a full rebind. Listeners, the seek bar listener
            // and the track name are plain getters, not observables, so later changes to them are
            // not picked up until one of those events.
            if ((dirtyFlags & 0x18000L) != 0) {

                TrackModel viewModelTrack = null;
                // With a null presenter all four listeners stay null, so the views below get null
                // click listeners and the old handlers are removed.
                if(viewModel != null) {
                    // read viewModel::onStopClick
                    viewModelOnStopClick = (((mListener1 == null) ? (mListener1 = new ButtonClickListener1()) : mListener1).setViewModel(viewModel));
                    // read viewModel.track
                    viewModelTrack = viewModel.getTrack();
                    // read viewModel::onStartClick
                    viewModelOnStartClick = (((mListener2 == null) ? (mListener2 = new ButtonClickListener2()) : mListener2).setViewModel(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((mListener3 == null) ? (mListener3 = new ButtonClickListener3()) : mListener3).setViewModel(viewModel));
                    // read viewModel.seekBarListener
                    viewModelSeekBarListener = viewModel.getSeekBarListener();
                }


                // read viewModel.track != null ? viewModel.track.name : null
                viewModelTrackName = ((viewModelTrack) != (null)) ? (viewModelTrack.getName()) : (null);
            }
            // getPlaybackStartMs() supplies the recording progress bar's max.
            if ((dirtyFlags & 0x18010L) != 0) {

                    ObservableLong viewModelPlaybackStartMsObservable = null;
                    if (viewModel != null) {
                        viewModelPlaybackStartMsObservable = viewModel.getPlaybackStartMs();
                    }
                    updateRegistration(4, viewModelPlaybackStartMsObservable);


                    if (viewModelPlaybackStartMsObservable != null) {
                        recordingProgressBarMax = viewModelPlaybackStartMsObservable.get();
                    }
            }
            // getPlaybackStartMsObservable(), an int, supplies the seek bar's progress.
            if ((dirtyFlags & 0x18020L) != 0) {

                    ObservableInt viewModelPlaybackStartMs = null;
                    if (viewModel != null) {
                        // read viewModel.playbackStartMs
                        viewModelPlaybackStartMs = viewModel.getPlaybackStartMsObservable();
                    }
                    updateRegistration(5, viewModelPlaybackStartMs);


                    if (viewModelPlaybackStartMs != null) {
                        // read viewModel.playbackStartMs.get()
                        seekBarProgress = viewModelPlaybackStartMs.get();
                    }
            }
            // A null observable yields the text "0", not an empty text.
            if ((dirtyFlags & 0x18040L) != 0) {

                    ObservableLong viewModelCountdownTick = null;
                    if (viewModel != null) {
                        // read viewModel.countdownTick
                        viewModelCountdownTick = viewModel.getCountdownTick();
                    }
                    updateRegistration(6, viewModelCountdownTick);


                    // read String.valueOf(viewModel.countdownTick.get())
                    timerTextValue = String.valueOf(viewModelCountdownTick != null ? viewModelCountdownTick.get() : 0L);
                }
            // playbackOffset becomes the lyrics view's video position.
            if ((dirtyFlags & 0x18080L) != 0) {

                    ObservableLong viewModelPlaybackOffset = null;
                    if (viewModel != null) {
                        // read viewModel.playbackOffset
                        viewModelPlaybackOffset = viewModel.getPlaybackOffset();
                    }
                    updateRegistration(7, viewModelPlaybackOffset);


                    if (viewModelPlaybackOffset != null) {
                        // read viewModel.playbackOffset.get()
                        videoPosition = viewModelPlaybackOffset.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    ObservableField<KaraokeLyricsModel> viewModelLyricsLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.lyrics
                        viewModelLyricsLiveData = viewModel.getLyrics();
                    }
                    updateRegistration(8, viewModelLyricsLiveData);


                    if (viewModelLyricsLiveData != null) {
                        // read viewModel.lyrics.get()
                        viewModelLyricsLiveDataValue = viewModelLyricsLiveData.get();
                    }
            }
            // recordingSeconds becomes the seek bar's max. It defaults to 0 when the observable is
            // null.
            if ((dirtyFlags & 0x18200L) != 0) {

                    ObservableInt viewModelRecordingSeconds = null;
                    if (viewModel != null) {
                        // read viewModel.recordingSeconds
                        viewModelRecordingSeconds = viewModel.getRecordingSeconds();
                    }
                    updateRegistration(9, viewModelRecordingSeconds);


                    if (viewModelRecordingSeconds != null) {
                        // read viewModel.recordingSeconds.get()
                        seekBarMax = viewModelRecordingSeconds.get();
                    }
            }
            // fadeAlpha defaults to 0, which makes the loading text fully transparent when the
            // observable is null.
            if ((dirtyFlags & 0x18400L) != 0) {

                    ObservableFloat viewModelFadeAlpha = null;
                    if (viewModel != null) {
                        // read viewModel.fadeAlpha
                        viewModelFadeAlpha = viewModel.getFadeAlpha();
                    }
                    updateRegistration(10, viewModelFadeAlpha);


                    if (viewModelFadeAlpha != null) {
                        // read viewModel.fadeAlpha.get()
                        loadingTextAlpha = viewModelFadeAlpha.get();
                    }
            }
            // getPlaybackPosition() feeds the recording progress bar's progress.
            if ((dirtyFlags & 0x18800L) != 0) {

                    ObservableLong viewModelRecordingProgress = null;
                    if (viewModel != null) {
                        // read viewModel.recordingProgress
                        viewModelRecordingProgress = viewModel.getPlaybackPosition();
                    }
                    updateRegistration(11, viewModelRecordingProgress);


                    if (viewModelRecordingProgress != null) {
                        // read viewModel.recordingProgress.get()
                        recordingProgress = viewModelRecordingProgress.get();
                    }
            }
            // canStop enables the pause button. A null observable leaves it disabled.
            if ((dirtyFlags & 0x19000L) != 0) {

                    ObservableBoolean viewModelCanStop = null;
                    if (viewModel != null) {
                        // read viewModel.canStop
                        viewModelCanStop = viewModel.getCanStop();
                    }
                    updateRegistration(12, viewModelCanStop);


                    if (viewModelCanStop != null) {
                        // read viewModel.canStop.get()
                        pauseButtonEnabled = viewModelCanStop.get();
                    }
            }
            // The isLoading value is stored as minimumDurationReached. It picks the stop button
            // drawable and is also passed to the progress bar.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    ObservableBoolean viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(13, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        minimumDurationReached = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(minimumDurationReached) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isLoading.get() ? @drawable/btn_karaoke_stop_enabled :
                // @drawable/btn_karaoke_stop_disabled
                stopButtonDrawable = ((minimumDurationReached) ? (getDrawableFromResource(stopButton, R.drawable.btn_karaoke_stop_enabled)) : (getDrawableFromResource(stopButton, R.drawable.btn_karaoke_stop_disabled)));
            }
            // 0x1c000 is bit 0x4000 plus the view model and full-rebind bits. A null observable
            // formats as 0.0.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    ObservableFloat viewModelFractionValue = null;
                    if (viewModel != null) {
                        // read viewModel.instrumentalProgress
                        viewModelFractionValue = viewModel.getInstrumentalProgress();
                    }
                    updateRegistration(14, viewModelFractionValue);

                    float viewModelFractionValueFloat = viewModelFractionValue != null ? viewModelFractionValue.get() : 0.0F;


                    // Passes the float as a format argument to the string resource, as
                    // String.format would.
                    loadingTextValue = loadingText.getResources().getString(R.string.karaoke_recording_loading, viewModelFractionValueFloat);
            }
        }

        // Second phase: each block writes its views only when its section's mask matches, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.lyricsView.setKaraokeLyrics(viewModelLyricsLiveDataValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.lyricsView.setVideoPosition(videoPosition);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.lyricsView.setSmoothScrollEnabled(smoothScrollEnabled);
            this.seekBar.setVisibility(seekBarVisibility);
            this.recordingProgressBar.setVisibility(recordingProgressBarVisibility);
            // The pause button reuses the seek bar's computed visibility, so it is visible only in
            // the INIT state.
            this.pauseButton.setVisibility(seekBarVisibility);
            this.controlsLayout.setVisibility(controlsLayoutVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.countdownFrame.setVisibility(countdownFrameVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The play and stop buttons share one listener object, and both call onStopClick.
            this.playButton.setOnClickListener(viewModelOnStopClick);
            // Goes through a static helper in this package instead of a setter on the view.
            com.dorrazo.dorrazo.databinding.SeekBarBindings.setSeekBarListener(this.seekBar, viewModelSeekBarListener);
            this.stopButton.setOnClickListener(viewModelOnStopClick);
            this.pauseButton.setOnClickListener(viewModelOnStartClick);
            this.closeButton.setOnClickListener(viewModelOnBackClick);
            TextViewBindingAdapter.setText(this.statusText, viewModelTrackName);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.playButton.setVisibility(playButtonVisibility);
            this.stopButton.setVisibility(stopButtonVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Runs before setProgress below. SeekBar clamps progress to its max, so setting the
            // new max first keeps a larger progress value from being cut to the old max.
            this.seekBar.setMax(seekBarMax);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.recordingProgressBar.setMax(recordingProgressBarMax);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.recordingProgressBar.setMinimumDurationReached(minimumDurationReached);
            ImageViewBindingAdapter.setImageDrawable(this.stopButton, stopButtonDrawable);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.recordingProgressBar.setProgress(recordingProgress);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.pauseButton.setEnabled(pauseButtonEnabled);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, timerTextValue);
        }
        // setRotation and setAlpha exist only from API 11, so older builds skip these two updates.
        if ((dirtyFlags & 0x18002L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11
            this.loadingIcon.setRotation(loadingIconRotation);
        }
        if ((dirtyFlags & 0x18400L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11
            this.loadingText.setAlpha(loadingTextAlpha);
        }
        // Uses the same mask as the section that formatted loadingTextValue, so the text is never
        // written as null from a skipped computation.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.loadingText, loadingTextValue);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener1 implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced on each view model change.
         */
        private KaraokePresenter viewModel;
        /**
         * Returns null for a null presenter, so the caller installs no listener. Otherwise it
         * returns this object, which keeps the same instance across rebinds.
         */
        public ButtonClickListener1 setViewModel(KaraokePresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Does not check for null. executeBindings() only installs this listener after passing
            // it a non-null presenter.
            this.viewModel.onStopClick(arg0);
        }
    }
    /**
     * Same shape as ButtonClickListener1 but forwards to onStartClick; the pause button uses it.
     */
    public static class ButtonClickListener2 implements android.view.View.OnClickListener{
        private KaraokePresenter viewModel;
        public ButtonClickListener2 setViewModel(KaraokePresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view through to the presenter unchanged.
            this.viewModel.onStartClick(arg0);
        }
    }
    /**
     * Same shape again, forwarding to onBackClick; the close button uses it.
     */
    public static class ButtonClickListener3 implements android.view.View.OnClickListener{
        private KaraokePresenter viewModel;
        public ButtonClickListener3 setViewModel(KaraokePresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Like the other listeners, it expects setViewModel to have received a non-null
            // presenter.
            this.viewModel.onBackClick(arg0);
        }
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static FragmentKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the constructor.
        return (FragmentKaraokeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_karaoke, root, attachToRoot, bindingComponent);
    }
    public static FragmentKaraokeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, with a RuntimeException that
        // includes the tag it found.
        if (!"layout/fragment_karaoke_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKaraokeBinding(bindingComponent, view);
    }
}
