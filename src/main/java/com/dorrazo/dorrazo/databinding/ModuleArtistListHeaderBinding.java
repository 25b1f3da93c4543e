/*
 * Binds a relative layout holding a dashed line and a recycler view to an
 * ArtistListHeaderViewModel, and the only value bound is the dash colour. A new view model, or a
 * change in the ObservableInt returned by getVisibility, sets a bit in mDirtyFlags and requests a
 * rebind. In executeBindings the bits are taken and cleared, that ObservableInt is re-read and
 * re-registered, and the dashed line's colour is set. The recycler view is only located, never
 * bound here.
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
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.artistlist.item.ArtistListHeaderViewModel;
import com.dorrazo.dorrazo.base.ui.DashedLineView;

public class ModuleArtistListHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view needs an id lookup, at index 2; the root (0) and dashed line (1)
        // come from their tags.
        sViewsWithIds.put(R.id.artist_list, 2);
    }

    public final RecyclerView artistList;
    public final DashedLineView dashedLine;
    private final RelativeLayout rootLayout;
    /**
     * All bits set at first. 0x1 marks the colour observable, 0x2 a new view model, 0x4
     * invalidateAll; read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private ArtistListHeaderViewModel viewModel;

    public ModuleArtistListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the ObservableInt from getVisibility.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.artistList = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dashedLine = (DashedLineView) bindings[1];
        this.dashedLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is matched by the 0x7 mask in executeBindings, so a full invalidation re-reads
            // and re-applies the colour.
            mDirtyFlags = 0x4L;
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
            // The only variable id handled is 2, the view model; a wrong type fails in the cast.
            case 2:
                setViewModel((ArtistListHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public static ModuleArtistListHeaderBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleArtistListHeaderBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModuleArtistListHeaderBinding)
                DataBindingUtil.inflate(inflater, R.layout.module_artist_list_header, root, attachToRoot, bindingComponent);
    }

    public static ModuleArtistListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw.
        if (!"layout/module_artist_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleArtistListHeaderBinding(bindingComponent, view);
    }

    public void setViewModel(ArtistListHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch the observable from the new view model, even when
            // it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single registered observable; other slots report no change.
            case 0:
                return onChangeViewModelDashColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDashColor(ObservableInt ViewModelDashColor, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change, fieldId 0, sets bit 0x1 and returns true to schedule a
            // rebind.
            case 0: {
                synchronized (this) {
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
        // Reading and zeroing together under the lock means a change during the pass sets new bits
        // rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDashColor = 0;
        ObservableInt viewModelDashColor1 = null;
        ArtistListHeaderViewModel viewModel = this.viewModel;

        // All three bits lead to the same work, so one 0x7 mask decides whether the colour is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.dashColor
                viewModelDashColor1 = viewModel.getVisibility();
            }
            // Points slot 0 at the observable of the current view model so its later changes reach
            // onChangeViewModelDashColor.
            updateRegistration(0, viewModelDashColor1);

            // If the view model or its observable is null, the colour remains 0 and setDashColor
            // receives 0.
            if (viewModelDashColor1 != null) {
                // read viewModel.dashColor.get()
                viewModelDashColor = viewModelDashColor1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on each dirty pass, keeping the dashed line in step with the value just read.
            this.dashedLine.setDashColor(viewModelDashColor);
        }
    }
}
