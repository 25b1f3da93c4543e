/*
 * Binds a FrameLayout root, an ImageView and a click target view to a HeaderItemViewModel, using a
 * boolean visibility observable and a String observable from the model. setItem and the observable
 * callbacks only set dirty bits and request a rebind. executeBindings clears the bits and re-reads
 * what changed, then loads the string into the image through ImageBindings. It passes the
 * visibility to ViewBindings.setEnabledWithAlpha for both the click target and the root. It also
 * attaches one reusable click listener that forwards taps to the model's onAddToPlaylistClick. The
 * inflate overloads inflate without a parent and go through bind's tag check.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.discover.HeaderItemViewModel;

public class ItemHeaderDiscoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView mImage;
    private final FrameLayout mboundView0;
    public final View mClickTarget;

    private HeaderItemViewModel mItem;
    /**
     * Created once and reused across rebinds; only the item it points to is swapped.
     */
    private ItemHeaderDiscoveryBindingOnClickListenerImpl mListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemHeaderDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables are tracked: local id 0 for visibility, 1 for the string loaded into the
        // image.
        super(bindingComponent, root, 2);
        // Three views by index: 0 root, 1 image, 2 click target.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mClickTarget = (View) bindings[2];
        this.mClickTarget.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests (0xf, 0xd, 0xe, 0xc), so the image,
            // enabled state and listener are all recomputed.
            mDirtyFlags = 0x8L;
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
            // Id 2 is also the property id setItem notifies. The cast throws if another type is
            // passed.
            case 2:
                setItem((HeaderItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(HeaderItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x4 is in 0xd, 0xe and 0xc, so a new item refreshes visibility, the image and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 is only ever registered with the ObservableField<String> returned by
                // getTitleField, which is what this cast relies on.
                return onChangeItemImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisible(ObservableBoolean ItemVisible, int fieldId) {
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
    private boolean onChangeItemImage(ObservableField<String> ItemImage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and zeroed under the lock, so a change during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean ItemVisible = null;
        boolean ItemVisibleGet = false;
        java.lang.String ItemImageGet = null;
        ObservableField<String> ItemImage = null;
        boolean ItemVisibleGetItemInvertGet = false;
        HeaderItemViewModel item = mItem;
        ItemHeaderDiscoveryBindingOnClickListenerImpl eventListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = full | item | visibility. A visibility-only change (0x1) enters here but
            // misses 0xe and 0xc, so the image is not reloaded and the listener is not touched.
            if (((dirtyFlags & 0xdL) != 0)) { 

                    if (item != null) {
                        // read item.visible
                        ItemVisible = item.getVisibilityField();
                    }
                    // A null ItemVisible still goes through, which drops the listener on a
                    // previous item's observable.
                    updateRegistration(0, ItemVisible);


                if (ItemVisible != null) {
                    // read item.visible.get()
                    ItemVisibleGet = ItemVisible.get();
                }
                    // read !(item.visible.get())
                    ItemVisibleGetItemInvertGet = !(ItemVisibleGet);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (item != null) {
                        // read item.image
                        ItemImage = item.getTitleField();
                    }
                    updateRegistration(1, ItemImage);


                if (ItemImage != null) {
                    // read item.image.get()
                    ItemImageGet = ItemImage.get();
                }
            }
                // Runs only for a new item or a full rebind. With a null item, eventListener stays
                // null and the click target's listener is cleared below.
                if ((dirtyFlags & 0xcL) != 0 && item != null) {
                    // read item::onAddToPlaylistClick
                    eventListener = (((mListener == null) ? (mListener = new ItemHeaderDiscoveryBindingOnClickListenerImpl()) : mListener).setItem(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null item or field, loadImage receives null.
            ImageBindings.loadImage(this.mImage, ItemImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mClickTarget.setOnClickListener(eventListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both calls share the 0xd mask. The click target gets the visibility value and null,
            // while the root gets false and the inverted value.
            ViewBindings.setEnabledWithAlpha(this.mClickTarget, ItemVisibleGet, null);
            ViewBindings.setEnabledWithAlpha(this.mboundView0, false, ItemVisibleGetItemInvertGet);
        }
    }
    // Listener Stub Implementations
    public static class ItemHeaderDiscoveryBindingOnClickListenerImpl implements android.view.View.OnClickListener{
        private HeaderItemViewModel mItem;

        /**
         * Returns null for a null item, so no listener is installed in that case.
         */
        public ItemHeaderDiscoveryBindingOnClickListenerImpl setItem(HeaderItemViewModel item) {
            this.mItem = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current item, which executeBindings can swap
            // without creating a new listener.
            mItem.onAddToPlaylistClick(arg0);
        }
    }

    public static ItemHeaderDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_header_discovery, null, false), bindingComponent);
    }
    public static ItemHeaderDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker; the exception message includes
        // the tag found.
        if (!"layout/item_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderDiscoveryBinding(bindingComponent, view);
    }
}
