/*
 * Keeps the views of one snap feed item in step with a KaraokeSnapViewModel through Android data
 * binding. The constructor looks up the item's views, and setFeedItem or a change in one of the
 * model's observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits, re-reads only the observables whose bits are set, and writes the values into the
 * views. The three nested listener classes forward share, like and more clicks to the current view
 * model. The flag mapping at the end of the class names each bit, and every mask in
 * executeBindings is built from those bits.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.karaoke.KaraokePreview;
import com.dorrazo.dorrazo.karaoke.KaraokePreviewData;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel;

public class ItemSnapsFeedBinding extends ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for a view that has an id but no binding
     * expression of its own.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // videoContainer goes to slot 11 through this id, so the constructor gives it no
        // setTag(null) call as it does the tagged views.
        sViewsWithIds.put(R.id.item_snaps_feed_video, 11);
    }
    // views
    public final TextView shareText;
    public final ProgressBar loadingBar;
    public final ImageView likeButton;
    public final ImageView moreButton;
    public final SquareLayout videoContainer;
    /**
     * These private views are written only by executeBindings; the public ones above can also be
     * reached by callers.
     */
    private final RelativeLayout rootLayout;
    private final ImageView avatarImage;
    private final TextView titleText;
    private final KaraokePreview videoPreview;
    private final ProgressBar videoProgress;
    private final TextView likesText;
    private final TextView infoText;
    // variables
    private KaraokeSnapViewModel mFeedItem;
    /**
     * The three listener objects are created on the first bind that has a feed item, then reused;
     * later binds only point them at the new view model.
     */
    private LikeClickListener mLikeListener;
    private ShareClickListener mShareListener;
    private MoreClickListener mMoreListener;

    /**
     * Passes 14 to the superclass as the number of observable slots, which are localFieldIds 0 to
     * 13 in onFieldChange and updateRegistration.
     */
    public ItemSnapsFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 14);
        // Returns the 12 views of the layout, indexed by their binding order. Slot 0 is the root
        // RelativeLayout, and slot 11 is the one resolved through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.shareText = (TextView) bindings[8];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again once the binding is built.
        this.shareText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[4];
        this.loadingBar.setTag(null);
        this.likeButton = (ImageView) bindings[5];
        this.likeButton.setTag(null);
        this.moreButton = (ImageView) bindings[7];
        this.moreButton.setTag(null);
        this.videoContainer = (SquareLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.videoPreview = (KaraokePreview) bindings[2];
        this.videoPreview.setTag(null);
        this.videoProgress = (ProgressBar) bindings[3];
        this.videoProgress.setTag(null);
        this.likesText = (TextView) bindings[6];
        this.likesText.setTag(null);
        this.infoText = (TextView) bindings[9];
        this.infoText.setTag(null);
        // Links the root view to this binding object, which lets the library find the binding
        // again from the view.
        setRootTag(root);
        // The first bind is scheduled here, so a newly built binding fills every view even before
        // any feed item is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with flag 15 alone. Every mask in executeBindings includes 0x8000, so
     * the next pass recomputes and rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The flags are read under the same lock that
        // executeBindings uses to clear them.
        synchronized(this) {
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
        // Id 2 is the only variable this layout declares, and it is the same id that setFeedItem
        // passes to notifyPropertyChanged.
        switch (variableId) {
            case 2:
                setFeedItem((KaraokeSnapViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted: the next pass registers no observables, leaves all click listeners null
     * and writes default values into the views.
     */
    public void setFeedItem(KaraokeSnapViewModel FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // Sets flag 14, which is in every mask, so every observable is re-read from the new
            // model. For example, 0x4000 & 0xc001 is not zero, so preview visibility is refreshed.
            mDirtyFlags |= 0x4000L;
        }
        // Tells callbacks registered on this binding that the feedItem property changed, before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered by updateRegistration changes; localFieldId is the slot
     * it was registered under. Returning true tells the base class to schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoadingVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeShareVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInfoColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeAspectRatio((ObservableFloat) object, fieldId);
            case 8 :
                return onChangeVideoProgress((ObservableInt) object, fieldId);
            case 9 :
                return onChangeTitleVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeVideoRotation((ObservableInt) object, fieldId);
            case 11 :
                return onChangeLikesCount((ObservableInt) object, fieldId);
            case 12 :
                return onChangeInfoText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when fieldId is 0, the id an observable reports
     * when its whole value changes. Any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangePreviewVisibility(ObservableInt ObservableField, int fieldId) {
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
    private boolean onChangeProgressVisibility(ObservableInt ObservableField, int fieldId) {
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
    /**
     * Bit 0x4 makes the next pass re-read the description observable and rewrite titleText.
     */
    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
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
    private boolean onChangeLoadingVisibility(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is registered on the model's getFailedVisibility observable, and bit 0x10 drives
     * shareText visibility.
     */
    private boolean onChangeShareVisibility(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the liked state and rewrites the like button's selected state.
     */
    private boolean onChangeLiked(ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoColor(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAspectRatio(ObservableFloat ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoProgress(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleVisibility(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoRotation(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the plural likes string from the new count.
     */
    private boolean onChangeLikesCount(ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested with mask 0xd000, which is this bit plus flags 14 and 15, and the same
     * pattern as the 0xc... masks.
     */
    private boolean onChangeInfoText(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 is tested with 0xe000, so the avatar image reloads only on its own change, a new
     * feed item, or invalidateAll.
     */
    private boolean onChangeAvatarUrl(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every needed value for the set bits, then it writes the
     * views. A view is written only when its own mask matches, so unrelated views are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. Any change that arrives while the
            // views are being written sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when a value can't be read: null text, false, 0f,
        // and 0 for ints. Visibility 0 is View.VISIBLE, and colour 0 is fully transparent.
        String feedItemTitleGet = null;
        int feedItemProgressVisibilityGet = 0;
        int feedItemPreviewVisibilityGet = 0;
        KaraokeSnapViewModel feedItem = mFeedItem;
        float feedItemAspectRatioGet = 0f;
        int feedItemVideoRotationGet = 0;
        ShareClickListener shareListener = null;
        LikeClickListener likeListener = null;
        boolean feedItemLikedGet = false;
        String likesQuantityString = null;
        String feedItemInfoTextGet = null;
        KaraokePreviewData feedItemPreviewData = null;
        int feedItemTitleVisibilityGet = 0;
        int feedItemShareVisibilityGet = 0;
        int feedItemVideoProgressGet = 0;
        String feedItemAvatarUrlGet = null;
        int feedItemLoadingVisibilityGet = 0;
        int feedItemInfoColorGet = 0;
        MoreClickListener moreListener = null;

        // 0xffff covers all 16 flags. If nothing is set, no value is read and no view is written.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Listeners and preview data are refreshed only for a new feed item or a full
            // invalidate, and only when the item is non-null. Otherwise they stay null, which
            // removes the click listeners below.
            if ((dirtyFlags & 0xc000L) != 0 && feedItem != null) {
                LikeClickListener likeClickListener;
                if (mLikeListener == null) {
                    likeClickListener = new LikeClickListener();
                    mLikeListener = likeClickListener;
                } else {
                    likeClickListener = mLikeListener;
                }
                // setFeedItem returns the listener itself for a non-null model, which is always
                // the case here because of the check above.
                likeListener = likeClickListener.setFeedItem(feedItem);
                ShareClickListener shareClickListener;
                if (mShareListener == null) {
                    shareClickListener = new ShareClickListener();
                    mShareListener = shareClickListener;
                } else {
                    shareClickListener = mShareListener;
                }
                shareListener = shareClickListener.setFeedItem(feedItem);
                feedItemPreviewData = feedItem.getKaraokePreviewData();
                MoreClickListener moreClickListener;
                if (mMoreListener == null) {
                    moreClickListener = new MoreClickListener();
                    mMoreListener = moreClickListener;
                } else {
                    moreClickListener = mMoreListener;
                }
                moreListener = moreClickListener.setFeedItem(feedItem);
            }
            // Slot 0 feeds videoPreview visibility from the model's getProgressVisibility
            // observable.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableInt feedItemPreviewVisibility = null;
                if (feedItem != null) {
                    feedItemPreviewVisibility = feedItem.getProgressVisibility();
                }
                // Moves the slot 0 change listener onto this observable, or drops it when the
                // value is null. This step must run even without a feed item, so that a replaced
                // model stops updating this binding.
                updateRegistration(0, feedItemPreviewVisibility);
                if (feedItemPreviewVisibility != null) {
                    feedItemPreviewVisibilityGet = feedItemPreviewVisibility.get();
                }
            }
            // Slot 1 drives the videoProgress visibility, read from getUploadingVisibility.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableInt feedItemProgressVisibility = null;
                if (feedItem != null) {
                    feedItemProgressVisibility = feedItem.getUploadingVisibility();
                }
                updateRegistration(1, feedItemProgressVisibility);
                if (feedItemProgressVisibility != null) {
                    feedItemProgressVisibilityGet = feedItemProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> feedItemTitle = null;
                if (feedItem != null) {
                    feedItemTitle = feedItem.getDescription();
                }
                updateRegistration(2, feedItemTitle);
                if (feedItemTitle != null) {
                    feedItemTitleGet = feedItemTitle.get();
                }
            }
            // Slot 3 drives loadingBar visibility, read from getBufferingVisibility.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt feedItemLoadingVisibility = null;
                if (feedItem != null) {
                    feedItemLoadingVisibility = feedItem.getBufferingVisibility();
                }
                updateRegistration(3, feedItemLoadingVisibility);
                if (feedItemLoadingVisibility != null) {
                    feedItemLoadingVisibilityGet = feedItemLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableInt feedItemShareVisibility = null;
                if (feedItem != null) {
                    feedItemShareVisibility = feedItem.getFailedVisibility();
                }
                updateRegistration(4, feedItemShareVisibility);
                if (feedItemShareVisibility != null) {
                    feedItemShareVisibilityGet = feedItemShareVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean feedItemLiked = null;
                if (feedItem != null) {
                    feedItemLiked = feedItem.getLikedState();
                }
                updateRegistration(5, feedItemLiked);
                if (feedItemLiked != null) {
                    feedItemLikedGet = feedItemLiked.get();
                }
            }
            // Slot 6 drives infoText colour, read from getUploadStatusColor.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableInt feedItemInfoColor = null;
                if (feedItem != null) {
                    feedItemInfoColor = feedItem.getUploadStatusColor();
                }
                updateRegistration(6, feedItemInfoColor);
                if (feedItemInfoColor != null) {
                    feedItemInfoColorGet = feedItemInfoColor.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableFloat feedItemAspectRatio = null;
                if (feedItem != null) {
                    feedItemAspectRatio = feedItem.getAspectRatio();
                }
                updateRegistration(7, feedItemAspectRatio);
                if (feedItemAspectRatio != null) {
                    feedItemAspectRatioGet = feedItemAspectRatio.get();
                }
            }
            // Slot 8 is getUploadProgress, written into the videoProgress bar.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableInt feedItemVideoProgress = null;
                if (feedItem != null) {
                    feedItemVideoProgress = feedItem.getUploadProgress();
                }
                updateRegistration(8, feedItemVideoProgress);
                if (feedItemVideoProgress != null) {
                    feedItemVideoProgressGet = feedItemVideoProgress.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt feedItemTitleVisibility = null;
                if (feedItem != null) {
                    feedItemTitleVisibility = feedItem.getDescriptionVisibility();
                }
                updateRegistration(9, feedItemTitleVisibility);
                if (feedItemTitleVisibility != null) {
                    feedItemTitleVisibilityGet = feedItemTitleVisibility.get();
                }
            }
            // Slot 10 is getRotation, passed to the preview's setVideoRotation.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableInt feedItemVideoRotation = null;
                if (feedItem != null) {
                    feedItemVideoRotation = feedItem.getRotation();
                }
                updateRegistration(10, feedItemVideoRotation);
                if (feedItemVideoRotation != null) {
                    feedItemVideoRotationGet = feedItemVideoRotation.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt feedItemLikesCount = null;
                if (feedItem != null) {
                    feedItemLikesCount = feedItem.getLikesCount();
                }
                updateRegistration(11, feedItemLikesCount);
                // A missing count is treated as 0. The count both selects the plural form and
                // fills the format argument; for example, 3 selects the plural resource's form for
                // three and formats the number 3 into it.
                int feedItemLikesCountGet = 0;
                if (feedItemLikesCount != null) {
                    feedItemLikesCountGet = feedItemLikesCount.get();
                }
                likesText.getResources().getQuantityString(R.plurals.karaoke_feed_likes, feedItemLikesCountGet, Integer.valueOf(feedItemLikesCountGet));
                likesQuantityString = likesText.getResources()
                        .getQuantityString(R.plurals.karaoke_feed_likes, feedItemLikesCountGet, Integer.valueOf(feedItemLikesCountGet));
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> feedItemInfoText = null;
                if (feedItem != null) {
                    feedItemInfoText = feedItem.getUploadStatusText();
                }
                updateRegistration(12, feedItemInfoText);
                if (feedItemInfoText != null) {
                    feedItemInfoTextGet = feedItemInfoText.get();
                }
            }
            // Slot 13 is getThumbnailUrl, loaded into avatarImage.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> feedItemAvatarUrl = null;
                if (feedItem != null) {
                    feedItemAvatarUrl = feedItem.getThumbnailUrl();
                }
                updateRegistration(13, feedItemAvatarUrl);
                if (feedItemAvatarUrl != null) {
                    feedItemAvatarUrlGet = feedItemAvatarUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {

            // Writing to the views starts here, after every value has been read.
            shareText.setVisibility(feedItemShareVisibilityGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // These listeners are null when there is no feed item, so a view with no model clears
            // any listener it had before.
            shareText.setOnClickListener(shareListener);
            likeButton.setOnClickListener(likeListener);
            moreButton.setOnClickListener(moreListener);
            // Hands the model's preview data, or null, to the preview view whenever the feed item
            // changes.
            TextureViewBindings.setSurfaceListener(videoPreview, feedItemPreviewData);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            loadingBar.setVisibility(feedItemLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The selected state of likeButton reflects the liked flag; false when there is no
            // model.
            likeButton.setSelected(feedItemLikedGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Passes the avatar URL, possibly null, to the image loader; this runs only when the
            // 0xe000 mask matches.
            ImageBindings.loadImage(avatarImage, feedItemAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(titleText, feedItemTitleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            titleText.setVisibility(feedItemTitleVisibilityGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            videoPreview.setVisibility(feedItemPreviewVisibilityGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The aspect ratio falls back to 0f when the model or its observable is null.
            videoPreview.setAspectRatio(feedItemAspectRatioGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            videoPreview.setVideoRotation(feedItemVideoRotationGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The progress value is set separately from the bar's visibility, so each changes only
            // on its own bit.
            videoProgress.setProgress(feedItemVideoProgressGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            videoProgress.setVisibility(feedItemProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Writes the plural string built for the current like count.
            TextViewBindingAdapter.setText(likesText, likesQuantityString);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(infoText, feedItemInfoTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The colour comes from the model's status colour observable and is 0 when absent.
            infoText.setTextColor(feedItemInfoColorGet);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static ItemSnapsFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSnapsFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_snaps_feed and builds the binding, which is why
        // the cast to this class holds.
        return (ItemSnapsFeedBinding) DataBindingUtil.inflate(inflater, R.layout.item_snaps_feed, root, attachToRoot, bindingComponent);
    }

    public static ItemSnapsFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected before the
        // constructor would cast its children.
        if (!"layout/item_snaps_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnapsFeedBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value;
        /**
         * Returns null for a null model, so a caller gets no listener rather than one whose click
         * would fail.
         */
        public MoreClickListener setFeedItem(com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Relies on setFeedItem having set a non-null model; executeBindings only attaches the
            // listener in that case.
            this.value.onMoreClick(arg0); 
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value;
        /**
         * Same contract as MoreClickListener: null in gives null out.
         */
        public ShareClickListener setFeedItem(com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // A tap on shareText calls the model's onUploadClick.
            this.value.onUploadClick(arg0); 
        }
    }
    public static class LikeClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value;
        public LikeClickListener setFeedItem(com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // A tap on likeButton calls onLikeClick on the model bound most recently.
            this.value.onLikeClick(arg0); 
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.previewVisibility
        flag 1 (0x2L): feedItem.progressVisibility
        flag 2 (0x4L): feedItem.title
        flag 3 (0x8L): feedItem.loadingVisibility
        flag 4 (0x10L): feedItem.shareVisibility
        flag 5 (0x20L): feedItem.liked
        flag 6 (0x40L): feedItem.infoColor
        flag 7 (0x80L): feedItem.aspectRatio
        flag 8 (0x100L): feedItem.videoProgress
        flag 9 (0x200L): feedItem.titleVisibility
        flag 10 (0x400L): feedItem.videoRotation
        flag 11 (0x800L): feedItem.likesCount
        flag 12 (0x1000L): feedItem.infoText
        flag 13 (0x2000L): feedItem.avatarUrl
        flag 14 (0x4000L): feedItem
        flag 15 (0x8000L): all
    flag mapping end*/
}
