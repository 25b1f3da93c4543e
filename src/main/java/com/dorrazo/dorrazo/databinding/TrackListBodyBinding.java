package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

/**
 * Binding for the plain track list layout. Its root is the RecyclerView, and it observes no
 * fields.
 */
public class TrackListBodyBinding extends android.a.r {
    
    
    private static final android.a.r.b_2 includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView trackList;

    public TrackListBodyBinding(android.a.d_2 bindingComponent, View root) {
        // No observed fields, so the change dispatch method below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 1, includes, sViewsWithIds);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[0];
        this.trackList.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the first pass, and d() applies nothing.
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
        // Clearing the flags lets e() return false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TrackListBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static TrackListBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (TrackListBodyBinding)android.a.e.a(inflater, R.layout.module_track_list_body, root, attachToRoot, bindingComponent);
    }
    public static TrackListBodyBinding bind(View view, android.a.d_2 bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag.
        if (!"layout/module_track_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackListBodyBinding(bindingComponent, view);
    }
}
