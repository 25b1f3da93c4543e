package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.search.item.SearchSuggestionViewModel;

/**
 * Binds a search suggestion row: the icon follows the view model's position and the title shows
 * the suggestion with the query highlighted.
 */
public class ItemSearchSuggestionsBinding extends android.a.r {
    
    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final ImageView icon;
    private final TextView title;
    private SearchSuggestionViewModel viewModel;
    /**
     * Starts with every bit set, so a rebind before invalidateAll still counts as pending. Bit 0x1
     * is position, 0x2 suggestion, 0x4 query, 0x8 view model and 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSearchSuggestionsBinding(android.a.d_2 bindingComponent, View root) {
        // The 3 matches the three observed fields, local ids 0 (position), 1 (suggestion) and 2
        // (query).
        super(bindingComponent, root, 3);
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = ((LinearLayout)bindings[0]);
        this.container.setTag(null);
        this.icon = ((ImageView)bindings[1]);
        this.icon.setTag(null);
        this.title = ((TextView)bindings[2]);
        this.title.setTag(null);
        a(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate bit; d() tests every mask with 0x10 included, so all
                // views refresh.
                mDirtyFlags = 0x10L;
        }
        g();
    }
    
    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public void setViewModel(SearchSuggestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model has to refresh every field, and each mask in d() includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        a(2);
        super.g();
    }
    
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((android.a.l) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestion((android.a.j<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(android.a.l ViewModelPosition, int fieldId) {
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
    private boolean onChangeViewModelSuggestion(android.a.j<String> ViewModelSuggestion, int fieldId) {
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
    private boolean onChangeViewModelQuery(android.a.j<String> ViewModelQuery, int fieldId) {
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
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPositionGet = 0;
        android.a.l viewModelPosition = null;
        android.a.j<String> viewModelQuery = null;
        java.lang.String viewModelSuggestionGet = null;
        com.dorrazo.dorrazo.search.item.SearchSuggestionViewModel viewModel = this.viewModel;
        java.lang.String viewModelQueryGet = null;
        android.a.j<String> viewModelSuggestion = null;
        
        // 0x1f is the union of all five bits; when it is zero, nothing changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            
            
            // 0x19 is position, view model and invalidate (0x1 | 0x8 | 0x10). A change in
            // suggestion or query leaves the icon alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    // Registers the current position observable even when it is null, so listening
                    // moves to the new object when the view model changes.
                    a(0, viewModelPosition);
                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.b();
                }
            }
            // 0x1e is suggestion, query, view model and invalidate (0x2 | 0x4 | 0x8 | 0x10). Both
            // strings are read together because the highlight needs both.
            if ((dirtyFlags & 0x1eL) != 0) {
                    
                    if (viewModel != null) {
                        // read viewModel.suggestion
                        viewModelSuggestion = viewModel.getSuggestion();
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    a(1, viewModelSuggestion);
                    a(2, viewModelQuery);
                if (viewModelSuggestion != null) {
                    // read viewModel.suggestion.get()
                    viewModelSuggestionGet = viewModelSuggestion.b();
                }
                if (viewModelQuery != null) {
                    // read viewModel.query.get()
                    viewModelQueryGet = viewModelQuery.b();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            
            // With a null view model or position this passes 0.
            ImageBindings.setImageResId(this.icon, viewModelPositionGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            
            // Either string can be null here when the view model or its observable is missing.
            TextViewBindings.highlightQuery(this.title, viewModelQueryGet, viewModelSuggestionGet);
        }
    }

    
    public static ItemSearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ItemSearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemSearchSuggestionsBinding)android.a.e.a(inflater, R.layout.item_search_suggestions, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchSuggestionsBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/item_search_suggestions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchSuggestionsBinding(bindingComponent, view);
    }
}
