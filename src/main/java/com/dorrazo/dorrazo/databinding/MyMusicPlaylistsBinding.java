/*
 * Binds a layout whose root is a single RecyclerView, exposed under two names, and declares no
 * variables, so a binding pass only clears the dirty bit. Instances come from the inflate
 * overloads with R.layout.my_music_playlists, or from bind on an already inflated view that
 * carries the matching tag.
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

public class MyMusicPlaylistsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view, the root, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView playlists;
    /** The same view, under the name its id gives it. */
    public final RecyclerView playlistsContentList;
    private long mDirtyFlags = -1;

    public MyMusicPlaylistsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One view: the root RecyclerView at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.playlists = (RecyclerView) bindings[0];
        this.playlistsContentList = this.playlists;
        this.playlists.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to update; clearing the bit ends the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller pass its own.
     */
    public static MyMusicPlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyMusicPlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyMusicPlaylistsBinding) DataBindingUtil.inflate(inflater, R.layout.my_music_playlists, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged for my_music_playlists passes; anything else throws.
     */
    public static MyMusicPlaylistsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/my_music_playlists_0".equals(view.getTag())) {
            return new MyMusicPlaylistsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
