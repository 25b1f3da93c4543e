package com.dorrazo.dorrazo.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewModel;

/**
 * No binding expressions and no observables, so there are no listeners and d() has nothing to
 * apply.
 */
public class ModuleAlbumCollectionBodyBinding extends android.a.r {

    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView trackList;
    // binding fields
    private AlbumCollectionViewModel viewModel;
    private long mDirtyFlags = -1;

    public ModuleAlbumCollectionBodyBinding(android.a.d_2 bindingComponent, View root) {
        // Zero observable slots, so the change callback can always return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        trackList = (RecyclerView) bindings[0];
        trackList.setTag(null);
        a(root);
        markAllDirty();
    }

    // Marks every binding as dirty and requests a rebind.
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only stores the view model and sets no dirty bit, because no view reads from it.
     */
    public void setViewModel(AlbumCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        // Clears the flags so that e() stops reporting pending work after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ModuleAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ModuleAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ModuleAlbumCollectionBodyBinding)android.a.e.a(inflater, R.layout.module_album_collection_body,
                root, attachToRoot, bindingComponent);
    }

    public static ModuleAlbumCollectionBodyBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/module_album_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleAlbumCollectionBodyBinding(bindingComponent, view);
    }
}
