/*
 * Binds the snaps feed screen to a KaraokeFeedViewModel. The model's getSnapsListVisible() field
 * is observed in slot 0 and drives the favorite icon's selected state. setFeedViewModel() sets bit
 * 0x2, a change to the field sets 0x1, and invalidateAll() sets 0x4. executeBindings() takes and
 * clears these bits, re-reads the field, and swaps the model into one reused FeedClickForwarder
 * that handles the favorite icon's clicks. It calls ViewBindings.attachNightMode on the app bar
 * only in passes that follow invalidateAll().
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel;

public class SnapsFeedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are id-only; slots 0 to 2 are the coordinator, the app bar and the
        // favorite icon.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.snaps_feed_list, 4);
    }
    public final RecyclerView snapsFeedList;
    public final ImageView favoriteIcon;
    public final CoordinatorLayout coordinatorLayout;
    private KaraokeFeedViewModel feedViewModel;
    /**
     * Made on the first binding that has a model and kept afterwards; setValue() only changes its
     * target.
     */
    private FeedClickForwarder feedClickListener;

    // Dirty bits: 0x1 feed selected, 0x2 view model, 0x4 first binding
    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    private final AppBarLayout appBarLayout;
    public SnapsFeedBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observable slot: slot 0, the model's boolean field.
        super(bindingComponent, root, 1);
        // 5 view slots: the three bound views plus two id-only ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.snapsFeedList = (RecyclerView) bindings[4];
        this.favoriteIcon = (ImageView) bindings[2];
        this.favoriteIcon.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4; since 0x4 falls in every mask in
            // executeBindings(), everything is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                setFeedViewModel((KaraokeFeedViewModel) variable);
                return true;
        }
        return false;
    }

    public void setFeedViewModel(KaraokeFeedViewModel feedViewModel) {
        this.feedViewModel = feedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the id that setVariable() maps to this setter.
        notifyPropertyChanged(2);
        // Bit 0x2 falls in masks 0x7 and 0x6, so the selected state and the click listener are
        // refreshed, but the night-mode call is not made.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedViewModelFeedSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what the field reports when its value is set; other ids return false and cause
     * no rebind.
     */
    private boolean onChangeFeedViewModelFeedSelected(ObservableBoolean feedViewModelFeedSelected, int fieldId) {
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
        FeedClickForwarder feedViewModelOnFavoriteClick = null;
        boolean feedSelectedGet = false;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change during this pass sets new bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel feedViewModel = this.feedViewModel;

        // Any bit re-reads the field. For example, a selection change alone (0x1) re-reads it and
        // applies setSelected, leaving the listener and the night-mode call alone.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean feedSelected;
            if (feedViewModel != null) {
                // read feedViewModel.feedSelected
                feedSelected = feedViewModel.getSnapsListVisible();
            } else {
                feedSelected = null;
            }
            // With no model, null is registered and slot 0 stops observing.
            updateRegistration(0, feedSelected);
            if (feedSelected != null) {
                feedSelectedGet = feedSelected.get();
            }

            // Without a model the listener local stays null, and the favorite icon's click
            // listener is removed below.
            if ((dirtyFlags & 0x6L) != 0 && feedViewModel != null) {
                FeedClickForwarder forwarder;
                if (feedClickListener == null) {
                    forwarder = new FeedClickForwarder();
                    feedClickListener = forwarder;
                } else {
                    forwarder = feedClickListener;
                }
                feedViewModelOnFavoriteClick = forwarder.setValue(feedViewModel);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is, after invalidateAll().
            ViewBindings.attachNightMode(this.appBarLayout, this.appBarLayout.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.favoriteIcon.setOnClickListener(feedViewModelOnFavoriteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // feedSelectedGet is false when there is no model or field, so the icon shows as
            // unselected.
            this.favoriteIcon.setSelected(feedSelectedGet);
        }
	}

	public static class FeedClickForwarder implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Throws a NullPointerException if value is null; executeBindings() attaches this
            // forwarder only for a non-null model.
            this.value.onToggleClick(arg0);
        }

        /**
         * Returns this only for a non-null model, so the result can be handed to
         * setOnClickListener directly.
         */
        public com.dorrazo.dorrazo.databinding.SnapsFeedBinding.FeedClickForwarder setValue(com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

        public static SnapsFeedBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout tag, or a RuntimeException reports the tag it found.
            if (!"layout/activity_snaps_feed_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.dorrazo.dorrazo.databinding.SnapsFeedBinding(bindingComponent, view);
        }
    }
