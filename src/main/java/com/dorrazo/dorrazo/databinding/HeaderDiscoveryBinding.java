/*
 * Holds the header discovery grid and the frame that contains it, and binds no values. It
 * registers no observables. setViewModel only stores its argument, and executeBindings() only
 * takes and clears the dirty mask. So a rebind never writes anything into the views.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.discover.HeaderDiscoveryViewModel;

public class HeaderDiscoveryBinding extends ViewDataBinding {

    public final RecyclerView discoveryGrid;
    private final FrameLayout gridContainer;
    private HeaderDiscoveryViewModel viewModel;
    /**
     * Starts as -1 so that hasPendingBindings() reports pending work before the first pass.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The grid at index 1 is found by id. The container frame at index 0 is the tagged root.
        sViewsWithIds.put(R.id.header_discovery_grid, 1);
    }

    public HeaderDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change callbacks ever reach onFieldChange with anything to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Found by id, so its tag is not cleared as the root's is.
        this.discoveryGrid = (RecyclerView)bindings[1];
        this.gridContainer = (FrameLayout)bindings[0];
        this.gridContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings() true until the scheduled pass clears it.
                // The pass itself updates nothing.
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
                setViewModel((HeaderDiscoveryViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Does not mark anything dirty; executeBindings() has no bindings that would use the value.
     */
    public void setViewModel(HeaderDiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered.
        return false;
    }

   @Override
   protected void executeBindings() {
       long dirtyFlags = 0;
        // Clearing the mask is the whole pass. After it runs, hasPendingBindings() returns false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static HeaderDiscoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderDiscoveryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.header_discovery, null, false), bindingComponent);
    }
    public static HeaderDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view throws.
        if (!"layout/header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiscoveryBinding(bindingComponent, view);
    }
}
