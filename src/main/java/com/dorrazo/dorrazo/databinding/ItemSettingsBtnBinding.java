package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.settings.items.ItemViewModel;

/**
 * Settings button row whose label follows the item's observable title.
 */
public class ItemSettingsBtnBinding extends android.a.r {
    
    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemViewModel item;
    private final TextView label;
    /**
     * Bits: 0x1 is the title observable, 0x2 the item and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsBtnBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.label = ((TextView)bindings[0]);
        this.label.setTag(null);
        a(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        g();
    }
    
    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public void setItem(ItemViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies the base class for field id 2 before the pending rebind is scheduled.
        a(2);
        super.g();
    }
    
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(android.a.j<String> ItemTitle, int fieldId) {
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
    
    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        com.dorrazo.dorrazo.settings.items.ItemViewModel item = this.item;
        android.a.j<String> itemTitle = null;
        
        // 0x7 covers all three bits, so any change rereads the title. The two checks of 0x7 are
        // equal, so the label is updated exactly when the title is reread.
        if ((dirtyFlags & 0x7L) != 0) {
            
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Registers listening on the title observable, moving it to the new item's
                    // title or dropping it when null.
                    a(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.b();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            
            // A null item or title gives a null label text.
            android.a.a.g.a(this.label, itemTitleGet);
        }
    }

    
    public static ItemSettingsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ItemSettingsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemSettingsBtnBinding)android.a.e.a(inflater, R.layout.item_settings_btn, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsBtnBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/item_settings_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsBtnBinding(bindingComponent, view);
    }
}
