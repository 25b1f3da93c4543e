/*
 * Binds a single TextView, which is the layout root, to the letter observable of a
 * HeaderLetterViewModel. Setting the view model or a set() on letter ORs a bit into mDirtyFlags
 * and requests a rebind; executeBindings takes and clears the bits under the lock, re-registers
 * the observer and writes the string into the text view.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMyMusicHeaderLetterBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.TextView mHeaderText;
  private com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewModel mViewModel;

  private long mDirtyFlags = -1L;
  public ItemMyMusicHeaderLetterBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, local id 0, used for letter.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    // The header TextView is index 0, the root itself, so it is both the bound view and the view
    // tagged by setRootTag.
    this.mHeaderText = (android.widget.TextView) bindings[0];
    this.mHeaderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough since the only mask tested in executeBindings is 0x7, which contains
        // it.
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
        setViewModel((com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewModel) variable);
        return true;
    }
    return false;
  }

    public com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewModel getViewModel() {
        return mViewModel;
    }

  public void setViewModel(com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Any new value, null included, refreshes the text; with null the observer is dropped and
      // the text is set to null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLetter((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLetter(android.databinding.ObservableField<String> ViewModelLetter, int fieldId) {
    switch (fieldId) {
      // Field id 0 is what ObservableField.set reports; other ids are ignored and return false.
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
    long dirtyFlags = 0;
    // Copy and clear under one lock, so a change during binding leaves a fresh bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrazo.dorrazo.mymusic.core.HeaderLetterViewModel viewModel = mViewModel;
    android.databinding.ObservableField<String> viewModelLetter = null;
    java.lang.String viewModelLetterGet1 = null;

    // 0x7 covers letter (0x1), viewModel (0x2) and invalidateAll (0x4), so any pending bit redoes
    // the read and the write below.
    if ((dirtyFlags & 0x7L) != 0) {
            viewModelLetter = ((viewModel != null) ? (viewModel.getLetter()) : (null));
        // Registered even with null so an old view model's letter stops triggering rebinds here.
        updateRegistration(0, viewModelLetter);
        if (viewModelLetter != null) {
            viewModelLetterGet1 = viewModelLetter.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mHeaderText, viewModelLetterGet1);
    }
  }
  public static ItemMyMusicHeaderLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMyMusicHeaderLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMusicHeaderLetterBinding)DataBindingUtil
        .<ItemMyMusicHeaderLetterBinding>inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_my_music_header_letter, root, attachToRoot, bindingComponent);
  }
  public static ItemMyMusicHeaderLetterBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Any root tag other than this layout's own throws, naming the tag found.
    if (!"layout/item_my_music_header_letter_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyMusicHeaderLetterBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.letter
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
