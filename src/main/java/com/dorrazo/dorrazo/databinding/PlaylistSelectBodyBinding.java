/*
 * Binds the item_playlist_select_body view to a PlaylistItemViewModel, filling a title, a subtitle
 * and a RectImageView cover from three observable string fields. Field callbacks reached through
 * onFieldChange, setModel and invalidateAll each set bits in one mask. executeBindings takes and
 * clears that mask under the object's lock, re-reads and re-registers only the dirty fields from
 * the current model, then writes only the views whose mask overlaps the taken bits.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel;

public class PlaylistSelectBodyBinding
  extends ViewDataBinding
{
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The cover, title and subtitle views are public so callers can reach them; only the root stays
   * private.
   */
  public final RectImageView mCoverImage;
  // bits 0-2: observed model fields, bit 3: model, bit 4: full rebind
  private long mDirtyFlags = -1L;
  private final RelativeLayout mRootLayout;
  public final TextView mSubtitleText;
  public final TextView mTitleText;
  private PlaylistItemViewModel mModel;
  
  public PlaylistSelectBodyBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Three observed-field slots, one for each registration id 0 to 2 in executeBindings.
    super(paramDataBindingComponent, paramView, 3);
    // Four bound views, indexed root 0, cover 1, subtitle 2, title 3; the casts below rely on that
    // order.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds);
    this.mCoverImage = ((RectImageView)arrayOfObject[1]);
    this.mCoverImage.setTag(null);
    this.mTitleText = ((TextView)arrayOfObject[3]);
    this.mTitleText.setTag(null);
    this.mSubtitleText = ((TextView)arrayOfObject[2]);
    this.mSubtitleText.setTag(null);
    this.mRootLayout = ((RelativeLayout)arrayOfObject[0]);
    this.mRootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  public static PlaylistSelectBodyBinding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // A root whose tag is not this layout's tag string is rejected with a RuntimeException naming
    // the tag found.
    if (!"layout/item_playlist_select_body_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new PlaylistSelectBodyBinding(paramDataBindingComponent, paramView);
  }
  
  public static PlaylistSelectBodyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Uses the library's default DataBindingComponent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static PlaylistSelectBodyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    return (PlaylistSelectBodyBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.item_playlist_select_body, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 alone satisfies every mask in executeBindings, so the next pass rewrites all three
      // views.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      // Any set bit counts as pending.
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }

  /**
   * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
   * id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 2 is the only declared variable; a value of the wrong type fails the cast with
    // ClassCastException.
    switch (variableId) {
      case 2:
        setModel((PlaylistItemViewModel) variable);
        return true;
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool;
    // Slot ids match executeBindings: 0 is getTitle, 1 getSubtitle, 2 getImageUrl. Renumbering one
    // side only would mark the wrong view dirty.
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeModelTitle((ObservableField)paramObject, paramInt2);
      break;
    case 1: 
      bool = onChangeModelSubtitle((ObservableField)paramObject, paramInt2);
      break;
    case 2: 
      bool = onChangeModelImageUrl((ObservableField)paramObject, paramInt2);
      break;
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  public void setModel(PlaylistItemViewModel paramPlaylistItemViewModel)
  {
    // The model is stored outside the lock; bit 3 (8) then forces all three fields to be re-read
    // and re-registered against the new model.
    this.mModel = paramPlaylistItemViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing the mask in one locked step means a change that arrives during the
      // pass sets a new bit for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ObservableField<String> localTitleField = null;
    String localTitle = null;
    PlaylistItemViewModel localModel = this.mModel;
    String localSubtitle;
    String localImageUrl;
    // 0x1F covers all five bits; with none set, the locals stay null and no view is written.
    if ((0x1F & l) != 0L)
    {
      // 0x19 is bits 0, 3 and 4: a title change, a new model or a full rebind. A subtitle change
      // alone (l = 2) skips this block because 2 & 0x19 = 0.
      if ((0x19 & l) != 0L)
      {
        if (localModel != null) {
          localTitleField = localModel.getTitle();
        }
        // Slot 0 routes later title changes to onChangeModelTitle; a null field removes the
        // listener left by the previous model.
        updateRegistration(0, localTitleField);
        if (localTitleField != null) {
          localTitle = localTitleField.get();
        }
      }
      if ((0x1A & l) != 0L)
      {
        ObservableField<String> localSubtitleField;
        if (localModel != null) {
          localSubtitleField = localModel.getSubtitle();
        } else {
          localSubtitleField = null;
        }
        updateRegistration(1, localSubtitleField);
        if (localSubtitleField != null) {
          localSubtitle = localSubtitleField.get();
        } else {
          localSubtitle = null;
        }
      }
      else
      {
        localSubtitle = null;
      }
      // 0x1C is bits 2, 3 and 4; an image change alone (l = 4) reaches only this block.
      if ((0x1C & l) != 0L)
      {
        ObservableField<String> localImageUrlField;
        if (localModel != null) {
          localImageUrlField = localModel.getImageUrl();
        } else {
          localImageUrlField = null;
        }
        updateRegistration(2, localImageUrlField);
        if (localImageUrlField != null) {
          localImageUrl = localImageUrlField.get();
        } else {
          localImageUrl = null;
        }
      }
      else
      {
        localImageUrl = null;
      }
    }
    else
    {
      localTitle = null;
      localImageUrl = null;
      localSubtitle = null;
    }
    // Views are written under the same masks used to read their values, so a view is touched only
    // when its value was re-read in this pass; the cover value goes to ImageBindings.loadImage.
    if ((0x1C & l) != 0L) {
      ImageBindings.loadImage(this.mCoverImage, localImageUrl);
    }
    if ((0x19 & l) != 0L) {
      TextViewBindingAdapter.setText(this.mTitleText, localTitle);
    }
    if ((0x1A & l) != 0L) {
      TextViewBindingAdapter.setText(this.mSubtitleText, localSubtitle);
    }
  }
  
  private boolean onChangeModelTitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    // Only property id 0 marks bit 0 and reports the change; other ids return false.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  private boolean onChangeModelSubtitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        // Bit 1 (2) feeds mask 0x1A, the subtitle text.
        this.mDirtyFlags |= 2L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  private boolean onChangeModelImageUrl(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        // Bit 2 (4) feeds mask 0x1C, the cover image.
        this.mDirtyFlags |= 4L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
}
