/*
 * Binds the my_music_karaoke layout, whose only view is a RecyclerView at the root, and binds no
 * values from the view model. The constructor takes that root and clears its binding tag,
 * invalidateAll() marks one pending pass, and executeBindings() just clears that mark.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class MyMusicKaraokeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, found through its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView karaokeList;
    /** The same view, under the name its id gives it. */
    public final android.support.v7.widget.RecyclerView myMusicKaraokeKaraokeGrid;
    // variables
    private com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel mViewModel;

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bits that hasPendingBindings()
        // reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyMusicKaraokeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One index, the root RecyclerView at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.karaokeList = (android.support.v7.widget.RecyclerView) bindings[0];
        this.myMusicKaraokeKaraokeGrid = this.karaokeList;
        // Clears the binding tag used to find the root.
        this.karaokeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // The single flag marks one pending pass, which clears it.
                mDirtyFlags = 0x2L;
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
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel) variable);
                return true;
        }
        return false;
    }

    public com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel ViewModel) {
        // Stores the view model only; nothing is marked dirty, since no view depends on it.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to handle.
        return false;
    }

    public static MyMusicKaraokeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyMusicKaraokeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds when R.layout.my_music_karaoke is bound by this class.
        return (MyMusicKaraokeBinding)DataBindingUtil.inflate(inflater, R.layout.my_music_karaoke, root, attachToRoot, bindingComponent);
    }
    public static MyMusicKaraokeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws a RuntimeException.
        if(!"layout/my_music_karaoke_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMusicKaraokeBinding(bindingComponent, view);
    }

}
