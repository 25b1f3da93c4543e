/*
 * Keeps the two SubTitledRadioButton views of the storage dialog in step with one view model.
 * Field listeners and setViewModel only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later drains those bits in a single pass. The secondary button's checked state
 * copies the model's checked flag and the primary button gets its negation, so whenever that pair
 * is written one button receives true and the other false. The constructor calls invalidateAll, so
 * the first pass fills every view; inflate() and bind() are the ways to build an instance.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.StorageSettingsViewModel;
import com.dorrazo.dorrazo.base.ui.SubTitledRadioButton;

/**
 * Data-binding class for the choose-storage dialog: two radio buttons whose checked state, titles
 * and subtitles follow a StorageSettingsViewModel. Each observed field owns one bit in
 * mDirtyFlags, and executeBindings() pushes only the views whose bits are set.
 */
public class DialogChooseStorageBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view here is found by id alone; all three are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Checked when the model's checked flag is false; its title comes from a string resource and
     * its subtitle from getFreeSpaceText().
     */
    public final SubTitledRadioButton primaryRadio;

    /**
     * Checked when the model's checked flag is true; its title and subtitle come from
     * getSecondaryItemText() and getSecondaryItemSizeText().
     */
    public final SubTitledRadioButton secondaryRadio;

    private final LinearLayout mRoot;

    /**
     * May be null; the next pass then unregisters all four field listeners, pushes null texts and
     * checks the primary button.
     */
    private StorageSettingsViewModel mViewModel;

    /**
     * Bits 0x1..0x8 mark the four observed fields (local ids 0..3), 0x10 marks a new view model,
     * and 0x20 marks a full rebind. Starting at -1 makes hasPendingBindings() report pending work
     * before invalidateAll() runs.
     */
    private long mDirtyFlags = -1;

    public DialogChooseStorageBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 passed up is the count of observable fields tracked here, matching local ids 0..3
        // in onFieldChange(int, Object, int).
        super(bindingComponent, root, 4);
        // 3 is the number of view slots: the root at 0 and the two radio buttons at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = ((LinearLayout) bindings[0]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mRoot.setTag(null);
        this.primaryRadio = ((SubTitledRadioButton) bindings[2]);
        this.primaryRadio.setTag(null);
        this.secondaryRadio = ((SubTitledRadioButton) bindings[1]);
        this.secondaryRadio.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1 with 0x20 and schedules the first pass, which fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x20 alone stands for everything. Every mask
                // tested in executeBindings() includes 0x20, so one bit refreshes every view.
                mDirtyFlags = 0x20l;
        }
        // This schedules the pass instead of running it, so several changes made in a row coalesce
        // into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean some change has not yet been consumed by executeBindings.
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
            // 2 is this layout's property id for the viewModel variable, the same id setViewModel
            // notifies; a value of another type throws ClassCastException at the cast.
            case 2:
                setViewModel((StorageSettingsViewModel) variable);
                return true;
        }
        return false;
    }

    public StorageSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A new view model sets 0x10, which every per-field mask in executeBindings() includes (0x31,
     * 0x32, 0x34, 0x38). Those fields are then re-read from the new model and re-registered.
     */
    public void setViewModel(StorageSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        // property id of the view model variable
        notifyPropertyChanged(2);
        // Schedules the pass that re-reads all four fields from the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 checked, 1
        // secondary item text, 2 free-space text, 3 secondary item size text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimarySubTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondarySubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableBoolean and ObservableField report when
        // set; any other id returns false, so no rebind is queued.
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

    private boolean onChangeViewModelSecondaryTitle(ObservableField<String> ViewModelSecondaryTitle, int fieldId) {
        // Only the secondary title bit is set, so the next pass refreshes that one view and leaves
        // the others alone.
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

    private boolean onChangeViewModelPrimarySubTitle(ObservableField<String> ViewModelPrimarySubTitle, int fieldId) {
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

    private boolean onChangeViewModelSecondarySubTitle(ObservableField<String> ViewModelSecondarySubTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelChecked = null;
        boolean primaryRadioChecked = false;
        String viewModelSecondaryTitle = null;
        ObservableField<String> viewModelFreeSpaceText = null;
        String viewModelSecondarySubTitle = null;
        ObservableField<String> viewModelSecondaryItemSizeText = null;
        // Read once into a local so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        StorageSettingsViewModel viewModel = mViewModel;
        String viewModelPrimarySubTitle = null;
        ObservableField<String> viewModelSecondaryItemText = null;
        // Defaults for a null model or field: both strings null and the checked flag false.
        boolean viewModelCheckedB = false;

        // 0x3f covers every bit, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0x3fl) != 0) {
            // Example: a change to checked sets only 0x1, so this block and the setChecked calls
            // below run and no text is touched; a new model (0x10) runs all four blocks.
            if ((dirtyFlags & 0x31l) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Called even with null, which drops the listener on the previous model's field so
                // an old model no longer triggers rebinds.
                updateRegistration(0, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedB = viewModelChecked.get();
                }
                // read !viewModel.checked.get()
                primaryRadioChecked = !viewModelCheckedB;
            }
            if ((dirtyFlags & 0x32l) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryItemText
                    viewModelSecondaryItemText = viewModel.getSecondaryItemText();
                }
                updateRegistration(1, viewModelSecondaryItemText);
                if (viewModelSecondaryItemText != null) {
                    // read viewModel.secondaryItemText.get()
                    viewModelSecondaryTitle = viewModelSecondaryItemText.get();
                }
            }
            if ((dirtyFlags & 0x34l) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeSpaceText
                    viewModelFreeSpaceText = viewModel.getFreeSpaceText();
                }
                updateRegistration(2, viewModelFreeSpaceText);
                if (viewModelFreeSpaceText != null) {
                    // read viewModel.freeSpaceText.get()
                    viewModelPrimarySubTitle = viewModelFreeSpaceText.get();
                }
            }
            if ((dirtyFlags & 0x38l) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryItemSizeText
                    viewModelSecondaryItemSizeText = viewModel.getSecondaryItemSizeText();
                }
                updateRegistration(3, viewModelSecondaryItemSizeText);
                if (viewModelSecondaryItemSizeText != null) {
                    // read viewModel.secondaryItemSizeText.get()
                    viewModelSecondarySubTitle = viewModelSecondaryItemSizeText.get();
                }
            }
        }

        // Example: checked true gives the primary button false and the secondary true; a null
        // model or field leaves the flag false, so the primary button ends up checked.
        if ((dirtyFlags & 0x31l) != 0) {
            this.primaryRadio.setChecked(primaryRadioChecked);
            this.secondaryRadio.setChecked(viewModelCheckedB);
        }
        if ((dirtyFlags & 0x34l) != 0) {
            this.primaryRadio.setSubTitleText(viewModelPrimarySubTitle);
        }
        // Written only on a full rebind because the primary title comes from a fixed string
        // resource, not from the model.
        if ((dirtyFlags & 0x20l) != 0) {
            this.primaryRadio.setTitleText(primaryRadio.getResources().getString(R.string.settings_dialog_choose_storage_primary_item));
        }
        if ((dirtyFlags & 0x38l) != 0) {
            this.secondaryRadio.setSubTitleText(viewModelSecondarySubTitle);
        }
        if ((dirtyFlags & 0x32l) != 0) {
            this.secondaryRadio.setTitleText(viewModelSecondaryTitle);
        }
    }

    public static DialogChooseStorageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseStorageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogChooseStorageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_choose_storage, root, attachToRoot, bindingComponent);
    }

    public static DialogChooseStorageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view is rejected with a
        // RuntimeException before construction.
        if (!"layout/fragment_dialog_choose_storage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseStorageBinding(bindingComponent, view);
    }
}
