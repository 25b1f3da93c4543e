/*
 * Binds a CategoryItemPresenter to a grid cell. The int from getVisibility() becomes the badge
 * container's background colour, the string from getSubtitle() is loaded into the icon image,
 * getTitle() fills the text, and clicks on the click area go to onItemClicked(). These three
 * observables use slots 0, 1 and 2 with dirty bits 1, 2 and 4; the presenter uses bit 8 and
 * invalidate-all uses 16. executeBindings() takes and clears the bits, then refreshes only the
 * views whose masks overlap them. Unlike the other rows, inflate() creates the view with no parent
 * and passes it through bind(), so the tag check always runs.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.controller.CategoryItemPresenter;

public class ItemCategoryGridBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootFrame;
    private final LinearLayout badgeContainer;
    private final ImageView iconImage;
    private final TextView titleText;
    private final View clickArea;
    private CategoryItemPresenter mViewModel;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long mDirtyFlags = -1L;
    private CategoryItemClickListener mClickListener;

    public ItemCategoryGridBodyBinding(DataBindingComponent bindingComponent, View view) {
        // Three observable slots, matching the ids handled in onFieldChange().
        super(bindingComponent, view, 3);
        // Five tagged views, in this order: root 0, badge container 1, icon 2, title 3, click area
        // 4.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.badgeContainer = (LinearLayout) bindings[1];
        this.badgeContainer.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.clickArea = (View) bindings[4];
        this.clickArea.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemCategoryGridBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryGridBodyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // parent. bind() then throws unless the inflated root has this layout's tag.
        return bind(inflater.inflate(R.layout.item_category_grid_body, null, false), bindingComponent);
    }

    public static ItemCategoryGridBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_category_grid_body_0".equals(view.getTag())) {
            return new ItemCategoryGridBodyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 is invalidate-all; it is in every mask in executeBindings(), forcing a full
            // rebind.
            this.mDirtyFlags = 16L;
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
            // Id 2 is the presenter; any other id returns false.
            case 2:
                setViewModel((CategoryItemPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Setting bit 8 makes every view rebind against the new presenter, null included.
     */
    public void setViewModel(CategoryItemPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // The slot numbers match the updateRegistration() calls in executeBindings(): 0
                // for the colour int, 1 for the title, 2 for the image string.
                return this.onChangeViewModelBackgroundColor((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelIcon((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1; other ids are ignored.
     */
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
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
     * Sets bit 2 for a title change.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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

    /**
     * Sets bit 4 when the string observed through getSubtitle() changes.
     */
    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Take and clear the bits atomically, so concurrent changes schedule a fresh pass instead
        // of being dropped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelBackgroundColorInt = 0;
        String viewModelIconGet = null;
        String viewModelTitleGet = null;
        ObservableInt viewModelBackgroundColor = null;
        ObservableField<String> viewModelIcon = null;
        ObservableField<String> viewModelTitle = null;
        CategoryItemClickListener viewModelClickListener = null;
        CategoryItemPresenter viewModel = this.mViewModel;
        // 31 is all five bits.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 16 + 8 + 1. The int read here comes from getVisibility() and is used below as
            // the badge background colour.
            if ((dirtyFlags & 25L) != 0L) {
                viewModelBackgroundColor = viewModel != null ? viewModel.getVisibility() : null;
                updateRegistration(0, viewModelBackgroundColor);
                // Defaults to 0 with no presenter or observable. convertColorToDrawable(0) then
                // yields a ColorDrawable of ARGB 0, which is fully transparent.
                viewModelBackgroundColorInt = viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : 0;
            }

            if ((26L & dirtyFlags) != 0L) {
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(1, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }

            // 28 is 16 + 8 + 4: the getSubtitle() string that feeds the icon image.
            if ((dirtyFlags & 28L) != 0L) {
                viewModelIcon = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(2, viewModelIcon);
                viewModelIconGet = viewModelIcon != null ? viewModelIcon.get() : null;
            }

            // 24 is 16 + 8. With a null presenter the listener stays null, and the click area's
            // listener is removed further down.
            if ((24L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new CategoryItemClickListener();
                }

                // Reuses the single listener and points it at the current presenter.
                viewModelClickListener = this.mClickListener.setItem(viewModel);
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            // the color int becomes the layout's background drawable
            ViewBindingAdapter.setBackground(this.badgeContainer, Converters.convertColorToDrawable(viewModelBackgroundColorInt));
        }

        if ((dirtyFlags & 28L) != 0L) {
            ImageBindings.loadImage(this.iconImage, viewModelIconGet);
        }

        if ((26L & dirtyFlags) != 0L) {
            // A title-only change (bit 2) reaches here through 2 & 26 = 2, and skips every other
            // view write.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.clickArea.setOnClickListener(viewModelClickListener);
        }

    }

    /**
     * Keeps the latest presenter. setItem() returns null for a null value so the caller clears the
     * view's listener, and onClick() forwards the clicked view to onItemClicked().
     */
    public static class CategoryItemClickListener implements android.view.View.OnClickListener {
        private CategoryItemPresenter item;

        public CategoryItemClickListener setItem(CategoryItemPresenter value) {
            this.item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onItemClicked(arg0);
        }
    }
}
