/*
 * Binds a settings section header whose only view, a TextView, shows the text of the
 * ItemViewModel's getTitle() ObservableField. A new item, a change to that field, or
 * invalidateAll() sets a dirty bit and asks for a rebind. executeBindings() then reloads the
 * field, re-registers slot 0 on it and sets the text.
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

public class ItemSettingsHeaderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemViewModel item;
    private final TextView title;
    /**
     * Dirty bits are 0x1 for a title field change, 0x2 for a replaced item and 0x4 for a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the single observable slot and serves the title field; mapBindings collects
        // the lone TextView at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = ((TextView)bindings[0]);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so the title is reloaded on the next pass.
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
            // 0x2 makes the next pass read the title from the new item and move the slot 0
            // listener off the old item's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change from ObservableField.set(), marks the title;
            // other ids return false.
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
        
        // Any of the three bits reloads the title. For example, setItem(null) sets 0x2, and 0x2 &
        // 0x7 is nonzero; itemTitle then stays null, slot 0 is cleared and the text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
    }

    
    public static ItemSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_settings_header, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's marker tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_settings_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsHeaderBinding(bindingComponent, view);
    }
}
