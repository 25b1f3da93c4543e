/*
 * Binds a clickable FrameLayout holding one ImageView to an ImageItemViewModel. The String
 * observable returned by the model's getText is loaded into the image through
 * ImageBindings.loadImage. The root's click listener forwards taps to the model's onClick. setItem
 * and changes in the observable set dirty bits and request a rebind. executeBindings consumes the
 * bits, reloads the image on any bit, and rebinds the listener only when the item changed or
 * everything was invalidated.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.module.image.ImageItemViewModel;

public class ItemImageListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;

    private ImageItemViewModel mItem;
    /**
     * One listener instance is reused; each rebind only points it at the current item.
     */
    private ItemImageListBodyBindingOnClickListenerImpl mListener;

    // dirty flag
    private long mDirtyFlags = -1;
    private final ImageView mImage;

    public ItemImageListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // One observable is tracked, local id 0.
        super(bindingComponent, root, 1);
        // Two views by index: 0 root, 1 image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks executeBindings tests (0x7 and 0x6), so the image and the
            // listener are both refreshed.
            mDirtyFlags = 0x4L;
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
            // Id 2 is the property id setItem notifies. A non-ImageItemViewModel argument makes
            // the cast throw.
            case 2:
                setItem((ImageItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(ImageItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new item re-reads its observable and gets a
            // fresh click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only registered with the field from getText, so the cast holds.
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the bind set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemImageUrlGet = null;
        ObservableField<String> ItemImageUrl = null;
        com.dorrazo.dorrazo.ui.module.image.ImageItemViewModel item = mItem;
        ItemImageListBodyBindingOnClickListenerImpl eventListener = null;

        // There is no separate mask for the observable: any set bit re-reads it, an item-only
        // change included.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    ItemImageUrl = item.getText();
                }
                // Also runs with null, so the previous item's observable loses its listener.
                updateRegistration(0, ItemImageUrl);


            if (ItemImageUrl != null) {
                // read item.imageUrl.get()
                ItemImageUrlGet = ItemImageUrl.get();
            }


                // A URL-only change (0x1) fails 0x6, so the existing listener stays. A null item
                // leaves eventListener null, and the root's listener is then cleared.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item::onClick
                    eventListener = (((mListener == null) ? (mListener = new ItemImageListBodyBindingOnClickListenerImpl()) : mListener).setItem(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(eventListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item or field, loadImage receives null.
            ImageBindings.loadImage(this.mImage, ItemImageUrlGet);
        }
    }
    // Listener Stub Implementations
    public static class ItemImageListBodyBindingOnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageItemViewModel mItem;

        public ItemImageListBodyBindingOnClickListenerImpl setItem(ImageItemViewModel item) {
            this.mItem = item;
            // A null item yields no listener, so setOnClickListener clears the click handling
            // instead.
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item set by the latest rebind.
            mItem.onClick(arg0);
        }
    }

    public static ItemImageListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for item_image_list_body.
        return (ItemImageListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_image_list_body, root, attachToRoot, bindingComponent);
    }
    public static ItemImageListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag raises a
        // RuntimeException naming it.
        if (!"layout/item_image_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageListBodyBinding(bindingComponent, view);
    }
}
