/*
 * Binds a layout whose root is one RecyclerView and carries a BaseRecyclerViewModel variable. The
 * model is stored for getViewModel only: setViewModel marks nothing dirty, and executeBindings
 * just clears the flag, so this binding updates no view from the model.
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
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel;

public class ScreenRecyclerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view, the root, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView recyclerView;
    /**
     * Accepted through setVariable with id 2 or through setViewModel.
     */
    private BaseRecyclerViewModel viewModel;
    private long mDirtyFlags = -1;

    public ScreenRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The constructor sets this bit, and requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 2;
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
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((BaseRecyclerViewModel) variable);
                return true;
        }
        return false;
    }

    public BaseRecyclerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * No dirty bit or rebind request follows, and no binding pass reads this field.
     */
    public void setViewModel(BaseRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit ends the pending state; there is no view to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller pass its own.
     */
    public static ScreenRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ScreenRecyclerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.screen_recycler_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged for screen_recycler_layout passes; anything else throws.
     */
    public static ScreenRecyclerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/screen_recycler_layout_0".equals(view.getTag())) {
            return new ScreenRecyclerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
