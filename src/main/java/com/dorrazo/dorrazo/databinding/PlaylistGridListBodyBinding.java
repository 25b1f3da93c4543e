/*
 * Binds a PlaylistGridViewModel to a layout holding one RoundedButton and a RecyclerView. The
 * button's visibility, color scheme and click handler come from the model. Two ObservableInts are
 * watched, and a change in either one, or a model swap, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings() snapshots and clears the bits, re-reads only what they select, and
 * applies the results to the button. Clicks are forwarded to the model's onOpenClicked.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedButton;
import com.dorrazo.dorrazo.injection.playback.PlaylistGridViewModel;

public class PlaylistGridListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by id at slot 2 instead of by binding tag, so the constructor
        // leaves its tag alone.
        sViewsWithIds.put(R.id.playlist_grid, 2);
    }

    private final LinearLayout rootLayout;
    private final RoundedButton button;
    public final RecyclerView recyclerView;

    private PlaylistGridViewModel viewModel;
    private ClickListener clickListener;
    /**
     * Bits: 0x1 for the getSeeAllVisibility() observable, 0x2 for the getVisibility() observable,
     * 0x4 for a new model, 0x8 for a full refresh; every access holds the binding's lock.
     */
    private long dirtyFlags = -1L;

    public PlaylistGridListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // There are 2 observable slots, the ids handled in onFieldChange(); the layout has 3
        // views, and slot 0 is the root.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.button = (RoundedButton)bindings[1];
        this.button.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because each mask in executeBindings() includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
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
                setViewModel((PlaylistGridViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in every mask of executeBindings(), so a new or null model re-reads both ints and
     * rebuilds the click listener.
     */
    public void setViewModel(PlaylistGridViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeColorScheme((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeColorScheme(ObservableInt ColorScheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during the pass sets new
        // bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }        int viewModelVisibility4Get = 0;
        int viewModelColorSchemeGet = 0;
        PlaylistGridViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnOpenClickedAndroidViewViewOnClickListener = null;
        ObservableInt viewModelVisibility4 = null;
        ObservableInt viewModelColorScheme = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the visibility int is re-read on its own change, a model swap or
            // a refresh. Example: a color-scheme change alone gives flags 0x2, which misses 0xd
            // and 0xc and hits only 0xe, so only setColorScheme() runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility4
                        viewModelVisibility4 = viewModel.getSeeAllVisibility();
                    }
                    // Re-registering on each read moves slot 0's observer to the current model's
                    // observable, or clears it when there is none.
                    updateRegistration(0, viewModelVisibility4);


                    // With no model or observable the value stays 0, which equals View.VISIBLE, so
                    // the button shows by default.
                    if (viewModelVisibility4 != null) {
                        // read viewModel.visibility4.get()
                        viewModelVisibility4Get = viewModelVisibility4.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorScheme
                        viewModelColorScheme = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelColorScheme);


                    if (viewModelColorScheme != null) {
                        // read viewModel.colorScheme.get()
                        viewModelColorSchemeGet = viewModelColorScheme.get();
                    }
            }
            // The click listener depends only on the model, so only bits 0x4 and 0x8 rebuild it.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onOpenClicked
                        viewModelOnOpenClickedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).withViewModel(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This is null when there is no model, which removes the button's click handler.
            this.button.setOnClickListener(viewModelOnOpenClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int from getSeeAllVisibility() is passed to setVisibility() unchanged.
            this.button.setVisibility(viewModelVisibility4Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setColorScheme(viewModelColorSchemeGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private PlaylistGridViewModel value;
        public ClickListener withViewModel(PlaylistGridViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can clear a listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onOpenClicked().
            this.value.onOpenClicked(arg0) ;        }
    }
    public static PlaylistGridListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistGridListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaylistGridListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_playlist_grid_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistGridListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/module_playlist_grid_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistGridListBodyBinding(bindingComponent, view);
    }
}
