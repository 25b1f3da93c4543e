package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel;

/**
 * Binding for the category leaf screen. Each observed view-model field has a dirty bit, and d()
 * redraws only the views whose bits are set.
 */
public class ActivityCategoryLeafScreenBinding extends android.a.r {

    /**
     * There are no included layouts, so no include table is needed.
     */
    private static final android.a.r.b_2 sIncludes = null;
    /**
     * This maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. These slots (7, 8, 9) come after the bound views (0 to 6).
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
     * This view comes from slot 7 of sViewsWithIds. It has no binding expressions, so its tag is
     * left unchanged.
     */
    public final android.widget.ImageView categoryHeaderBg;
    public final android.widget.ImageView headerImage;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    private final android.widget.FrameLayout playButton;
    private final android.widget.TextView headerText;
    public final android.support.v7.widget.RecyclerView modulesRecyclerView;
    public final android.widget.FrameLayout playerFrame;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private CategoryLeafViewModel viewModel;
    private ActivityCategoryLeafScreenBinding.ClickHandler clickHandler;
    // one bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityCategoryLeafScreenBinding(android.a.d_2 bindingComponent, View root) {
        // The 7 is the number of observable slots, 0 to 6. It must match the cases in a(int,
        // Object, int) and the a(n, ...) calls in d().
        super(bindingComponent, root, 7);
        // The 10 is the total number of view slots: seven bound views (0 to 6) plus the three
        // id-only views.
        final Object[] bindings = a(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        // The tag is cleared only on views that carry binding expressions.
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
        // This must run after every view field is assigned and before k(), so the first rebind
        // finds a fully wired binding.
        a(root);
        // This marks everything dirty so the first pass fills every view, even before a view model
        // is set.
        k();
    }

    /**
     * This sets only the full-rebind bit (0x100). Every mask tested in d() includes 0x100, so each
     * block runs.
     */
    public void k() {
        synchronized(this) {
                // This is an assignment rather than an OR. Any pending single-field bits are
                // subsumed by 0x100.
                mDirtyFlags = 0x100L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(CategoryLeafViewModel viewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x80 also sees
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is included in every mask in d(), so swapping the model re-reads all fields
            // and re-registers every observable.
            mDirtyFlags |= 0x80L;
        }
        a(2);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.a.j<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCount((android.a.l) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.a.j<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopMargin((android.a.l) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((android.a.l) object, fieldId);
            case 5 :
                // Slot 5 holds a boolean observable (android.a.i). The other slots hold String (j)
                // or int (l) observables.
                return onChangeViewModelEnabled((android.a.i) object, fieldId);
            case 6 :
                // Slot 6 is registered in d() with viewModel.getImageUrl(). A change there sets
                // 0x40, which is the bit that reloads headerImage.
                return onChangeViewModelSubtitle((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.a.j<String> ViewModelName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Any other field id is ignored and
        // reports no change.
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
    private boolean onChangeViewModelItemCount(android.a.l ViewModelItemCount, int fieldId) {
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
    private boolean onChangeViewModelTitle(android.a.j<String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelTopMargin(android.a.l ViewModelTopMargin, int fieldId) {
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
    private boolean onChangeViewModelVisibility(android.a.l ViewModelVisibility, int fieldId) {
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
    private boolean onChangeViewModelEnabled(android.a.i ViewModelEnabled, int fieldId) {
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
    private boolean onChangeViewModelSubtitle(android.a.j<String> ViewModelSubtitle, int fieldId) {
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
    protected void d() {
        // The dirty bits are copied and cleared under the lock. A change that arrives during the
        // rebind then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, 0 or false. With no view model, the views are bound to
        // these empty values.
        android.a.j<String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        int viewModelMaxChars = 0;
        int viewModelItemCountGet = 0;
        android.a.j<String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        android.a.l viewModelTopMargin = null;
        com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel viewModel = this.viewModel;
        int viewModelTopMarginGet = 0;
        android.a.i viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        android.a.l viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        android.a.j<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ActivityCategoryLeafScreenBinding.ClickHandler viewModelClickHandler = null;
        android.a.l viewModelItemCount = null;

        // 0x1ff covers all seven field bits, plus 0x80 (model) and 0x100 (full rebind).
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is one field bit plus 0x180. For example, 0x181 means the name changed,
            // the model changed, or a full rebind is due.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // This runs even when viewModelName is null. Registering null releases
                    // whatever slot 0 observed before.
                    a(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.b();
                    }
            }
            // Item count and maxChars are read together because both feed bindAppBar.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                        // read viewModel.maxChars
                        viewModelMaxChars = viewModel.getMaxChars();
                    }
                    a(1, viewModelItemCount);


                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.get()
                        viewModelItemCountGet = viewModelItemCount.b();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    a(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.b();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.getTopMargin();
                    }
                    a(3, viewModelTopMargin);


                    if (viewModelTopMargin != null) {
                        // read viewModel.topMargin.get()
                        viewModelTopMarginGet = viewModelTopMargin.b();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    a(4, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.b();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    a(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.b();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    a(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.b();
                    }
            }
            // The click listener depends only on the model, so it is rebuilt only for 0x80 or
            // 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (clickHandler == null) { clickHandler = new ActivityCategoryLeafScreenBinding.ClickHandler(); }

                        // For a null model, withViewModel returns null, so the play button ends up
                        // with no listener.
                        viewModelClickHandler = clickHandler.withViewModel(viewModel);
                    }
            }
        }
        // View updates come after all reads, each guarded by the same mask that controlled its
        // read.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindings.bindAppBar(this.appBar, viewModelMaxChars, viewModelItemCountGet);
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

            this.playButton.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.playButton.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The header text is set through the library's TextView setter helper, not setText
            // directly.
            android.a.a.g.a(this.headerText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbar.setTitle(viewModelTitleGet);
        }
    }
    public static ActivityCategoryLeafScreenBinding bind(View view, android.a.d_2 bindingComponent) {
        // The tag is checked so that a layout from another file or variant is rejected before any
        // cast in the constructor.
        if (!"layout/activity_category_leaf_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryLeafScreenBinding(bindingComponent, view);
    }
    /* Generated Callbacks */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private CategoryLeafViewModel viewModel;
        /**
         * This keeps the model even when it is null, but returns null in that case, so no listener
         * is installed.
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
            // This relies on the model being non-null. That holds because a null model never gets
            // this handler attached.
            viewModel.onClick(arg0);
        }

    }
}
