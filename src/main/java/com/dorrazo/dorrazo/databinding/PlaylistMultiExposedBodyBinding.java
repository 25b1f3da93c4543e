/*
 * Binds a PlaylistModuleViewModel to the multi-exposed playlist body layout, which holds a title
 * text, a divider, an action button and two lists. Setting the view model, or a change in any of
 * its three observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and, for each view, re-reads and re-applies only the values whose masks
 * overlap them. The title comes from getTitle(), the divider and button color from
 * getVisibility(), and the button's visibility from getHasMore(). One reusable OnClickListener
 * forwards button clicks to openPlaylist.
 */
package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.download.PlaylistModuleViewModel;

public class PlaylistMultiExposedBodyBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two RecyclerView ids to slots 4 and 5 of the bindings array. These views are
        // found by id rather than by binding tag, which is why the constructor leaves their tags
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playlist_list, 4);
        sViewsWithIds.put(R.id.track_list, 5);
    }
    // views
    public final android.support.v7.widget.RecyclerView playlistList;
    public final com.dorrazo.dorrazo.base.ui.RoundedButton actionButton;
    private final android.widget.LinearLayout root;
    private final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.support.v7.widget.RecyclerView trackList;
    // variables
    private PlaylistModuleViewModel viewModel;
    // listeners
    private OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 title, 0x2 color and 0x4 visible (local field ids 0 to 2), then 0x8 for the
     * view model and 0x10 for invalidate-all. The field starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PlaylistMultiExposedBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding can register, matching local ids 0
        // to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated tree into a six-slot array: slots 0 to 3 come from tagged views, and
        // slots 4 and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is captured into its field.
        this.root.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.playlistList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.actionButton = (com.dorrazo.dorrazo.base.ui.RoundedButton) bindings[3];
        this.actionButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setViewModel is never
        // called. With a null view model the title is null, the color is 0 and the button is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 on its own is part of every mask in
            // executeBindings and so refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
            // 2 is the view model's binding id; every other id is ignored.
            case 2:
                setViewModel((PlaylistModuleViewModel) variable);
                return true;
        }
        return false;
    }
    public void setViewModel(PlaylistModuleViewModel playlistModuleViewModel) {
        this.viewModel = playlistModuleViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new view model refreshes the title, color,
            // visibility and click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the change
        // as relevant so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        // Only fieldId 0, the catch-all property id, marks the title dirty; other property ids
        // return false and cause no rebind.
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
    private boolean onChangeColor(android.databinding.ObservableInt Color, int fieldId) {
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
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.Title
        android.databinding.ObservableField<String> viewModelTitle = null;
        // viewModel.Color.get()
        int viewModelColorGet = 0;
        // viewModel.Color
        android.databinding.ObservableInt viewModelColor = null;
        // viewModel.Visible
        android.databinding.ObservableBoolean viewModelVisible = null;
        // viewModel.Visible.get()
        boolean viewModelVisibleGet = false;
        // viewModel::openPlaylist
        OnClickListener viewModelOpenPlaylistListener = null;
        // viewModel
        PlaylistModuleViewModel viewModel = this.viewModel;
        // viewModel.Title.get()
        java.lang.String viewModelTitleGet = null;
        // Derived from getHasMore(): true gives View.VISIBLE, while false, a null field or a null
        // view model gives View.GONE.
        int viewModelVisibleViewGONEViewVISIBLE = 0;

        // 0x19 = title 0x1 | view model 0x8 | all 0x10. For example, if only the title field
        // changed, dirtyFlags is 0x1, so only this block and the final setText run.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitle = viewModel.getTitle();
                }
            // Re-registers slot 0 on every pass so that the binding listens to the current title
            // field; passing null drops the listener on the old one.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.Title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }

        // 0x18: the listener depends only on the view model itself, not on any observed field.
        if ((dirtyFlags & 0x18L) != 0) {


                // read viewModel == null ? null : viewModel::openPlaylist
                if (viewModel != null) {
                    // The single listener is created lazily and reused; setValue points it at the
                    // current view model.
                    viewModelOpenPlaylistListener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListener()) : mOnClickListener).setValue(viewModel);
                }
        }



        // 0x1a = color 0x2 | view model | all. The color field comes from getVisibility().
        if ((dirtyFlags & 0x1aL) != 0) {




                if (viewModel != null) {
                    // read viewModel.Color
                    viewModelColor = viewModel.getVisibility();
                }
            updateRegistration(1, viewModelColor);


            if (viewModelColor != null) {
                // read viewModel.Color.get()
                viewModelColorGet = viewModelColor.get();
            }
        }

        // 0x1c = visible 0x4 | view model | all.
        if ((dirtyFlags & 0x1cL) != 0) {




                if (viewModel != null) {
                    // read viewModel.Visible
                    viewModelVisible = viewModel.getHasMore();
                }
            updateRegistration(2, viewModelVisible);


            if (viewModelVisible != null) {
                // read viewModel.Visible.get()
                viewModelVisibleGet = viewModelVisible.get();
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.Visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewGONEViewVISIBLE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the results in a second pass; the color int is 0 when the view model or its
        // field is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The color int becomes a drawable for the divider's background, and the same int sets
            // the button's color scheme.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, android.databinding.adapters.Converters.convertColorToDrawable(viewModelColorGet));
            this.actionButton.setColorScheme(viewModelColorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gets null when there is no view model, which clears any earlier listener.
            this.actionButton.setOnClickListener(viewModelOpenPlaylistListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.actionButton.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null text when the title field or view model is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each bind that sees a view
         * model.
         */
        private PlaylistModuleViewModel value;
        public OnClickListener setValue(PlaylistModuleViewModel value) {
            this.value = value;
            // A null model yields no listener at all, rather than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to openPlaylist.
            this.value.openPlaylist(arg0);
        }
    }
    public static PlaylistMultiExposedBodyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistMultiExposedBodyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates module_playlist_multi_exposed_body, and this binding is returned for it.
        return (PlaylistMultiExposedBodyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_playlist_multi_exposed_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistMultiExposedBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws.
        if (!"layout/module_playlist_multi_exposed_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistMultiExposedBodyBinding(bindingComponent, view);
    }
}
