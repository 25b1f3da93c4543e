package com.dorrazo.dorrazo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ModulesViewModel;

/**
 * Keeps the swipe refresh indicator in step with the view model's loading observable.
 */
public class FragmentPullToRefreshModulesScreenBinding extends android.a.r {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    private ModulesViewModel viewModel;
    // 0x1: loading observable, 0x2: view model, 0x4: full rebind
    private long dirtyFlags = -1;
    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 is the second of the 2 binding slots; slot 0, the root refresh layout, is the
        // only view whose tag is cleared.
        sViewsWithIds.put(R.id.modules_recycler_view, 1);
    }

    public FragmentPullToRefreshModulesScreenBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        recyclerView = (RecyclerView)bindings[1];
        refreshLayout = (SwipeRefreshLayout)bindings[0];
        refreshLayout.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind; the single 0x7 mask in d() also covers the loading
                // (0x1) and view model (0x2) bits.
                dirtyFlags = 0x4L;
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
     * Setting the view model re-reads getLoading() on the next pass, which also moves the observer
     * registration to the new observable.
     */
    public void setViewModel(ModulesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(2);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((android.a.i) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingObservable(android.a.i LoadingObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

   @Override
   protected void d() {
       long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.a.i loadingObservable = null;
        boolean loadingObservableGet = false;
        com.dorrazo.dorrazo.base.ModulesViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        loadingObservable = viewModel.getLoading();
                    }
                    // Registering with null when there is no view model releases the observer from
                    // the old observable.
                    a(0, loadingObservable);


                    if (loadingObservable != null) {
                        loadingObservableGet = loadingObservable.b();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or observable, the indicator is set to false.
            this.refreshLayout.setRefreshing(loadingObservableGet);
        }
    }
    public static FragmentPullToRefreshModulesScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static FragmentPullToRefreshModulesScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (FragmentPullToRefreshModulesScreenBinding)android.a.e.a(inflater, R.layout.fragment_pull_to_refresh_modules_screen, root, attachToRoot, bindingComponent);
    }
    public static FragmentPullToRefreshModulesScreenBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_pull_to_refresh_modules_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPullToRefreshModulesScreenBinding(bindingComponent, view);
    }
}
