/*
 * Holds the views of the tabs screen. On a full rebind only, it passes the collapsing toolbar,
 * header image and tabs to ViewBindings.attachNightMode, each with an integer read from that
 * view's resources. It observes nothing: setViewModel only stores the HistoryPagerController,
 * nothing in the class reads that field, and onFieldChange always returns false. Indexes 0 to 3 of
 * the mapBindings array are tagged views whose tags are cleared. Indexes 4 to 9 are found through
 * the id table.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.historynav.HistoryPagerController;

public class FragmentTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView headerImage;
    public final RelativeLayout parallaxContent;
    private final CoordinatorLayout coordinatorLayout;
    public final FrameLayout player;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    public final ViewPager headerViewPager;
    private HistoryPagerController viewModel;
    /**
     * Bit 0x2 is the full rebind, the only bit that executeBindings() checks.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are found by id, at indexes 4 to 9. The root coordinator at index 0 and the
        // views at indexes 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.bar_layout, 4);
        sViewsWithIds.put(R.id.main_tabs_parallax_content, 5);
        sViewsWithIds.put(R.id.view_pager_header, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.player, 9);
    }

    public FragmentTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange(int, Object, int) never has anything to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Views found by id keep their tags, so setTag(null) follows only the tagged lookups.
        this.appBarLayout = (AppBarLayout)bindings[4];
        this.collapsingToolbar = (CollapsingToolbarLayout)bindings[1];
        this.collapsingToolbar.setTag(null);
        this.headerImage = (ImageView)bindings[2];
        this.headerImage.setTag(null);
        this.parallaxContent = (RelativeLayout)bindings[5];
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.player = (FrameLayout)bindings[9];
        this.tabs = (TabLayout)bindings[3];
        this.tabs.setTag(null);
        this.toolbar = (Toolbar)bindings[7];
        this.viewPager = (ViewPager)bindings[8];
        this.headerViewPager = (ViewPager)bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings() tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True before the first pass because dirtyFlags starts at -1, and again after each
        // invalidateAll.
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
                setViewModel((HistoryPagerController) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(HistoryPagerController viewModel) {
        // Sets no flag and asks for no rebind, so storing a controller never changes the views.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered here.
        return false;
    }

   @Override
   protected void executeBindings() {
       long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, like in the other bindings.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This block runs once per full rebind. Each view is paired with an integer read from its
        // own resources.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.attachNightMode(this.collapsingToolbar, this.collapsingToolbar.getResources().getInteger(R.integer.theme_command_discover_header_toolbar_id));
            ViewBindings.attachNightMode(this.headerImage, this.headerImage.getResources().getInteger(R.integer.theme_command_discover_header_image));
            ViewBindings.attachNightMode(this.tabs, this.tabs.getResources().getInteger(R.integer.theme_command_discover_tabs));
        }
    }
    public static FragmentTabsBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind. Callers must add
        // the returned root to a hierarchy themselves.
        return bind(inflater.inflate(R.layout.fragment_tabs, null, false), bindingComponent);
    }
    public static FragmentTabsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view throws.
        if (!"layout/fragment_tabs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabsBinding(bindingComponent, view);
    }
}
