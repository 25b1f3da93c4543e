/*
 * Binds the see-all list layout, exposing its RecyclerView and keeping the root FrameLayout. It
 * declares no variables and registers no observables. executeBindings only clears the pending
 * flag, so a bind pass changes no view.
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
import android.widget.FrameLayout;

import com.dorrazo.dhiraagu.R;

public class ListSeeAllBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 1; the root at slot 0 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout container;
    public final RecyclerView list;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public ListSeeAllBinding(DataBindingComponent component, View view) {
        // 0 observable slots.
        super(component, view, 0);
        Object[] mapBindings =
        mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        list = (RecyclerView) mapBindings[1];
        container = (FrameLayout) mapBindings[0];
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the first pass clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        // Nothing is registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flag under the lock; there is nothing to bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


    }
    public static ListSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListSeeAllBinding)DataBindingUtil.inflate(inflater, R.layout.module_list_seeall, root, attachToRoot, bindingComponent);
    }
    public static ListSeeAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag does not name this layout, throwing RuntimeException.
        if (!"layout/module_list_seeall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListSeeAllBinding(bindingComponent, view);
    }
}
