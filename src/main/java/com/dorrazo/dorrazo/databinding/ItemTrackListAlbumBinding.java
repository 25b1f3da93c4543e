/*
 * Binds one album track row to a TrackItemViewModel, copying its observable title, artist name,
 * progress, tint, visibilities and added/downloaded state onto seven views and routing two click
 * handlers back to the model. Changes arrive in two ways: setTrackItem marks the whole model
 * dirty, and onFieldChange marks one bit per observable, both under the object's lock in
 * mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the observables
 * whose bit (or the model or invalidate bit) is set, re-registers its listeners on them, and
 * writes the values to the matching views. The static inflate and bind methods build instances.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel;

/**
 * Keeps the row's views, found by binding index in the inflated layout, and the cached click
 * listeners that are retargeted at whichever model is bound.
 */
public class ItemTrackListAlbumBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so mapBindings collects views only through their binding tags, with no
    // included layouts and no extra id lookups.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Created lazily on the first pass that has a model, then reused; each pass only calls setValue
   * to point it at the current model.
   */
  @Nullable
  private ItemTrackListAlbumBinding.DownloadClickListener mTrackItemDownloadClickCom;

  @Nullable
  private ItemTrackListAlbumBinding.LibraryClickListener mTrackItemOnMoreClickCom;

  /**
   * Private, unlike the other views, so callers reach the progress bar only through the values
   * bound into it.
   */
  @NonNull
  private final DownloadProgressBar downloadProgress;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Written outside the lock; executeBindings copies it into a local once so a single pass uses
   * one model throughout.
   */
  @Nullable
  private TrackItemViewModel mTrackItem;

  @NonNull
  public final ImageView accessibilityCheckBox;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView explicitBadge;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  // bits 0x1-0x200 mark the observable fields of the view model, 0x400 the view model itself
  private long mDirtyFlags = -1L;

  public ItemTrackListAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the number of observable slots, matching the registration ids 0 to 9 used in
    // onFieldChange and executeBindings.
    super(bindingComponent, root, 10);
    // 7 is the number of view slots; for example slot 1 is the subtitle TextView and slot 6 the
    // progress bar, as the casts below show.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that marked the view for lookup; each bound view gets the same treatment.
    this.mboundView0.setTag(null);
    this.accessibilityCheckBox = (ImageView) bindings[3];
    this.accessibilityCheckBox.setTag(null);
    this.addButton = (ImageView) bindings[2];
    this.addButton.setTag(null);
    this.downloadProgress = (DownloadProgressBar) bindings[6];
    this.downloadProgress.setTag(null);
    this.explicitBadge = (ImageView) bindings[4];
    this.explicitBadge.setTag(null);
    this.itemTitle = (TextView) bindings[5];
    this.itemTitle.setTag(null);
    this.itemTitle2 = (TextView) bindings[1];
    this.itemTitle2.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Starts with every bit set so the first executeBindings fills every view.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 2048 is 0x800, a bit that every write mask in executeBindings contains, so for example
        // 0x800 & 0xc04 is nonzero and the subtitle is rewritten along with everything else.
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit, including the invalidate and model bits, counts as pending work.
        return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the same id setTrackItem reports through notifyPropertyChanged; any other
    // id is ignored and reported as not set.
    if (2 == variableId) {
      setTrackItem((TrackItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTrackItem(@Nullable TrackItemViewModel TrackItem) {
    this.mTrackItem = TrackItem;
    synchronized(this) {
      // Bit 0x400 is part of every mask in executeBindings, so a new or null model refreshes all
      // views and re-registers all ten observables.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(2);
    // Schedules a pass rather than binding now, so several changes before the next frame merge
    // into one executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so slot 4 here is the
    // downloaded-state boolean registered under 4 below; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTrackItemProgressVisibility((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeTrackItemDownloadedIconVisibility((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeTrackItemSubtitle((android.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeTrackItemTintColor((android.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeTrackItemDownloadedState((android.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeTrackItemTitle((android.databinding.ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeTrackItemAddedState((android.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeTrackItemProgress((android.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangeTrackItemExplicitBadgeVisibility((android.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeTrackItemAddButtonVisibility((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTrackItemProgressVisibility(android.databinding.ObservableInt TrackItemProgressVisibility,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0, the change to the observable's own value, sets the dirty bit; returning
      // true tells the base class to rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTrackItemDownloadedIconVisibility(
      android.databinding.ObservableInt TrackItemDownloadedIconVisibility, int fieldId) {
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

  private boolean onChangeTrackItemSubtitle(
      android.databinding.ObservableField<String> TrackItemSubtitle, int fieldId) {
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

  private boolean onChangeTrackItemTintColor(android.databinding.ObservableInt TrackItemTintColor,
      int fieldId) {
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

  private boolean onChangeTrackItemDownloadedState(
      android.databinding.ObservableBoolean TrackItemDownloadedState, int fieldId) {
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

  private boolean onChangeTrackItemTitle(android.databinding.ObservableField<String> TrackItemTitle,
      int fieldId) {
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

  private boolean onChangeTrackItemAddedState(
      android.databinding.ObservableBoolean TrackItemAddedState, int fieldId) {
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

  private boolean onChangeTrackItemProgress(android.databinding.ObservableInt TrackItemProgress,
      int fieldId) {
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

  private boolean onChangeTrackItemExplicitBadgeVisibility(
      android.databinding.ObservableInt TrackItemExplicitBadgeVisibility, int fieldId) {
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

  private boolean onChangeTrackItemAddButtonVisibility(
      android.databinding.ObservableInt TrackItemAddButtonVisibility, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits atomically, so a change that lands during this pass sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String trackItemSubtitleGet = null;
    int trackItemDownloadedIconVisibilityGet = 0;
    int trackItemTintColorGet = 0;
    ObservableInt trackItemProgressVisibility = null;
    int trackItemProgressVisibilityGet = 0;
    ItemTrackListAlbumBinding.DownloadClickListener trackItemDownloadClick = null;
    ItemTrackListAlbumBinding.LibraryClickListener trackItemMoreClick = null;
    // Read once so a concurrent setTrackItem does not mix two models in one pass.
    TrackItemViewModel trackItem = mTrackItem;
    String trackItemTitleGet;
    int trackItemProgressGet;
    int trackItemExplicitBadgeVisibilityGet;
    boolean notTrackItemAddedState;
    boolean trackItemAddedStateGet;
    int trackItemAddButtonVisibilityGet;
    Drawable trackItemDownloadedStateDrawable;

    // 0xfff covers bits 0x1 through 0x800; if none is set every local gets its default below.
    if ((dirtyFlags & 0xfffL) != 0) {

        // 0xc01 is invalidate 0x800, model 0x400 and progress visibility 0x1; each block below
        // pairs its own bit with those two the same way.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (trackItem != null) {
                // read trackItem.progressVisibility
                trackItemProgressVisibility = trackItem.getLoadingVisibility();
            }
            // Runs even when the model is null, so a null observable detaches the listener left
            // from the previous model.
            updateRegistration(0, trackItemProgressVisibility);
            if (trackItemProgressVisibility != null) {
                trackItemProgressVisibilityGet = trackItemProgressVisibility.get();
            }
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            ObservableInt trackItemDownloadedIconVisibility;
            if (trackItem != null) {
                // read trackItem.downloadedIconVisibility
                trackItemDownloadedIconVisibility = trackItem.getDownloadedIconVisibility();
            } else {
                trackItemDownloadedIconVisibility = null;
            }
            updateRegistration(1, trackItemDownloadedIconVisibility);
            if (trackItemDownloadedIconVisibility != null) {
                trackItemDownloadedIconVisibilityGet = trackItemDownloadedIconVisibility.get();
            }
        }

        // The listeners depend only on the model reference, so just the model and invalidate bits
        // refresh them; with a null model they stay null and the clicks are cleared below.
        if ((dirtyFlags & 0xc00L) != 0 && trackItem != null) {
            // read trackItem::onCancelDownloadClick
            trackItemDownloadClick = (((mTrackItemDownloadClickCom == null) ? (mTrackItemDownloadClickCom = new DownloadClickListener()) : mTrackItemDownloadClickCom).setValue(trackItem));
            // read trackItem::onMoreClick
            trackItemMoreClick = (((mTrackItemOnMoreClickCom == null) ? (mTrackItemOnMoreClickCom = new LibraryClickListener()) : mTrackItemOnMoreClickCom).setValue(trackItem));
        }

        if ((dirtyFlags & 0xc04L) != 0) {
            ObservableField<String> trackItemSubtitle;
            if (trackItem != null) {
                // read trackItem.subtitle
                trackItemSubtitle = trackItem.getArtistName();
            } else {
                trackItemSubtitle = null;
            }
            updateRegistration(2, trackItemSubtitle);
            if (trackItemSubtitle != null) {
                trackItemSubtitleGet = trackItemSubtitle.get();
            }
        }

        if ((dirtyFlags & 0xc08L) != 0) {
            ObservableInt trackItemTintColor;
            if (trackItem != null) {
                // read trackItem.tintColor
                trackItemTintColor = trackItem.getVisibility();
            } else {
                trackItemTintColor = null;
            }
            updateRegistration(3, trackItemTintColor);
            if (trackItemTintColor != null) {
                trackItemTintColorGet = trackItemTintColor.get();
            }
        }

        if ((dirtyFlags & 0xc10L) != 0) {
            ObservableBoolean trackItemDownloadedState;
            if (trackItem != null) {
                // read trackItem.downloadedState
                trackItemDownloadedState = trackItem.getDownloadedObservable();
            } else {
                trackItemDownloadedState = null;
            }
            updateRegistration(4, trackItemDownloadedState);
            boolean trackItemDownloadedStateGet;
            if (trackItemDownloadedState != null) {
                trackItemDownloadedStateGet = trackItemDownloadedState.get();
            } else {
                trackItemDownloadedStateGet = false;
            }
            // Always true inside this block; the extra bit goes into the local copy only and is
            // not written back to mDirtyFlags.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (trackItemDownloadedStateGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Downloaded shows the downloaded drawable and otherwise the added-to-library one,
            // both resolved through accessibilityCheckBox's context; a null observable counts as
            // not downloaded.
            trackItemDownloadedStateDrawable = trackItemDownloadedStateGet
                    ? getDrawableFromResource(accessibilityCheckBox, R.drawable.wrapper_ic_my_music_tracks_downloaded)
                    : getDrawableFromResource(accessibilityCheckBox, R.drawable.wrapper_ic_added_to_library);
        } else {
            trackItemDownloadedStateDrawable = null;
        }

        if ((dirtyFlags & 0xc20L) != 0) {
            ObservableField<String> trackItemTitle;
            if (trackItem != null) {
                // read trackItem.title
                trackItemTitle = trackItem.getTitle();
            } else {
                trackItemTitle = null;
            }
            updateRegistration(5, trackItemTitle);
            if (trackItemTitle != null) {
                trackItemTitleGet = trackItemTitle.get();
            } else {
                trackItemTitleGet = null;
            }
        } else {
            // This default is never written to a view, because the text update below uses the same
            // 0xc20 mask.
            trackItemTitleGet = null;
        }

        if ((dirtyFlags & 0xc40L) != 0) {
            ObservableBoolean trackItemAddedState;
            if (trackItem != null) {
                // read trackItem.addedState
                trackItemAddedState = trackItem.getHasExtras();
            } else {
                trackItemAddedState = null;
            }
            updateRegistration(6, trackItemAddedState);
            if (trackItemAddedState != null) {
                trackItemAddedStateGet = trackItemAddedState.get();
            } else {
                trackItemAddedStateGet = false;
            }
            // For example an added state of true gives true and false, which are passed together
            // to setEnabledWithAlpha below.
            notTrackItemAddedState = !trackItemAddedStateGet;
        } else {
            trackItemAddedStateGet = false;
            notTrackItemAddedState = false;
        }

        if ((dirtyFlags & 0xc80L) != 0) {
            ObservableInt trackItemProgress;
            if (trackItem != null) {
                // read trackItem.progress
                trackItemProgress = trackItem.getProgress();
            } else {
                trackItemProgress = null;
            }
            updateRegistration(7, trackItemProgress);
            if (trackItemProgress != null) {
                trackItemProgressGet = trackItemProgress.get();
            } else {
                trackItemProgressGet = 0;
            }
        } else {
            trackItemProgressGet = 0;
        }

        // 0xd00 is 0x800, 0x400 and the badge bit 0x100, so a change to that observable alone,
        // with bits 0x100, matches here and nowhere else.
        if ((dirtyFlags & 0xd00L) != 0) {
            ObservableInt trackItemExplicitBadgeVisibility;
            if (trackItem != null) {
                // read trackItem.explicitBadgeVisibility
                trackItemExplicitBadgeVisibility = trackItem.getProgressVisibility();
            } else {
                trackItemExplicitBadgeVisibility = null;
            }
            updateRegistration(8, trackItemExplicitBadgeVisibility);
            if (trackItemExplicitBadgeVisibility != null) {
                trackItemExplicitBadgeVisibilityGet = trackItemExplicitBadgeVisibility.get();
            } else {
                trackItemExplicitBadgeVisibilityGet = 0;
            }
        } else {
            trackItemExplicitBadgeVisibilityGet = 0;
        }

        // 0xe00 pairs the add-button bit 0x200 with the model and invalidate bits; the value comes
        // from the model's getCancelVisibility().
        if ((dirtyFlags & 0xe00L) != 0) {
            ObservableInt trackItemAddButtonVisibility;
            if (trackItem != null) {
                // read trackItem.addButtonVisibility
                trackItemAddButtonVisibility = trackItem.getCancelVisibility();
            } else {
                trackItemAddButtonVisibility = null;
            }
            updateRegistration(9, trackItemAddButtonVisibility);
            if (trackItemAddButtonVisibility != null) {
                trackItemAddButtonVisibilityGet = trackItemAddButtonVisibility.get();
            } else {
                trackItemAddButtonVisibilityGet = 0;
            }
        } else {
            trackItemAddButtonVisibilityGet = 0;
        }
    } else {
        // Nothing below runs in this case, since every write mask lies within 0xfff; these
        // assignments only give the locals a definite value.
        trackItemDownloadedStateDrawable = null;
        trackItemAddedStateGet = false;
        trackItemAddButtonVisibilityGet = 0;
        trackItemTitleGet = null;
        trackItemMoreClick = null;
        notTrackItemAddedState = false;
        trackItemDownloadClick = null;
        trackItemProgressGet = 0;
        trackItemProgressVisibilityGet = 0;
        trackItemExplicitBadgeVisibilityGet = 0;
        trackItemTintColorGet = 0;
        trackItemDownloadedIconVisibilityGet = 0;
        trackItemSubtitleGet = null;
    }

    if ((dirtyFlags & 0xc40L) != 0) {
        // Applies the added state and its negation to the root row together, so they never
        // disagree.
        ViewBindings.setEnabledWithAlpha(this.mboundView0, trackItemAddedStateGet, Boolean.valueOf(notTrackItemAddedState));
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        // A null listener from a missing model removes any handler left from the previous model.
        this.downloadProgress.setOnClickListener(trackItemDownloadClick);
        this.addButton.setOnClickListener(trackItemMoreClick);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        // A missing progress observable writes 0.
        this.downloadProgress.setProgress(trackItemProgressGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        this.downloadProgress.setVisibility(trackItemProgressVisibilityGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        this.downloadProgress.setTintColor(trackItemTintColorGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        TextViewBindingAdapter.setText(this.itemTitle, trackItemTitleGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        TextViewBindingAdapter.setText(this.itemTitle2, trackItemSubtitleGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        this.addButton.setVisibility(trackItemAddButtonVisibilityGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        this.explicitBadge.setVisibility(trackItemExplicitBadgeVisibilityGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        // The drawable and the visibility of accessibilityCheckBox come from separate observables,
        // so either can change without touching the other.
        ImageViewBindingAdapter.setImageDrawable(this.accessibilityCheckBox, trackItemDownloadedStateDrawable);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        this.accessibilityCheckBox.setVisibility(trackItemDownloadedIconVisibilityGet);
    }
  }

  public static ItemTrackListAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrackListAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // Inflates item_track_list_album through DataBindingUtil, which builds this class for that
    // layout.
    return (ItemTrackListAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_track_list_album, root, attachToRoot, bindingComponent);
  }

  public static ItemTrackListAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged as this layout's first variant is accepted; any other tag, including
    // none, throws.
    if (!"layout/item_track_list_album_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemTrackListAlbumBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class DownloadClickListener implements android.view.View.OnClickListener{
        private TrackItemViewModel value;
        public DownloadClickListener setValue(TrackItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because this listener is only installed after setValue
            // received a model and returned this.
            this.value.onCancelDownloadClick(view);
        }
    }
  public static class LibraryClickListener implements android.view.View.OnClickListener{
        private TrackItemViewModel value;
        public LibraryClickListener setValue(TrackItemViewModel value) {
            this.value = value;
            // Same contract as the download listener: null in, null out, so no handler is
            // installed without a model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the add button's click to the bound model's onMoreClick.
            this.value.onMoreClick(view);
        }
    }
}
