/*
 * Binds a header row with a title, a subtitle and previous and next image buttons, plus a
 * RecyclerView, to an AlbumListViewModel. Two observable strings set the title and subtitle texts,
 * and two observable booleans enable or disable the buttons. Clicks on the row and the two buttons
 * go to the view model's onSeeAllClick, onPreviousClick and onNextClick through three reused
 * listener objects. Each observable change sets one bit in mDirtyFlags and requests a rebind, and
 * executeBindings re-applies only the values whose masks match. Replacing the view model or
 * invalidating everything refreshes all of them.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.album.carousel.AlbumListViewModel;

public class ModuleAlbumListBodyBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // album_list maps to slot 6, the RecyclerView; the other six slots are found through layout
    // tags.
    sViewsWithIds.put(R.id.album_list, 6);
  }
  // views
  public final RecyclerView albumList;
  private final LinearLayout contentLayout;
  private final LinearLayout rowLayout;
  private final TextView titleView;
  public final ImageButton firstButton;
  public final ImageButton secondButton;
  public final TextView subtitleView;
  // variables
  private AlbumListViewModel viewModel;
  /**
   * The three listener fields are created on first use; after that each pass only repoints them at
   * the current view model.
   */
  private HeaderClickListener headerListener;
  private SecondClickListener secondListener;
  private FirstClickListener firstListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ModuleAlbumListBodyBinding(DataBindingComponent bindingComponent, View root) {
    // Four observable slots: 0 the title, 1 the subtitle, 2 the first button's enabled state and 3
    // the second button's.
    super(bindingComponent, root, 4);
    // Seven view slots: 0 the content layout, 1 and 2 the image buttons, 3 the clickable row, 4
    // the subtitle, 5 the title and 6 the RecyclerView.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.albumList = (RecyclerView) bindings[6];
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.rowLayout = (LinearLayout) bindings[3];
    this.rowLayout.setTag(null);
    this.titleView = (TextView) bindings[5];
    this.titleView.setTag(null);
    this.firstButton = (ImageButton) bindings[1];
    this.firstButton.setTag(null);
    this.secondButton = (ImageButton) bindings[2];
    this.secondButton.setTag(null);
    this.subtitleView = (TextView) bindings[4];
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 is part of every mask in executeBindings, so this single bit redoes every view.
        mDirtyFlags = 0x20L;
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
        setViewModel((AlbumListViewModel) variable);
        return true;
    }
    return false;
  }

  public void setViewModel(AlbumListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x10 is also in every mask; a new view model re-reads all four observables, moves
        // the registrations to its fields and rebuilds the click listeners.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings. Each handler sets
    // its own bit (0x1, 0x2, 0x4 or 0x8) only for fieldId 0 and returns true so the base class
    // rebinds.
    switch (localFieldId) {
        case 0 :
            return onChangeModelTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeModelFirstEnabled((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeModelSecondEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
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
  private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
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
  private boolean onChangeModelFirstEnabled(ObservableBoolean modelFirstEnabled, int fieldId) {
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
  private boolean onChangeModelSecondEnabled(ObservableBoolean modelSecondEnabled, int fieldId) {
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
    // Flags are taken and cleared in one locked step, so a change during this pass sets a new bit
    // and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelSubtitle = null;
    ObservableField<String> viewModelTitleField = null;
    boolean viewModelFirstEnabledValue = false;
    boolean viewModelSecondEnabledValue = false;
    AlbumListViewModel viewModel = this.viewModel;
    SecondClickListener viewModelOnNextClickAndroidViewView = null;
    ObservableBoolean viewModelFirstEnabled = null;
    ObservableBoolean viewModelSecondEnabled = null;
    ObservableField<String> viewModelSubtitleField = null;
    FirstClickListener viewModelOnPreviousClickAndroidViewView = null;
    HeaderClickListener viewModelOnSeeAllClickAndroidViewView = null;

    // 0x3f spans the four observable bits, the view model bit 0x10 and the invalidate bit 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 is 0x20 | 0x10 | 0x1. Example: only the hasPrevious boolean changes, so dirtyFlags
        // is 0x4; the 0x34 blocks run and set firstButton's enabled state, while 0x31 & 0x4 and
        // 0x30 & 0x4 are 0, so the title and listeners stay as they are.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.getTitle();
                }
                // With a null view model the slot is cleared and the title text becomes null.
                updateRegistration(0, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitleField.get();
                }
        }
        // The three listeners depend on no observable, so only 0x10 or 0x20 rebuilds them; with a
        // null view model all three stay null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onSeeAllClick
                    viewModelOnSeeAllClickAndroidViewView = ((headerListener == null) ? (headerListener = new HeaderClickListener()) : headerListener).setListener(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewView = ((secondListener == null) ? (secondListener = new SecondClickListener()) : secondListener).setListener(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel::onPreviousClick
                    viewModelOnPreviousClickAndroidViewView = ((firstListener == null) ? (firstListener = new FirstClickListener()) : firstListener).setListener(viewModel);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitleField = viewModel.getBadge();
                }
                updateRegistration(1, viewModelSubtitleField);


                if (viewModelSubtitleField != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitle = viewModelSubtitleField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstEnabled
                    viewModelFirstEnabled = viewModel.getHasPrevious();
                }
                // A null view model leaves the value false, so firstButton is disabled; the same
                // holds for secondButton below.
                updateRegistration(2, viewModelFirstEnabled);


                if (viewModelFirstEnabled != null) {
                    // read viewModel.firstEnabled.get()
                    viewModelFirstEnabledValue = viewModelFirstEnabled.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondEnabled
                    viewModelSecondEnabled = viewModel.getHasNext();
                }
                updateRegistration(3, viewModelSecondEnabled);


                if (viewModelSecondEnabled != null) {
                    // read viewModel.secondEnabled.get()
                    viewModelSecondEnabledValue = viewModelSecondEnabled.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

        // All three click targets are replaced together; null values remove the handlers of a
        // former view model.
        this.rowLayout.setOnClickListener(viewModelOnSeeAllClickAndroidViewView);
        this.firstButton.setOnClickListener(viewModelOnPreviousClickAndroidViewView);
        this.secondButton.setOnClickListener(viewModelOnNextClickAndroidViewView);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.firstButton.setEnabled(viewModelFirstEnabledValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.secondButton.setEnabled(viewModelSecondEnabledValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // subtitleView takes its text from the field returned by getBadge.
        TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
    }
  }
  // Listener Stub Implementations

  public static class FirstClickListener implements android.view.View.OnClickListener {
      private AlbumListViewModel value;
      public FirstClickListener setListener(AlbumListViewModel value) {
          this.value = value;
          // Returning null for a null view model means this binding never attaches a stub that
          // would call into null; the two stubs below work the same way with onNextClick and
          // onSeeAllClick.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          this.value.onPreviousClick(arg0);
      }
  }
  public static class SecondClickListener implements android.view.View.OnClickListener {
      private AlbumListViewModel value;
      public SecondClickListener setListener(AlbumListViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          this.value.onNextClick(arg0);
      }
  }
  public static class HeaderClickListener implements android.view.View.OnClickListener {
      private AlbumListViewModel value;
      public HeaderClickListener setListener(AlbumListViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          this.value.onSeeAllClick(arg0);
      }
  }
  // Static Methods
  public static ModuleAlbumListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleAlbumListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ModuleAlbumListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_album_list_body, root, attachToRoot, bindingComponent);
  }
  public static ModuleAlbumListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view tagged as this layout's root is accepted; any other tag, or none, throws.
    if (!"layout/module_album_list_body_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ModuleAlbumListBodyBinding(bindingComponent, view);
  }

}
