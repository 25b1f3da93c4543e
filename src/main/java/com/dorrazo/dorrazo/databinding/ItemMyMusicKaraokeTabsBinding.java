/*
 * Binds a karaoke tabs header to a KaraokeTabsViewModel: three text views and a RadioGroup of
 * three tabs. Four observables drive the views (badgeText to mTitle, badgeMax to mHeaderTitle,
 * badgeCount to mSubtitle, selectedFlag to the checked button), each with its own bit in
 * mDirtyFlags; executeBindings takes and clears the bits under the lock and redoes only the
 * matching reads and writes. The binding also runs back: when the user checks a tab,
 * mCheckedChangeListener writes the checked button's id into selectedFlag, whose change returns
 * through onFieldChange as a rebind.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;

public class ItemMyMusicKaraokeTabsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Unlike the other views, the three radio buttons are found by their ids; the values 5 to 7 are
   * their slots in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final android.widget.TextView mTitle;
  public final android.widget.RadioButton mFollowTab;
  public final android.widget.TextView mHeaderTitle;
  public final android.widget.RadioButton mLikedTab;
  public final android.widget.RadioButton mMySnapsTab;
  public final android.widget.TextView mSubtitle;
  public final android.widget.RadioGroup mTabGroup;
  private final android.widget.RelativeLayout mRoot;
  private com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel mViewModel;
  // Writes the checked radio button id back into viewModel.selectedFlag
  private android.databinding.InverseBindingListener mCheckedChangeListener = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // getCheckedRadioButtonId returns -1 when no button is checked, so -1 is then stored;
          // otherwise the stored value is a view id such as the liked tab's id, not a tab
          // position.
          int viewModelSelectedFlagSet = mTabGroup.getCheckedRadioButtonId();
          com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel viewModel = mViewModel;
          android.databinding.ObservableInt viewModelSelectedFlag = null;

          if (viewModel != null) {
              viewModelSelectedFlag = viewModel.getSelectedFlag();
              if (viewModelSelectedFlag != null) {
                  // This set() notifies the observer in slot 2, so bit 0x4 is marked and the next
                  // pass calls setCheckedButton with the same id.
                  viewModelSelectedFlag.set(viewModelSelectedFlagSet);
              }
          }
      }
  };
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.my_music_karaoke_tabs_follow_tab, 5);
    sViewsWithIds.put(R.id.my_music_karaoke_tabs_liked_tab, 6);
    sViewsWithIds.put(R.id.my_music_karaoke_tabs_my_snaps_tab, 7);
  }
  public ItemMyMusicKaraokeTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Four observable slots, 0 to 3, matching the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 4);
    // Eight slots: 0 is the root, 1 to 4 the tagged views, 5 to 7 the radio buttons listed in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTitle = (android.widget.TextView) bindings[1];
    this.mTitle.setTag(null);
    this.mFollowTab = (android.widget.RadioButton) bindings[5];
    this.mHeaderTitle = (android.widget.TextView) bindings[2];
    this.mHeaderTitle.setTag(null);
    this.mLikedTab = (android.widget.RadioButton) bindings[6];
    this.mMySnapsTab = (android.widget.RadioButton) bindings[7];
    this.mSubtitle = (android.widget.TextView) bindings[3];
    this.mSubtitle.setTag(null);
    this.mTabGroup = (android.widget.RadioGroup) bindings[4];
    this.mTabGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask tested below, and it alone installs the group's listeners.
        mDirtyFlags = 0x20L;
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
        setViewModel((com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel) variable);
        return true;
    }
    return false;
  }

    public com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel getViewModel() {
        return mViewModel;
    }

  public void setViewModel(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in masks 0x31, 0x32, 0x34 and 0x38 but not in 0x20, so a new view model redoes
      // every read and write without reinstalling the listener; the listener reads mViewModel at
      // each change, so it follows the new one anyway.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration slots: 0 badgeMax, 1 badgeCount, 2 selectedFlag, 3
    // badgeText; the handler names differ, but each one sets the bit of its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedTab((android.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelHeaderTitle((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      // Field id 0 is what ObservableField.set and ObservableInt.set report; other ids mark
      // nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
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
  private boolean onChangeViewModelSelectedTab(android.databinding.ObservableInt ViewModelSelectedTab, int fieldId) {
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
  private boolean onChangeViewModelHeaderTitle(android.databinding.ObservableField<String> ViewModelHeaderTitle, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Stays 0 when there is no view model or no selectedFlag, and that 0 is still handed to
    // setCheckedButton.
    int viewModelSelectedFlagGet = 0;
    // Copy and clear under one lock, so changes during the pass, including the one the inverse
    // listener writes, set a fresh bit for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrazo.dorrazo.mymusic.karaoke.KaraokeTabsViewModel viewModel = mViewModel;
    android.databinding.ObservableField<String> viewModelBadgeText = null;
    android.databinding.ObservableInt viewModelSelectedFlag = null;
    java.lang.String viewModelBadgeTextGet1 = null;
    java.lang.String viewModelBadgeCountGet1 = null;
    android.databinding.ObservableField<String> viewModelBadgeCount = null;
    java.lang.String viewModelBadgeMaxGet1 = null;
    android.databinding.ObservableField<String> viewModelBadgeMax = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        // Each block tests its own bit plus viewModel (0x10) and invalidateAll (0x20): 0x31
        // badgeMax, 0x32 badgeCount, 0x34 selectedFlag, 0x38 badgeText.
        if ((dirtyFlags & 0x31L) != 0) {
            viewModelBadgeMax = ((viewModel != null) ? (viewModel.getBadgeMax()) : (null));
            // Registered even with null so a field of a replaced view model stops marking bits
            // here.
            updateRegistration(0, viewModelBadgeMax);
            if (viewModelBadgeMax != null) {
                viewModelBadgeMaxGet1 = viewModelBadgeMax.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            viewModelBadgeCount = ((viewModel != null) ? (viewModel.getBadgeCount()) : (null));
            updateRegistration(1, viewModelBadgeCount);
            if (viewModelBadgeCount != null) {
                viewModelBadgeCountGet1 = viewModelBadgeCount.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            viewModelSelectedFlag = ((viewModel != null) ? (viewModel.getSelectedFlag()) : (null));
            updateRegistration(2, viewModelSelectedFlag);
            if (viewModelSelectedFlag != null) {
                viewModelSelectedFlagGet = viewModelSelectedFlag.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            viewModelBadgeText = ((viewModel != null) ? (viewModel.getBadgeText()) : (null));
            updateRegistration(3, viewModelBadgeText);
            if (viewModelBadgeText != null) {
                viewModelBadgeTextGet1 = viewModelBadgeText.get();
            }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Writes come after all reads, each under the same mask as its read: badgeText feeds
        // mTitle and badgeMax feeds mHeaderTitle.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, viewModelBadgeTextGet1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mHeaderTitle, viewModelBadgeMaxGet1);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, viewModelBadgeCountGet1);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The selectedFlag value is used as the id of the button to check, the same kind of id the
        // inverse listener stores.
        android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mTabGroup, viewModelSelectedFlagGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Only on the first pass and after invalidateAll; no plain OnCheckedChangeListener is
        // passed, only the inverse listener.
        android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mTabGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, mCheckedChangeListener);
    }
  }
  public static ItemMyMusicKaraokeTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMyMusicKaraokeTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMusicKaraokeTabsBinding)DataBindingUtil
        .<ItemMyMusicKaraokeTabsBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_my_music_karaoke_tabs, root, attachToRoot, bindingComponent);
  }
  public static ItemMyMusicKaraokeTabsBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/item_my_music_karaoke_tabs_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyMusicKaraokeTabsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.badgeMax
      flag 1 (0x2L): viewModel.badgeCount
      flag 2 (0x4L): viewModel.selectedFlag
      flag 3 (0x8L): viewModel.badgeText
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
