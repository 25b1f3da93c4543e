/*
 * Binds a single header TextView that has no layout variables and no observables. Its only work is
 * tinting the start compound drawable with the bluePrimary colour resource, once for each full
 * invalidate.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;

public class ItemSelectPlaylistHeaderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView header;
    private long mDirtyFlags = -1L;
    
    public ItemSelectPlaylistHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observable slots because nothing is ever registered, yet mapBindings
        // still collects the one view at index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.header = ((TextView)bindings[0]);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit, and it is the only bit executeBindings() tests.
                mDirtyFlags = 0x1L;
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
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call is ever made here, so no field change can arrive, and false
        // means no rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    
        // The colour is resolved from R.color.bluePrimary on each bind, through
        // getColorFromResource on the header view, and handed to
        // TextViewBindings.setDrawableStartTint.
        if ((dirtyFlags & 0x1L) != 0) {
            
            TextViewBindings.setDrawableStartTint(this.header, getColorFromResource(this.header, R.color.bluePrimary));
        }
    }

    
    public static ItemSelectPlaylistHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectPlaylistHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectPlaylistHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_playlist_header, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectPlaylistHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's marker tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_select_playlist_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectPlaylistHeaderBinding(bindingComponent, view);
    }
}
