/*
 * Keeps the downloads screen's radio buttons, radio group and toolbar in step with a
 * DownloadsViewModel. Setting the view model, or a change in any of its four ObservableInt values,
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose mask matches. Each observable is registered under its own
 * slot (0 to 3) so onFieldChange can tell which one fired. The radio group's checked-change
 * listener sends user picks back to the view model, and bind checks the root's layout tag before
 * building the binding.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.downloads.DownloadsViewModel;

public class ActivityDownloadsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views found by resource id rather than by tag, each mapped to its slot in the array
     * mapBindings returns; slot 6 is the toolbar title and slot 7 the download header.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.download_header, 7);
    }
    // views
    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final TextView downloadHeader;
    public final RadioGroup radioGroup;
    private final CoordinatorLayout coordinatorLayout;
    public final RadioButton radioOption3;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private OnCheckedChangeListenerImpl onCheckedChangeListener;
    private DownloadsViewModel viewModel;

    /**
     * Bits of what must be re-read: 0x1 getAllSavedSongsIcon observable, 0x2 getNoAutomaticIcon,
     * 0x4 getAllPlayedSongsIcon, 0x8 getCheckedId, 0x10 view model replaced, 0x20 full refresh.
     * The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public ActivityDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Walks the inflated tree into an 8-entry array: tagged views land at indices 0 to 5 and
        // the id-mapped ones at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.radioOption1 = (RadioButton) bindings[3];
        // Each tagged view has its tag cleared after lookup; the two views found by id,
        // downloadHeader and toolbarTitle, are left as they are.
        this.radioOption1.setTag(null);
        this.radioOption2 = (RadioButton) bindings[4];
        this.radioOption2.setTag(null);
        this.downloadHeader = (TextView) bindings[7];
        this.radioGroup = (RadioGroup) bindings[2];
        this.radioGroup.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.radioOption3 = (RadioButton) bindings[5];
        this.radioOption3.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[6];
        // Stores this binding on the root so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask in executeBindings includes it, so
                // the next pass sets every view, including the toolbar night-mode call that no
                // other bit triggers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-refresh one alone, means a pass is still pending.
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
                setViewModel((DownloadsViewModel) variable);
                return true;
        }
        return false;
    }
    public DownloadsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Sets bit 0x10 so the next pass re-reads all four observables and rebuilds the listener.
     * notifyPropertyChanged(2) tells outside observers that variable id 2 changed. With null, the
     * next pass unregisters every slot, writes 0 to every tint and to the checked button, and
     * clears the listener.
     */
    public void setViewModel(DownloadsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 to 3 map to the four
        // observables; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableInt) observable, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableInt) observable, fieldId);
            case 2 :
                return onChangeViewModelChecked((ObservableInt) observable, fieldId);
            case 3 :
                return onChangeViewModelLabel((ObservableInt) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableInt ViewModelItems, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a whole-value change as field id 0; any other id is ignored
            // and triggers no rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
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
    private boolean onChangeViewModelChecked(ObservableInt ViewModelChecked, int fieldId) {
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
    private boolean onChangeViewModelLabel(ObservableInt ViewModelLabel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dynamic value reads
        OnCheckedChangeListenerImpl viewModelOnOptionCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        ObservableInt viewModelCount = null;
        ObservableInt viewModelChecked = null;
        int viewModelCountColorScheme = 0;
        int viewModelItemsColorScheme = 0;
        ObservableInt viewModelItems = null;
        DownloadsViewModel viewModel = this.viewModel;
        int viewModelCheckedColorScheme = 0;
        int viewModelLabelColorScheme = 0;
        ObservableInt viewModelLabel = null;

        // 0x3f covers all six bits, so any pending change enters the read phase; reads are kept
        // apart from the writes below so each value is fetched once.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the getAllSavedSongsIcon bit plus the view-model and full-refresh bits.
            // Example: after setViewModel the flags are 0x10, which hits 0x31, 0x32, 0x34, 0x38
            // and 0x30, so every observable is re-read, but the toolbar block (0x20) is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getAllSavedSongsIcon();
                    }
                // Re-registers slot 0 on the current observable; when it is null, any listener on
                // the earlier observable is dropped.
                updateRegistration(0, viewModelItems);

                    if (viewModelItems != null) {
                        // read viewModel.items.get()
                        viewModelItemsColorScheme = viewModelItems.get();
                    }
            }
            // A change from getNoAutomaticIcon alone (0x2) runs only this block and the
            // radioOption3 write.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getNoAutomaticIcon();
                    }
                updateRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountColorScheme = viewModelCount.get();
                    }
            }
            // Slot 2, fed by getAllPlayedSongsIcon, supplies the tint for radioOption1.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getAllPlayedSongsIcon();
                    }
                updateRegistration(2, viewModelChecked);

                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedColorScheme = viewModelChecked.get();
                    }
            }
            // Slot 3 holds getCheckedId, whose value selects the checked button in the group.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getCheckedId();
                    }
                updateRegistration(3, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelColorScheme = viewModelLabel.get();
                    }
            }
            // The listener depends only on the view model, not on any observable, so it is rebuilt
            // only on the 0x10 or 0x20 bits; init yields null for a null view model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onOptionChecked
                        viewModelOnOptionCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = (((onCheckedChangeListener == null) ? (onCheckedChangeListener = new OnCheckedChangeListenerImpl()) : onCheckedChangeListener).init(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each write uses the same mask as its read above, so a view is touched only when its
            // source changed; a missing observable writes 0.
            TextViewBindings.setDrawableEndTint(this.radioOption1, viewModelCheckedColorScheme);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindings.setDrawableEndTint(this.radioOption2, viewModelItemsColorScheme);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelLabelColorScheme);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // No inverse listener is passed, so user picks reach the view model only through
            // OnCheckedChangeListenerImpl calling onRadioChanged.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, viewModelOnOptionCheckedAndroidWidgetRadioGroupOnCheckedChangeListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindings.setDrawableEndTint(this.radioOption3, viewModelCountColorScheme);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh; the id handed over comes from an integer resource.
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
    }
    public static ActivityDownloadsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, throws
        // RuntimeException instead of binding the wrong views.
        if (!"layout/activity_downloads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDownloadsBinding(bindingComponent, view);
    }
    /**
     * Forwards radio group selection changes to the bound view model's onRadioChanged.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private DownloadsViewModel viewModel;
        public OnCheckedChangeListenerImpl init(DownloadsViewModel value) {
            this.viewModel = value;
            // Returning null for a null view model lets the caller clear the group's listener
            // instead of installing one that would dereference null in onCheckedChanged.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.viewModel.onRadioChanged(group, checkedId);
        }
    }
}
