/*
 * Binds the karaoke list body layout. It locates the root RelativeLayout and the RecyclerView, and
 * accepts a KaraokeListViewModel through setVariable or setViewModel. No observables are
 * registered and executeBindings only clears the flags, so the stored view model pushes no values
 * to the views.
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
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.sync.KaraokeListViewModel;

public class KaraokeListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 1; slot 0, the root container, is found by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView karaokeList;
    private final RelativeLayout container;
    private KaraokeListViewModel viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.karaoke_list, 1);
    }

    public KaraokeListBodyBinding(DataBindingComponent component, View view) {
        // 0 observable slots, since nothing is registered.
        super(component, view, 0);
        Object[] mapBindings =
        mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        karaokeList = (RecyclerView) mapBindings[1];
        container = (RelativeLayout) mapBindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit used; it just keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 2;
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
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only binding id 2 is accepted; a value of another type fails the cast.
            case 2:
                setViewModel((KaraokeListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(KaraokeListViewModel viewModel) {
        // Only stores the reference; no dirty bit is set, no rebind is requested and
        // executeBindings does not read it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; there are no views to update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


    }
    public static KaraokeListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static KaraokeListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (KaraokeListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_karaoke_list_body, root, attachToRoot, bindingComponent);
    }
    public static KaraokeListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag does not name this layout, throwing RuntimeException.
        if (!"layout/module_karaoke_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KaraokeListBodyBinding(bindingComponent, view);
    }
}
