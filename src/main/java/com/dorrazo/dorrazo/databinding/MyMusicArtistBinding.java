/*
 * Binds the my_music_artist layout: a root FrameLayout that holds a RecyclerView and a
 * MyMusicFastScroller, both found by id. The RecyclerView is exposed as both artistList and
 * artistContentList. An ArtistTabViewModel can be set through setVariable or setViewModel, but it
 * is only stored for getViewModel. executeBindings reads nothing from it, so setting it changes no
 * view, and the dirty flags only record whether a pending pass has run.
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
import com.dorrazo.dorrazo.mymusic.albums2.ArtistTabViewModel;

public class MyMusicArtistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_content_list, 1);
        // The list and the fast scroller take indices 1 and 2; the root FrameLayout takes index 0.
        sViewsWithIds.put(R.id.artist_fast_scroller, 2);
    }

    public final RecyclerView artistList;

    /** The same view, under the name its id gives it. */

    public final RecyclerView artistContentList;
    public final MyMusicFastScroller fastScroller;
    private final FrameLayout rootFrame;
    private ArtistTabViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public MyMusicArtistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three entries: the root at index 0 plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id, so it carries no binding tag to clear, unlike the root frame below.
        this.artistList = (RecyclerView) bindings[1];
        this.artistContentList = this.artistList;
        this.fastScroller = (MyMusicFastScroller) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks a pass as pending; no view depends on it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
                // A value that is not an ArtistTabViewModel fails the cast with a
                // ClassCastException.
                setViewModel((ArtistTabViewModel) variable);
                return true;
        }
        return false;
    }

    public ArtistTabViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ArtistTabViewModel viewModel) {
        // Only stores the model. It sets no dirty bit, sends no property notification and requests
        // no rebind, so no view changes.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every report is treated as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound from the model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static MyMusicArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyMusicArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyMusicArtistBinding) DataBindingUtil.inflate(inflater, R.layout.my_music_artist, root, attachToRoot, bindingComponent);
    }

    public static MyMusicArtistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by inflating my_music_artist passes; any other tag, including null,
        // throws.
        if (!"layout/my_music_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMusicArtistBinding(bindingComponent, view);
    }
}
