/*
 * Binds a CardView holding an ImageView and a RectImageView to a KaraokeItemViewModel. Two String
 * observables are loaded into the two image views through ImageBindings.loadImage. The
 * RectImageView gets the value of getTitle and the ImageView the value of getSubtitle. setItem and
 * changes in either observable set dirty bits and request a rebind. executeBindings consumes the
 * bits and reloads only the images whose inputs may have changed.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.injection.sync.KaraokeItemViewModel;

public class ItemKaraokeListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final CardView mRoot;
    private final ImageView mImage;
    private final RectImageView mThumbnail;

    /**
     * Current model. When it is null, both images are loaded with null.
     */
    private KaraokeItemViewModel mItem;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemKaraokeListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables: local id 0 for getTitle's field, 1 for getSubtitle's.
        super(bindingComponent, root, 2);
        // Three views by index: 0 card root, 1 image, 2 thumbnail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mThumbnail = (RectImageView) bindings[2];
        this.mThumbnail.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both images are loaded without waiting for setItem.
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both per-view masks, 0xd and 0xe, so both images are reloaded.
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
            case 2:
                // Id 2 is the property id setItem notifies; the cast throws for any other type.
                setItem((KaraokeItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(KaraokeItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new item re-reads both observables and moves the
            // listeners to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration: 0 for the getTitle field, 1 for the getSubtitle
        // field. True requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemThumbnail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemThumbnail(ObservableField<String> ItemThumbnail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole value, marks the slot dirty.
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
            // Bits are taken and cleared under the lock, so a change during binding causes another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String ItemImageGet = null;
        java.lang.String ItemThumbnailGet = null;
        ObservableField<String> ItemImage = null;
        ObservableField<String> ItemThumbnail = null;
        com.dorrazo.dorrazo.injection.sync.KaraokeItemViewModel item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = full | item | slot 0. A slot-1 change (0x2) skips this block, so only mImage
            // is reloaded and the thumbnail is left as is.
            if (((dirtyFlags & 0xdL) != 0)) { 

                    if (item != null) {
                        // read item.thumbnail
                        ItemThumbnail = item.getTitle();
                    }
                    // Runs with null too, so the listener on a replaced or cleared item's field is
                    // removed.
                    updateRegistration(0, ItemThumbnail);


                if (ItemThumbnail != null) {
                    // read item.thumbnail.get()
                    ItemThumbnailGet = ItemThumbnail.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (item != null) {
                        // read item.image
                        ItemImage = item.getSubtitle();
                    }
                    updateRegistration(1, ItemImage);


                if (ItemImage != null) {
                    // read item.image.get()
                    ItemImageGet = ItemImage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null item or field, loadImage receives null.
            ImageBindings.loadImage(this.mImage, ItemImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindings.loadImage(this.mThumbnail, ItemThumbnailGet);
        }
    }

    public static ItemKaraokeListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemKaraokeListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on item_karaoke_list_body mapping to this binding class.
        return (ItemKaraokeListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_karaoke_list_body, root, attachToRoot, bindingComponent);
    }
    public static ItemKaraokeListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view not tagged with this layout's marker; the exception message shows the
        // tag found.
        if (!"layout/item_karaoke_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKaraokeListBodyBinding(bindingComponent, view);
    }
}
