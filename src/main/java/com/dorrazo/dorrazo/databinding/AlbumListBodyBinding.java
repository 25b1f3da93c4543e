/*
 * Binds an AlbumItemViewModel to one carousel image: its click listener, an active state, an image
 * loaded from a url, and two colors, a color scheme and a stroke. setCarousel and changes in the
 * model's observables mark bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads and re-registers only the affected observables, and updates the
 * view. Both colors depend on whether the image url is empty, so a url change also recomputes
 * them.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.CarouselImageView;
import com.dorrazo.dorrazo.album.carousel.AlbumItemViewModel;

 public class AlbumListBodyBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout root;
  public final CarouselImageView carouselImage;
  private AlbumItemViewModel carousel;
  private OnClickListenerImpl clickListener;
  // 0x1 color, 0x2 active, 0x4 image url, 0x8 carousel, 0x10 all;
  // 0x20|0x80 / 0x40|0x100 mark a non-empty / empty image url during a binding pass
  private long mDirtyFlags = -1L;

  /**
   * Three observable slots, local field ids 0 to 2. mapBindings finds two views, the root at index
   * 0 and the image at index 1.
   */
  public AlbumListBodyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.carouselImage = (CarouselImageView) bindings[1];
    this.carouselImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every mask executeBindings tests, so the first pass sets the listener, active
      // state, both colors and the image.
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
        setCarousel((AlbumItemViewModel) variable);
        return true;
    }
    return false;
  }

  public void setCarousel(AlbumItemViewModel carousel) {
    this.carousel = carousel;
    synchronized (this) {
      // 0x8 is in the same masks, so a new model refreshes everything and moves every registration
      // to its observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match executeBindings: 0 the observable from getVisibility, 1 the one from
    // getClickable, 2 the one from getSubtitle. Returning true for a known slot lets the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeColor((ObservableInt) object, fieldId);
      case 1:
        return onChangeActive((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeImageUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * 0x1 is in 0x1d, so the url is re-read and both colors recomputed. It is not in 0x1c, so the
   * image is not reloaded.
   */
  private boolean onChangeColor(ObservableInt Color, int fieldId) {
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
   * 0x2 appears only in 0x1a, so an active change affects setActive and nothing else.
   */
  private boolean onChangeActive(ObservableBoolean Active, int fieldId) {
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
   * 0x4 is in both 0x1d and 0x1c, so a new url reloads the image and recomputes both colors.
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
    // Snapshot and clear under one lock, so a change during the pass sets bits for a later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt AlbumColor = null;
    int colorStroke0x1 = 0;
    int colorStroke = 0;
    boolean albumActive = false;
    java.lang.String AlbumImageUrlText = null;
    AlbumItemViewModel carousel = this.carousel;
    ObservableField<String> AlbumImageUrl = null;
    OnClickListenerImpl albumOnClickAndroidViewViewCarouselImage = null;
    ObservableBoolean Album = null;
    boolean albumImageUrlIsEmpty1 = false;

    if ((dirtyFlags & 0x1fL) != 0) {

      // With a null carousel the listener stays null, and setOnClickListener below clears any
      // earlier one.
      if ((dirtyFlags & 0x18L) != 0) {

        if (carousel != null) {
          // read carousel::onClick(View)
          albumOnClickAndroidViewViewCarouselImage = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(carousel));
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (carousel != null) {
          // read carousel.active
          Album = carousel.getClickable();
        }
        // Active falls back to false when either the carousel or its observable is null.
        updateRegistration(1, Album);

        if (Album != null) {
          albumActive = Album.get();
        }
      }
      if ((dirtyFlags & 0x1dL) != 0) {

        if (carousel != null) {
          // read carousel.imageUrl
          AlbumImageUrl = carousel.getSubtitle();
        }
        updateRegistration(2, AlbumImageUrl);

        if (AlbumImageUrl != null) {
          AlbumImageUrlText = AlbumImageUrl.get();
        }

        // A null url counts as not empty, so the color is still read; only an empty string takes
        // the placeholder path.
        albumImageUrlIsEmpty1 = (AlbumImageUrlText) != (null) ? (AlbumImageUrlText.isEmpty()) : (false);
        // The pairs 0x20|0x80 (not empty) and 0x40|0x100 (empty) exist only in this local copy and
        // steer the rest of this pass.
        if ((dirtyFlags & 0x1dL) != 0) {
          if (albumImageUrlIsEmpty1) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }
      }
    }
    // the album color is only read while an image url is present
    if ((dirtyFlags & 0xa0L) != 0) {

      if (carousel != null) {
        // read carousel.color
        AlbumColor = carousel.getVisibility();
      }
      // Without a carousel the observable is null, so the color stays 0.
      updateRegistration(0, AlbumColor);

      if (AlbumColor != null) {
        colorStroke0x1 = AlbumColor.get();
      }
    }
    // With url "a.jpg" and color 7, the scheme and the stroke are both 7. With url "" the color is
    // not read: the scheme is placeholder_image_color and the stroke is transparent.
    if ((dirtyFlags & 0x1dL) != 0) {
      // empty image url ? @color/placeholder_image_color : carousel.color
      colorStroke = ((albumImageUrlIsEmpty1) ? (getColorFromResource(carouselImage, R.color.placeholder_image_color)) : (colorStroke0x1));

      // empty image url ? @android:color/transparent : carousel.color
      if (albumImageUrlIsEmpty1) {
        colorStroke0x1 = getColorFromResource(carouselImage, android.R.color.transparent);
      }
    } else {
      // These zeros are never applied, since both color setters run under the same 0x1d mask.
      colorStroke0x1 = 0;
      colorStroke = 0;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.carouselImage.setOnClickListener(albumOnClickAndroidViewViewCarouselImage);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.carouselImage.setActive(albumActive);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      this.carouselImage.setColorScheme(colorStroke);
      this.carouselImage.setStrokeColor(colorStroke0x1);
    }
    // 0x1c leaves out the color and active bits, so only a url, model or full refresh reloads the
    // image.
    if ((dirtyFlags & 0x1cL) != 0) {
      ImageBindings.loadImage(this.carouselImage, AlbumImageUrlText);
    }
  }

  /**
   * Inflates item_album_list_body and returns its binding.
   */
  public static AlbumListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_album_list_body and returns its binding.
   */
  public static AlbumListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (AlbumListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.item_album_list_body, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view inflated from item_album_list_body; throws if the view's tag doesn't match.
   */
  public static AlbumListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_album_list_body_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AlbumListBodyBinding(bindingComponent, view);
  }

  // Listener Stub Implementations

  public static class OnClickListenerImpl implements View.OnClickListener {
    private AlbumItemViewModel value;

    public OnClickListenerImpl setValue(AlbumItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onClick of the model last given to setValue.
      this.value.onClick(arg0);
    }
  }
}
