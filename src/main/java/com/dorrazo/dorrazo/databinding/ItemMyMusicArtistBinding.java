/*
 * Binds one artist row to an ArtistItemViewModel: a rounded artwork image, a title text and a
 * favorite toggle button inside a container. Setting the view model, or a set() on its followed,
 * artistName or artistImageUrl observables, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * fields whose bits are set, re-registers their observers and writes the values into the views.
 * Clicks on the favorite button reach the view model through one reused ArtistClickListener.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMyMusicArtistBinding extends ViewDataBinding {
  /**
   * No included layouts and no views found by id, so mapBindings locates all four views through
   * their layout tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.LinearLayout mContainer;
  private final com.dorrazo.dorrazo.base.ui.RoundedImageView mArtwork;
  private final android.widget.TextView mTitle;
  private final com.dorrazo.dorrazo.base.ui.ToggleImageButton mFavoriteButton;
  private com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel mViewModel;
  private ArtistClickListener mClickListener;

  /**
   * Pending-work bits, laid out in the flag mapping at the end of the class; the -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  public ItemMyMusicArtistBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the count of observable fields this binding can watch; local ids 0 to 2 are shared by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3);
    // Four view slots: index 0 is the container, and 1 to 3 are the artwork, title and favorite
    // button in that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mContainer = (android.widget.LinearLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mArtwork = (com.dorrazo.dorrazo.base.ui.RoundedImageView) bindings[1];
    this.mArtwork.setTag(null);
    this.mTitle = (android.widget.TextView) bindings[2];
    this.mTitle.setTag(null);
    this.mFavoriteButton = (com.dorrazo.dorrazo.base.ui.ToggleImageButton) bindings[3];
    this.mFavoriteButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment is enough here: every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c)
        // contains 0x10, so this one bit refreshes all views and re-registers all observers.
        mDirtyFlags = 0x10L;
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
        setViewModel((com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel) variable);
        return true;
    }
    return false;
  }

    public com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel getViewModel() {
        return mViewModel;
    }

  public void setViewModel(com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every view mask, so a new view model, or null, redoes all reads; with null
      // the title and image get null, the button becomes unchecked and its click listener is
      // removed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is followed, 1 is artistName, 2 is
    // artistImageUrl. A true return means a rebind should follow.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelArtwork((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
    switch (fieldId) {
      // Field id 0 is what a set() on an ObservableBoolean or ObservableField reports; other ids
      // leave the flags alone and return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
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
  private boolean onChangeViewModelArtwork(android.databinding.ObservableField<String> ViewModelArtwork, int fieldId) {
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
    // Copy and clear happen in one locked step, so a change that lands while the views are being
    // updated sets a fresh bit and leads to another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedGet = false;
    com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel viewModel = mViewModel;
    com.dorrazo.dorrazo.databinding.ItemMyMusicArtistBinding.ArtistClickListener viewModelClickListenerAndViewModelJavaLangObjectNull = null;
    android.databinding.ObservableBoolean viewModelSelected = null;
    android.databinding.ObservableField<String> viewModelArtwork = null;
    android.databinding.ObservableField<String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelArtworkGet1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is followed (0x1) plus viewModel (0x8) plus invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelSelected = viewModel.getFollowed();
            }
            // Called even with null so that the observer on a previous view model's field is
            // dropped when the view model goes away.
            updateRegistration(0, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        // 0x18 leaves out the field bits because the listener depends only on which view model is
        // set; with a null view model it stays null, which clears the button's listener below.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            if (mClickListener == null) {
                mClickListener = new ArtistClickListener();
            }
            viewModelClickListenerAndViewModelJavaLangObjectNull = mClickListener.setViewModel(viewModel);
        }
        // 0x1a is artistName (0x2) with the viewModel and invalidateAll bits; 0x1c below is
        // artistImageUrl (0x4) with the same two.
        if ((dirtyFlags & 0x1aL) != 0) {
            viewModelTitle = ((viewModel != null) ? (viewModel.getArtistName()) : (null));
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            viewModelArtwork = ((viewModel != null) ? (viewModel.getArtistImageUrl()) : (null));
            updateRegistration(2, viewModelArtwork);
            if (viewModelArtwork != null) {
                viewModelArtworkGet1 = viewModelArtwork.get();
            }
        }
    }
    // Views are written only after every read, each under the same mask as its read, so a view is
    // untouched when none of its inputs changed.
    if ((dirtyFlags & 0x1cL) != 0) {
        com.dorrazo.dorrazo.databinding.ImageBindings.loadRoundedImage(this.mArtwork, viewModelArtworkGet1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mFavoriteButton.setChecked(viewModelSelectedGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mFavoriteButton.setOnClickListener(viewModelClickListenerAndViewModelJavaLangObjectNull);
    }
  }
  public static ItemMyMusicArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMyMusicArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMusicArtistBinding)DataBindingUtil
        .<ItemMyMusicArtistBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_my_music_artist, root, attachToRoot, bindingComponent);
  }
  public static ItemMyMusicArtistBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag of the item_my_music_artist layout; any other tag, or none,
    // throws with the found tag in the message.
    if (!"layout/item_my_music_artist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyMusicArtistBinding(bindingComponent, view);
  }
  /**
   * Holds one view model and forwards clicks on the favorite button to its onFollowClick.
   */
  public static class ArtistClickListener implements android.view.View.OnClickListener{
    private com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel mViewModel;
    public ArtistClickListener setViewModel(com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel viewModel) {
      this.mViewModel = viewModel;
      // Returning null for a null view model lets the caller hand null to setOnClickListener and
      // so remove the listener.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.mViewModel.onFollowClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.followed
      flag 1 (0x2L): viewModel.artistName
      flag 2 (0x4L): viewModel.artistImageUrl
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
