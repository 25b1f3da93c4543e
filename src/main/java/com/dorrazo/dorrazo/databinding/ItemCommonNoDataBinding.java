/*
 * Binds a four-view layout (a LinearLayout root, an ImageView and two TextViews) to a
 * ModuleItemViewModel whose image, title and subtitle are ObservableInt values. Callers hand in
 * the model through setItem or setVariable. Either one raises a dirty bit and requests a rebind,
 * and changes inside any of the three observables arrive through onFieldChange and raise their own
 * bits. executeBindings later takes and clears all bits under the object lock. It re-reads only
 * the values whose bits are set, moves listeners onto the observables it read, and writes the ints
 * to the views as resource ids.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.base.ModuleItemViewModel;

public class ItemCommonNoDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final ImageView mImage;
    private final TextView mTitleText;
    private final TextView mSubtitleText;

    /**
     * Model read by executeBindings. It may be null, in which case every int passed to the views
     * stays at its default of 0.
     */
    private ModuleItemViewModel mItem;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemCommonNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observables this binding listens to, matching local field ids 0
        // to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Collects the layout's 4 bound views by index: 0 root, 1 image, 2 title, 3 subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been captured by its index.
        this.mboundView0.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[3];
        this.mSubtitleText.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces a full first bind, so the views are written even before any item is set.
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 alone falls inside every mask executeBindings tests
            // (0x1f, 0x19, 0x1a, 0x1c), so this one bit reruns every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding may have pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        switch (variableId) {
            // Id 2 is the same property id that setItem reports through notifyPropertyChanged. The
            // cast throws ClassCastException if an object of another type is passed.
            case 2:
                setItem((ModuleItemViewModel) variable);
                return true;
        }
        return false;
    }

    public ModuleItemViewModel getItem() {
        return mItem;
    }

    public void setItem(ModuleItemViewModel item) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mItem = item;
        synchronized(this) {
            // 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new item re-reads all three
            // observables and re-registers listeners on the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 image, 1 subtitle, 2 title.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImage((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImage(ObservableInt ItemImage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the observable's value as a whole. Any other id is ignored and
            // returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableInt ItemSubtitle, int fieldId) {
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
    private boolean onChangeItemTitle(ObservableInt ItemTitle, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt ItemImage = null;
        int ItemImageGet = 0;
        ObservableInt ItemSubtitle = null;
        int ItemSubtitleGet = 0;
        ObservableInt ItemTitle = null;
        int ItemTitleGet = 0;
        com.dorrazo.dorrazo.ui.base.ModuleItemViewModel item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = all (0x10) | item (0x8) | image (0x1). For example, an image-only change
            // (0x1) enters here but fails 0x1a and 0x1c, so the title and subtitle are neither
            // read nor rewritten.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.image
                        ItemImage = item.getImage();
                    }
                    // Runs even when ItemImage is null, so the listener on a previous item's
                    // observable is dropped when the item is cleared or replaced.
                    updateRegistration(0, ItemImage);


                if (ItemImage != null) {
                    // read item.image.get()
                    ItemImageGet = ItemImage.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (item != null) {
                        // read item.subtitle
                        ItemSubtitle = item.getSubtitle();
                    }
                    updateRegistration(1, ItemSubtitle);


                if (ItemSubtitle != null) {
                    // read item.subtitle.get()
                    ItemSubtitleGet = ItemSubtitle.get();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (item != null) {
                        // read item.title
                        ItemTitle = item.getTitle();
                    }
                    updateRegistration(2, ItemTitle);


                if (ItemTitle != null) {
                    // read item.title.get()
                    ItemTitleGet = ItemTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextView.setText(int) treats the value as a string resource id rather than as text.
            this.mTitleText.setText(ItemTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mSubtitleText.setText(ItemSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by the same 0x19 mask as the read, so the image view is touched only when
            // its value may have changed.
            ImageBindings.setImageResId(this.mImage, ItemImageGet);
        }
    }

    public static ItemCommonNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommonNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_common_no_data and builds its binding; the cast assumes
        // that layout maps to this class.
        return (ItemCommonNoDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_common_no_data, root, attachToRoot, bindingComponent);
    }
    public static ItemCommonNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout is
        // never wrapped; the exception message shows the tag that was found.
        if (!"layout/item_common_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommonNoDataBinding(bindingComponent, view);
    }
}
