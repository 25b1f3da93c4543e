/*
 * Binds one row view to a PlaylistRowViewModel. The constructor captures five views from the
 * inflated layout, setModel stores the model and requests a rebind, and executeBindings copies the
 * model's observable values into the two text views and the cover image, and sets the add button's
 * click listener. One long bit mask records what has changed: each observed field's change
 * callback, reached through onFieldChange, sets its own bit, setModel sets the model bit and
 * invalidateAll sets the full-rebind bit. executeBindings takes and clears the mask under the
 * object's lock, then updates only the views whose mask overlaps the taken bits, re-registering
 * listeners on the current model's fields as it goes.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel;

public class PlaylistRowBinding
  extends ViewDataBinding
{
  /**
   * Neither included layouts nor id-only views are declared, so mapBindings receives null for both
   * tables.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The add button and cover views are public so callers can reach them directly; the text views
   * and root stay private.
   */
  public final ImageView mAddButton;
  public final ImageView mCoverImage;
  // bits 0-2: observed model fields, bit 3: model, bit 4: full rebind
  private long mDirtyFlags = -1L;
  /**
   * One reused click listener: created on the first bind that has a non-null model, and pointed at
   * each later model instead of allocating a new one.
   */
  private ClickHandler mOldModelHandler;
  private final RelativeLayout mRootLayout;
  private final TextView mSubtitleText;
  private final TextView mTitleText;
  private PlaylistRowViewModel mModel;
  
  public PlaylistRowBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The third argument reserves three observed-field slots, matching the registration ids 0, 1
    // and 2 used in executeBindings and dispatched in onFieldChange.
    super(paramDataBindingComponent, paramView, 3);
    // Collects the five bound views into an array indexed 0 to 4; the casts below depend on that
    // order: root 0, cover 1, add button 2, title 3, subtitle 4.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds);
    this.mRootLayout = ((RelativeLayout)arrayOfObject[0]);
    this.mRootLayout.setTag(null);
    this.mTitleText = ((TextView)arrayOfObject[3]);
    this.mTitleText.setTag(null);
    this.mSubtitleText = ((TextView)arrayOfObject[4]);
    this.mSubtitleText.setTag(null);
    this.mAddButton = ((ImageView)arrayOfObject[2]);
    this.mAddButton.setTag(null);
    this.mCoverImage = ((ImageView)arrayOfObject[1]);
    this.mCoverImage.setTag(null);
    setRootTag(paramView);
    // Sets only the full-rebind bit, so the first executeBindings writes every view even before a
    // model is set; with a null model the texts and image get null and the button listener is
    // cleared.
    invalidateAll();
  }
  
  public static PlaylistRowBinding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Only a root whose tag equals this layout's tag string is accepted; any other tag, including
    // none, throws a RuntimeException naming the tag that was found.
    if (!"layout/item_playlist_row_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new PlaylistRowBinding(paramDataBindingComponent, paramView);
  }
  
  public static PlaylistRowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Uses the library's default DataBindingComponent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static PlaylistRowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    // DataBindingUtil inflates item_playlist_row and builds its binding; the cast assumes that
    // layout maps to this class.
    return (PlaylistRowBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.item_playlist_row, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites rather than ORs, because bit 4 alone already makes every mask in
      // executeBindings match.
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
      // Any set bit, including the initial all-ones value, counts as pending.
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
    // Id 2 is the only variable; a value of another type fails the cast with ClassCastException.
    switch (variableId) {
      case 2:
        setModel((PlaylistRowViewModel) variable);
        return true;
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool;
    // The slot number is the registration id from executeBindings: 0 is the getSummary field, 1
    // getDescription, 2 getTitle. Changing the ids on one side only would send a change to the
    // wrong bit.
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeModelSubtitle((ObservableField)paramObject, paramInt2);
      break;
    case 1: 
      bool = onChangeModelTitle((ObservableField)paramObject, paramInt2);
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
  
  public PlaylistRowViewModel getModel()
  {
    return this.mModel;
  }

  public void setModel(PlaylistRowViewModel paramPlaylistRowViewModel)
  {
    // The model is stored before the lock is taken; only the flag update is synchronized.
    this.mModel = paramPlaylistRowViewModel;
    synchronized (this)
    {
      // Bit 3 (8) makes every field mask match, so the next pass re-reads and re-registers all
      // three fields and rebuilds the click listener.
      this.mDirtyFlags |= 8L;
    }
    // Notifies property listeners that variable id 2 changed, then schedules a rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // The mask is copied and cleared in one locked step, so a field change that arrives while
      // views are being written sets a fresh bit and is handled by the next pass instead of being
      // lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ObservableField<String> localSubtitleField = null;
    String localTitle = null;
    String localSubtitle = null;
    // The model is read once so the whole pass works from one instance.
    PlaylistRowViewModel localModel = this.mModel;
    ClickHandler localClickHandler;
    String localImageUrl;
    // 0x1F is all five bits; with none set nothing is read, every local stays null and no view is
    // written.
    if ((0x1F & l) != 0L)
    {
      // 0x19 is bits 0, 3 and 4: a getSummary change, a new model or a full rebind. For example
      // setModel alone gives l = 8, and 8 & 0x19 = 8, so this block runs.
      if ((0x19 & l) != 0L)
      {
        if (localModel != null) {
          localSubtitleField = localModel.getSummary();
        }
        // Registering under slot 0 routes later changes of this field to onChangeModelSubtitle; a
        // null field, as with a null model, drops the listener left by a previous model.
        updateRegistration(0, localSubtitleField);
        if (localSubtitleField != null) {
          localSubtitle = localSubtitleField.get();
        }
      }
      if ((0x1A & l) != 0L)
      {
        ObservableField<String> localTitleField;
        if (localModel != null) {
          localTitleField = localModel.getDescription();
        } else {
          localTitleField = null;
        }
        updateRegistration(1, localTitleField);
        if (localTitleField != null) {
          localTitle = localTitleField.get();
        }
      }
      // 0x18 is bits 3 and 4, so the listener is rebuilt only for a new model or a full rebind;
      // field changes never touch it.
      if (((0x18 & l) != 0L) && (localModel != null))
      {
        ClickHandler localHandler;
        if (this.mOldModelHandler == null)
        {
          localHandler = new ClickHandler();
          this.mOldModelHandler = localHandler;
        }
        else
        {
          localHandler = this.mOldModelHandler;
        }
        // The model is known to be non-null here, so setModel returns the handler itself.
        localClickHandler = localHandler.setModel(localModel);
      }
      else
      {
        // With a null model this null is applied and clears the add button's listener; without bit
        // 3 or 4 it is never applied.
        localClickHandler = null;
      }
      if ((0x1C & l) != 0L)
      {
        ObservableField<String> localImageUrlField;
        if (localModel != null) {
          localImageUrlField = localModel.getTitle();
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
      localSubtitle = null;
      localImageUrl = null;
      localClickHandler = null;
      localTitle = null;
    }
    // Each view is written only when its own mask overlaps the taken bits. A title change alone (l
    // = 2) updates only the title text view, because 2 & 0x19, 2 & 0x18 and 2 & 0x1C are all zero.
    if ((0x1A & l) != 0L) {
      TextViewBindingAdapter.setText(this.mTitleText, localTitle);
    }
    if ((0x19 & l) != 0L) {
      TextViewBindingAdapter.setText(this.mSubtitleText, localSubtitle);
    }
    if ((0x18 & l) != 0L) {
      this.mAddButton.setOnClickListener(localClickHandler);
    }
    if ((0x1C & l) != 0L) {
      // The value read from getTitle is passed to ImageBindings.loadImage for the cover image.
      ImageBindings.loadImage(this.mCoverImage, localImageUrl);
    }
  }
  
  private boolean onChangeModelSubtitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    // Only property id 0 sets the bit and returns true; any other id returns false and requests no
    // rebind.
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
  
  private boolean onChangeModelTitle(ObservableField<String> paramObservableField, int paramInt)
  {
    boolean bool;
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        // Bit 1 (2) feeds mask 0x1A, the title text.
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
  
  /**
   * Click listener that passes a tap on the add button, with the tapped view, to the model's
   * showBottomSheet.
   */
  public static class ClickHandler
    implements View.OnClickListener
  {
    private PlaylistRowViewModel mModel;
    
    /**
     * Stores the model either way, but returns null for a null model so the caller can set that
     * result straight onto the button.
     */
    public ClickHandler setModel(PlaylistRowViewModel paramPlaylistRowViewModel)
    {
      this.mModel = paramPlaylistRowViewModel;
      if (paramPlaylistRowViewModel == null) {
        return null;
      }
      return this;
    }
    
    @Override
    public void onClick(View paramView)
    {
      // Calls into whichever model was last set on this handler.
      this.mModel.showBottomSheet(paramView);
    }
  }
}
