/*
 * Binds a settings row inside a RelativeLayout, driven by an ExtendedButtonViewModel, that shows
 * both a title and a leading drawable on one TextView. The item's getTitle()
 * ObservableField<String> and getIcon() ObservableField<Drawable> are watched in listener slots 0
 * and 1. Their changes, a new item, or invalidateAll() set bits in mDirtyFlags and request a
 * rebind. executeBindings() takes and clears the bits and refreshes the text, the drawable, or
 * both, according to which masks they hit. The ImageView collected at index 2 is exposed publicly
 * but not bound here.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.settings.items.ExtendedButtonViewModel;

public class ItemSettingsExtendedBtnBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
    }
    public final ImageView icon;
    private final RelativeLayout container;
    private ExtendedButtonViewModel item;
    public final TextView title;
    /**
     * Dirty bits are 0x1 for the title field, 0x2 for the icon field, 0x4 for a replaced item and
     * 0x8 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsExtendedBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Three views are collected though only two observable slots exist: index 0 is the
        // container, 1 is the title and 2 is the view with id arrow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // sViewsWithIds maps R.id.arrow to index 2, so mapBindings finds this view by id, and the
        // public field named icon holds it.
        this.icon = ((ImageView)bindings[2]);
        this.container = ((RelativeLayout)bindings[0]);
        this.container.setTag(null);
        this.title = ((TextView)bindings[1]);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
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
                setItem((ExtendedButtonViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setItem(ExtendedButtonViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new item reloads both the title and
            // the drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the title field and 1 is the icon field.
        // Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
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
    private boolean onChangeItemIcon(ObservableField<Drawable> ItemIcon, int fieldId) {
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
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        com.dorrazo.dorrazo.settings.items.ExtendedButtonViewModel item = this.item;
        ObservableField<String> itemTitle = null;
        ObservableField<Drawable> itemIcon = null;
        android.graphics.drawable.Drawable itemIconGet = null;
        
        if ((dirtyFlags & 0xfL) != 0) {
            
            // 0xd is 0x8 | 0x4 | 0x1, so the title is reloaded on a full invalidate, a new item,
            // or a title change, but not on an icon change.
            if ((dirtyFlags & 0xdL) != 0) {
                    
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
            // 0xe is 0x8 | 0x4 | 0x2. For example, if only the icon field changes the bits are
            // 0x2; 0x2 & 0xd is 0, so the text is not reset and only the drawable is reapplied.
            if ((dirtyFlags & 0xeL) != 0) {
                    
                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
                    // With a null item both observables are null, both slots watch nothing, and
                    // the title receives a null drawable and null text.
                    updateRegistration(1, itemIcon);
                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconGet = itemIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            
            // The icon drawable goes to the title TextView as its start compound drawable, not to
            // an ImageView. Both this call and the one below target this.title.
            TextViewBindingAdapter.setDrawableStart(this.title, itemIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
    }

    
    public static ItemSettingsExtendedBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettingsExtendedBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsExtendedBtnBinding)DataBindingUtil.inflate(inflater, R.layout.item_settings_extended_btn, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsExtendedBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's marker tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_settings_extended_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsExtendedBtnBinding(bindingComponent, view);
    }
}
