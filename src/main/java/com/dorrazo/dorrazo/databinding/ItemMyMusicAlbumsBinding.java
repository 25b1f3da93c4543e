/*
 * Binds an AlbumViewModel to one item_my_music_albums row. inflate or bind builds the binding,
 * setItem stores the item, and executeBindings copies its three observable strings and two click
 * handlers onto the views. Bits 0x1, 0x2 and 0x4 track observed slots 0 to 2, 0x8 the item and
 * 0x10 a full rebind. Each value mask combines one slot bit with 0x18, so an item change or full
 * rebind refreshes all of them. Observable changes arrive through onFieldChange, mark their bit,
 * and lead to a rebind that touches only the matching views.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.dorrazo.dorrazo.mymusic.albums.AlbumViewModel;

public class ItemMyMusicAlbumsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only albumImages lacks a binding tag, so it is found by id at index 5.
        sViewsWithIds.put(R.id.item_my_music_albums_images, 5);
    }

    public final SquareLayout albumImages;
    public final TextView title;
    public final ImageButton playButton;
    public final TextView subtitle;
    private final RelativeLayout container;
    private final RectImageView albumArt;
    // Dirty bits: one per observed field, then the item variable, then a full rebind.
    private long mDirtyFlags = -1;
    private AlbumViewModel item;
    private AlbumDownloadClickListener mAlbumDownloadListener;
    private AlbumPlayClickListener mAlbumPlayListener;

    public ItemMyMusicAlbumsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, and mapBindings below covers 6 views.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumImages = (SquareLayout) bindings[5];
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.playButton = (ImageButton) bindings[2];
        this.playButton.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        // Clears the binding marker tag on the root, as on the other bound views.
        this.container.setTag(null);
        this.albumArt = (RectImageView) bindings[1];
        this.albumArt.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    public static ItemMyMusicAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyMusicAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on inflating R.layout.item_my_music_albums producing this binding class.
        return (ItemMyMusicAlbumsBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_music_albums, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws a RuntimeException unless the view's tag marks the root of this layout; a null tag
     * also fails.
     */
    public static ItemMyMusicAlbumsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_music_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyMusicAlbumsBinding(bindingComponent, view);
    }

    /**
     * Overwrites the flags with 0x10, a bit that every mask in executeBindings includes.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any flag change until the next pass takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setItem((AlbumViewModel) variable);
                return true;
        }
        return false;
    }

    public AlbumViewModel getItem() {
        return item;
    }

    /**
     * Sets bit 0x8, which every mask except the stroke color's includes. A new item therefore
     * re-reads all three fields and re-points both listeners. Id 2 matches the variable id
     * setVariable accepts.
     */
    public void setItem(AlbumViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemImage(ObservableField<String> ItemImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemTitleGet = null;
        String itemSubtitleGet = null;
        AlbumViewModel item = this.item;
        ObservableField<String> itemTitle = null;
        AlbumDownloadClickListener AlbumDownloadListener = null;
        ObservableField<String> itemSubtitle = null;
        AlbumPlayClickListener AlbumPlayListener = null;
        ObservableField<String> itemImage = null;
        String itemImageGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners are wired only for an item change or full rebind with a non-null item. A
            // null item leaves both locals null, so the 0x18 setters clear the row's click
            // handlers.
            if ((dirtyFlags & 0x18L) != 0 && item != null) {

                if (mAlbumDownloadListener == null) {
                    AlbumDownloadListener = new AlbumDownloadClickListener();
                    mAlbumDownloadListener = AlbumDownloadListener;
                }
                else {
                    AlbumDownloadListener = mAlbumDownloadListener;
                }

                // setItem returns the listener itself because the item is non-null here.
                AlbumDownloadListener = AlbumDownloadListener.setItem(item);

                if (mAlbumPlayListener == null) {
                    AlbumPlayListener = new AlbumPlayClickListener();
                    mAlbumPlayListener = AlbumPlayListener;
                }
                else {
                    AlbumPlayListener = mAlbumPlayListener;
                }

                AlbumPlayListener = AlbumPlayListener.setItem(item);
            }

            if ((dirtyFlags & 0x19L) != 0) {
                // Example: only the label changes, so dirtyFlags is 0x1. Since 0x1 & 0x19 is
                // nonzero, the title is re-read and set, while 0x18, 0x1a and 0x1c fail and the
                // other views are left alone.
                itemTitle = (((item) != null) ? item.getLabel() : null);
                updateRegistration(0, itemTitle);
                itemTitleGet = (itemTitle != null) ? itemTitle.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                itemSubtitle = (((item) != null) ? item.getTitle() : null);
                updateRegistration(1, itemSubtitle);
                itemSubtitleGet = (itemSubtitle != null) ? itemSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The string from getArtist() is the image source passed to
                // ImageBindings.loadImage for albumArt; it is null when absent.
                itemImage = (((item) != null) ? item.getArtist() : null);
                updateRegistration(2, itemImage);
                itemImageGet = (itemImage != null) ? itemImage.get() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // playButton's handler forwards to the item's onMoreClick, and albumArt's forwards to
            // onPlayClick.
            this.playButton.setOnClickListener(AlbumDownloadListener);
            this.albumArt.setOnClickListener(AlbumPlayListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindings.loadImage(this.albumArt, itemImageGet);
        }
        // The stroke color is a fixed resource, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.albumArt.setStrokeColor(getColorFromResource(this.albumArt, R.color.bluePrimary));
        }
    }

    /**
     * Returns null for a null item, so no listener is installed; onClick calls onMoreClick on the
     * held item.
     */
    public static class AlbumDownloadClickListener implements View.OnClickListener {
        private AlbumViewModel viewModel;

        public AlbumDownloadClickListener setItem(AlbumViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onMoreClick(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to the item's onPlayClick.
     */
    public static class AlbumPlayClickListener implements View.OnClickListener {
        private AlbumViewModel viewModel;

        public AlbumPlayClickListener setItem(AlbumViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onPlayClick(view);
        }
    }
}
