package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

/**
 * Binding for the album track list layout. Its only view is the root RecyclerView, and it observes
 * no fields.
 */
public class TrackListAlbumBodyBinding extends android.a.r {
    
    
    private static final android.a.r.b_2 includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView trackList;

    public TrackListAlbumBodyBinding(android.a.d_2 bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which matches the change dispatch method
        // always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 1, includes, sViewsWithIds);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[0];
        this.trackList.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit exists only to mark the first pass. d() has nothing to
                // apply.
                mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // The flags are cleared so that e() reports no pending work after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TrackListAlbumBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static TrackListAlbumBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (TrackListAlbumBodyBinding)android.a.e.a(inflater, R.layout.module_track_list_body_album, root, attachToRoot, bindingComponent);
    }
    public static TrackListAlbumBodyBinding bind(View view, android.a.d_2 bindingComponent) {
        // The view's tag must name this layout, otherwise the bind is rejected.
        if (!"layout/module_track_list_body_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackListAlbumBodyBinding(bindingComponent, view);
    }
}
