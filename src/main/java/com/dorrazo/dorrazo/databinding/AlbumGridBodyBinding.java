/*
 * Keeps the views of one album grid item in step with an AlbumListItemViewModel: a title text, a
 * subtitle text, an image loaded from a url with a stroke color, and click listeners on the image
 * and the menu button. Setting the model, or a change in one of its observable fields, marks bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set. Each pass re-registers the observables it reads, so
 * later field changes keep arriving through onFieldChange.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.album.grid.AlbumListItemViewModel;

public class AlbumGridBodyBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final RectImageView albumImage;
  public final TextView titleText;
  public final ImageButton menuButton;
  public final TextView subtitleText;
  private final RelativeLayout root;
  private AlbumListItemViewModel album;
  private OnClickListenerImpl clickListener;
  private OnClickListenerImpl1 clickListener1;
  // 0x1 title, 0x2 color, 0x4 subtitle, 0x8 image url, 0x10 album, 0x20 all;
  // 0x40 / 0x80 mark a non-empty / empty image url during a binding pass
  private long mDirtyFlags = -1L;

  /**
   * The base class gets four observable slots, the local field ids 0 to 3 used by onFieldChange
   * and updateRegistration. mapBindings finds the five views, indexed 0 to 4 as cast below.
   */
  public AlbumGridBodyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.albumImage = (RectImageView) bindings[1];
    this.albumImage.setTag(null);
    this.titleText = (TextView) bindings[4];
    this.titleText.setTag(null);
    this.menuButton = (ImageButton) bindings[2];
    this.menuButton.setTag(null);
    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // This replaces the initial -1 with the full-refresh bit, so the first executeBindings pass
    // sets every view, even before a model is set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because 0x20 is in every mask executeBindings tests,
      // so every view step runs.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any change bit waits for executeBindings, which resets the field to 0.
      return mDirtyFlags != 0;
    }
  }

  /**
   * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
   * id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 2 is the same id setAlbum passes to notifyPropertyChanged.
    switch (variableId) {
      case 2:
        setAlbum((AlbumListItemViewModel) variable);
        return true;
    }
    return false;
  }

  public void setAlbum(AlbumListItemViewModel album) {
    this.album = album;
    synchronized (this) {
      // 0x10 is in the masks for the listeners, title, subtitle, image and stroke, so a new model
      // refreshes every view and moves every registration to the new model's observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 title, 1 the observable from
    // getVisibility, 2 the one from getYear, 3 the one from getSubtitle. Returning true for a
    // known slot tells the base class the change matters and a rebind is due.
    switch (localFieldId) {
      case 0:
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeColor((ObservableInt) object, fieldId);
      case 2:
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeImage((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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
   * 0x2 is in the stroke mask 0x3a but not the image-load mask 0x38, so a color change recomputes
   * the stroke without reloading the image.
   */
  private boolean onChangeColor(ObservableInt Color, int fieldId) {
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

  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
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

  /**
   * 0x8 is in both 0x38 and 0x3a, so a new url reloads the image and also recomputes the stroke,
   * which depends on whether the url is empty.
   */
  private boolean onChangeImage(ObservableField<String> Image, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing in one synchronized step means a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorImage = 0;
    java.lang.String AlbumSubtitleText = null;
    java.lang.String AlbumImageUrl = null;
    java.lang.String AlbumTitleText = null;
    OnClickListenerImpl albumOnClickMenuAndroidViewViewAlbumImage = null;
    AlbumListItemViewModel album = this.album;
    OnClickListenerImpl1 albumOnClickImageAndroidViewViewAlbumImage = null;
    ObservableField<String> AlbumImageme = null;
    ObservableField<String> AlbumTitle = null;
    ObservableField<String> AlbumSubtitle = null;
    ObservableInt AlbumColor = null;
    boolean albumImageUrlIsEmpty = false;

    if ((dirtyFlags & 0x3fL) != 0) {

      // When the model is null both listeners stay null, so the setOnClickListener calls below
      // clear any listener left from an earlier model.
      if ((dirtyFlags & 0x30L) != 0) {

        if (album != null) {
          // read album::onClickMenu(View)
          albumOnClickMenuAndroidViewViewAlbumImage = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(album));
          // read album::onClickImage(View)
          albumOnClickImageAndroidViewViewAlbumImage = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(album));
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {

        if (album != null) {
          // read album.title
          AlbumTitle = album.getTitle();
        }
        // Registration runs even with a null observable, so slot 0 always follows the current
        // model; the text then stays null.
        updateRegistration(0, AlbumTitle);

        if (AlbumTitle != null) {
          AlbumTitleText = AlbumTitle.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (album != null) {
          // read album.year (subtitle holds the image url read below)
          AlbumSubtitle = album.getYear();
        }
        updateRegistration(2, AlbumSubtitle);

        if (AlbumSubtitle != null) {
          AlbumSubtitleText = AlbumSubtitle.get();
        }
      }
      // The url is re-read on a color change too, because the stroke chosen below depends on
      // whether the url is empty.
      if ((dirtyFlags & 0x3aL) != 0) {

        if (album != null) {
          // read album.imageUrl
          AlbumImageme = album.getSubtitle();
        }
        updateRegistration(3, AlbumImageme);

        if (AlbumImageme != null) {
          AlbumImageUrl = AlbumImageme.get();
        }

        // A null url counts as not empty. With no model, for example, the url is null, the 0x40
        // path runs, the color observable is null and the stroke becomes 0.
        albumImageUrlIsEmpty = (AlbumImageUrl) != (null) ? (AlbumImageUrl.isEmpty()) : (false);
        // The local bits 0x40 and 0x80 never reach mDirtyFlags; they only steer the color read and
        // stroke choice later in this pass.
        if ((dirtyFlags & 0x3aL) != 0) {
          if (albumImageUrlIsEmpty) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      }
    }
    // the album color is only read while an image url is present
    if ((dirtyFlags & 0x40L) != 0) {

      if (album != null) {
        // read album.color
        AlbumColor = album.getVisibility();
      }
      updateRegistration(1, AlbumColor);

      if (AlbumColor != null) {
        colorImage = AlbumColor.get();
      }
    }
    // An empty url gives a transparent stroke; otherwise the stroke is the color read above, e.g.
    // 5 for a url "a.jpg" and a color holding 5. The else value is never applied, since
    // setStrokeColor uses the same mask.
    if ((dirtyFlags & 0x3aL) != 0) {
      if (albumImageUrlIsEmpty) {
        colorImage = getColorFromResource(albumImage, android.R.color.transparent);
      }
    } else {
      colorImage = 0;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The image forwards clicks to onItemClick and the menu button to onOverflowClick, through
      // the two listener instances kept on this binding.
      this.albumImage.setOnClickListener(albumOnClickImageAndroidViewViewAlbumImage);
      this.menuButton.setOnClickListener(albumOnClickMenuAndroidViewViewAlbumImage);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // loadImage receives the url exactly as read, including null or an empty string.
      ImageBindings.loadImage(this.albumImage, AlbumImageUrl);
    }
    if ((dirtyFlags & 0x3aL) != 0) {
      this.albumImage.setStrokeColor(colorImage);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, AlbumTitleText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, AlbumSubtitleText);
    }
  }

  /**
   * Inflates item_album_grid_body and returns its binding.
   */
  public static AlbumGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_album_grid_body and returns its binding.
   */
  public static AlbumGridBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (AlbumGridBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_album_grid_body, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view inflated from item_album_grid_body; throws if the view's tag doesn't match.
   */
  public static AlbumGridBodyBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_album_grid_body_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AlbumGridBodyBinding(bindingComponent, view);
  }

  // Listener Stub Implementations

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private AlbumListItemViewModel value;

    public OnClickListenerImpl1 setValue(AlbumListItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onItemClick(arg0);
    }
  }

  /**
   * Same reuse and null rule as OnClickListenerImpl1, but clicks go to onOverflowClick; this one
   * is set on the menu button.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private AlbumListItemViewModel value;

    public OnClickListenerImpl setValue(AlbumListItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onOverflowClick(arg0);
    }
  }
}
