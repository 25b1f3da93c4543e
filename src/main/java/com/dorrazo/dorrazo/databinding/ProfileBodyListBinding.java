/*
 * Binds a layout made of one RecyclerView root, reachable as bodyList or profileItemsGrid, which
 * are the same object. There are no variables or observed fields, so a pass only clears the
 * pending bit. Instances come from inflate with R.layout.profile_body_list, or from bind on a view
 * tagged for that layout.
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

public class ProfileBodyListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view, the root, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView bodyList;
    /**
     * Same reference as bodyList, assigned in the constructor.
     */
    public final RecyclerView profileItemsGrid;
    private long mDirtyFlags = -1;

    public ProfileBodyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single view, found by its binding tag at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bodyList = (RecyclerView) bindings[0];
        this.bodyList.setTag(null);
        this.profileItemsGrid = this.bodyList;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to update; clearing the bit makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller pass its own.
     */
    public static ProfileBodyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBodyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfileBodyListBinding) DataBindingUtil.inflate(inflater, R.layout.profile_body_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged for profile_body_list passes; anything else throws.
     */
    public static ProfileBodyListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/profile_body_list_0".equals(view.getTag())) {
            return new ProfileBodyListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
