/*
 * Binds a sort header row to a SortHeaderViewModel: the label's text comes from its title
 * ObservableInt, the container's visibility from its visibility ObservableInt, and a click on the
 * container goes to the view model's onSortClick through one reused HeaderSortClickListener. Bits
 * in mDirtyFlags record what changed; executeBindings takes and clears them under the lock and
 * redoes only the matching reads and writes. The label's start-drawable tint is set only on a full
 * invalidation.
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

public class ItemMyMusicHeaderSortBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.RelativeLayout mHeaderLayout;
  public final android.widget.TextView mSortLabel;
  public final android.widget.FrameLayout mContainer;
  private com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel mViewModel;
  private HeaderSortClickListener mClickListener;

  private long mDirtyFlags = -1L;
  public ItemMyMusicHeaderSortBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots: 0 for title, 1 for visibility.
    super(bindingComponent, root, 2);
    // Three views: index 0 is the root RelativeLayout, 1 the sort label, 2 the container; fields
    // are assigned by index, not in declaration order.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mContainer = (android.widget.FrameLayout) bindings[2];
    this.mContainer.setTag(null);
    this.mHeaderLayout = (android.widget.RelativeLayout) bindings[0];
    this.mHeaderLayout.setTag(null);
    this.mSortLabel = (android.widget.TextView) bindings[1];
    this.mSortLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask tested in executeBindings (0xd, 0xe, 0xc, 0x8), so it redoes
        // everything, including the tint, which no other bit triggers.
        mDirtyFlags = 0x8L;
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
        setViewModel((com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel) variable);
        return true;
    }
    return false;
  }

    public com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel getViewModel() {
        return mViewModel;
    }

  public void setViewModel(com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in masks 0xd, 0xe and 0xc but not the tint mask, so swapping view models redoes
      // text, visibility and listener only.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local id 0 is title (read into viewModelSortOrder) and 1 is visibility, matching the
      // updateRegistration calls.
      case 0 :
        return onChangeViewModelSortOrder((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSortOrder(android.databinding.ObservableInt ViewModelSortOrder, int fieldId) {
    switch (fieldId) {
      // Field id 0 is what ObservableInt.set reports; other ids return false and mark nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelVisible(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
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
    // Copy and clear under one lock; a change during binding sets a new bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel viewModel = mViewModel;
    android.databinding.ObservableInt viewModelSortOrder = null;
    int viewModelSortOrderGet1 = 0;
    int viewModelVisibleGet1 = 0;
    android.databinding.ObservableInt viewModelVisible = null;
    com.dorrazo.dorrazo.databinding.ItemMyMusicHeaderSortBinding.HeaderSortClickListener viewModelClickListenerAndViewModelJavaLangObjectNull = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is title (0x1) with viewModel (0x4) and invalidateAll (0x8); 0xe below is visibility
        // (0x2) with the same two, and 0xc is those two alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSortOrder = viewModel.getTitle();
            }
            // Registered even when null so the old view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelSortOrder);
            if (viewModelSortOrder != null) {
                viewModelSortOrderGet1 = viewModelSortOrder.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelVisible = ((viewModel != null) ? (viewModel.getVisibility()) : (null));
            updateRegistration(1, viewModelVisible);
            if (viewModelVisible != null) {
                // With no view model or field this stays 0, which equals View.VISIBLE, so the
                // container is then shown.
                viewModelVisibleGet1 = viewModelVisible.get();
            }
        }
        // When viewModel is null the listener variable stays null and the container's click
        // listener is removed below.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            if (mClickListener == null) {
                mClickListener = new HeaderSortClickListener();
            }
            viewModelClickListenerAndViewModelJavaLangObjectNull = mClickListener.setViewModel(viewModel);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The int goes straight to setVisibility, so the visibility field has to hold
        // View.VISIBLE, INVISIBLE or GONE.
        this.mContainer.setVisibility(viewModelVisibleGet1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.mContainer.setOnClickListener(viewModelClickListenerAndViewModelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // setText(int) is the string-resource overload, so the title value is used as a resource
        // id rather than shown as a number.
        this.mSortLabel.setText(viewModelSortOrderGet1);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only under 0x8, that is on the first pass and after invalidateAll; the color is
        // looked up through the label's resources.
        com.dorrazo.dorrazo.databinding.TextViewBindings.setDrawableStartTint(this.mSortLabel, getColorFromResource(this.mSortLabel, R.color.bluePrimary));
    }
  }
  public static ItemMyMusicHeaderSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMyMusicHeaderSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMusicHeaderSortBinding)DataBindingUtil
        .<ItemMyMusicHeaderSortBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_my_music_header_sort, root, attachToRoot, bindingComponent);
  }
  public static ItemMyMusicHeaderSortBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Any other root tag throws with the found tag in the message.
    if (!"layout/item_my_music_header_sort_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyMusicHeaderSortBinding(bindingComponent, view);
  }
  public static class HeaderSortClickListener implements android.view.View.OnClickListener{
    private com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel mViewModel;
    public HeaderSortClickListener setViewModel(com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel viewModel) {
      this.mViewModel = viewModel;
      // Null in gives null out, so setOnClickListener receives null and the container loses its
      // listener.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.mViewModel.onSortClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.visibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
