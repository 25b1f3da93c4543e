/*
 * Binds a MenuItemViewModel to a bottom-sheet row holding an icon and a title. The model's title
 * observable uses slot 0 and dirty bit 1, and its icon drawable observable uses slot 1 and bit 2.
 * setViewModel() sets bit 4, and invalidateAll() sets 8. executeBindings() takes and clears the
 * bits, re-registers only the observables that the snapshot touches, and writes just the affected
 * views. No click listener is bound here.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.contextmenu.MenuItemViewModel;

public class ItemBottomSheetActionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    public final TextView title;
    private MenuItemViewModel mViewModel;
    private final RelativeLayout rootLayout;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long mDirtyFlags = -1L;

    public ItemBottomSheetActionBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots: 0 for the title and 1 for the icon.
        super(bindingComponent, view, 2);
        // Three tagged views, taken in this order: root 0, icon 1, title 2.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemBottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBottomSheetActionBinding) DataBindingUtil.inflate(inflater, R.layout.item_bottom_sheet_action, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws a RuntimeException unless the view's tag equals this layout's tag string.
     */
    public static ItemBottomSheetActionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bottom_sheet_action_0".equals(view.getTag())) {
            return new ItemBottomSheetActionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // 8 is invalidate-all here, included in every mask in executeBindings(), so all views
            // rebind.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the view model; any other id is rejected with false.
            case 2:
                setViewModel((MenuItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Returns the last model set, which may be null.
     */
    public MenuItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting bit 4 makes both the title and the icon rebind, since both masks below include it.
     */
    public void setViewModel(MenuItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 was registered with the title observable and slot 1 with the icon
                // observable, which is why each id maps to its own handler.
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelIcon((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1; other field ids are ignored.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * A whole-object change sets bit 2.
     */
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Take the bits under the lock and clear them, so changes that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelTitle = null;
        ObservableField<Drawable> viewModelIcon = null;
        String viewModelTitleGet = null;
        Drawable viewModelIconGet = null;
        MenuItemViewModel viewModel = this.mViewModel;
        // 15 is all four bits.
        if ((15L & dirtyFlags) != 0L) {
            // 13 is 8 + 4 + 1. An icon change sets only bit 2: 2 & 13 = 0 skips the title, while 2
            // & 14 = 2 rebinds the icon.
            if ((dirtyFlags & 13L) != 0L) {
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }

            if ((dirtyFlags & 14L) != 0L) {
                viewModelIcon = viewModel != null ? viewModel.getIconDrawable() : null;
                // Re-registers slot 1 on the current model's icon observable; a null model
                // unregisters it.
                updateRegistration(1, viewModelIcon);
                viewModelIconGet = viewModelIcon != null ? viewModelIcon.get() : null;
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // A null drawable, from a missing model or an empty observable, leaves the icon with
            // no image.
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIconGet);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // A null model leaves the title null.
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }

    }
}
