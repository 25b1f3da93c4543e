/*
 * Binds an ArtistTracksPresenter to a layout with a load-more button and a recycler view. The
 * presenter's getVisible() int drives the button's visibility, its getVisibility() int drives the
 * button's colour scheme, and a click on the button calls openArtistPage. Bits 0x1 and 0x2 track
 * those two observables, 0x4 a new presenter and 0x8 a full refresh. executeBindings takes and
 * clears the bits and updates only the button properties whose masks match, and the recycler view
 * is exposed but not bound.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class TrackListArtistBodyBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the recycler view is found by id, at index 2; the root and the button are found through
     * tags, and only their tags are cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.track_list, 2);
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.dorrazo.dorrazo.base.ui.RoundedButton loadMoreButton;
    public final android.support.v7.widget.RecyclerView trackList;
    /**
     * May be null; the next pass then sets visibility 0 (View.VISIBLE) and colour scheme 0 and
     * removes the click listener.
     */
    private com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter mViewModel;
    /**
     * Created on the first pass that has a presenter, then reused and pointed at each later
     * presenter.
     */
    private ClickListener mClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8. It is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public TrackListArtistBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable slots and 3 mapped views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreButton = (com.dorrazo.dorrazo.base.ui.RoundedButton) bindings[1];
        this.loadMoreButton.setTag(null);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings(), so it refreshes visibility,
                // colour scheme and the click handler.
                mDirtyFlags = 0x8L;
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
                setViewModel((com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in all three masks, so the next pass re-reads both observables, re-registers them
     * on the new presenter and rebinds the click listener.
     */
    public void setViewModel(com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks on this binding that variable 2 changed; no view is updated here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with getVisible() and slot 1 with getCount() in executeBindings().
        // Whatever the handler names say, a change in slot 0 sets 0x1 and refreshes visibility, and
        // slot 1 sets 0x2 and refreshes the colour scheme.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableInt reports when its value is set; other ids return false
     * and mark nothing.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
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
    /**
     * Same rule: only fieldId 0 sets the bit, and the new value is read in the next pass.
     */
    private boolean onChangeViewModelVisible(ObservableInt ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: the presenter's getVisible() field is set to 8 (View.GONE). Slot 0 fires and the
     * flags become 0x1, so only the 0xd block runs. It re-registers slot 0 and calls
     * setVisibility(8), leaving the colour scheme and the click listener as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleB = 0;
        ObservableInt viewModelCount = null;
        com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter viewModel = mViewModel;
        ObservableInt viewModelVisible = null;
        int viewModelCountB = 0;
        ClickListener androidDatabindingEventHandlersTrackListArtistBodyBindingOnClickAndroidViewViewOnClickListenerViewModelOpenArtistPageAndroidViewView = null;

        if (((dirtyFlags & 0xfL) != 0)) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.getVisible();
                    }
                // Runs even with a null presenter, so a missing or replaced observable drops the
                // old slot 0 listener.
                updateRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    viewModelVisibleB = viewModelVisible.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        viewModelCount = viewModel.getVisibility();
                    }
                // The int from getVisibility() is used as the button's colour scheme, not as a
                // visibility value.
                updateRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    viewModelCountB = viewModelCount.get();
                }
            }
        if (((dirtyFlags & 0xcL) != 0)
                    && (viewModel != null)) {
                // Reuses one listener instance and points it at the current presenter.
                androidDatabindingEventHandlersTrackListArtistBodyBindingOnClickAndroidViewViewOnClickListenerViewModelOpenArtistPageAndroidViewView = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).withViewModel(viewModel));
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no presenter this passes null, which clears the button's click listener.
            this.loadMoreButton.setOnClickListener(androidDatabindingEventHandlersTrackListArtistBodyBindingOnClickAndroidViewViewOnClickListenerViewModelOpenArtistPageAndroidViewView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadMoreButton.setVisibility(viewModelVisibleB);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadMoreButton.setColorScheme(viewModelCountB);
        }
    }

    /**
     * Forwards each click, with the clicked view, to the presenter's openArtistPage.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter value;
        /**
         * Returns null for a null presenter so that no listener is installed.
         */
        public ClickListener withViewModel(com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter value) {
        this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        // value is non-null whenever this listener is installed, because executeBindings installs
        // it only after withViewModel received a non-null presenter.
        this.value.openArtistPage(view); 
        }
    }
    public static TrackListArtistBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackListArtistBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackListArtistBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_track_list_body_artist, root, attachToRoot, bindingComponent);
    }
    public static TrackListArtistBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this layout's root tag; any other tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/module_track_list_body_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackListArtistBodyBinding(bindingComponent, view);
    }
}
