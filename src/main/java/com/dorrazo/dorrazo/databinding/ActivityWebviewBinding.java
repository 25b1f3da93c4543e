/*
 * Binds a web-view screen layout that declares no variables and registers no observables. The
 * constructor finds four views and calls invalidateAll, which sets bit 0x1. executeBindings has
 * one action: it attaches night-mode handling to the toolbar, using an id read from an integer
 * resource. That action runs only when bit 0x1 is set, and no code here sets that bit except
 * invalidateAll.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class ActivityWebviewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.webkit.WebView webView;

    public ActivityWebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observable slots and a four-entry bindings array; slots 2 and 3 are found by
        // id through sViewsWithIds, while slots 0 and 1 have their tags cleared after lookup.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        // The 0x1 bit is taken and cleared under the lock, so a second pass without another
        // invalidateAll does nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.dorrazo.dorrazo.databinding.ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
    }

    /**
     * Throws RuntimeException for any view whose tag is not this layout's tag string.
     */
    public static ActivityWebviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
