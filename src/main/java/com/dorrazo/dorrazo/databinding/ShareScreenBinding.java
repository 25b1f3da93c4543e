/*
 * Binds the karaoke share screen to a ShareItem. Bit 0x1 tracks the item's loading flag, 0x2 its
 * thumbnail URL field, 0x4 setShare() and 0x8 a full invalidateAll(). Changes set bits under the
 * binding's lock, and executeBindings() refreshes only what they cover. The loading flag drives
 * the progress bar, the URL drives the thumbnail, and the track title and two click listeners are
 * read straight from the item. A full pass also passes the container and an integer resource to
 * ViewBindings.attachNightMode.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.dorrazo.dorrazo.karaoke.share.ShareItem;

public class ShareScreenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The toolbar (index 7) and pictureContainer (index 8) are found by id, so their tags are
        // not cleared.
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.picture_container, 8);
    }

    public final ImageView pictureView;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final ImageView thumbnailView;
    private final ProgressBar progressBar;
    private final Button actionButton;
    public final SquareLayout pictureContainer;
    public final Toolbar toolbar;
    public final FrameLayout container;
    /**
     * Current item, null until setShare() runs; a null item clears the title, both click handlers
     * and the thumbnail, and hides the progress bar.
     */
    private ShareItem shareItem;
    /**
     * Listener instances kept across passes and re-pointed at the current item instead of
     * recreated.
     */
    private ShareFirstListener firstClickListener;
    private ShareSecondListener secondClickListener;
    /**
     * Every bit starts set, but invalidateAll() in the constructor overwrites it with 0x8.
     */
    private long dirtyFlags = -1;

    public ShareScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots: 0 for the loading flag, 1 for the thumbnail URL field.
        super(bindingComponent, view, 2);
        // Nine views, indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, includes, viewIds);
        this.pictureView = (ImageView) bindings[1];
        this.pictureView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.thumbnailView = (ImageView) bindings[3];
        this.thumbnailView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.pictureContainer = (SquareLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        this.container = (FrameLayout) bindings[5];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse to 0x8. Every mask tested in
            // executeBindings() includes 0x8, so nothing is lost.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
                setShare((ShareItem) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x4 belongs to masks 0xc, 0xd and 0xe, so a new item refreshes the title, listeners,
     * progress bar and thumbnail. The attachNightMode call runs only under 0x8.
     */
    public void setShare(ShareItem Share) {
        this.shareItem = Share;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ShareItem getShare() {
        return shareItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ObservableBoolean loading flag and slot 1 the URL field, as registered
        // in executeBindings(); true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShareState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShareTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 only for fieldId 0, a change of the whole flag.
     */
    private boolean onChangeShareState(ObservableBoolean ShareState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2 only for fieldId 0, a change of the whole field.
     */
    private boolean onChangeShareTitle(ObservableField<String> ShareTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the pass uses one item even if setShare() runs meanwhile.
        final ShareItem shareItem = this.shareItem;
        java.lang.String titleText = null;
        java.lang.String shareThumbnail = null;
        int progressBarVISIBLEGONE = 0;
        ShareFirstListener firstListener = null;
        ShareSecondListener secondListener = null;

        // Title and listeners are plain values read from the item, with no registration, so they
        // refresh only on setShare() or invalidateAll().
        if ((dirtyFlags & 0xcL) != 0) {

            if (shareItem != null) {

                // Reuses the cached listener; withShare(...) returns null only for a null item,
                // which the guard excludes.
                firstListener = (firstClickListener == null ? (firstClickListener = new ShareFirstListener()) : firstClickListener).withShare(shareItem);
                titleText = shareItem.getTrackTitle();

                secondListener = (secondClickListener == null ? (secondClickListener = new ShareSecondListener()) : secondClickListener).withShare(shareItem);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            final ObservableBoolean shareState = shareItem != null ? shareItem.getLoading() : null;
            // Registers slot 0 on the current loading observable, so later changes come back
            // through onFieldChange(int, Object, int) as bit 0x1. A null observable leaves nothing
            // to watch.
            updateRegistration(0, shareState);

            // A missing item or flag counts as not loading.
            final boolean shareStateValue = shareState != null ? shareState.get() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if (shareStateValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: loading true gives View.VISIBLE. False, or no item, gives View.GONE, which
            // also removes the bar from layout.
            progressBarVISIBLEGONE = shareStateValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {


            final ObservableField<String> shareTitle = shareItem != null ? shareItem.getThumbnailUrl() : null;
            // Moves slot 1 onto the current item's URL field so URL changes return as bit 0x2;
            // with no item the slot is cleared and the image gets a null URL.
            updateRegistration(1, shareTitle);


            if (shareTitle != null) {
                shareThumbnail = shareTitle.get();
            }
        }
        // With a null item these locals are null, which clears the title text and both click
        // handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.pictureView.setOnClickListener(firstListener);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.actionButton.setOnClickListener(secondListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads the thumbnail from the URL string through ImageViewBindingAdapter.setImageUri.
            ImageViewBindingAdapter.setImageUri(this.thumbnailView, shareThumbnail);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass; the integer comes from R.integer.theme_command_share_id
            // via the container's resources.
            ViewBindings.attachNightMode(this.container, this.container.getResources().getInteger(R.integer.theme_command_share_id));
        }
    }

    /**
     * Accepts only a root tagged with this layout's tag string; any other tag, null included,
     * throws a RuntimeException naming it.
     */
    public static ShareScreenBinding inflate(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_karaoke_share_screen_0".equals(view.getTag())) {
            return new ShareScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Installed on pictureView and forwarding to onCloseClick(). withShare(...) returns null for a
     * null item, so setOnClickListener(...) then removes the handler.
     */
    public static class ShareFirstListener implements android.view.View.OnClickListener {
        private ShareItem share;

        public ShareFirstListener withShare(ShareItem share) {
            this.share = share;
            return (share == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            share.onCloseClick(arg0);
        }
    }

    /**
     * Installed on actionButton and forwarding to onShareClick(). Like the first listener, it
     * returns null for a null item.
     */
    public static class ShareSecondListener implements android.view.View.OnClickListener {
        private ShareItem share;

        public ShareSecondListener withShare(ShareItem share) {
            this.share = share;
            return (share == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            share.onShareClick(arg0);
        }
    }
}
