/*
 * Binds a TrackListFooterViewModel to a footer made of a dashed line and a text view, beside a
 * recycler view that is only exposed. One int from the view model's getVisibility() sets both the
 * dash colour and the tint of the text view's start drawable, and the getTitle() string sets the
 * text. Bits 0x1 and 0x2 mark those two observables, 0x4 a new view model and 0x8 a full refresh.
 * executeBindings takes and clears the bits and updates only the views whose masks match.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class TrackListFooterBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the recycler view is found by id, at index 3; the other three views are found through
     * tags, and their tags are cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.track_list, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.dorrazo.dorrazo.base.ui.DashedLineView dashedLine;
    private final android.widget.TextView textView;
    public final android.support.v7.widget.RecyclerView trackList;
    /**
     * May be null; the next pass then sets colour 0 and null text.
     */
    private com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8. It is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public TrackListFooterBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable slots and 4 mapped views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dashedLine = (com.dorrazo.dorrazo.base.ui.DashedLineView) bindings[1];
        this.dashedLine.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.trackList = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks (0xd and 0xe), so a full refresh redoes the colour and
                // the text.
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
                setViewModel((com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel) variable);
                return true;
        }
        return false;
    }

    public com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 0x4 is in both masks, so the next pass re-reads both observables from the new model and
     * re-registers them.
     */
    public void setViewModel(com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel ViewModel) {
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
        // Slot 0 holds getVisibility() and sets 0x1 for the colour. Slot 1 holds getTitle() and
        // sets 0x2 for the text. These slots must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDashColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableInt reports when its value is set; other ids return false
     * and mark nothing.
     */
    private boolean onChangeViewModelDashColor(ObservableInt ViewModelDashColor, int fieldId) {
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
     * Same rule for the title field: only fieldId 0 sets the bit.
     */
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
     * Example: setting the title field fires slot 1 and the flags become 0x2. Only the 0xe block
     * reads getTitle(), re-registers slot 1 and calls setText, while the colour block (0xd) is
     * skipped.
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
        int viewModelDashColorB = 0;
        ObservableInt viewModelDashColor = null;
        java.lang.String viewModelText = null;
        com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel viewModel = mViewModel;

        if (((dirtyFlags & 0xfL) != 0)) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        viewModelDashColor = viewModel.getVisibility();
                    }
                // Runs even with a null model, so a missing or replaced observable drops the old
                // slot 0 listener.
                updateRegistration(0, viewModelDashColor);


                if (viewModelDashColor != null) {
                    viewModelDashColorB = viewModelDashColor.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                ObservableField<java.lang.String> viewModelTextField = null;

                    if (viewModel != null) {
                        viewModelTextField = viewModel.getTitle();
                    }
                updateRegistration(1, viewModelTextField);

                if (viewModelTextField != null) {
                    viewModelText = viewModelTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One int colours both the dash and the text view's start drawable, so the two always
            // change together.
            this.dashedLine.setDashColor(viewModelDashColorB);
            TextViewBindings.setDrawableStartTint(this.textView, viewModelDashColorB);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
    }
    public static TrackListFooterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackListFooterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackListFooterBinding)DataBindingUtil.inflate(inflater, R.layout.module_track_list_footer, root, attachToRoot, bindingComponent);
    }
    public static TrackListFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this layout's root tag; any other tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/module_track_list_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackListFooterBinding(bindingComponent, view);
    }
}
