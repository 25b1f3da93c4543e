/*
 * Binds an AlbumViewModel to a see-all row: a title text, a subtitle text, a cover image loaded
 * from a url, and a click listener on the thumbnail. setSeeAll and changes in the model's
 * observables mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers only the affected observables, and copies each value
 * straight into its view with nothing derived.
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
import com.dorrazo.dorrazo.seeall.sections.AlbumViewModel;

public class AlbumListSeeallBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ImageView thumbnail;
  public final ImageView cover;
  private final RelativeLayout root;
  private final TextView titleText;
  private final TextView subtitleText;
  private AlbumViewModel seeAll;
  private OnClickListenerImpl clickListener;
  // 0x1 subtitle, 0x2 title, 0x4 image url, 0x8 seeAll, 0x10 all
  private long mDirtyFlags = -1L;
  /**
   * Three observable slots, local field ids 0 to 2. Five views by index: root 0, cover 1,
   * thumbnail 2, title 3, subtitle 4.
   */
  public AlbumListSeeallBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.thumbnail = (ImageView) bindings[2];
    this.thumbnail.setTag(null);
    this.cover = (ImageView) bindings[1];
    this.cover.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every mask executeBindings tests, so the first pass sets the listener, both
      // texts and the cover.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
        setSeeAll((AlbumViewModel) variable);
        return true;
    }
    return false;
  }

  public void setSeeAll(AlbumViewModel seeAll) {
    this.seeAll = seeAll;
    synchronized (this) {
      // 0x8 is in every mask too, so a new model refreshes every view and moves every registration
      // to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match executeBindings: 0 and 2 are both registered with the observable returned by
    // getSubtitle, and 1 with the one from getTitle. A true return lets the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0:
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeImageUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * 0x1 is only in 0x19, so just the subtitle text is refreshed.
   */
  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * 0x2 is only in 0x1a, so just the title text is refreshed.
   */
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * 0x4 is only in 0x1c, so just the cover image is reloaded.
   */
  private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under one lock, so a change arriving during the pass triggers another
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String SeeAllSubtitleText = null;
    java.lang.String SeeAllImageUrlText = null;
    ObservableField<String> SeeAllTitle = null;
    java.lang.String SeeAllTitleText = null;
    OnClickListenerImpl seeAllOnClickAndroidViewViewThumbnail = null;
    ObservableField<String> SeeAllSubtitle = null;
    AlbumViewModel seeAll = this.seeAll;
    ObservableField<String> SeeAllImageUrl = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (seeAll != null) {
          // read seeAll.subtitle
          SeeAllSubtitle = seeAll.getSubtitle();
        }
        // Registering null when the model or observable is absent drops the old model's observable
        // from slot 0; the text then becomes null.
        updateRegistration(0, SeeAllSubtitle);

        if (SeeAllSubtitle != null) {
          SeeAllSubtitleText = SeeAllSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (seeAll != null) {
          // read seeAll.title
          SeeAllTitle = seeAll.getTitle();
        }
        updateRegistration(1, SeeAllTitle);

        if (SeeAllTitle != null) {
          SeeAllTitleText = SeeAllTitle.get();
        }
      }
      // Without a model the listener stays null, and the thumbnail's listener is cleared below.
      if ((dirtyFlags & 0x18L) != 0) {

        if (seeAll != null) {
          // read seeAll::onClick(View)
          seeAllOnClickAndroidViewViewThumbnail = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(seeAll));
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (seeAll != null) {
          // read seeAll.imageUrl
          SeeAllImageUrl = seeAll.getSubtitle();
        }
        // Slot 2 follows the same observable as slot 0, read here a second time for the cover url.
        updateRegistration(2, SeeAllImageUrl);

        if (SeeAllImageUrl != null) {
          SeeAllImageUrlText = SeeAllImageUrl.get();
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Clicks are taken on the thumbnail, while the url is loaded into the cover view.
      this.thumbnail.setOnClickListener(seeAllOnClickAndroidViewViewThumbnail);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // loadImage receives null when there is no model or the observable is null.
      ImageBindings.loadImage(this.cover, SeeAllImageUrlText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, SeeAllTitleText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, SeeAllSubtitleText);
    }
  }

  /**
   * Inflates item_album_list_seeall and returns its binding.
   */
  public static AlbumListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_album_list_seeall and returns its binding.
   */
  public static AlbumListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (AlbumListSeeallBinding)DataBindingUtil.inflate(inflater, R.layout.item_album_list_seeall, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view inflated from item_album_list_seeall; throws if the view's tag doesn't match.
   */
  public static AlbumListSeeallBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_album_list_seeall_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AlbumListSeeallBinding(bindingComponent, view);
  }

  // Listener Stub Implementations

  public static class OnClickListenerImpl implements View.OnClickListener {
    private AlbumViewModel value;

    public OnClickListenerImpl setValue(AlbumViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onSheetClick of the model last passed to setValue.
      this.value.onSheetClick(arg0);
    }
  }
}
