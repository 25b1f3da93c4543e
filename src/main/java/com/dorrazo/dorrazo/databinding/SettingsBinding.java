/*
 * Binds the settings screen, a layout with no variables. mapBindings locates four views, and each
 * binding pass after invalidateAll() makes one ViewBindings.attachNightMode call on the toolbar
 * with an integer read from its resources. No fields are observed, so the superclass gets 0
 * observable slots and bit 0x1 is set only by invalidateAll().
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;

public class SettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are id-only; slot 0 is the root coordinator and slot 1 the toolbar, the
        // two views whose tags are cleared.
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    public final RecyclerView settingsList;
    private final CoordinatorLayout coordinatorLayout;

    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 view slots: the two bound views plus the two id-only ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.settingsList = (RecyclerView) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x1, the only bit executeBindings() checks.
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
            // Zeroing the bits makes later passes do nothing until the next invalidateAll().
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
	}

        public static SettingsBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout tag, or a RuntimeException reports the tag it found.
            if (!"layout/activity_settings_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.dorrazo.dorrazo.databinding.SettingsBinding(bindingComponent, view);
        }
    }
