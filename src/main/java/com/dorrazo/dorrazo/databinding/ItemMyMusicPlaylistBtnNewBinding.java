/*
 * Binds a new-playlist button row to a PlaylistAddPresenter: a click on the inner FrameLayout
 * calls the presenter's onAddClicked through one reused PlaylistClickListener. No observable is
 * watched, so only setViewModel and invalidateAll mark mDirtyFlags, and executeBindings then sets
 * or removes the click listener.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMyMusicPlaylistBtnNewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.FrameLayout mRoot;
  private final android.widget.FrameLayout mButton;
  private com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter mViewModel;
  private PlaylistClickListener mClickListener;

  private long mDirtyFlags = -1L;
  public ItemMyMusicPlaylistBtnNewBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // Two views: index 0 is the root FrameLayout, 1 the clickable button.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mButton = (android.widget.FrameLayout) bindings[1];
    this.mButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Either bit passes the 0x3 mask in executeBindings, so this alone refreshes the listener.
        mDirtyFlags = 0x2L;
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
        setViewModel((com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter) variable);
        return true;
    }
    return false;
  }

    public com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter getViewModel() {
        return mViewModel;
    }

  public void setViewModel(com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1; a null presenter clears the button's click listener on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so every call returns false and no rebind comes from here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under one lock so a setViewModel during the pass leaves a fresh bit for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter viewModel = mViewModel;
    com.dorrazo.dorrazo.databinding.ItemMyMusicPlaylistBtnNewBinding.PlaylistClickListener viewModelClickListenerAndViewModelJavaLangObjectNull = null;

    // 0x3 is viewModel (0x1) or invalidateAll (0x2); with a null presenter the listener variable
    // stays null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // Created once and reused; later passes only retarget it.
        if (mClickListener == null) {
            mClickListener = new PlaylistClickListener();
        }
        viewModelClickListenerAndViewModelJavaLangObjectNull = mClickListener.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Passing null removes any listener set before.
        this.mButton.setOnClickListener(viewModelClickListenerAndViewModelJavaLangObjectNull);
    }
  }
  public static ItemMyMusicPlaylistBtnNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMyMusicPlaylistBtnNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMusicPlaylistBtnNewBinding)DataBindingUtil
        .<ItemMyMusicPlaylistBtnNewBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_my_music_playlist_btn_new, root, attachToRoot, bindingComponent);
  }
  public static ItemMyMusicPlaylistBtnNewBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Any root tag other than this layout's own throws, naming the tag found.
    if (!"layout/item_my_music_playlist_btn_new_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyMusicPlaylistBtnNewBinding(bindingComponent, view);
  }
  public static class PlaylistClickListener implements android.view.View.OnClickListener{
    private com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter mViewModel;
    public PlaylistClickListener setViewModel(com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter viewModel) {
      this.mViewModel = viewModel;
      // Null in gives null out, so the button gets no listener that would hold a null presenter.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter last given to setViewModel.
      this.mViewModel.onAddClicked(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
