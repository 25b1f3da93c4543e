/*
 * Shows a SearchNoResultsPresenter's message in the layout's single TextView and keeps it current.
 * Calling setViewModel, or changing the observed message field, sets a dirty bit and requests a
 * rebind. executeBindings then re-registers observation on the current presenter's message field
 * and copies its value into the text. A null presenter or field clears the text.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.search.noresults.SearchNoResultsPresenter;

public class SearchNoResultsLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout root, found by its binding tag.
     */
    private final TextView titleText;
    /**
     * Its message field is what registration slot 0 observes.
     */
    private SearchNoResultsPresenter viewModel;
    private long mDirtyFlags = -1;

    public SearchNoResultsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the message field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 message changed, 2 presenter replaced, 4 full invalidation. Overwriting with
            // 4 loses nothing, because the pass mask 7 covers all three.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
                setViewModel((SearchNoResultsPresenter) variable);
                return true;
        }
        return false;
    }

    public SearchNoResultsPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Bit 2 makes the next pass re-register slot 0 against the new presenter's message field, so
     * the old presenter's field no longer drives the text.
     */
    public void setViewModel(SearchNoResultsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        // ObservableField signals a value change with fieldId 0. Only that id sets bit 1; other
        // ids return false and request no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        ObservableField<String> message;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        SearchNoResultsPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
            } else {
                message = null;
            }
            // Registering null when there is no presenter stops observing any earlier field.
            updateRegistration(0, message);
            if (message != null) {
                viewModelMessageGet = message.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller pass its own.
     */
    public static SearchNoResultsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchNoResultsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SearchNoResultsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.search_no_results_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged for search_no_results_layout passes; anything else throws.
     */
    public static SearchNoResultsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/search_no_results_layout_0".equals(view.getTag())) {
            return new SearchNoResultsLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
