/*
 * Binds the category grid's RoundedButton to a CategoryGridPresenter. The presenter's
 * getVisibility3 value sets the button's visibility, getVisibility sets its color scheme, and
 * clicks go to onSeeAllClicked. Both values are ObservableInts registered in slots 0 and 1; their
 * changes and setCategory set bits in dirtyFlags and request a rebind. executeBindings consumes
 * the bits and updates only the affected button properties. The RecyclerView is exposed to callers
 * but has no bound values here.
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
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedButton;
import com.dorrazo.dorrazo.injection.controller.CategoryGridPresenter;

public class ModuleCategoryGridBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The grid RecyclerView is found by resource id and stored at index 2 of the mapped array.
        sViewsWithIds.put(R.id.module_category_grid_body_grid, 2);
    }
    // views
    private final RelativeLayout root;
    private final RoundedButton button;
    public final RecyclerView recyclerView;
    // variables
    private CategoryGridPresenter category;
    private OnClickListenerImpl onClickListener;

    /**
     * Bits: 0x1 getVisibility3 observable, 0x2 getVisibility observable, 0x4 presenter replaced,
     * 0x8 full refresh.
     */
    private long dirtyFlags = -1;
    public ModuleCategoryGridBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.button = (RoundedButton) bindings[1];
        this.button.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the first pass after construction
                // writes the click listener, visibility and color scheme.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                setCategory((CategoryGridPresenter) variable);
                return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which re-reads both observables and rebuilds the click listener on the next pass.
     * A null presenter unregisters both slots, sets visibility 0 (View.VISIBLE) and color scheme
     * 0, and clears the click listener.
     */
    public void setCategory(CategoryGridPresenter category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers follow updateRegistration: 0 is getVisibility3 and 1 is getVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryName((ObservableInt) observable, fieldId);
            case 1 :
                return onChangeCategoryIcon((ObservableInt) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryName(ObservableInt CategoryName, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change an ObservableInt reports, marks the flag.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategoryIcon(ObservableInt CategoryIcon, int fieldId) {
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
        // Takes and clears the flags together under the lock, so changes made during the pass
        // queue another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dynamic value reads
        int categoryNameVisibility = 0;
        int categoryIconColorScheme = 0;
        ObservableInt categoryName = null;
        OnClickListenerImpl categoryOnSeeAllClickedAndroidViewViewOnClickListener = null;
        CategoryGridPresenter category = this.category;
        ObservableInt categoryIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: if only getVisibility3 changes, the flags
            // are 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xe and 0x1 & 0xc are zero, so only
            // visibility is re-read and applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (category != null) {
                        // read category.getVisibility3()
                        categoryName = category.getVisibility3();
                    }
                // A null observable unregisters slot 0 from whatever it watched before.
                updateRegistration(0, categoryName);

                    if (categoryName != null) {
                        // read category.getVisibility3().get()
                        categoryNameVisibility = categoryName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (category != null) {
                        // read category.getCategoryIcon()
                        categoryIcon = category.getVisibility();
                    }
                updateRegistration(1, categoryIcon);

                    if (categoryIcon != null) {
                        // read category.getCategoryIcon().get()
                        categoryIconColorScheme = categoryIcon.get();
                    }
            }
            // The click listener depends only on the presenter, so it is rebuilt on 0x4 or 0x8 and
            // reuses one OnClickListenerImpl instance.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (category != null) {
                        // read _category::onSeeAllClicked
                        categoryOnSeeAllClickedAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).init(category));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.button.setOnClickListener(categoryOnSeeAllClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value goes straight to setVisibility, so the presenter must supply one of the
            // View visibility constants.
            this.button.setVisibility(categoryNameVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setColorScheme(categoryIconColorScheme);
        }
    }
    public static ModuleCategoryGridBodyBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleCategoryGridBodyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the layout root
        // must carry the module_category_grid_body_0 tag or bind throws.
        return bind(inflater.inflate(R.layout.module_category_grid_body, null, false), bindingComponent);
    }
    public static ModuleCategoryGridBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/module_category_grid_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleCategoryGridBodyBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CategoryGridPresenter category;
        /**
         * Returns null for a null presenter so setOnClickListener removes the listener instead of
         * installing one that would dereference null.
         */
        public OnClickListenerImpl init(CategoryGridPresenter value) {
            this.category = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.category.onSeeAllClicked(view);
        }
    }
}
