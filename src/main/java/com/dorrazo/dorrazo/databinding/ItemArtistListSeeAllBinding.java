/*
 * Binds one ArtistViewModel to a list row holding a toggle button, a rounded image and a name
 * text. setItem() or setVariable() stores the model and sets dirty bit 8. Changes in the model's
 * followed, name and image URL observables reach onFieldChange() and set bits 1, 2 and 4.
 * requestRebind() schedules a pass that runs executeBindings(), which takes and clears mDirtyFlags
 * under the lock and refreshes only the views whose mask overlaps that snapshot. Each pass
 * re-registers the current observables, so the listeners move to a newly set model. The toggle's
 * click listener is one reused ArtistItemClickListener that forwards clicks to onFollowClick().
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.base.ui.ToggleImageButton;
import com.dorrazo.dorrazo.seeall.playback.ArtistViewModel;

public class ItemArtistListSeeAllBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToggleImageButton toggleButton;
    public final RoundedImageView artistImage;
    private ArtistViewModel mItem;
    private final RelativeLayout rootLayout;
    private final TextView artistName;
    // one bit per observed field, then the item bit and the invalidate-all bit
    private long mDirtyFlags = -1L;
    private ArtistItemClickListener mClickListener;

    public ItemArtistListSeeAllBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the number of observable slots this binding can register; they match the local
        // field ids 0, 1 and 2 handled in onFieldChange().
        super(bindingComponent, view, 3);
        // mapBindings() fills a four-slot array from the layout's binding tags, and the casts
        // below rely on its order: root 0, image 1, toggle 2, name 3. Each view's tag is then set
        // to null once the view has been found.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.toggleButton = (ToggleImageButton) bindings[2];
        this.toggleButton.setTag(null);
        this.artistImage = (RoundedImageView) bindings[1];
        this.artistImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artistName = (TextView) bindings[3];
        this.artistName.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil can later get it back from
        // the view.
        setRootTag(view);
        // Sets only the invalidate-all bit (16), which every mask in executeBindings() includes, so
        // the first pass binds every view.
        invalidateAll();
    }

    public static ItemArtistListSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistListSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistListSeeAllBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_list_seeall, root, attachToRoot, bindingComponent);
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string; any other tag, null included,
     * throws a RuntimeException.
     */
    public static ItemArtistListSeeAllBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_artist_list_seeall_0".equals(view.getTag())) {
            return new ItemArtistListSeeAllBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Drops every pending bit in favour of the single invalidate-all bit, then schedules a pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings() clears them all at its start.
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
            // Variable id 2 is the item; the value must be an ArtistViewModel or null, otherwise
            // the cast throws ClassCastException.
            case 2:
                setItem((ArtistViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null. executeBindings() then binds an unchecked toggle, a null name and a null image
     * URL, and removes the toggle's click listener.
     */
    public void setItem(ArtistViewModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // The 2 passed to notifyPropertyChanged() is a field id for the item property, not one of
        // the dirty bits.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field ids 0, 1, 2 match the slots passed to updateRegistration(id,
                // observable) in executeBindings() and map to dirty bits 1, 2 and 4.
                return this.onChangeItemSelected((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeItemName((ObservableField)object, fieldId);
            case 2:
                return this.onChangeItemImageUrl((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean.set() reports.
     * That sets bit 1 and returns true so the base class schedules a rebind; any other id is
     * ignored and returns false.
     */
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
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
     * Same pattern as above: a change to the name observable sets bit 2.
     */
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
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
     * A change to the image URL observable sets bit 4.
     */
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean itemSelected = false;
        String itemImageUrl = null;
        String itemName = null;
        ArtistItemClickListener itemItemClickListener = null;
        ArtistViewModel item = this.mItem;
        // 31 covers all five bits (1, 2, 4, 8, 16), so any pending change enters this block.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 16 + 8 + 1: invalidate-all, a new item, or a change to followed. A name change
            // sets only bit 2, and 2 & 25 = 0, so the toggle is left alone.
            if ((25L & dirtyFlags) != 0L) {
                ObservableBoolean ItemSelected = item != null ? item.getFollowed() : null;
                // Moves slot 0's listener from the previously registered observable to this one;
                // passing null only unregisters it.
                updateRegistration(0, ItemSelected);
                itemSelected = ItemSelected != null ? ItemSelected.get() : false;
            }

            // 24 is 16 + 8. A null item leaves itemItemClickListener null, so the toggle's click
            // listener is cleared further down.
            if ((dirtyFlags & 24L) != 0L && item != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new ArtistItemClickListener();
                }

                // setItem() returns the same listener instance for a non-null item, so only one
                // listener object is ever created.
                itemItemClickListener = this.mClickListener.setItem(item);
            }

            if ((26L & dirtyFlags) != 0L) {
                ObservableField<String> ItemName = item != null ? item.getName() : null;
                updateRegistration(1, ItemName);
                itemName = ItemName != null ? ItemName.get() : null;
            }

            if ((28L & dirtyFlags) != 0L) {
                ObservableField<String> ItemImageUrl = item != null ? item.getImageUrl() : null;
                updateRegistration(2, ItemImageUrl);
                itemImageUrl = ItemImageUrl != null ? ItemImageUrl.get() : null;
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            // Gets false when the item or its followed observable is null.
            this.toggleButton.setChecked(itemSelected);
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.toggleButton.setOnClickListener(itemItemClickListener);
        }

        if ((28L & dirtyFlags) != 0L) {
            // The URL passed here may be null when the item or its observable is absent.
            ImageBindings.loadImage(this.artistImage, itemImageUrl);
        }

        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.artistName, itemName);
        }

    }

    /**
     * Holds the most recent item it was given. setItem() returns null for a null item so the
     * caller clears the view's listener, and onClick() passes the clicked view on to that item's
     * onFollowClick().
     */
    public static class ArtistItemClickListener implements android.view.View.OnClickListener {
        private ArtistViewModel item;

        public ArtistItemClickListener setItem(ArtistViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onFollowClick(arg0);
        }
    }
}
