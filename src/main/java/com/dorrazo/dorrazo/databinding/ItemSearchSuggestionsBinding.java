/*
 * Binds one search suggestion row, an ImageView and a TextView inside a LinearLayout, to a
 * SearchSuggestionViewModel. The view model's getIcon() ObservableInt is watched in listener slot
 * 0, and its getTitle() and getQuery() ObservableField<String> values in slots 1 and 2. Any change
 * to them, a new view model, or invalidateAll() sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits and refreshes only the views whose masks they
 * hit. The int goes to ImageBindings.setImageResId, and the two strings go together to
 * TextViewBindings.highlightQuery.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.search.item.SearchSuggestionViewModel;

public class ItemSearchSuggestionsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final ImageView icon;
    private final TextView title;
    private SearchSuggestionViewModel viewModel;
    /**
     * Dirty bits are 0x1 for the getIcon() value, 0x2 for getTitle(), 0x4 for getQuery(), 0x8 for
     * a replaced view model and 0x10 for a full invalidate. It starts with every bit set, and the
     * constructor's invalidateAll() narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSearchSuggestionsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable listener slots, matching slot ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Indexes 0, 1 and 2 of the returned array are read below as container, icon and title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = ((LinearLayout)bindings[0]);
        this.container.setTag(null);
        this.icon = ((ImageView)bindings[1]);
        this.icon.setTag(null);
        this.title = ((TextView)bindings[2]);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate bit; executeBindings() tests every mask with 0x10
                // included, so all views refresh.
                mDirtyFlags = 0x10L;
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
            case 2:
                setViewModel((SearchSuggestionViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setViewModel(SearchSuggestionViewModel viewModel) {
        // The field is written outside the lock, but executeBindings() copies it into a local
        // once, so a single pass uses a single view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model has to refresh every field, and each mask in executeBindings()
            // includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Id 2 matches the case in setVariable, so callbacks registered on this binding hear of
        // the new variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings(). Returning
        // true makes the base class request a rebind, and an unknown slot returns false, so
        // nothing refreshes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableInt ViewModelPosition, int fieldId) {
        // fieldId 0 is the whole-value change that set() on an observable reports; any other id is
        // ignored.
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
    private boolean onChangeViewModelSuggestion(ObservableField<String> ViewModelSuggestion, int fieldId) {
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
    private boolean onChangeViewModelQuery(ObservableField<String> ViewModelQuery, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPositionGet = 0;
        ObservableInt viewModelPosition = null;
        ObservableField<String> viewModelQuery = null;
        java.lang.String viewModelSuggestionGet = null;
        com.dorrazo.dorrazo.search.item.SearchSuggestionViewModel viewModel = this.viewModel;
        java.lang.String viewModelQueryGet = null;
        ObservableField<String> viewModelSuggestion = null;
        
        if ((dirtyFlags & 0x1fL) != 0) {
            
            
            // 0x19 is 0x10 | 0x8 | 0x1, so the icon int is re-read only on a full invalidate, a
            // new view model, or its own change.
            if ((dirtyFlags & 0x19L) != 0) {
                    
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getIcon();
                    }
                    // Re-points slot 0 at the current ObservableInt so later set() calls on it
                    // reach onChangeViewModelPosition. With a null view model the observable is
                    // null and the slot watches nothing.
                    updateRegistration(0, viewModelPosition);
                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }
            }
            // 0x1e is 0x10 | 0x8 | 0x4 | 0x2, and both strings are re-read and re-registered
            // together because highlightQuery takes both. For example, if only the query changes
            // the bits are 0x4; 0x4 & 0x19 is 0, so the icon is left alone, while 0x4 & 0x1e is
            // 0x4, so the title is redone.
            if ((dirtyFlags & 0x1eL) != 0) {
                    
                    if (viewModel != null) {
                        // read viewModel.suggestion
                        viewModelSuggestion = viewModel.getTitle();
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    updateRegistration(1, viewModelSuggestion);
                    updateRegistration(2, viewModelQuery);
                if (viewModelSuggestion != null) {
                    // read viewModel.suggestion.get()
                    viewModelSuggestionGet = viewModelSuggestion.get();
                }
                if (viewModelQuery != null) {
                    // read viewModel.query.get()
                    viewModelQueryGet = viewModelQuery.get();
                }
            }
        }
        // With no view model the icon gets the default 0 and the title gets two null strings.
        if ((dirtyFlags & 0x19L) != 0) {
            
            ImageBindings.setImageResId(this.icon, viewModelPositionGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            
            TextViewBindings.highlightQuery(this.title, viewModelSuggestionGet, viewModelQueryGet);
        }
    }

    
    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemSearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchSuggestionsBinding)DataBindingUtil.inflate(inflater, R.layout.item_search_suggestions, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchSuggestionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker string; any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/item_search_suggestions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchSuggestionsBinding(bindingComponent, view);
    }
}
