/*
 * Binds a layout of three rounded radio buttons in a radio group, plus a RecyclerView, to an
 * AlbumCollectionPresenter. The presenter's seven observable values (one int color and six
 * strings) are watched through numbered registrations. A change to one of them sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings then re-reads only the values whose bits
 * are set and pushes them to the buttons as checked color, text or font family. Replacing the
 * presenter or calling invalidateAll sets a bit that every update mask includes, so all values are
 * re-read and re-registered. Checked-change events from the radio group go to the presenter's
 * onPageSelected through a reused listener object.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedRadioButton;
import com.dorrazo.dorrazo.album.collection.AlbumCollectionPresenter;

public class ModuleAlbumCollectionListBodyBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only views with a layout id go in this map; album_collection lands in slot 5 of the bindings
   * array, which the constructor reads as the RecyclerView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.album_collection, 5);
  }
  // views
  public final RecyclerView recyclerView;
  public final RoundedRadioButton firstButton;
  private final LinearLayout radioContainer;
  private final RadioGroup radioGroup;
  public final RoundedRadioButton secondButton;
  public final RoundedRadioButton thirdButton;
  // variables
  private AlbumCollectionPresenter albumModel;
  /**
   * Created on the first pass that has a presenter and reused afterwards; each later pass only
   * repoints it at the current presenter.
   */
  private CheckedChangeListener checkedListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ModuleAlbumCollectionListBodyBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the number of observable slots, matching the local field ids 0 to 6 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 7);
    // Six view slots: 0 the container, 1 the radio group, 2 to 4 the buttons and 5 the
    // RecyclerView; the tags cleared below were only needed to find those views.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[5];
    this.firstButton = (RoundedRadioButton) bindings[2];
    this.firstButton.setTag(null);
    this.radioContainer = (LinearLayout) bindings[0];
    this.radioContainer.setTag(null);
    this.radioGroup = (RadioGroup) bindings[1];
    this.radioGroup.setTag(null);
    this.secondButton = (RoundedRadioButton) bindings[3];
    this.secondButton.setTag(null);
    this.thirdButton = (RoundedRadioButton) bindings[4];
    this.thirdButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view even before a presenter
    // is set; with a null presenter the texts become null and the color 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs because 0x100 is part of every update mask in executeBindings,
        // so any older bits would add nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any set bit, including the initial -1, means a binding pass is still owed.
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
        setAlbumModel((AlbumCollectionPresenter) variable);
        return true;
    }
    return false;
  }

  public void setAlbumModel(AlbumCollectionPresenter albumModel) {
    this.albumModel = albumModel;
    synchronized(this) {
        // Bit 0x80 marks the presenter itself as replaced. Like 0x100 it is in every mask, so each
        // observable is re-read from the new presenter and its slot moved off the old presenter's
        // field.
        mDirtyFlags |= 0x80L;
    }
    // Notifies observers of this binding that variable id 2 changed, the same id that setVariable
    // accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the color and
    // 1 to 6 are the string fields in the order they are read there. Returning true reports the
    // binding dirty so the base class schedules a rebind; false leaves it untouched.
    switch (localFieldId) {
        case 0 :
            return onChangeModelColor((ObservableInt) object, fieldId);
        case 1 :
            return onChangeModelTitle((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeModelFirstLabel((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeModelSecondLabel((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeModelThirdLabel((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeModelFourthLabel((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelColor(ObservableInt modelColor, int fieldId) {
    // Only fieldId 0, the notification for the whole observable, sets the bit; any other id
    // returns false and no rebind follows. Each handler below follows this pattern with its own
    // bit, 0x2 through 0x40.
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
  private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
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
  private boolean onChangeModelSubtitle(ObservableField<String> modelSubtitle, int fieldId) {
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
  private boolean onChangeModelFirstLabel(ObservableField<String> modelFirstLabel, int fieldId) {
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
  private boolean onChangeModelSecondLabel(ObservableField<String> modelSecondLabel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelThirdLabel(ObservableField<String> modelThirdLabel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeModelFourthLabel(ObservableField<String> modelFourthLabel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a change that arrives during this pass
    // sets a fresh bit and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int modelColor = 0;
    String modelTitle = null;
    String modelSubtitle = null;
    String modelFirstLabel = null;
    String modelSecondLabel1 = null;
    AlbumCollectionPresenter albumModel = this.albumModel;
    ObservableField<String> modelTitleJavaLangObjectNullString = null;
    ObservableInt modelColorJavaLangObjectNullInt = null;
    ObservableField<String> modelThirdLabel = null;
    ObservableField<String> modelFourthLabel = null;
    ObservableField<String> modelSecondLabel = null;
    ObservableField<String> modelSubtitleJavaLangObjectNullString = null;
    String modelThirdLabel1 = null;
    ObservableField<String> modelFirstLabel1 = null;
    String modelFourthLabel1 = null;
    CheckedChangeListener albumModelOnPageSelectedAndroidWidgetRadioGroup = null;

    // 0x1ff covers all nine bits: the seven observables, the presenter bit 0x80 and the invalidate
    // bit 0x100.
    if ((dirtyFlags & 0x1ffL) != 0) {



        // Each block's mask is its own bit plus 0x180. Example: only the title field changes, so
        // dirtyFlags is 0x2; 0x182 & 0x2 is nonzero and the title is re-read, while 0x181 & 0x2 is
        // 0 and the color block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelColor
                    modelColorJavaLangObjectNullInt = albumModel.getColorTarget();
                }
                // Called even with null so the slot stops watching a field of a former presenter;
                // a null observable leaves modelColor at its default of 0.
                updateRegistration(0, modelColorJavaLangObjectNullInt);


                if (modelColorJavaLangObjectNullInt != null) {
                    // read albumModel.modelColor.get()
                    modelColor = modelColorJavaLangObjectNullInt.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelTitle
                    modelTitleJavaLangObjectNullString = albumModel.getTitle2Font();
                }
                updateRegistration(1, modelTitleJavaLangObjectNullString);


                if (modelTitleJavaLangObjectNullString != null) {
                    // read albumModel.modelTitle.get()
                    modelTitle = modelTitleJavaLangObjectNullString.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelSubtitle
                    modelSubtitleJavaLangObjectNullString = albumModel.getTitle1Font();
                }
                updateRegistration(2, modelSubtitleJavaLangObjectNullString);


                if (modelSubtitleJavaLangObjectNullString != null) {
                    // read albumModel.modelSubtitle.get()
                    modelSubtitle = modelSubtitleJavaLangObjectNullString.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelFirstLabel
                    modelFirstLabel1 = albumModel.getTab1Font();
                }
                updateRegistration(3, modelFirstLabel1);


                if (modelFirstLabel1 != null) {
                    // read albumModel.modelFirstLabel.get()
                    modelFirstLabel = modelFirstLabel1.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelSecondLabel
                    modelSecondLabel = albumModel.getTab3Font();
                }
                updateRegistration(4, modelSecondLabel);


                if (modelSecondLabel != null) {
                    // read albumModel.modelSecondLabel.get()
                    modelSecondLabel1 = modelSecondLabel.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelThirdLabel
                    modelThirdLabel = albumModel.getTab2Font();
                }
                updateRegistration(5, modelThirdLabel);


                if (modelThirdLabel != null) {
                    // read albumModel.modelThirdLabel.get()
                    modelThirdLabel1 = modelThirdLabel.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (albumModel != null) {
                    // read albumModel.modelFourthLabel
                    modelFourthLabel = albumModel.getTitle3Font();
                }
                updateRegistration(6, modelFourthLabel);


                if (modelFourthLabel != null) {
                    // read albumModel.modelFourthLabel.get()
                    modelFourthLabel1 = modelFourthLabel.get();
                }
        }
        // The listener depends on no observable, so only presenter replacement or full
        // invalidation rebuilds it. A null presenter leaves the local value null, which then
        // clears the radio group's listener.
        if ((dirtyFlags & 0x180L) != 0) {

                if (albumModel != null) {
                    // read albumModel::onPageSelected
                    albumModelOnPageSelectedAndroidWidgetRadioGroup = ((checkedListener == null) ? (checkedListener = new CheckedChangeListener()) : checkedListener).setListener(albumModel);
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x184L) != 0) {

        // Results are applied under the same masks as the reads, so a view is written only when
        // its source was re-read; here firstButton takes its text from the getTitle1Font field.
        TextViewBindingAdapter.setText(this.firstButton, modelSubtitle);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindings.setFontFamily(this.firstButton, modelFirstLabel);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // One color value drives the checked color of all three buttons, so a single color change
        // updates every one of them.
        this.firstButton.setCheckedColor(modelColor);
        this.secondButton.setCheckedColor(modelColor);
        this.thirdButton.setCheckedColor(modelColor);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // Passing null here removes the previous presenter's handler when the presenter is
        // cleared.
        this.radioGroup.setOnCheckedChangeListener(albumModelOnPageSelectedAndroidWidgetRadioGroup);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.secondButton, modelTitle);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        TextViewBindings.setFontFamily(this.secondButton, modelThirdLabel1);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        TextViewBindingAdapter.setText(this.thirdButton, modelFourthLabel1);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindings.setFontFamily(this.thirdButton, modelSecondLabel1);
    }
  }
  // Listener Stub Implementations

  public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
      private AlbumCollectionPresenter value;
      public CheckedChangeListener setListener(AlbumCollectionPresenter value) {
          this.value = value;
          // Returning null for a null presenter means this binding never attaches a listener that
          // would call onPageSelected on null.
          return value == null ? null : this;
      }
      @Override
      public void onCheckedChanged(RadioGroup arg0, int arg1) {
          // Forwards the group and the checked button id unchanged.
          this.value.onPageSelected(arg0,arg1);

      }
  }
  // Static Methods
  public static ModuleAlbumCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleAlbumCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns its binding, hence the cast to this type;
    // attachToRoot has the usual LayoutInflater meaning.
    return (ModuleAlbumCollectionListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_album_collection_list_body, root, attachToRoot, bindingComponent);
  }
  public static ModuleAlbumCollectionListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag this layout's root has; a view from another layout, or one with
    // no tag, throws with the tag in the message.
    if (!"layout/module_album_collection_list_body_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ModuleAlbumCollectionListBodyBinding(bindingComponent, view);
  }

}
