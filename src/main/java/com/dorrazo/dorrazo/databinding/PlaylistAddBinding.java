/*
 * Holds the playlist-add screen's views and, on a full pass, passes the toolbar and an integer
 * resource to ViewBindings.attachNightMode. It has no variables and no observables, and
 * executeBindings() acts only on bit 0x2, which invalidateAll() sets; the constructor calls
 * invalidateAll() once.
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

public class PlaylistAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * recyclerView (index 3) and titleView (index 2) are found by id, so their tags stay in place.
     * The toolbar is found by tag, and its tag is cleared.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(R.id.list, 3);
    }

    public final RecyclerView recyclerView;
    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    /**
     * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public PlaylistAddBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observable slots, so onFieldChange(int, Object, int) has nothing to dispatch and
        // always returns false.
        super(bindingComponent, view, 0);
        // Four views, indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleView = (TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding(view) returns it.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings() reads, so outside a full rebind
            // executeBindings() does nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Snapshots and clears the bits under the lock before acting on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The integer comes from R.integer.theme_command_common_toolbar_id, read through the
            // toolbar's own resources.
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
    }

    /**
     * Accepts only a root tagged with this layout's tag string; anything else, null included,
     * throws a RuntimeException naming the tag.
     */
    public static PlaylistAddBinding inflate(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_playlist_add_0".equals(view.getTag())) {
            return new PlaylistAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
