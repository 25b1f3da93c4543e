/*
 * Connects the karaoke review layout to a KaraokeViewModel. It keeps a bitmask of which of the
 * view model's seven observables, or the view model itself, have changed, and a rebind pass pushes
 * only the affected values into the views. Observable callbacks and setViewModel add bits to
 * dirtyFlags under the instance lock. executeBindings() takes and clears that mask, registers each
 * observable it reads again, and then updates the views under the same masks. Two inverse
 * listeners send edits in the description field and the switch back into the view model, and three
 * reusable holders forward clicks to view model methods.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.karaoke.KaraokeClipperView;
import com.dorrazo.dorrazo.karaoke.KaraokePreview;
import com.dorrazo.dorrazo.karaoke.KaraokePreviewData;
import com.dorrazo.dorrazo.karaoke.KaraokeViewModel;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.brirario.domain.model.KaraokeRecordModel;
import com.brirario.domain.model.TrackModel;

public class FragmentKaraokeReviewBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts to hand to mapBindings(...).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the video frame is looked up by id; index 10 is the last of the 11 slots requested
        // from mapBindings(...) in the constructor.
        sViewsWithIds.put(R.id.fragment_edit_karaoke_video_frame, 10);
    }
    // views
    public final EditText editText;
    public final KaraokeClipperView clipperView;
    public final SquareLayout squareLayout;
    public final KaraokePreview preview;
    public final TextView textView;
    private final LinearLayout linearLayout;
    private final ImageButton imageButton;
    private final TextView summaryText;
    private final FrameLayout frameLayout;
    private final Button button;
    public final SwitchCompat switchView;
    // variables
    private KaraokeViewModel viewModel;
    // listeners
    private TextViewClickListener textViewClickListener;
    /**
     * The listener holders are created the first time executeBindings() needs them and are reused
     * on every later pass, each pointed at the current view model.
     */
    private ImageButtonClickListener imageButtonClickListener;
    private ButtonClickListener buttonClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText's current text into the description observable. If the view
            // model or its description is null, the edit is dropped. While that observable is
            // registered in slot 5, setting it marks bit 0x20 through onChangeTextObservable.
            String textValue = TextViewBindingAdapter.getTextString(editText);
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelText = null;
                boolean viewModelTextJavaLangObjectNull = false;
                viewModelText = viewModel.getDescription();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {
                    viewModelText.set(((String) textValue));
                }
            }
        }
    };
    /**
     * Two-way binding from the switch back to viewModel.getSubmitToIdol(), the same observable that
     * executeBindings() reads under bit 0x4 to set the switch.
     */
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state at event time and stores it in getSubmitToIdol(). A null view
            // model or a null observable drops the change.
            boolean switchViewIsCheckedJavaLangBooleanFalse = switchView.isChecked();
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelVisibilityObservable = null;
                boolean viewModelVisibilityObservableJavaLangObjectNull = false;
                viewModelVisibilityObservable = viewModel.getSubmitToIdol();

                viewModelVisibilityObservableJavaLangObjectNull = (viewModelVisibilityObservable) != (null);
                if (viewModelVisibilityObservableJavaLangObjectNull) {
                    viewModelVisibilityObservable.set(((boolean) switchViewIsCheckedJavaLangBooleanFalse));
                }
            }
        }
    };

    // bits 0x1-0x40: observed fields 0-6, 0x80: view model, 0x100: full rebind
    private long dirtyFlags = -1L;

    /**
     * The 7 passed to super matches the seven local observable ids, 0 to 6, that onFieldChange(int,
     * Object, int) dispatches.
     */
    public FragmentKaraokeReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Indexes 0 to 9 are views whose tags are cleared right after lookup. Index 10 is found
        // through sViewsWithIds. Index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[3];
        this.editText.setTag(null);
        this.clipperView = (KaraokeClipperView) bindings[7];
        this.clipperView.setTag(null);
        // Found by id instead of by tag, so unlike the other views its tag is left as it is.
        this.squareLayout = (SquareLayout) bindings[10];
        this.preview = (KaraokePreview) bindings[8];
        this.preview.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageButton = (ImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.button = (Button) bindings[9];
        this.button.setTag(null);
        this.switchView = (SwitchCompat) bindings[6];
        this.switchView.setTag(null);
        // Stores this binding on the root view so library lookups from that view can find it.
        setRootTag(root);
        // Starts the first pass with every block dirty, so the views are filled even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only the full rebind bit, 0x100; every mask in executeBindings() includes it, so all
     * views are refreshed on the next pass.
     */
    public void invalidateAll() {
        // Flags change under the instance lock, the same lock executeBindings() holds while it
        // swaps the mask out.
        synchronized(this) {
                // Plain assignment is enough because 0x100 alone already selects every block, so
                // earlier bits would add nothing.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the first pass.
        synchronized(this) {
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
        switch (variableId) {
            case 2:
                setViewModel((KaraokeViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80, which every mask in executeBindings() includes; the view-model-only block at
     * 0x180 then reinstalls all the listeners.
     */
    public void setViewModel(KaraokeViewModel viewModel) {
        // The field is set before the flag, so the pass the flag triggers reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings() passed to updateRegistration: 0 canSave,
        // 1 video duration, 2 submitToIdol, 3 aspect ratio, 4 rotation, 5 description, 6 play
        // overlay. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDurationObservable((ObservableLong) object, fieldId);
            case 2 :
                return onChangeVisibilityObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRatioObservable((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeRotationObservable((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTextObservable((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFlagObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Only fieldId 0, a change of the whole value, sets the bit. Any other
     * id returns false and changes nothing. The six handlers below follow the same pattern.
     */
    private boolean onChangeStateObservable(ObservableBoolean StateObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives the clipper's video duration.
     */
    private boolean onChangeDurationObservable(ObservableLong DurationObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which drives the switch's checked state.
     */
    private boolean onChangeVisibilityObservable(ObservableBoolean VisibilityObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which drives the preview's aspect ratio.
     */
    private boolean onChangeRatioObservable(ObservableFloat RatioObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which drives the preview's rotation.
     */
    private boolean onChangeRotationObservable(ObservableInt RotationObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which drives the description text.
     */
    private boolean onChangeTextObservable(ObservableField<java.lang.String> TextObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives the overlay frame's visibility.
     */
    private boolean onChangeFlagObservable(ObservableBoolean FlagObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

   @Override
   protected void executeBindings() {
       // The mask is copied and cleared under the lock. A change that arrives during this pass
       // sets fresh bits and causes another pass, so it is not lost.
       long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateObservableCanRecord = false;
        ObservableBoolean stateObservable = null;
        TextViewClickListener viewModelOnPlayListener = null;
        boolean visibilityObservableGet = false;
        // The view model is read once into a local. If it is null, every value below keeps its
        // default: false, 0, null or GONE.
        KaraokeViewModel viewModel = this.viewModel;
        KaraokePreviewData viewModelCreateVideoSurface = null;
        KaraokeRecordModel recordModel = null;
        TrackModel trackModel = null;
        com.dorrazo.dorrazo.karaoke.KaraokeClipperView.IntervalChangedListener viewModelOnIntervalChanged = null;
        java.lang.String summaryTextValue = null;
        ImageButtonClickListener viewModelOnResetListener = null;
        java.lang.String textObservableGet = null;
        ButtonClickListener viewModelOnSongSelectionListener = null;
        ObservableField<java.lang.String> textObservable = null;
        ObservableLong durationObservable = null;
        long durationObservableGet = 0L;
        ObservableFloat ratioObservable = null;
        float ratioObservableGet = 0.0F;
        ObservableBoolean visibilityObservable = null;
        ObservableInt rotationObservable = null;
        int rotationObservableGet = 0;
        ObservableBoolean flagObservable = null;
        boolean flagObservableGet = false;
        int flagObservableGetViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine tracked bits. If none is set, every read is skipped, but the view
        // updates below are still tested one by one.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the value's own bit plus 0x80 and 0x100. For example, 0x181 means
            // canSave changed, a new view model arrived, or a full rebind was asked for. Any of
            // these reloads the value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        stateObservable = viewModel.getCanSave();
                    }
                    // This runs even for a null observable, so slot 0 stops tracking an observable
                    // from a previous view model.
                    updateRegistration(0, stateObservable);


                    if (stateObservable != null) {
                        stateObservableCanRecord = stateObservable.get();
                    }
            }
            // These values are read only when the view model changes or on a full rebind. Changes
            // inside the record or track models are not observed.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelOnPlayListener = (((textViewClickListener == null) ? (textViewClickListener = new TextViewClickListener()) : textViewClickListener).setViewModel(viewModel));
                        viewModelOnIntervalChanged = viewModel.getOnIntervalChanged();
                        viewModelCreateVideoSurface = viewModel.getCreateVideoSurface();
                        recordModel = viewModel.getRecordModel();
                        viewModelOnResetListener = (((imageButtonClickListener == null) ? (imageButtonClickListener = new ImageButtonClickListener()) : imageButtonClickListener).setViewModel(viewModel));
                        viewModelOnSongSelectionListener = (((buttonClickListener == null) ? (buttonClickListener = new ButtonClickListener()) : buttonClickListener).setViewModel(viewModel));
                    }

                    // A missing record or track leaves summaryTextValue null, and summaryText is
                    // then set to null text.
                    if (recordModel != null) {
                        trackModel = recordModel.getTrack();
                    }
                    if (trackModel != null) {
                        summaryTextValue = trackModel.getName();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        durationObservable = viewModel.getVideoDuration();
                    }
                    updateRegistration(1, durationObservable);


                    if (durationObservable != null) {
                        durationObservableGet = durationObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        visibilityObservable = viewModel.getSubmitToIdol();
                    }
                    updateRegistration(2, visibilityObservable);


                    if (visibilityObservable != null) {
                        visibilityObservableGet = visibilityObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        ratioObservable = viewModel.getAspectRatio();
                    }
                    updateRegistration(3, ratioObservable);


                    if (ratioObservable != null) {
                        ratioObservableGet = ratioObservable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        rotationObservable = viewModel.getVideoRotation();
                    }
                    updateRegistration(4, rotationObservable);


                    if (rotationObservable != null) {
                        rotationObservableGet = rotationObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        textObservable = viewModel.getDescription();
                    }
                    updateRegistration(5, textObservable);


                    if (textObservable != null) {
                        textObservableGet = textObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        flagObservable = viewModel.getPlayOverlayVisible();
                    }
                    updateRegistration(6, flagObservable);


                    if (flagObservable != null) {
                        flagObservableGet = flagObservable.get();
                    }
                // Bits 0x400 and 0x200 are set only on this local copy, to record which branch was
                // taken. They never reach the field.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(flagObservableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // true gives VISIBLE. false, or a missing observable, gives GONE.
                    flagObservableGetViewVISIBLEViewGONE = (((flagObservableGet) ? (View.VISIBLE) : (View.GONE)));
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.editText, textObservableGet);
        }
        // The text watcher and the checked listener are installed only on a full rebind. A view
        // model swap does not need them again, because both callbacks read this.viewModel when
        // they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
            CompoundButtonBindingAdapter.setListeners(this.switchView, (CompoundButton.OnCheckedChangeListener) null, checkedCallback);
        }
        // With a null view model, every listener and the surface data here are null, and
        // summaryText is set to null text.
        if ((dirtyFlags & 0x180L) != 0) {
            this.clipperView.setOnIntervalChangedListener(viewModelOnIntervalChanged);
            TextureViewBindings.setSurfaceListener(this.preview, viewModelCreateVideoSurface);
            this.textView.setOnClickListener(viewModelOnPlayListener);
            this.imageButton.setOnClickListener(viewModelOnResetListener);
            TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
            this.button.setOnClickListener(viewModelOnSongSelectionListener);
        }
        // The duration stays 0 when the view model or its observable is null.
        if ((dirtyFlags & 0x182L) != 0) {
            this.clipperView.setVideoDuration(durationObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.preview.setAspectRatio(ratioObservableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.preview.setVideoRotation(rotationObservableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.frameLayout.setVisibility(flagObservableGetViewVISIBLEViewGONE);
        }
        // The button is disabled whenever canSave is false or missing.
        if ((dirtyFlags & 0x181L) != 0) {
            this.button.setEnabled(stateObservableCanRecord);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, visibilityObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class TextViewClickListener implements android.view.View.OnClickListener{
        private KaraokeViewModel value;
        /**
         * Returns null when given null, so the caller installs no click listener at all. The same
         * rule holds for the other two holders.
         */
        public TextViewClickListener setViewModel(KaraokeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the stored view model's onPlay.
            this.value.onPlay(view);
        }
    }
    public static class ImageButtonClickListener implements android.view.View.OnClickListener{
        private KaraokeViewModel value;
        public ImageButtonClickListener setViewModel(KaraokeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReset(view);
        }
    }
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private KaraokeViewModel value;
        public ButtonClickListener setViewModel(KaraokeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSongSelection(view);
        }
    }
    public static FragmentKaraokeReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentKaraokeReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentKaraokeReviewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_karaoke_review, root, attachToRoot, bindingComponent);
    }
    public static FragmentKaraokeReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view throws.
        if (!"layout/fragment_karaoke_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKaraokeReviewBinding(bindingComponent, view);
    }
}
