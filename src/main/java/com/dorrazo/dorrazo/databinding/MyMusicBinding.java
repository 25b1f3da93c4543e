/*
 * Binds the my_music layout: a row of tab buttons above a content frame, with no values bound from
 * the view model. The constructor picks the views out of the inflated tree by id and clears the
 * root's binding tag. setViewModel only stores the view model, and executeBindings() just clears
 * the pending flag that invalidateAll() sets. inflate and bind check or produce the layout that
 * this class expects.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class MyMusicBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0, the root, is found by its
     * binding tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_music_tabs, 1);
        sViewsWithIds.put(R.id.my_music_tracks_tab, 2);
        sViewsWithIds.put(R.id.my_music_playlists_tab, 3);
        sViewsWithIds.put(R.id.my_music_artists_tab, 4);
        sViewsWithIds.put(R.id.my_music_albums_tab, 5);
        sViewsWithIds.put(R.id.my_music_karaoke_snaps_tab, 6);
        sViewsWithIds.put(R.id.my_music_content, 7);
    }
    // views
    public final android.widget.ImageButton albumsTab;
    public final android.widget.ImageButton artistsTab;
    public final android.widget.FrameLayout content;
    public final android.widget.ImageButton karaokeSnapsTab;
    /**
     * The root view, index 0.
     */
    private final android.widget.LinearLayout mainLayout;
    public final android.widget.ImageButton playlistsTab;
    public final android.widget.LinearLayout tabs;
    /** The same view, under the name its id gives it. */
    public final android.widget.LinearLayout myMusicTabs;
    public final android.widget.ImageButton tracksTab;
    // variables
    private com.dorrazo.dorrazo.mymusic.MyMusicViewModel mViewModel;

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so this only clears the pending flags, which lets
        // hasPendingBindings() report no further work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyMusicBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since nothing in this layout is bound to an observable.
        super(bindingComponent, root, 0);
        // 8 indexes: the root at 0 plus the seven ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumsTab = (android.widget.ImageButton) bindings[5];
        this.artistsTab = (android.widget.ImageButton) bindings[4];
        this.content = (android.widget.FrameLayout) bindings[7];
        this.karaokeSnapsTab = (android.widget.ImageButton) bindings[6];
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the others were found by id.
        this.mainLayout.setTag(null);
        this.playlistsTab = (android.widget.ImageButton) bindings[3];
        this.tabs = (android.widget.LinearLayout) bindings[1];
        this.myMusicTabs = this.tabs;
        this.tracksTab = (android.widget.ImageButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It just marks the binding as pending, so that one
                // executeBindings() pass runs and clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the pass scheduled by invalidateAll() has run.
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
        // Id 2 is the only variable this layout declares.
        switch (variableId) {
            case 2:
                setViewModel((com.dorrazo.dorrazo.mymusic.MyMusicViewModel) variable);
                return true;
        }
        return false;
    }

    public com.dorrazo.dorrazo.mymusic.MyMusicViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(com.dorrazo.dorrazo.mymusic.MyMusicViewModel ViewModel) {
        // Stores the view model only: no bit is set and no rebind is requested, since
        // executeBindings() reads no variable.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can arrive here.
        return false;
    }

    public static MyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds when R.layout.my_music is bound by this class.
        return (MyMusicBinding)DataBindingUtil.inflate(inflater, R.layout.my_music, root, attachToRoot, bindingComponent);
    }
    public static MyMusicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws a RuntimeException.
        if(!"layout/my_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMusicBinding(bindingComponent, view);
    }

}
