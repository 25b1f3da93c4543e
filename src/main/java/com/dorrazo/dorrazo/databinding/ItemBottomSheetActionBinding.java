package com.dorrazo.dorrazo.databinding;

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

/**
 * Binds a bottom-sheet action row to a menu item's observable title and icon.
 */
public class ItemBottomSheetActionBinding extends android.a.r {

    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    public final TextView title;
    private MenuItemViewModel mViewModel;
    private final RelativeLayout rootLayout;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long mDirtyFlags = -1L;

    public ItemBottomSheetActionBinding(android.a.d_2 bindingComponent, View view) {
        super(bindingComponent, view, 2);
        Object[] bindings = a(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(view);
        markAllDirty();
    }

    public static ItemBottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ItemBottomSheetActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemBottomSheetActionBinding) android.a.e.a(inflater, R.layout.item_bottom_sheet_action, root, attachToRoot, bindingComponent);
    }

    public static ItemBottomSheetActionBinding bind(View view, android.a.d_2 bindingComponent) {
        if ("layout/item_bottom_sheet_action_0".equals(view.getTag())) {
            return new ItemBottomSheetActionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void markAllDirty() {
        synchronized(this) {
            // 8 is invalidate-all here, included in every mask in d(), so all views rebind.
            this.mDirtyFlags = 8L;
        }

        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void setViewModel(MenuItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 marks a new view model; field bits are 1 (title) and 2 (icon).
            this.mDirtyFlags |= 4L;
        }

        a(2);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((android.a.j)object, fieldId);
            case 1:
                return this.onChangeViewModelIcon((android.a.j)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(android.a.j<String> ViewModelTitle, int fieldId) {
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

    private boolean onChangeViewModelIcon(android.a.j<Drawable> ViewModelIcon, int fieldId) {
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
    protected void d() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        android.a.j<String> viewModelTitle = null;
        android.a.j<Drawable> viewModelIcon = null;
        String viewModelTitleGet = null;
        Drawable viewModelIconGet = null;
        MenuItemViewModel viewModel = this.mViewModel;
        // 15 is all four bits: title, icon, view model, invalidate-all.
        if ((15L & dirtyFlags) != 0L) {
            // 13 = 8 + 4 + 1: title reloads on invalidate-all, a new view model, or a title
            // change; a null model sets a null title.
            if ((dirtyFlags & 13L) != 0L) {
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                // Re-attaches slot 0 to the current title observable so changes on a replaced
                // model are no longer tracked.
                a(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.b() : null;
            }

            // 14 = 8 + 4 + 2: the icon rebinds only when it, the model, or everything changed.
            if ((dirtyFlags & 14L) != 0L) {
                viewModelIcon = viewModel != null ? viewModel.getIcon() : null;
                a(1, viewModelIcon);
                viewModelIconGet = viewModelIcon != null ? viewModelIcon.b() : null;
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Applies the icon drawable to the image view; a null model or icon passes null.
            android.a.a.c_2.a(this.icon, viewModelIconGet);
        }

        if ((dirtyFlags & 13L) != 0L) {
            android.a.a.g.a(this.title, viewModelTitleGet);
        }

    }
}
