/*
 * Binds a PlaylistCollectionViewModel to a layout holding a RadioGroup of three
 * RoundedRadioButtons and a RecyclerView. A model swap or a change in one of the watched
 * observables sets a bit in dirtyFlags under the binding's lock and asks for a rebind.
 * executeBindings() then snapshots and clears those bits, re-reads only the observables they
 * select, and pushes the values onto the buttons. Seven observables supply three button texts,
 * three font strings and one checked color shared by all three buttons. Checked changes in the
 * group are forwarded to the model's onTabSelected.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedRadioButton;
import com.dorrazo.dorrazo.injection.media.PlaylistCollectionViewModel;

public class PlaylistCollectionListBodyBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings() has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, keyed to their slot in the bindings
     * array; the RecyclerView at slot 5 is the only entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playlist_collection, 5);
    }

    public final RoundedRadioButton radioFirst;
    private final LinearLayout rootLayout;
    private final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final RoundedRadioButton radioSecond;
    public final RoundedRadioButton radioThird;

    /**
     * Last model passed to setViewModel(); executeBindings() copies it into a local once, so one
     * pass works against a single model.
     */
    private PlaylistCollectionViewModel viewModel;
    /**
     * Reused across passes; created on first need and pointed at the current model whenever the
     * model or refresh bit is set.
     */
    private CheckedChangeListener checkedListener;
    /**
     * One bit per observable slot (0x1 for slot 0 up to 0x40 for slot 6), 0x80 for a new model and
     * 0x100 for a full refresh; every read and write holds synchronized(this). Starts at -1 (all
     * bits) until the constructor's invalidateAll() sets it to 0x100.
     */
    private long dirtyFlags = -1L;

    public PlaylistCollectionListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange()
        // and in the updateRegistration() calls.
        super(bindingComponent, root, 7);
        // Collects the layout's six views into an array indexed by binding slot; slot 0 is the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.radioFirst = (RoundedRadioButton)bindings[2];
        // Clears the binding tag each view was found by; the RecyclerView was found by id instead
        // and is left untouched.
        this.radioFirst.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup)bindings[1];
        this.radioGroup.setTag(null);
        this.recyclerView = (RecyclerView)bindings[5];
        this.radioSecond = (RoundedRadioButton)bindings[3];
        this.radioSecond.setTag(null);
        this.radioThird = (RoundedRadioButton)bindings[4];
        this.radioThird.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so the views get values even before any model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means "refresh everything". Every mask in executeBindings() includes
                // it, so this one bit forces every branch to run.
                dirtyFlags = 0x100L;
        }
        // requestRebind() only schedules executeBindings(); the views change on that later pass,
        // not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any change until the
            // next pass clears the flags.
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
            case 2:
                setViewModel((PlaylistCollectionViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null model is accepted: the next pass sets every text and font string to null, the color
     * to 0, and removes the RadioGroup listener.
     */
    public void setViewModel(PlaylistCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 marks a new view model. Every mask in executeBindings() also includes it, so
            // swapping the model re-reads all seven fields and the listener.
            dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable id 2, the same id setVariable() handles,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration(): 0 getButtonColor(), 1
     * getTitle2Font(), 2 getTitle1Font(), 3 getTab1Font(), 4 getTab3Font(), 5 getTab2Font(), 6
     * getTitle3Font(). A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLabel((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only for field id 0, the id an Observable field sends when
     * its own value changes; any other id returns false and leaves the flags alone. This one sets
     * 0x1, and the following handlers set 0x2 through 0x40 in slot order.
     */
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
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
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
    private boolean onChangeViewModelLabel(ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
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
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
    private boolean onChangeViewModelIcon(ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set raises a fresh bit and another rebind instead of being erased by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }        java.lang.String viewModelTitleGet = null;
        int viewModelColorGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        ObservableInt viewModelColor = null;
        PlaylistCollectionViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelIconGet = null;
        CheckedChangeListener viewModelButtonCheckedListener = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelLabel = null;
        ObservableField<java.lang.String> viewModelDescription = null;
        ObservableField<java.lang.String> viewModelIcon = null;

        // 0x1ff is the union of all nine bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block fires on its own bit, or on 0x80 or 0x100. Example: after only the
            // slot 1 observable changes, flags are 0x2. 0x2 & 0x182 is nonzero while every other
            // mask gives 0, so only getTitle2Font() is re-read and only radioSecond's text is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getButtonColor();
                    }
                    // Runs even when the model is null, so slot 0 re-points its observer at the
                    // current observable or drops it. Without this, later changes from a new
                    // model's color would never reach onFieldChange().
                    updateRegistration(0, viewModelColor);


                    // A missing model or observable leaves the color at 0.
                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle2Font();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getTitle1Font();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getTab1Font();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getTab3Font();
                    }
                    updateRegistration(4, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getTab2Font();
                    }
                    updateRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getTitle3Font();
                    }
                    updateRegistration(6, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // The listener depends only on the model, so only the model and refresh bits rebuild
            // it, never a plain value change.
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onTabSelected
                        viewModelButtonCheckedListener = (((checkedListener == null) ? (checkedListener = new CheckedChangeListener()) : checkedListener).withViewModel(viewModel));
                    }
            }
        }
        // The writes use the same masks as the reads, so a value that was not re-read in this pass
        // is never written over the view.
        if ((dirtyFlags & 0x184L) != 0) {

            // radioFirst takes its text from getTitle1Font() and its font string from
            // getTab1Font().
            TextViewBindingAdapter.setText(this.radioFirst, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindings.setFontFamily(this.radioFirst, viewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The one color value is applied to all three buttons.
            this.radioFirst.setCheckedColor(viewModelColorGet);
            this.radioSecond.setCheckedColor(viewModelColorGet);
            this.radioThird.setCheckedColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model this passes null, removing any earlier listener from the group.
            this.radioGroup.setOnCheckedChangeListener(viewModelButtonCheckedListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // radioSecond takes its text from getTitle2Font() and its font from getTab2Font();
            // radioThird below takes getTitle3Font() and getTab3Font().
            TextViewBindingAdapter.setText(this.radioSecond, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindings.setFontFamily(this.radioSecond, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.radioThird, viewModelIconGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindings.setFontFamily(this.radioThird, viewModelLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener{
        /**
         * Model the listener forwards to; replaced on each rebuild, so one instance follows model
         * swaps.
         */
        private PlaylistCollectionViewModel value;
        public CheckedChangeListener withViewModel(PlaylistCollectionViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be passed straight to a setter to
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Passes the group and the newly checked button id unchanged to onTabSelected().
            this.value.onTabSelected(arg0, arg1) ;        }
    }
    public static PlaylistCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the constructor.
        return (PlaylistCollectionListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_playlist_collection_list_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistCollectionListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this inflated layout carries this tag; any other view is refused with a
        // RuntimeException before any view lookup happens.
        if (!"layout/module_playlist_collection_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistCollectionListBodyBinding(bindingComponent, view);
    }
}
