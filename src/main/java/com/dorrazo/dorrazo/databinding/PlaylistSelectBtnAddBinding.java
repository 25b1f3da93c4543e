/*
 * Binds the item_playlist_select_btn_add layout, a single FrameLayout root with no variables and
 * no observed fields. It follows the same dirty-mask protocol as the other bindings, so the
 * framework can schedule and run a pass, but executeBindings only clears the mask and writes
 * nothing to the view.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrazo.dhiraagu.R;

public class PlaylistSelectBtnAddBinding
  extends ViewDataBinding
{
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0 is the only bit used, and invalidateAll is what sets it.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mRootLayout;
  
  public PlaylistSelectBtnAddBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Zero observed-field slots, since nothing is ever registered; for the same reason
    // onFieldChange returns false for every slot.
    super(paramDataBindingComponent, paramView, 0);
    // The root at index 0 is the only bound view.
    this.mRootLayout = ((FrameLayout)mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds)[0]);
    this.mRootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  public static PlaylistSelectBtnAddBinding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // A root whose tag is not this layout's tag string is rejected with a RuntimeException.
    if (!"layout/item_playlist_select_btn_add_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new PlaylistSelectBtnAddBinding(paramDataBindingComponent, paramView);
  }
  
  public static PlaylistSelectBtnAddBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static PlaylistSelectBtnAddBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    return (PlaylistSelectBtnAddBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.item_playlist_select_btn_add, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0 makes hasPendingBindings report true until the next executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }

  /**
   * This layout declares no variables, so no id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so setVariable reports false for all of them.
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the mask is the whole binding pass; afterwards hasPendingBindings returns false
      // until invalidateAll runs again.
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
