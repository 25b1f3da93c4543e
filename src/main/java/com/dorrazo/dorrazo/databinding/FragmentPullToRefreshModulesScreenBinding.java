/*
 * Ties a swipe-refresh layout's spinner to a ModulesViewModel's loading flag. setViewModel sets
 * bit 0x2, the loading observable's change callback sets 0x1, and invalidateAll sets 0x4.
 * executeBindings() takes the mask and, if any bit is set, registers getLoading() again as
 * observed field 0 and passes its value to setRefreshing. The RecyclerView is only found by id and
 * handed to callers; nothing is bound to it.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ModulesViewModel;

public class FragmentPullToRefreshModulesScreenBinding extends ViewDataBinding {

    public final RecyclerView modulesRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    private ModulesViewModel viewModel;
    // 0x1: loading observable, 0x2: view model, 0x4: full rebind
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView sits at index 1 and is found by id. The refresh layout at index 0 is
        // the tagged root.
        sViewsWithIds.put(R.id.modules_recycler_view, 1);
    }

    public FragmentPullToRefreshModulesScreenBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the loading flag in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Found by id, so its tag is not cleared as the root's is.
        modulesRecyclerView = (RecyclerView)bindings[1];
        refreshLayout = (SwipeRefreshLayout)bindings[0];
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind; the single 0x7 mask in executeBindings() also covers
                // the loading (0x1) and view model (0x2) bits.
                dirtyFlags = 0x4L;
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
                setViewModel((ModulesViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Returns whatever was last passed to setViewModel, which may be null.
     */
    public ModulesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ModulesViewModel viewModel) {
        // Stored before the flag is set, so the scheduled pass sees the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and asks for a rebind. Other ids return
     * false.
     */
    private boolean onChangeLoadingObservable(ObservableBoolean LoadingObservable, int fieldId) {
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
   protected void executeBindings() {
       // The mask is copied and cleared under the lock, so a change during the pass schedules a
       // new one instead of being lost.
       long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingObservable = null;
        boolean loadingObservableGet = false;
        com.dorrazo.dorrazo.base.ModulesViewModel viewModel = this.viewModel;

        // There is only one value to bind, so a single mask, 0x7, covers every reason to reload
        // it.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        loadingObservable = viewModel.getLoading();
                    }
                    // This runs even with a null observable, so a loading flag from a previous
                    // view model is no longer observed.
                    updateRegistration(0, loadingObservable);


                    if (loadingObservable != null) {
                        loadingObservableGet = loadingObservable.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null observable leaves the value false, which stops the
            // spinner.
            this.refreshLayout.setRefreshing(loadingObservableGet);
        }
    }
    public static FragmentPullToRefreshModulesScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPullToRefreshModulesScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPullToRefreshModulesScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pull_to_refresh_modules_screen, root, attachToRoot, bindingComponent);
    }
    public static FragmentPullToRefreshModulesScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view throws.
        if (!"layout/fragment_pull_to_refresh_modules_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPullToRefreshModulesScreenBinding(bindingComponent, view);
    }
}
