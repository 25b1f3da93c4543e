/*
 * Holds the single RecyclerView of an album collection body, together with an
 * AlbumCollectionViewModel that callers can read back. The model is only stored and nothing is
 * read from it, so setting it changes no view and schedules no work. Callers fill trackList
 * themselves; the binding only locates the list.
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
import com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewModel;

/**
 * No binding expressions and no observables, so there are no listeners and executeBindings() has
 * nothing to apply.
 */
public class ModuleAlbumCollectionBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView trackList;
    // binding fields
    private AlbumCollectionViewModel viewModel;
    private long mDirtyFlags = -1;

    public ModuleAlbumCollectionBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is ever registered; onFieldChange() therefore has
        // nothing to route.
        super(bindingComponent, root, 0);
        // One view slot, taken by the list through its binding tag, which setTag(null) then
        // clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        trackList = (RecyclerView) bindings[0];
        trackList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding as dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings() true until the queued pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until the next executeBindings() pass.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((AlbumCollectionViewModel) variable);
                return true;
        }
        return false;
    }

    public AlbumCollectionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the reference. Unlike the other bindings here, it sets no bit, notifies nothing
     * and requests no rebind, so getViewModel() returns it at once while the views stay as they
     * are. Null is accepted.
     */
    public void setViewModel(AlbumCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so that hasPendingBindings() stops reporting pending work after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ModuleAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; with attachToRoot
        // false, root only supplies layout parameters.
        return (ModuleAlbumCollectionBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_album_collection_body,
                root, attachToRoot, bindingComponent);
    }

    public static ModuleAlbumCollectionBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's root tag, null included, with a RuntimeException.
        if (!"layout/module_album_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleAlbumCollectionBodyBinding(bindingComponent, view);
    }
}
