/*
 * Binds the see-all screen, which declares no variables. The constructor locates six views with
 * mapBindings. A binding pass does one thing: a ViewBindings.attachNightMode call on the app bar
 * with an integer read from resources, made only when invalidateAll() has set bit 0x1.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;

/**
 * Binds the see-all screen; it observes no fields, so the superclass gets 0 observables and
 * onFieldChange() always returns false.
 */
public class SeeAllBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are id-only views; slot 0 is the root coordinator and slot 1 the app bar,
        // the two views whose tags are cleared.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.player, 5);
    }
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView seeAllList;
    public final FrameLayout playerContainer;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private long mDirtyFlags = -1L;
    public SeeAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 view slots: the two bound views plus the four listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.seeAllList = (RecyclerView) bindings[4];
        this.playerContainer = (FrameLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit executeBindings() checks, and only this method sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once zeroed, a later pass without invalidateAll() does nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The integer is read from the app bar's own resources on each such pass.
            ViewBindings.attachNightMode(this.appBarLayout, this.appBarLayout.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
	}

        public static SeeAllBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout tag, or a RuntimeException reports the tag it found.
            if (!"layout/activity_seeall_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.dorrazo.dorrazo.databinding.SeeAllBinding(bindingComponent, view);
        }
    }
