/*
 * Binds a CategoryLeafViewModel to the category leaf screen: the app bar size, the header image
 * and text, the collapsing toolbar title margin, the toolbar title, and the play button's enabled
 * state, visibility and click listener. Seven observables from the model sit in registration slots
 * 0 to 6. A change in slot n reaches onFieldChange, whose handler ORs bit 1<<n into mDirtyFlags;
 * setViewModel adds 0x80 and invalidateAll sets 0x100. executeBindings then takes and clears those
 * bits under the lock, re-reads and re-registers only the observables whose masks match, and
 * applies only the matching view updates. Instances are built through bind(), which checks the
 * root's layout tag before running the constructor.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel;

/**
 * Binding for the category leaf screen. Each observed view-model field has a dirty bit, and
 * executeBindings() redraws only the views whose bits are set.
 */
public class ActivityCategoryLeafScreenBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression; the
     * values 7, 8 and 9 must match the casts of bindings[7], bindings[8] and bindings[9] in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_header_bg, 7);
        sViewsWithIds.put(R.id.modules_recycler_view, 8);
        sViewsWithIds.put(R.id.player, 9);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * Found through sViewsWithIds rather than a binding tag, so the constructor leaves its tag
     * alone; the same holds for modulesRecyclerView and playerFrame.
     */
    public final android.widget.ImageView categoryHeaderBg;
    public final android.widget.ImageView headerImage;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    /**
     * Private, so only executeBindings changes it: its enabled state, click listener and
     * visibility.
     */
    private final android.widget.FrameLayout playButton;
    private final android.widget.TextView headerText;
    public final android.support.v7.widget.RecyclerView modulesRecyclerView;
    public final android.widget.FrameLayout playerFrame;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private CategoryLeafViewModel viewModel;
    /**
     * Created on the first pass that has a non-null model and reused after that; each model swap
     * repoints it through withViewModel.
     */
    private ActivityCategoryLeafScreenBinding.ClickHandler clickHandler;
    // one bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityCategoryLeafScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, 0 to 6. It must match the cases in
        // onFieldChange(int, Object, int) and the updateRegistration(n, ...) calls in
        // executeBindings().
        super(bindingComponent, root, 7);
        // The 10 must exceed the highest index used, which is 9; slots 0 to 6 hold the views found
        // by their binding tags and slots 7 to 9 hold those found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        // Each view found by its binding tag, at indices 0 to 6, has that tag cleared here; the
        // id-mapped views at 7 to 9 are not touched.
        this.appBar.setTag(null);
        this.categoryHeaderBg = (android.widget.ImageView) bindings[7];
        this.headerImage = (android.widget.ImageView) bindings[3];
        this.headerImage.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.playButton = (android.widget.FrameLayout) bindings[4];
        this.playButton.setTag(null);
        this.headerText = (android.widget.TextView) bindings[5];
        this.headerText.setTag(null);
        this.modulesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.playerFrame = (android.widget.FrameLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbar.setTag(null);
        // This must run after every view field is assigned and before invalidateAll(), so the first
        // rebind finds a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets only the full-rebind bit (0x100). Every mask tested in executeBindings() includes
     * 0x100, so each block runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // 0x100 reruns every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, when the flags are 0x100, and after any setter or
        // observable change, until executeBindings zeroes mDirtyFlags.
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
        // Id 2 is the only variable this layout accepts, and it is the same id that setViewModel
        // passes to notifyPropertyChanged. A value of the wrong type for id 2 fails at the cast
        // with a ClassCastException.
        switch (variableId) {
            case 2:
                setViewModel((CategoryLeafViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CategoryLeafViewModel viewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass uses one model throughout.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is included in every mask in executeBindings(), so swapping the model
            // re-reads all fields and re-registers every observable.
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding, using the same id 2 that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot n maps to bit 1<<n;
        // for example, slot 3 sets 0x8. A slot outside 0 to 6 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopMargin((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 5 :
                // Slot 5 holds a boolean observable (ObservableBoolean). The other slots hold
                // String (ObservableField) or int (ObservableInt) observables.
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                // Slot 6 is registered in executeBindings() with viewModel.getImageUrl(). A change
                // there sets 0x40, which is the bit that reloads headerImage.
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only fieldId 0, the id that ObservableField,
     * ObservableInt and ObservableBoolean report from set(), marks the bit and returns true; any
     * other id returns false.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the getHeaderSize read and the setSize call on appBar.
     */
    private boolean onChangeViewModelItemCount(ObservableInt ViewModelItemCount, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the getSubtitle read and resets the toolbar title.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the getTitleTopMargin read and resets the collapsing toolbar's expanded title
     * margin.
     */
    private boolean onChangeViewModelTopMargin(ObservableInt ViewModelTopMargin, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the getRadioButtonVisibility read and resets playButton's visibility.
     */
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the getRadioButtonEnabled read and resets playButton's enabled state.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that lands during this
        // pass sets new bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        int viewModelMaxChars = 0;
        int viewModelItemCountGet = 0;
        ObservableField<String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        ObservableInt viewModelTopMargin = null;
        com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel viewModel = this.viewModel;
        int viewModelTopMarginGet = 0;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        ObservableInt viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ActivityCategoryLeafScreenBinding.ClickHandler viewModelClickHandler = null;
        ObservableInt viewModelItemCount = null;

        // 0x1ff is the union of all nine bits, so this outer block runs for any dirty state. Each
        // inner mask also includes 0x180, so a model swap or a full rebind reruns every block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: after only the getRadioLabel observable changes, the flags are 0x1. Since
            // 0x1 & 0x181 is nonzero this block runs, while 0x1 & 0x182 is 0, so the item-count
            // block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getRadioLabel();
                    }
                    // Registration runs even when the model is null. Passing null leaves slot 0
                    // observing nothing, and passing a different observable moves the listener to
                    // it.
                    updateRegistration(0, viewModelName);


                    // When there is no observable, the string stays null and headerText receives
                    // null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Item count and maxChars are read together because both feed setSize.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getHeaderSize();
                        // read viewModel.maxChars
                        viewModelMaxChars = viewModel.getInvalidId();
                    }
                    updateRegistration(1, viewModelItemCount);


                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.get()
                        viewModelItemCountGet = viewModelItemCount.get();
                    }
            }
            // The observable from getSubtitle() fills the toolbar title, not headerText.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The int from getTitleTopMargin() becomes the collapsing toolbar's expanded title top
            // margin; it is 0 when the observable is null.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.getTitleTopMargin();
                    }
                    updateRegistration(3, viewModelTopMargin);


                    if (viewModelTopMargin != null) {
                        // read viewModel.topMargin.get()
                        viewModelTopMarginGet = viewModelTopMargin.get();
                    }
            }
            // If getRadioButtonVisibility() gives null, the value stays 0, which is View.VISIBLE,
            // so the play button shows.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getRadioButtonVisibility();
                    }
                    updateRegistration(4, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            // A missing getRadioButtonEnabled() observable leaves the value false, which disables
            // the play button.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getRadioButtonEnabled();
                    }
                    updateRegistration(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // The string from getTitle() is the one passed to loadImage for headerImage.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // The mask holds only 0x80 and 0x100 because the listener depends on the model itself
            // and on no observable, so observable changes never rebuild it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (clickHandler == null) { clickHandler = new ActivityCategoryLeafScreenBinding.ClickHandler(); }

                        // With a non-null model, withViewModel returns the shared handler; with a
                        // null model this block is skipped and the listener stays null.
                        viewModelClickHandler = clickHandler.withViewModel(viewModel);
                    }
            }
        }
        // Each write below uses the same mask as the read that filled its value, so a value left
        // at its default by a skipped read is never written.
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives getInvalidId() and the current get() of getHeaderSize(), in that order.
            ViewBindings.setSize(this.appBar, viewModelMaxChars, viewModelItemCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageBindings.loadImage(this.headerImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.collapsingToolbar.setExpandedTitleMarginTop(viewModelTopMarginGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.playButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener here, which comes from a null model, clears the play button's click
            // listener.
            this.playButton.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.playButton.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The title may be null when getSubtitle() or its value is null.
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }
    /**
     * The root must carry exactly this layout tag. Any other tag, including null, throws a
     * RuntimeException naming the tag that was found.
     */
    public static ActivityCategoryLeafScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_category_leaf_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryLeafScreenBinding(bindingComponent, view);
    }
    /* Generated Callbacks */
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Set by withViewModel and read on every click; one handler instance serves every model
         * set on this binding.
         */
        private CategoryLeafViewModel viewModel;
        /**
         * Returns null for a null model; otherwise it returns this, so the result can go straight
         * to setOnClickListener.
         */
        public ActivityCategoryLeafScreenBinding.ClickHandler withViewModel(CategoryLeafViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onRadioClick. executeBindings installs this handler
            // only after withViewModel has received a non-null model.
            viewModel.onRadioClick(arg0);
        }

    }
}
