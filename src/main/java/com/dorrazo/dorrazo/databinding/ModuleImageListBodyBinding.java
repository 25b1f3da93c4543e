/*
 * Wraps the image-list module layout, whose root is itself a RecyclerView exposed as imageList so
 * callers can reach it directly. setItem keeps an ImageListViewModel. The layout has no bound
 * expressions or observable slots, so executeBindings only resets the dirty flags.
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
import com.dorrazo.dorrazo.ui.module.image.ImageListViewModel;

public class ModuleImageListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView imageList;
    // variables
    private ImageListViewModel item;

    private long dirtyFlags = -1;
    public ModuleImageListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; the one-entry mapped array holds the root RecyclerView at index
        // 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds);
        this.imageList = (RecyclerView) bindings[0];
        // The layout tag is cleared from the view before setRootTag stores this binding on the
        // same root.
        this.imageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh as pending until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                setItem((ImageListViewModel) variable);
                return true;
        }
        return false;
    }
    public void setItem(ImageListViewModel item) {
        this.item = item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Cleared under the lock hasPendingBindings reads, so it reports false after this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ModuleImageListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleImageListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping module_image_list_body to this class.
        return (ModuleImageListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_image_list_body, root, attachToRoot, bindingComponent);
    }
    public static ModuleImageListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException rather than binding the
        // wrong layout.
        if (!"layout/module_image_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleImageListBodyBinding(bindingComponent, view);
    }
}
