package com.dorrazo.dorrazo.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.discover.HeaderDiscoveryViewModel;

/**
 * A binding with no observables that only exposes the grid and its container; the view model is
 * stored but unused.
 */
public class HeaderDiscoveryBinding extends android.a.r {

    public final RecyclerView discoveryGrid;
    private final FrameLayout gridContainer;
    private HeaderDiscoveryViewModel viewModel;
    /**
     * Starts as -1 so that e() reports pending work before the first pass.
     */
    private long dirtyFlags = -1;
    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_discovery_grid, 1);
    }

    public HeaderDiscoveryBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.discoveryGrid = (RecyclerView)bindings[1];
        this.gridContainer = (FrameLayout)bindings[0];
        this.gridContainer.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does not mark anything dirty; d() has no bindings that would use the value.
     */
    public void setViewModel(HeaderDiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

   @Override
   protected void d() {
       long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static HeaderDiscoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.a.e.a());
    }
    public static HeaderDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.a.d_2 bindingComponent) {
        // Inflates without a parent; bind rejects any root whose tag does not name
        // header_discovery.
        return bind(inflater.inflate(R.layout.header_discovery, null, false), bindingComponent);
    }
    public static HeaderDiscoveryBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiscoveryBinding(bindingComponent, view);
    }
}
