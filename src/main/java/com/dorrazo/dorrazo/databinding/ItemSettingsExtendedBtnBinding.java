package com.dorrazo.dorrazo.databinding;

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

/**
 * Settings row with title text and an icon, both taken from observables. The arrow view has an id
 * but no expression.
 */
public class ItemSettingsExtendedBtnBinding extends android.a.r {
    
    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow sits at slot 2. The constructor reads slot 2 into the public icon field, so
        // icon refers to the arrow view.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    public final ImageView icon;
    private final RelativeLayout container;
    private ExtendedButtonViewModel item;
    public final TextView title;
    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 item, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsExtendedBtnBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Asks for 3 view slots: root, title and arrow.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = ((ImageView)bindings[2]);
        this.container = ((RelativeLayout)bindings[0]);
        this.container.setTag(null);
        this.title = ((TextView)bindings[1]);
        this.title.setTag(null);
        a(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
    
    public void setItem(ExtendedButtonViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(2);
        super.g();
    }
    
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((android.a.j<String>) object, fieldId);
            case 1 :
                return onChangeItemIcon((android.a.j<Drawable>) object, fieldId);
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
    private boolean onChangeItemIcon(android.a.j<Drawable> ItemIcon, int fieldId) {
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
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        com.dorrazo.dorrazo.settings.items.ExtendedButtonViewModel item = this.item;
        android.a.j<String> itemTitle = null;
        android.a.j<Drawable> itemIcon = null;
        android.graphics.drawable.Drawable itemIconGet = null;
        
        if ((dirtyFlags & 0xfL) != 0) {
            
            // 0xd is title, item and invalidate (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    a(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.b();
                }
            }
            // 0xe is icon, item and invalidate (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    
                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
                    a(1, itemIcon);
                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconGet = itemIcon.b();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            
            // The icon drawable goes to the title TextView, not to an ImageView. Both this call
            // and the one below target this.title.
            android.a.a.g.a(this.title, itemIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            
            android.a.a.g.a(this.title, itemTitleGet);
        }
    }

    
    public static ItemSettingsExtendedBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ItemSettingsExtendedBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemSettingsExtendedBtnBinding)android.a.e.a(inflater, R.layout.item_settings_extended_btn, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsExtendedBtnBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/item_settings_extended_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsExtendedBtnBinding(bindingComponent, view);
    }
}
