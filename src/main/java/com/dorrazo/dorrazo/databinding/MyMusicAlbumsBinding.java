/*
 * Binds the my_music_albums layout, whose root view is a single RecyclerView exposed as both
 * albumList and albumsContentList. The layout has no variables and no observed fields. The dirty
 * flags therefore only record whether a pending pass has run, and executeBindings just clears
 * them.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;

public class MyMusicAlbumsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no views found by id alone. The one-entry bindings array holds
     * only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView albumList;

    /** The same view, under the name its id gives it. */

    public final RecyclerView albumsContentList;
    private long mDirtyFlags = -1L;

    public MyMusicAlbumsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.albumList = (RecyclerView) bindings[0];
        this.albumsContentList = this.albumList;
        // Clears the binding marker tag so the root's tag is free again.
        this.albumList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag. It just makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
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
        // There are no observable slots, so every report is treated as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // No expressions to evaluate. Clearing the flags is the whole pass and makes
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MyMusicAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyMusicAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyMusicAlbumsBinding) DataBindingUtil.inflate(inflater, R.layout.my_music_albums, root, attachToRoot, bindingComponent);
    }

    public static MyMusicAlbumsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by inflating my_music_albums passes; any other tag, including null,
        // throws.
        if (!"layout/my_music_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMusicAlbumsBinding(bindingComponent, view);
    }
}
