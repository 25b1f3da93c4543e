package com.dorrazo.dorrazo.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;

/**
 * Binding with no variables or observables. Its only work is applying the night-mode theme to the
 * toolbar on the first pass.
 */
public class PlaylistAddBinding extends android.a.r {

    private static final android.a.r.b_2 includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The toolbar title and list are found by id, at slots 2 and 3. Their tags are left as
        // they are.
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(R.id.list, 3);
    }

    public final RecyclerView recyclerView;
    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    private long dirtyFlags = -1;

    public PlaylistAddBinding(android.a.d_2 bindingComponent, View view) {
        // Zero observable slots, so a(int, Object, int) has nothing to dispatch and always returns
        // false.
        super(bindingComponent, view, 0);
        final Object[] bindings = a(bindingComponent, view, 4, includes, viewIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleView = (TextView) bindings[2];
        a(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit d() reads, so outside a full rebind d() does nothing.
            dirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The theme id is read from resources. It is applied once, because nothing sets 0x2
            // again except invalidateAll().
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
    }

    public static PlaylistAddBinding inflate(View view, android.a.d_2 bindingComponent) {
        // The tag must name this layout, or the casts in the constructor would not fit the view.
        if ("layout/activity_playlist_add_0".equals(view.getTag())) {
            return new PlaylistAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
