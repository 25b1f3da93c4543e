/*
 * Binds a track recommendation block to a PlaylistPlayerViewModel, driving one integer from the
 * model into both the dashed line's dash color and the title's start-drawable tint. Only the
 * getCurrentIndex() observable is watched, on bit 0x1; setViewModel sets 0x2 and invalidateAll
 * sets 0x4. Every bit falls in the single mask 0x7, so any change re-applies both views with the
 * same value. The list view gets no binding and is only exposed for callers to fill.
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
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DashedLineView;
import com.dorrazo.dorrazo.player.PlaylistPlayerViewModel;

public class LayoutComponentTrackRecommendationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has no binding tag, so it is found by id and placed in slot 3 of the mapped
        // array.
        sViewsWithIds.put(R.id.recommended_track_list, 3);
    }

    /**
     * Holds the root LinearLayout. Inside the constructor, the parameter named root shadows this
     * field, so this.root is the field and plain root is the View passed in.
     */
    private final LinearLayout root;

    public final RecyclerView trackList;
    /** The recommendation views, under the names their ids give them. */
    public final RecyclerView recommendedTrackList;
    /**
     * This field and recommendedListTitle hold the same objects as dashedLine and title; the
     * constructor copies them across instead of looking them up again.
     */
    public final DashedLineView recommendedDashedLine;
    public final TextView recommendedListTitle;

    public final DashedLineView dashedLine;

    public final TextView title;
    // binding fields
    private PlaylistPlayerViewModel viewModel;
    private long mDirtyFlags = -1;

    public LayoutComponentTrackRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for getCurrentIndex().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots 0 to 2 come from binding tags, which setTag(null) then clears; slot 3 came from
        // the id table and its tag is left alone.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dashedLine = (DashedLineView) bindings[1];
        this.dashedLine.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        trackList = (RecyclerView) bindings[3];
        this.recommendedTrackList = this.trackList;
        this.recommendedDashedLine = this.dashedLine;
        this.recommendedListTitle = this.title;
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding as dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
                setViewModel((PlaylistPlayerViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 and queues a rebind, so the next pass re-registers slot 0 on the new model's
     * getCurrentIndex(); with a null model, both views get 0.
     */
    public void setViewModel(PlaylistPlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public PlaylistPlayerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDashColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id ObservableInt reports for a value change, sets bit 0x1.
     */
    private boolean onChangeViewModelDashColor(ObservableInt ViewModelDashColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the bits under the lock. Example: if getCurrentIndex() becomes 3,
     * onFieldChange sets 0x1; 0x1 & 0x7 is nonzero, so 3 is read and passed to both setDashColor
     * and setDrawableStartTint.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistPlayerViewModel viewModel = this.viewModel;
        // field element values
        ObservableInt viewModelDashColor = null;
        int viewModelDashColorGet = 0;

        // 0x7 covers every bit, so the read and the apply step both run on any pass that has a
        // pending bit.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getCurrentIndex()
            viewModelDashColor = viewModel != null ? viewModel.getCurrentIndex() : null;
            // Moves slot 0's change listener onto this observable; with a null model it only
            // unregisters.
            updateRegistration(0, viewModelDashColor);
            if (viewModelDashColor != null) {
                // read viewModel.getCurrentIndex().get()
                viewModelDashColorGet = viewModelDashColor.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.dashedLine.setDashColor(viewModelDashColorGet);
            TextViewBindings.setDrawableStartTint(this.title, viewModelDashColorGet);
        }
    }

    public static LayoutComponentTrackRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutComponentTrackRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutComponentTrackRecommendationBinding)DataBindingUtil.inflate(inflater, R.layout.layout_component_track_recommendation,
                root, attachToRoot, bindingComponent);
    }

    public static LayoutComponentTrackRecommendationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view without this layout's root tag, null included.
        if (!"layout/layout_component_track_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutComponentTrackRecommendationBinding(bindingComponent, view);
    }
}
