/*
 * Binds one settings button row, whose label TextView shows the text of the ItemViewModel's
 * getTitle() ObservableField. Setting the item, a change to that field, or invalidateAll() sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings() then re-reads the field, re-points
 * listener slot 0 at it and sets the label.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.settings.items.ItemViewModel;

public class ItemSettingsBtnBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemViewModel item;
    private final TextView label;
    /**
     * Dirty bits are 0x1 for a title field change, 0x2 for a replaced item and 0x4 for a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsBtnBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, 0, used for the title field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.label = ((TextView)bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
                setItem((ItemViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setItem(ItemViewModel item) {
        this.item = item;
        synchronized(this) {
            // Marks the item bit so that the next pass reads the title from the new item and moves
            // the slot 0 listener over to that item's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableField.set() reports.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        com.dorrazo.dorrazo.settings.items.ItemViewModel item = this.item;
        ObservableField<String> itemTitle = null;
        
        // 0x7 covers all three bits, so any pending change reloads the title; there is only one
        // view to update.
        if ((dirtyFlags & 0x7L) != 0) {
            
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // A null item leaves itemTitle null, which clears slot 0 and leaves
                    // itemTitleGet null, so the label text is set to null.
                    updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            
            TextViewBindingAdapter.setText(this.label, itemTitleGet);
        }
    }

    
    public static ItemSettingsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettingsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsBtnBinding)DataBindingUtil.inflate(inflater, R.layout.item_settings_btn, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's marker tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_settings_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsBtnBinding(bindingComponent, view);
    }
}
