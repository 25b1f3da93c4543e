/*
 * Wraps the empty-state layout, whose only mapped view is a LinearLayout root, and holds an
 * EmptyPresenter variable. There are no observable slots and no bound expressions, so
 * executeBindings only clears the pending flags. The class's remaining role is inflation, a
 * tag-checked bind and storing the variable.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.empty.EmptyPresenter;

public class ModuleEmptyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    // variables
    private EmptyPresenter item;

    private long dirtyFlags = -1;
    public ModuleEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; mapBindings returns a one-entry array holding the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
                setItem((EmptyPresenter) variable);
                return true;
        }
        return false;
    }
    public EmptyPresenter getItem() {
        return item;
    }

    public void setItem(EmptyPresenter item) {
        this.item = item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock that hasPendingBindings uses is what makes it report false
        // after this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ModuleEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates module_empty and builds the binding for it; the cast holds only
        // while that layout maps to this class.
        return (ModuleEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.module_empty, root, attachToRoot, bindingComponent);
    }
    public static ModuleEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than the module_empty_0 marker, including null, throws
        // RuntimeException.
        if (!"layout/module_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleEmptyBinding(bindingComponent, view);
    }
}
