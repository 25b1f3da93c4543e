/*
 * Binds a FrameLayout holding a RecyclerView and a MyMusicFastScroller, and carries a
 * TracksViewModel variable. The view model is only stored for getViewModel. Setting it marks
 * nothing dirty, and executeBindings only clears the flag without reading it.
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
import android.widget.FrameLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.mymusic.MyMusicFastScroller;
import com.dorrazo.dorrazo.mymusic.artists.TracksViewModel;

public class MyMusicTracksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list and the fast scroller are found by id at slots 1 and 2; the container root is slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView tracksList;
    /** The same view, under the name its id gives it. */
    public final RecyclerView tracksContentList;
    public final MyMusicFastScroller tracksFastScroller;
    private final FrameLayout tracksContainer;
    /**
     * Set through setVariable with id 2 or through setViewModel.
     */
    private TracksViewModel viewModel;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tracks_content_list, 1);
        sViewsWithIds.put(R.id.tracks_fast_scroller, 2);
    }

    public MyMusicTracksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tracksContainer = (FrameLayout) bindings[0];
        this.tracksContainer.setTag(null);
        this.tracksList = (RecyclerView) bindings[1];
        this.tracksContentList = this.tracksList;
        this.tracksFastScroller = (MyMusicFastScroller) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2;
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
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((TracksViewModel) variable);
                return true;
        }
        return false;
    }

    public TracksViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stores the reference only: there is no dirty bit, no notifyPropertyChanged and no rebind, so
     * this call refreshes no view.
     */
    public void setViewModel(TracksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock ends the pending state; there are no views to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static MyMusicTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyMusicTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyMusicTracksBinding) DataBindingUtil.inflate(inflater, R.layout.my_music_tracks, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged for my_music_tracks passes; anything else throws.
     */
    public static MyMusicTracksBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/my_music_tracks_0".equals(view.getTag())) {
            return new MyMusicTracksBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
