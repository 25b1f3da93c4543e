/*
 * Binds a layout holding a RecyclerView and a rounded button to an AlbumGridViewModel. Two
 * observable ints from the view model drive the button's visibility and color scheme, and clicks
 * on the button go to the view model's onMoreClick. Changes set bits in mDirtyFlags: 0x1 for the
 * getVisibility2 value, 0x2 for the getVisibility value, 0x4 for a new view model and 0x8 for full
 * invalidation. executeBindings applies only the parts whose masks match those bits.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedButton;
import com.dorrazo.dorrazo.album.grid.AlbumGridViewModel;

public class ModuleAlbumGridBodyBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * album_grid maps to slot 2, read below as the RecyclerView; the other slots are found through
   * layout tags, which are cleared once mapped.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.album_grid, 2);
  }
  // views
  private final LinearLayout gridLayout;
  public final RecyclerView albumGrid;
  private final RoundedButton gridButton;
  // variables
  private AlbumGridViewModel viewModel;
  private ClickListener clickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ModuleAlbumGridBodyBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots, ids 0 and 1, one for each watched ObservableInt.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.albumGrid = (RecyclerView) bindings[2];
    this.gridLayout = (LinearLayout) bindings[0];
    this.gridLayout.setTag(null);
    this.gridButton = (RoundedButton) bindings[1];
    this.gridButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x8 is included in every mask in executeBindings, so this one bit redoes all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
   * id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 2:
        setViewModel((AlbumGridViewModel) variable);
        return true;
    }
    return false;
  }

  public void setViewModel(AlbumGridViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 is also in every mask, so a new view model re-reads both ints, re-registers both
        // slots and rebuilds the click listener.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the visibility2 value and slot 1 the value bound to the color scheme; each handler
    // sets its bit and returns true only for fieldId 0.
    switch (localFieldId) {
        case 0 :
            return onChangeModelVisibility((ObservableInt) object, fieldId);
        case 1 :
            return onChangeModelColorScheme((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelVisibility(ObservableInt modelVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelColorScheme(ObservableInt modelColorScheme, int fieldId) {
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
    // Flags are snapshot and cleared under the lock; changes during the pass set new bits for a
    // later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModel2Visibility = 0;
    int viewModelColorScheme = 0;
    AlbumGridViewModel viewModel = this.viewModel;
    ClickListener viewModelOnMoreClickAndroidViewView = null;
    ObservableInt viewModel2Visibility1 = null;
    ObservableInt viewModelColorScheme1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8 | 0x4 | 0x1. Example: only visibility2 changes, so dirtyFlags is 0x1; this
        // block and the setVisibility call run, while 0xe & 0x1 is 0 and the color scheme is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility2
                    viewModel2Visibility1 = viewModel.getVisibility2();
                }
                // A null view model still updates the slot, and setVisibility then receives 0,
                // which is View.VISIBLE.
                updateRegistration(0, viewModel2Visibility1);


                if (viewModel2Visibility1 != null) {
                    // read viewModel.visibility2.get()
                    viewModel2Visibility = viewModel2Visibility1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorScheme
                    viewModelColorScheme1 = viewModel.getVisibility();
                }
            updateRegistration(1, viewModelColorScheme1);
            if (viewModelColorScheme1 != null) {
                // read viewModel.colorScheme.get()
                viewModelColorScheme = viewModelColorScheme1.get();
            }
        }
        // The listener depends on no observable, so only a new view model or full invalidation
        // rebuilds it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewView = ((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).setListener(viewModel);
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // The listener is null when there is no view model, which removes the earlier handler.
        this.gridButton.setOnClickListener(viewModelOnMoreClickAndroidViewView);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.gridButton.setVisibility(viewModel2Visibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.gridButton.setColorScheme(viewModelColorScheme);
    }
  }
  // Listener Stub Implementations

  public static class ClickListener implements android.view.View.OnClickListener {
      private AlbumGridViewModel value;
      public ClickListener setListener(AlbumGridViewModel value) {
          this.value = value;
          // Returning null for a null view model keeps this binding from attaching a listener
          // whose onClick would call a null target.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          this.value.onMoreClick(arg0);
      }
  }
  // Static Methods
  public static ModuleAlbumGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleAlbumGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ModuleAlbumGridBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_album_grid_body, root, attachToRoot, bindingComponent);
  }
  public static ModuleAlbumGridBodyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any root whose tag differs from the one this layout's root carries.
    if (!"layout/module_album_grid_body_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ModuleAlbumGridBodyBinding(bindingComponent, view);
  }

}
