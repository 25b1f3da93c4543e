/*
 * Binds the header_search layout to a NavigationPresenter, whose only bound member is its
 * onNavigateClick handler. Both searchButton and the searchContainer frame get the same
 * SearchClickListener, so a tap on either one calls the presenter. No observable is watched; the
 * views refresh only when the presenter is set or invalidateAll runs, and each pass reapplies the
 * listener to both views.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.search.NavigationPresenter;

public class HeaderSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The field background, the search field and the search icon are found by id into slots 3, 4
     * and 5, so they keep their tags and receive no bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton searchButton;
    public final TextView searchField;
    public final View searchFieldBackground;
    public final ImageView searchIcon;
    private final FrameLayout fieldFrame;
    private final FrameLayout searchContainer;
    private NavigationPresenter viewModel;
    /**
     * Created on the first bind with a presenter and reused after that; a later presenter only
     * repoints it.
     */
    private SearchClickListener clickListener;
    /**
     * All bits set until the constructor calls invalidateAll, so no binding is skipped before then.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header_search_field_bg, 3);
        sViewsWithIds.put(R.id.header_search_field, 4);
        sViewsWithIds.put(R.id.header_search_search_icon, 5);
    }

    public HeaderSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots means no field change can trigger a rebind, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.searchButton = (ImageButton) bindings[2];
        this.searchButton.setTag(null);
        this.searchField = (TextView) bindings[4];
        this.searchFieldBackground = (View) bindings[3];
        this.searchIcon = (ImageView) bindings[5];
        this.fieldFrame = (FrameLayout) bindings[0];
        this.fieldFrame.setTag(null);
        this.searchContainer = (FrameLayout) bindings[1];
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-refresh bit and 0x1 comes from setViewModel. Both lie in the 0x3 mask,
     * so either one reapplies the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((NavigationPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(NavigationPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NavigationPresenter viewModel = this.viewModel;
        SearchClickListener viewModelOnSearchClickJavaLangObjectObject = null;
        // With a null presenter the listener variable stays null, and both views lose their click
        // handlers below.
        if ((0x3L & dirtyFlags) != 0) {


            if (viewModel != null) {
                // read viewModel::onSearchClick
                viewModelOnSearchClickJavaLangObjectObject = (((clickListener == null) ? (clickListener = new SearchClickListener()) : clickListener).setViewModel(viewModel));
            }
        }
        if ((0x3L & dirtyFlags) != 0) {

            this.searchButton.setOnClickListener(viewModelOnSearchClickJavaLangObjectObject);
            // The container gets the same listener object as the button, so a tap anywhere on it
            // triggers the same presenter call.
            this.searchContainer.setOnClickListener(viewModelOnSearchClickJavaLangObjectObject);
        }
    }

    public static HeaderSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_search, null, false), bindingComponent);
    }

    public static HeaderSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag does not name header_search, for example a root inflated
        // from another layout.
        if (!"layout/header_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSearchBinding(bindingComponent, view);
    }

    public static class SearchClickListener implements View.OnClickListener {
        private NavigationPresenter viewModel;

        public SearchClickListener setViewModel(NavigationPresenter viewModel) {
            this.viewModel = viewModel;
            // Yields null for a null presenter, so no listener without a target is ever installed.
            return ((viewModel) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(View arg0) {
            // Reached only with a non-null viewModel, because executeBindings installs this
            // listener only after setViewModel returned it.
            this.viewModel.onNavigateClick(arg0);
        }
    }
}
