/*
 * Binds a layout whose root is a recycler view to an ArtistListBodyViewModel. The view model is
 * only stored: no observable is read or registered, so executeBindings just clears the pending
 * flags and the recycler view is left for callers to set up.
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
import com.dorrazo.dorrazo.injection.provider.interactor.ArtistListBodyViewModel;

public class ModuleArtistListBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView artistList;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private ArtistListBodyViewModel viewModel;

    public ModuleArtistListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, because nothing on the view model is watched.
        super(bindingComponent, root, 0);
        // With no id table, the one view, the root recycler view, is found by its tag at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.artistList = (RecyclerView) bindings[0];
        this.artistList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 2 is the view-model variable id; the cast throws for an object of another type.
            case 2:
                setViewModel((ArtistListBodyViewModel) variable);
                return true;
        }
        return false;
    }

    public static ModuleArtistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleArtistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModuleArtistListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_artist_list_body, root, attachToRoot, bindingComponent);
    }

    public static ModuleArtistListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view does not carry this layout's tag.
        if (!"layout/module_artist_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleArtistListBodyBinding(bindingComponent, view);
    }

    public void setViewModel(ArtistListBodyViewModel viewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // No observable is ever registered, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
