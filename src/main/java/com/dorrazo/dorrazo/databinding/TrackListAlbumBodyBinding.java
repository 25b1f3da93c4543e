/*
 * Binds a layout whose only view is a recycler view. The layout declares no variables and no
 * observables, so the binding only looks up the view, exposes it as trackList and runs binding
 * passes that apply nothing.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class TrackListAlbumBodyBinding extends ViewDataBinding {
    
    
    /**
     * No included layouts and no views found by id; the single view is found through its binding
     * tag at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView trackList;

    public TrackListAlbumBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots and 1 mapped view.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[0];
        // The lookup tag is cleared once the view is found.
        this.trackList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit exists only to mark the first pass. executeBindings() has
                // nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * No observables are ever registered, so this always returns false and never marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared so that hasPendingBindings() reports no pending work after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TrackListAlbumBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackListAlbumBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackListAlbumBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_track_list_body_album, root, attachToRoot, bindingComponent);
    }
    public static TrackListAlbumBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this layout's root tag; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/module_track_list_body_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackListAlbumBodyBinding(bindingComponent, view);
    }
}
