/*
 * Binds a settings row to a title-and-value view model; the row is a LinearLayout holding two
 * TextViews, the first showing the model's observable title and the second its observable value.
 * Three events each OR a bit into mDirtyFlags under the object's lock and request a rebind:
 * setting the model, a change to either observable, and invalidateAll(). executeBindings() then
 * takes and clears the bits and uses two masks to refresh only the side that changed. It
 * re-registers listener slot 0 for the value and slot 1 for the title.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;

public class ItemSettingsTitleValueBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.dorrazo.dorrazo.settings.items.TitleValueViewModel mTitleValue;

    public ItemSettingsTitleValueBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates two observable listener slots, and mapBindings maps three views: the root
        // layout at index 0 and the two TextViews at 1 and 2.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x8, which sits in both the 0xd
            // and 0xe masks and so refreshes both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch (variableId) {
            case 2:
                setTitleValue((com.dorrazo.dorrazo.settings.items.TitleValueViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in both masks, so a new model refreshes the title and the value together; a
     * null model leaves both texts null.
     */
    public void setTitleValue(com.dorrazo.dorrazo.settings.items.TitleValueViewModel TitleValue) {
        this.mTitleValue = TitleValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot indexes must match the updateRegistration(0, ...) and updateRegistration(1,
                // ...) calls in executeBindings(): slot 0 is value and slot 1 is title.
                return onChangeTitleValueValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleValueTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleValueValue(ObservableField<String> TitleValueValue, int fieldId) {
        // Field id 0 marks only the value bit 0x1, and other ids are ignored.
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
    private boolean onChangeTitleValueTitle(ObservableField<String> TitleValueTitle, int fieldId) {
        // Marks only the title bit 0x2, so a title change does not touch the value text.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags in one locked step, so a change made during this pass
            // schedules a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings start as null. A skipped branch leaves its string null, but the matching
        // setText below is guarded by the same mask, so that null never reaches a view.
        java.lang.String titleValueValue = null;
        java.lang.String titleValueTitle = null;
        ObservableField<String> TitleValueValue = null;
        com.dorrazo.dorrazo.settings.items.TitleValueViewModel TitleValue = mTitleValue;
        ObservableField<String> TitleValueTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the value, model and full-rebind bits (0x1|0x4|0x8). Example: a title change
            // alone leaves the flags at 0x2; 0x2 & 0xd is 0, so this block is skipped, while 0x2 &
            // 0xe is 0x2 and the title block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (TitleValue != null) {
                        // read titleValue.value
                        TitleValueValue = TitleValue.getValue();
                    }
                    // Registration runs even when the value observable is null, so slot 0 always
                    // follows the current model.
                    updateRegistration(0, TitleValueValue);


                    if (TitleValueValue != null) {
                        // read titleValue.value.get()
                        titleValueValue = TitleValueValue.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (TitleValue != null) {
                        // read titleValue.title
                        TitleValueTitle = TitleValue.getTitle();
                    }
                    updateRegistration(1, TitleValueTitle);


                    if (TitleValueTitle != null) {
                        // read titleValue.title.get()
                        titleValueTitle = TitleValueTitle.get();
                    }
            }
        }
        // The first TextView gets the title and the second gets the value, each under the same
        // mask that guarded its read above.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleValueTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, titleValueValue);
        }
    }

    public static ItemSettingsTitleValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingsTitleValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsTitleValueBinding) DataBindingUtil.inflate(inflater, R.layout.item_settings_title_value, root, attachToRoot, bindingComponent);
    }

    public static ItemSettingsTitleValueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose tag does not name this layout, so a wrong view is not bound.
        if (!"layout/item_settings_title_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsTitleValueBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleValue.value
        flag 1 (0x2L): titleValue.title
        flag 2 (0x4L): titleValue
        flag 3 (0x8L): null
    flag mapping end*/
}
