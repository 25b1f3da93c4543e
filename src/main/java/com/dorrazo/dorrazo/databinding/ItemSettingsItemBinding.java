/*
 * Binds a settings-list layout whose root is a single TextView to an item view model, and shows
 * the text of the model's observable title. Callers create it with inflate() or bind(), then
 * supply the model through setItem() or setVariable(). Each of these paths ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings() later takes and
 * clears those bits, re-reads the title, re-registers its listener in slot 0 and writes the text.
 * When that title changes later, onFieldChange() sets bit 0x1 so that another pass runs.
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

public class ItemSettingsItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.dorrazo.dorrazo.settings.items.ItemViewModel mItem;

    public ItemSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to the superclass is the number of observable listener slots; slot 0 is the
        // only one used, and it holds the title.
        super(bindingComponent, root, 1);
        // Maps one view from the inflated tree, and index 0 is the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the view gets its text even though no field has changed yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, and sets only the full-rebind bit, which the 0x7 mask in
            // executeBindings() still matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings() zeroes the flags, including the
        // full-rebind bit set at construction.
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
                setItem((com.dorrazo.dorrazo.settings.items.ItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x2. Because 0x2 & 0x7 is nonzero, the next pass re-reads the
     * title; a null model makes that pass write a null text.
     */
    public void setItem(com.dorrazo.dorrazo.settings.items.ItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item.title observable registered in executeBindings(); the cast
                // holds because only that object is registered there.
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false and causes no rebind.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        ObservableField<String> ItemTitle = null;
        com.dorrazo.dorrazo.settings.items.ItemViewModel Item = mItem;

        // This layout has a single output, so a change to item.title, a new item and the
        // full-rebind bit all lead to the same work.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Item != null) {
                // read item.title
                ItemTitle = Item.getTitle();
            }
            // Re-registers slot 0 on every pass, so the watched observable follows the current
            // item; when Item or its title is null, null is registered.
            updateRegistration(0, ItemTitle);


            if (ItemTitle != null) {
                // read item.title.get()
                itemTitle = ItemTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // itemTitle is still null here when the model or its title is null, and that null is
            // passed to the view.
            TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
        }
    }

    public static ItemSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_settings_item, root, attachToRoot, bindingComponent);
    }

    public static ItemSettingsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, or no tag, throws.
        if (!"layout/item_settings_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
