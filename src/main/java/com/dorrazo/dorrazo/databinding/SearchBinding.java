/*
 * Connects the search screen's views to a SearchPresenter. The presenter's clear-visible flag,
 * search query, suggestions visibility and search icon resource are observed fields, and a change
 * to any of them sets a bit in mDirtyFlags. setViewModel also sets its own bit. A rebind request
 * leads to executeBindings(), which takes and zeroes the bits under the lock, re-reads only the
 * fields whose bits are set, re-registers them for observation and pushes their values to the
 * views. Typed text flows back into the presenter's query through searchTextChangedListener, and
 * clicks reach the presenter through three reusable forwarder listeners.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.search.SearchPresenter;

public class SearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its fixed slot in the array that mapBindings fills; slots 0 to 6
     * hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_root_layout, 7);
        sViewsWithIds.put(R.id.search_top_bar_bg, 8);
        sViewsWithIds.put(R.id.search_top_bar, 9);
        sViewsWithIds.put(R.id.search_modules_container, 10);
        sViewsWithIds.put(R.id.player, 11);
    }
    public final CoordinatorLayout coordinatorLayout;
    private final ImageButton searchIconButton;
    private final View overlayView;
    public final ImageButton closeButton;
    private final View resultsBackground;
    public final EditText searchInput;
    public final RecyclerView resultsList;
    /**
     * executeBindings() copies this into a local once per pass, so a single pass works against one
     * presenter.
     */
    private SearchPresenter viewModel;
    /**
     * Created on the first binding that has a presenter and kept afterwards; setValue() only swaps
     * its target, and the two fields below work the same way.
     */
    private BackClickForwarder backClickListener;
    private ClearClickForwarder clearClickListener;
    private CloseClickForwarder closeClickListener;
    // Writes the text typed into the search field back into viewModel.searchQuery
    private InverseBindingListener searchTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelSearchQueryGet = TextViewBindingAdapter.getTextString(searchInput);
            com.dorrazo.dorrazo.search.SearchPresenter viewModel = SearchBinding.this.viewModel;

            // If no presenter is set, or it returns no query field, the typed text is dropped
            // rather than stored.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();

                boolean viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {
                    viewModelSearchQuery.set((viewModelSearchQueryGet));
                }
            }
        }
    };

    // Dirty bits: 0x1 clear visible, 0x2 search query, 0x4 suggestions visibility,
    // 0x8 search icon, 0x10 view model, 0x20 first binding
    private long mDirtyFlags = -1L;
    public final FrameLayout playerContainer;
    public final FrameLayout modulesContainer;
    public final RelativeLayout rootLayout;
    public final LinearLayout searchTopBar;
    public final View searchTopBarBackground;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots; they are the localFieldId values 0 to 3 passed
        // to updateRegistration and switched on in onFieldChange().
        super(bindingComponent, root, 4);
        // 12 view slots: the seven bound views plus the five id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has found it; the id-only views
        // keep theirs.
        this.coordinatorLayout.setTag(null);
        this.searchIconButton = (ImageButton) bindings[3];
        this.searchIconButton.setTag(null);
        this.overlayView = (View) bindings[4];
        this.overlayView.setTag(null);
        this.resultsBackground = (View) bindings[6];
        this.resultsBackground.setTag(null);
        this.playerContainer = (FrameLayout) bindings[11];
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.modulesContainer = (FrameLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[7];
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        this.resultsList = (RecyclerView) bindings[5];
        this.resultsList.setTag(null);
        this.searchTopBar = (LinearLayout) bindings[9];
        this.searchTopBarBackground = (View) bindings[8];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }
    /**
     * Resets to only the first-binding bit, which every mask in executeBindings() includes, so all
     * bindings run once.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or invalidateAll() until the next executeBindings() zeroes the
        // bits.
        synchronized(this) {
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
                setViewModel((com.dorrazo.dorrazo.search.SearchPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.dorrazo.dorrazo.search.SearchPresenter viewModel) {
        // The reference is written outside the lock; executeBindings() reads it after taking the
        // bits.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the same variable id that setVariable() maps to this setter.
        notifyPropertyChanged(2);
        // Only bit 0x10 is added, but that bit is in every mask in executeBindings(), so every
        // view is refreshed and the listeners are re-pointed at the new presenter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(): 0 clear-visible flag, 1 query, 2
        // suggestions visibility, 3 search icon resource. Returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQueryText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResultsVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSubmitState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an observable reports when its value is set; any other id is ignored with
     * false. Each of the three handlers below follows the same pattern with its own bit.
     */
    private boolean onChangeSubmitEnabled(ObservableBoolean submitEnabled, int fieldId) {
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
    private boolean onChangeQueryText(ObservableField<java.lang.String> queryText, int fieldId) {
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
    private boolean onChangeResultsVisibility(ObservableInt resultsVisibility, int fieldId) {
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
    private boolean onChangeSubmitState(ObservableInt submitState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean submitEnabled = null;
        boolean submitEnabledGet = false;
        java.lang.String queryTextGet = null;
        BackClickForwarder viewModelOnBackClicked = null;
        ClearClickForwarder viewModelOnClearClicked = null;
        CloseClickForwarder viewModelOnCloseClicked = null;
        com.dorrazo.dorrazo.search.SearchPresenter viewModel = this.viewModel;
        // Left unassigned here. Each branch below assigns 0 when its field is not re-read, and
        // that 0 is never applied because the matching view update uses the same mask.
        int searchIconResGet;
        int suggestionsVisibilityGet;

        // 0x3f covers every bit. For example, a query-only change (0x2) passes here, matches only
        // the 0x32 block, and only the text is reset.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the clear-visible bit, a new presenter or the first binding.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearVisible
                    submitEnabled = viewModel.getClearVisible();
                }
                // Re-registering slot 0 moves observation to the current presenter's field; with
                // no presenter, null is passed and slot 0 stops observing.
                updateRegistration(0, submitEnabled);
                if (submitEnabled != null) {
                    submitEnabledGet = submitEnabled.get();
                }
            }
            // Without a presenter the three listener locals stay null, so the 0x30 block below
            // removes the click listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                BackClickForwarder backForwarder;
                if (backClickListener == null) {
                    backForwarder = new BackClickForwarder();
                    backClickListener = backForwarder;
                } else {
                    backForwarder = backClickListener;
                }
                // setValue() re-points the shared forwarder and returns it, so the same listener
                // object serves each new presenter.
                viewModelOnBackClicked = backForwarder.setValue(viewModel);

                ClearClickForwarder clearForwarder;
                if (clearClickListener == null) {
                    clearForwarder = new ClearClickForwarder();
                    clearClickListener = clearForwarder;
                } else {
                    clearForwarder = clearClickListener;
                }
                viewModelOnClearClicked = clearForwarder.setValue(viewModel);

                CloseClickForwarder closeForwarder;
                if (closeClickListener == null) {
                    closeForwarder = new CloseClickForwarder();
                    closeClickListener = closeForwarder;
                } else {
                    closeForwarder = closeClickListener;
                }
                viewModelOnCloseClicked = closeForwarder.setValue(viewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> searchQuery;
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    searchQuery = viewModel.getSearchQuery();
                } else {
                    searchQuery = null;
                }
                // Slot 1 is re-registered the same way as slot 0.
                updateRegistration(1, searchQuery);
                if (searchQuery != null) {
                    queryTextGet = searchQuery.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt suggestionsVisibility;
                if (viewModel != null) {
                    // read viewModel.suggestionsVisibility
                    suggestionsVisibility = viewModel.getSuggestionsVisibility();
                } else {
                    suggestionsVisibility = null;
                }
                updateRegistration(2, suggestionsVisibility);
                if (suggestionsVisibility != null) {
                    suggestionsVisibilityGet = suggestionsVisibility.get();
                } else {
                    // A missing presenter or field gives 0, which setVisibility treats as
                    // View.VISIBLE.
                    suggestionsVisibilityGet = 0;
                }
            } else {
                suggestionsVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt searchIconRes;
                if (viewModel != null) {
                    // read viewModel.searchIconRes
                    searchIconRes = viewModel.getSearchIconRes();
                } else {
                    searchIconRes = null;
                }
                updateRegistration(3, searchIconRes);
                if (searchIconRes != null) {
                    searchIconResGet = searchIconRes.get();
                } else {
                    // With no field, 0 is passed on as the resource id.
                    searchIconResGet = 0;
                }
            } else {
                searchIconResGet = 0;
            }
        } else {
            searchIconResGet = 0;
            suggestionsVisibilityGet = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // submitEnabledGet stays false when there is no presenter or field, so the icon button
            // is disabled.
            this.searchIconButton.setEnabled(submitEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The search icon button sends clicks to the presenter's clear handler, and the
            // overlay sends them to its back handler.
            this.searchIconButton.setOnClickListener(viewModelOnClearClicked);
            this.overlayView.setOnClickListener(viewModelOnBackClicked);
            this.closeButton.setOnClickListener(viewModelOnCloseClicked);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindings.setImageResId(this.searchIconButton, searchIconResGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // One value drives the overlay, the results background and the results list, so the
            // three are shown or hidden together.
            this.overlayView.setVisibility(suggestionsVisibilityGet);
            this.resultsBackground.setVisibility(suggestionsVisibilityGet);
            this.resultsList.setVisibility(suggestionsVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Typing sets searchQuery through the inverse listener, which sets bit 0x2 and brings
            // the same text back here. TextViewBindingAdapter.setText leaves the field alone when
            // its text already matches, so the cursor is not reset.
            TextViewBindingAdapter.setText(this.searchInput, queryTextGet);
        }
        // The text watcher is attached only on the first binding, because 0x20 is never set again
        // after invalidateAll().
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextChangedListener);
        }
    }

    public static class BackClickForwarder implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.search.SearchPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // Throws a NullPointerException if clicked after setValue(null); executeBindings()
            // never attaches a forwarder in that state.
            this.value.onBackClicked(arg0);
        }

        /**
         * Returns this for a non-null presenter and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public com.dorrazo.dorrazo.databinding.SearchBinding.BackClickForwarder setValue(com.dorrazo.dorrazo.search.SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ClearClickForwarder implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.search.SearchPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClicked(arg0);
        }

        public com.dorrazo.dorrazo.databinding.SearchBinding.ClearClickForwarder setValue(com.dorrazo.dorrazo.search.SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class CloseClickForwarder implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.search.SearchPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0);
        }

        public com.dorrazo.dorrazo.databinding.SearchBinding.CloseClickForwarder setValue(com.dorrazo.dorrazo.search.SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

        public static SearchBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout tag, or a RuntimeException reports the tag it found.
            if (!"layout/activity_search_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.dorrazo.dorrazo.databinding.SearchBinding(bindingComponent, view);
        }
    }
