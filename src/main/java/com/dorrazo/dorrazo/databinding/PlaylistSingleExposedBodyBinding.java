/*
 * Binds the item_playlist_single_exposed_body view to a TrackViewModel. It drives a
 * PreviewFrameLayout root, three text views and a rounded cover image from eight observable
 * fields. Each field has its own slot and bit, 0 to 7; setModel sets bit 8, invalidateAll sets bit
 * 9, and onFieldChange routes a field's change to the handler that sets its bit. executeBindings
 * takes and clears the mask under the lock and re-reads and re-registers only the fields whose
 * bits overlap. It then writes the root's background, preview state, preview listener, preview
 * progress and enabled state, followed by the artist, cover, title and subtitle views, each only
 * when its own mask matches.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.PreviewFrameLayout;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.injection.player.TrackViewModel;

public class PlaylistSingleExposedBodyBinding
  extends ViewDataBinding
{
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final TextView mArtistText;
  public final RoundedImageView mCoverImage;
  // bits 0-7: observed model fields, bit 8: model, bit 9: full rebind
  private long mDirtyFlags = -1L;
  private final PreviewFrameLayout mRootLayout;
  public final TextView mSubtitleText;
  public final TextView mTitleText;
  private TrackViewModel mModel;
  
  public PlaylistSingleExposedBodyBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Eight observed-field slots, one for each registration id 0 to 7 in executeBindings and each
    // case in onFieldChange.
    super(paramDataBindingComponent, paramView, 8);
    // Five bound views, indexed root 0, subtitle 1, cover 2, title 3, artist 4; the casts below
    // rely on that order.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds);
    this.mRootLayout = ((PreviewFrameLayout)arrayOfObject[0]);
    this.mRootLayout.setTag(null);
    this.mArtistText = ((TextView)arrayOfObject[4]);
    this.mArtistText.setTag(null);
    this.mCoverImage = ((RoundedImageView)arrayOfObject[2]);
    this.mCoverImage.setTag(null);
    this.mTitleText = ((TextView)arrayOfObject[3]);
    this.mTitleText.setTag(null);
    this.mSubtitleText = ((TextView)arrayOfObject[1]);
    this.mSubtitleText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  public static PlaylistSingleExposedBodyBinding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // A root whose tag is not this layout's tag string is rejected with a RuntimeException naming
    // the tag found.
    if (!"layout/item_playlist_single_exposed_body_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new PlaylistSingleExposedBodyBinding(paramDataBindingComponent, paramView);
  }
  
  public static PlaylistSingleExposedBodyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static PlaylistSingleExposedBodyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    return (PlaylistSingleExposedBodyBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.item_playlist_single_exposed_body, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 512 is bit 9, which is part of every mask from 0x300 up, so the next pass rewrites every
      // view, including the preview listener.
      this.mDirtyFlags = 512L;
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
   * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
   * id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 2 is the only declared variable; a value that is not a TrackViewModel fails the cast.
    switch (variableId) {
      case 2:
        setModel((TrackViewModel) variable);
        return true;
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool;
    // Slot-to-field map, matching executeBindings: 0 getTitle, 1 getSneakPlayerVisible, 2
    // getTrackNumber, 3 getVisibility, 4 getHasDescription, 5 getArtist, 6 getImageUrl, 7
    // getPreviewProgress. Slots 1 and 4 hold ObservableBoolean and slots 3 and 7 hold
    // ObservableInt, so the casts here must match the types registered there.
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeModelTitle((ObservableField)paramObject, paramInt2);
      break;
    case 1: 
      bool = onChangeModelPreviewPlaying((ObservableBoolean)paramObject, paramInt2);
      break;
    case 2: 
      bool = onChangeModelSubtitle((ObservableField)paramObject, paramInt2);
      break;
    case 3: 
      bool = onChangeModelBackgroundColor((ObservableInt)paramObject, paramInt2);
      break;
    case 4: 
      bool = onChangeModelEnabled((ObservableBoolean)paramObject, paramInt2);
      break;
    case 5: 
      bool = onChangeModelArtist((ObservableField)paramObject, paramInt2);
      break;
    case 6: 
      bool = onChangeModelImageUrl((ObservableField)paramObject, paramInt2);
      break;
    case 7: 
      bool = onChangeModelPreviewProgress((ObservableInt)paramObject, paramInt2);
      break;
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  public void setModel(TrackViewModel paramTrackViewModel)
  {
    this.mModel = paramTrackViewModel;
    synchronized (this)
    {
      // 256 is bit 8; together with bit 9 it forms 0x300, which is in every field mask, so a new
      // model re-reads all eight fields and re-sends the preview listener.
      this.mDirtyFlags |= 256L;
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
      l = this.mDirtyFlags;
      // The mask is copied and cleared in one locked step, so a change that arrives while views
      // are being written is kept for the next pass.
      this.mDirtyFlags = 0L;
    }
    // Defaults for a field that is null or not re-read: null text, color 0, not playing.
    String localSubtitle = null;
    int localBackgroundColor = 0;
    ObservableField<String> localTitleField = null;
    String localTitle = null;
    boolean localPreviewPlaying = false;
    TrackViewModel localModel = this.mModel;
    String localArtist;
    int localPreviewProgress;
    boolean localEnabled;
    String localImageUrl;
    boolean localNotEnabled;
    // 0x3FF is all ten bits; with none set every local keeps its default and no view is written.
    if ((0x3FF & l) != 0L)
    {
      // Each field block tests 0x300 plus the field's own bit, and here 0x301 adds bit 0. For
      // example a getArtist change gives l = 32, which overlaps only 0x320, so only the artist
      // block runs and only the artist text is rewritten.
      if ((0x301 & l) != 0L)
      {
        if (localModel != null) {
          localTitleField = localModel.getTitle();
        }
        // Slot 0 routes later changes to onChangeModelTitle; a null field, as with a null model,
        // drops the listener left by the previous model.
        updateRegistration(0, localTitleField);
        if (localTitleField != null) {
          localTitle = localTitleField.get();
        }
      }
      if ((0x302 & l) != 0L)
      {
        ObservableBoolean localPreviewPlayingField;
        if (localModel != null) {
          // The boolean from getSneakPlayerVisible becomes the preview-playing state passed for
          // the root.
          localPreviewPlayingField = localModel.getSneakPlayerVisible();
        } else {
          localPreviewPlayingField = null;
        }
        updateRegistration(1, localPreviewPlayingField);
        if (localPreviewPlayingField != null) {
          localPreviewPlaying = localPreviewPlayingField.get();
        }
      }
      if ((0x304 & l) != 0L)
      {
        ObservableField<String> localSubtitleField;
        if (localModel != null) {
          // The subtitle text view is filled from getTrackNumber.
          localSubtitleField = localModel.getTrackNumber();
        } else {
          localSubtitleField = null;
        }
        updateRegistration(2, localSubtitleField);
        if (localSubtitleField != null) {
          localSubtitle = localSubtitleField.get();
        }
      }
      if ((0x308 & l) != 0L)
      {
        ObservableInt localBackgroundColorField;
        if (localModel != null) {
          // The int from getVisibility is used as the root's background color; a null model or
          // field leaves it at 0.
          localBackgroundColorField = localModel.getVisibility();
        } else {
          localBackgroundColorField = null;
        }
        updateRegistration(3, localBackgroundColorField);
        if (localBackgroundColorField != null) {
          localBackgroundColor = localBackgroundColorField.get();
        }
      }
      if ((0x310 & l) != 0L)
      {
        ObservableBoolean localEnabledField;
        if (localModel != null) {
          // The enabled flag comes from getHasDescription; a null field counts as false.
          localEnabledField = localModel.getHasDescription();
        } else {
          localEnabledField = null;
        }
        updateRegistration(4, localEnabledField);
        if (localEnabledField != null) {
          localEnabled = localEnabledField.get();
        } else {
          localEnabled = false;
        }
        // The negation is computed from the same read, so both values passed to
        // setEnabledWithAlpha agree.
        localNotEnabled = !localEnabled;
      }
      else
      {
        localEnabled = false;
        localNotEnabled = false;
      }
      if ((0x320 & l) != 0L)
      {
        ObservableField<String> localArtistField;
        if (localModel != null) {
          localArtistField = localModel.getArtist();
        } else {
          localArtistField = null;
        }
        updateRegistration(5, localArtistField);
        if (localArtistField != null) {
          localArtist = localArtistField.get();
        } else {
          localArtist = null;
        }
      }
      else
      {
        localArtist = null;
      }
      if ((0x340 & l) != 0L)
      {
        ObservableField<String> localImageUrlField;
        if (localModel != null) {
          localImageUrlField = localModel.getImageUrl();
        } else {
          localImageUrlField = null;
        }
        updateRegistration(6, localImageUrlField);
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
      if ((0x380 & l) != 0L)
      {
        ObservableInt localPreviewProgressField;
        if (localModel != null) {
          localPreviewProgressField = localModel.getPreviewProgress();
        } else {
          localPreviewProgressField = null;
        }
        updateRegistration(7, localPreviewProgressField);
        if (localPreviewProgressField != null) {
          localPreviewProgress = localPreviewProgressField.get();
        } else {
          // A null progress field gives 0.
          localPreviewProgress = 0;
        }
      }
      else
      {
        localPreviewProgress = 0;
      }
    }
    else
    {
      localEnabled = false;
      localImageUrl = null;
      localNotEnabled = false;
      localPreviewPlaying = false;
      localPreviewProgress = 0;
      localTitle = null;
      localArtist = null;
      localBackgroundColor = 0;
      localSubtitle = null;
    }
    // Converters.convertColorToDrawable wraps the int as a ColorDrawable, which is then set as the
    // root's background.
    if ((0x308 & l) != 0L) {
      ViewBindingAdapter.setBackground(this.mRootLayout, Converters.convertColorToDrawable(localBackgroundColor));
    }
    // ViewBindings.setPreviewPlayerState receives the root view and the playing flag read in this
    // pass.
    if ((0x302 & l) != 0L) {
      ViewBindings.setPreviewPlayerState(this.mRootLayout, localPreviewPlaying);
    }
    // 0x300 has no field bit, so the model itself, possibly null, is handed to setPreviewListener
    // only for a new model or a full rebind; field changes never reach it.
    if ((0x300 & l) != 0L) {
      ViewBindings.setPreviewListener(this.mRootLayout, localModel);
    }
    // ViewBindings.setPreviewProgress receives the root view and the progress value, which is 0
    // when the field is null.
    if ((0x380 & l) != 0L) {
      ViewBindings.setPreviewProgress(this.mRootLayout, localPreviewProgress);
    }
    // Runs under the same 0x310 mask as the read, so both values passed always come from this
    // pass's read of getHasDescription; the negation is boxed to fit the third parameter.
    if ((0x310 & l) != 0L) {
      ViewBindings.setEnabledWithAlpha(this.mRootLayout, localEnabled, Boolean.valueOf(localNotEnabled));
    }
    if ((0x320 & l) != 0L) {
      TextViewBindingAdapter.setText(this.mArtistText, localArtist);
    }
    if ((0x340 & l) != 0L) {
      // The value read from getImageUrl is passed to ImageBindings.loadImage for the rounded
      // cover.
      ImageBindings.loadImage(this.mCoverImage, localImageUrl);
    }
    if ((0x301 & l) != 0L) {
      TextViewBindingAdapter.setText(this.mTitleText, localTitle);
    }
    if ((0x304 & l) != 0L) {
      TextViewBindingAdapter.setText(this.mSubtitleText, localSubtitle);
    }
  }
  
  private boolean onChangeModelTitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    // Only property id 0 sets bit 0 (1) and returns true; any other id returns false and schedules
    // no rebind.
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
  
  private boolean onChangeModelPreviewPlaying(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    boolean bool;
    // Bit 1 (2) feeds mask 0x302, the preview-playing state.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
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
  
  private boolean onChangeModelSubtitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    // Bit 2 (4) feeds mask 0x304, the subtitle text.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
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
  
  private boolean onChangeModelBackgroundColor(ObservableInt paramObservableInt, int paramInt)
  {
    boolean bool;
    // Bit 3 (8) feeds mask 0x308, the root background.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  private boolean onChangeModelEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    boolean bool;
    // Bit 4 (16) feeds mask 0x310, the call to setEnabledWithAlpha.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  private boolean onChangeModelArtist(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    // Bit 5 (32) feeds mask 0x320, the artist text.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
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
    // Bit 6 (64) feeds mask 0x340, the cover image.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 64L;
        bool = true;
        break;
      }
    default: 
      bool = false;
      break;
    }
    return bool;
  }
  
  private boolean onChangeModelPreviewProgress(ObservableInt paramObservableInt, int paramInt)
  {
    boolean bool;
    // Bit 7 (128) feeds mask 0x380, the preview progress; it is the highest field bit, just below
    // the model bit 256.
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.mDirtyFlags |= 128L;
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
