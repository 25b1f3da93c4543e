/*
 * Binds a LinearLayout root, an ImageView and two TextViews to a ModuleItemViewModel, taking the
 * image, title and subtitle from three ObservableInt fields. setItem, setVariable and the three
 * observable callbacks only record dirty bits and request a rebind. executeBindings then snapshots
 * and clears those bits and re-reads just the affected observables. It re-registers listeners on
 * them, sets the text views from string resource ids, and passes the image id to
 * ImageBindings.setImageResId. Instances are created through the static inflate overloads or
 * through bind.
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

public class ItemEmptyPlaybackHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final ImageView mImage;
    private final TextView mTitleText;
    private final TextView mSubtitleText;

    /**
     * Current model. A null item leaves every value read in executeBindings at 0.
     */
    private ModuleItemViewModel mItem;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemEmptyPlaybackHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three observables are tracked, under local ids 0 (image), 1 (subtitle) and 2 (title).
        super(bindingComponent, root, 3);
        // Four views are mapped by index: 0 root, 1 image, 2 title, 3 subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are reset to null once each view is held by its index.
        this.mboundView0.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[3];
        this.mSubtitleText.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any item arrives.
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits inside masks 0x1f, 0x19, 0x1a and 0x1c, so this single bit makes every
            // branch of executeBindings run.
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
            // Matches the id setItem passes to notifyPropertyChanged. An object that is not a
            // ModuleItemViewModel makes the cast throw.
            case 2:
                setItem((ModuleItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(ModuleItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x8 is part of all three per-view masks, so swapping the item refreshes every view
            // and moves the listeners to the new item's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration. A true result asks the base
        // class to schedule a rebind.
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
            // Only fieldId 0, the observable's whole value, marks the image dirty; other ids
            // return false.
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
        // Reading and zeroing under the lock means an update arriving mid-bind sets new bits and
        // triggers another pass.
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


            // 0x19 = 0x10 | 0x8 | 0x1. A subtitle-only change (0x2) misses this mask, so the image
            // is neither re-read nor re-applied.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.image
                        ItemImage = item.getImage();
                    }
                    // A null argument also runs, which removes the listener from an earlier item's
                    // image observable.
                    updateRegistration(0, ItemImage);


                if (ItemImage != null) {
                    // read item.image.get()
                    ItemImageGet = ItemImage.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, so only a subtitle change, a new item or a full rebind
            // reach this read.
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

            // The int is used as a string resource id by TextView.setText(int).
            this.mTitleText.setText(ItemTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mSubtitleText.setText(ItemSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image view is updated under the same 0x19 mask used for the read.
            ImageBindings.setImageResId(this.mImage, ItemImageGet);
        }
    }

    public static ItemEmptyPlaybackHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptyPlaybackHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for item_empty_playback_history.
        return (ItemEmptyPlaybackHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty_playback_history, root, attachToRoot, bindingComponent);
    }
    public static ItemEmptyPlaybackHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag is refused with a RuntimeException that reports the tag
        // found.
        if (!"layout/item_empty_playback_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmptyPlaybackHistoryBinding(bindingComponent, view);
    }
}
