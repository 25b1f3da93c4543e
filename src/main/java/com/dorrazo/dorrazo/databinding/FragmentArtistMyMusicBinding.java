/*
 * Binds an artist track-list fragment layout to an ArtistTracksPresenter, showing or hiding an
 * empty-state panel and wiring a retry control. mDirtyFlags uses three bits: 0x1 for a change in
 * the presenter's tracksVisible observable, 0x2 for a new presenter and 0x4 for invalidateAll.
 * setViewModel, reached directly or through setVariable, stores the presenter, and onFieldChange
 * marks 0x1. executeBindings takes and clears the bits, then sets the empty-state visibility and
 * the retry click listener. The inflate overloads and bind each produce a binding, bind only after
 * checking the root's layout tag.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class FragmentArtistMyMusicBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.my_music_artists_no_data_icon, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    // variables
    private  com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter viewModel;
    /**
     * Created on the first pass that has a non-null presenter and reused after that, with
     * setListener retargeting it.
     */
    private  com.dorrazo.dorrazo.databinding.FragmentArtistMyMusicBinding.ArtistClickListener clickListener;
    private final android.widget.FrameLayout container;
    private final android.widget.LinearLayout emptyState;
    private final android.widget.TextView retryButton;
    public final android.widget.ImageView emptyIcon;

    public FragmentArtistMyMusicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local observable slot (slot 0, tracksVisible) and five binding entries, of which
        // slots 3 and 4 are located through sViewsWithIds.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.emptyState = (android.widget.LinearLayout) bindings[1];
        this.emptyState.setTag(null);
        this.retryButton = (android.widget.TextView) bindings[2];
        this.retryButton.setTag(null);
        this.emptyIcon = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls in both the 0x7 and the 0x6 masks, so the next pass updates both the visibility
     * and the listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
                setViewModel((com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which both masks in executeBindings include; a null presenter makes the empty
     * state VISIBLE, since the read value defaults to false, and clears the retry listener.
     */
    public void setViewModel(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds tracksVisible; its bit 0x1 falls only in the 0x7 mask, so a change updates
     * emptyState's visibility without rebuilding the retry listener.
     */
    private boolean onChangeIsEmpty(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter viewModel = this.viewModel;
        com.dorrazo.dorrazo.databinding.FragmentArtistMyMusicBinding.ArtistClickListener viewModelOnInfoClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsEmptyGet = false;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 leaves out the observable bit, so the listener is reset only for a new
            // presenter or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onInfoClick)
                        viewModelOnInfoClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.dorrazo.dorrazo.databinding.FragmentArtistMyMusicBinding.ArtistClickListener()) : clickListener).setListener(viewModel));
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tracksVisible
                        viewModelIsEmpty = viewModel.getTracksVisible();
                    }
                    // Registers the current tracksVisible observable as slot 0, or null when no
                    // presenter is set, so its later changes come back through onFieldChange as
                    // slot 0.
                    updateRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.tracksVisible.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModelIsEmpty ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: tracksVisible true gives View.GONE and hides emptyState; false, including
            // when no presenter is set, gives View.VISIBLE.
            this.emptyState.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // retryButton gets the ArtistClickListener, or null when no presenter is set, because
            // setListener then returns null.
            this.retryButton.setOnClickListener(viewModelOnInfoClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses DataBindingUtil's default component; the overload below inflates
     * R.layout.fragment_artist_my_music and casts the result.
     */
    public static FragmentArtistMyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArtistMyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentArtistMyMusicBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_artist_my_music, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws RuntimeException if the view's tag is not this layout's tag string, a null tag
     * included.
     */
    public static FragmentArtistMyMusicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_artist_my_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArtistMyMusicBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class ArtistClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter value;
        /**
         * Returning null for a null presenter lets the caller clear the click listener instead of
         * installing one with no target.
         */
        public ArtistClickListener setListener(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onInfoClick on the presenter most recently passed to
            // setListener.
            this.value.onInfoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
