/*
 * Binds an AlbumExposedViewModel to a layout holding a button, a cover image, two text views and a
 * track list, and keeps each view in step with one of the model's observables. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes only the views whose mask overlaps them. The cover's stroke
 * colour is derived: the image string is read first, and a local 0x80 or 0x100 bit then picks
 * either the background colour or transparent. The static inflate and bind helpers create
 * instances from a new or an existing view.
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
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.albumlist.AlbumExposedViewModel;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.base.ui.RoundedButton;

/**
 * Holds the bound views, the current view model and a bitmask of pending changes, all read and
 * cleared inside executeBindings.
 */
public class AlbumSingleExposedBodyBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the track list is found by its resource id, at bindings index 5; the other five
        // views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.track_list, 5);
    }

    public final RoundedButton button;
    public final RectImageView coverImage;
    /**
     * Created on first need and then reused across rebinds, with only its view model swapped.
     */
    private AlbumSingleExposedBodyBinding2.OnClickListenerImpl clickListener;
    public final TextView titleView;
    public final TextView subtitleView;
    private final LinearLayout rootLayout;
    private AlbumExposedViewModel viewModel;
    public final RecyclerView trackList;
    /**
     * Bits 0x1 to 0x10 mark the five observables (visibility, subtitle, colour, image, owner),
     * 0x20 a new view model, and 0x40 a full invalidation. Every rebind mask includes 0x20 and
     * 0x40, so either one refreshes every view. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public AlbumSingleExposedBodyBinding2(DataBindingComponent component, View view) {
        // The 5 is the number of observable slots, local field ids 0 to 4 in onFieldChange.
        super(component, view, 5);
        // Resolves six views from the inflated tree; indexes 0 to 4 come from binding tags and
        // index 5 from the id map.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.button = (RoundedButton) bindings[4];
        // Clearing the tag after mapping removes the binding marker so the view's tag is free
        // again.
        this.button.setTag(null);
        this.coverImage = (RectImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackList = (RecyclerView) bindings[5];
        setRootTag(view);
        // Schedules the first pass so the views get filled even if no model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x40
            // already lies in every rebind mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
                setViewModel((AlbumExposedViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before the lock is taken, so the 0x20 bit set next always refers to
     * this model once a pass runs.
     */
    public void setViewModel(AlbumExposedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 2 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelImage((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableInt viewModelVisibility, int fieldId) {
        // Only field id 0, the whole-value change, marks the view dirty; any other id returns
        // false and leaves the flags as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelColor(ObservableInt viewModelColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableField<String> viewModelImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumExposedViewModel viewModel = this.viewModel;
        int viewModelVisibilityGet = 0;
        int viewModelColorGet = 0;
        String viewModelSubtitleGet = null;
        int viewModelImageGetImageTransparentViewModel = 0;
        String viewModelImageGet = null;
        AlbumSingleExposedBodyBinding2.OnClickListenerImpl viewModelClickListener = null;
        ObservableInt viewModelColor = null;
        ObservableInt viewModelVisibility = null;
        ObservableField<String> viewModelOwner = null;
        boolean viewModelImageGetIsEmpty = false;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelImage = null;
        ObservableInt viewModelButtonColor = null;
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // A null model yields a null observable, the registration on slot 0 is dropped,
                // and visibility falls back to 0, the value of View.VISIBLE.
                viewModelVisibility = (viewModel != null) ? viewModel.getEmptyVisibility() : null;
                updateRegistration(0, viewModelVisibility);
                viewModelVisibilityGet = (viewModelVisibility != null) ? viewModelVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // The subtitle observable sits in slot 1, so a subtitle change sets 0x2, which the
                // 0x62 mask checks.
                viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                updateRegistration(1, viewModelSubtitle);
                viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if ((viewModel != null)) {
                    // Without a model the listener stays null, and both views later get a null
                    // listener, which clears any earlier click handler.
                    if (clickListener == null) {
                        clickListener = new AlbumSingleExposedBodyBinding2.OnClickListenerImpl();
                    }
                    viewModelClickListener = clickListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // The button colour is read here only when the colour bit 0x4 or a model or
                // invalidation bit is set.
                viewModelButtonColor = (viewModel != null) ? viewModel.getBackgroundColor() : null;
                updateRegistration(2, viewModelButtonColor);
                viewModelColorGet = (viewModelButtonColor != null) ? viewModelButtonColor.get() : 0;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                // The cover image string comes from getTitle and is watched in slot 3. A null
                // string counts as not empty, so it takes the coloured stroke.
                viewModelImage = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(3, viewModelImage);
                viewModelImageGet = (viewModelImage != null) ? viewModelImage.get() : null;
                viewModelImageGetIsEmpty = (viewModelImageGet != null) ? viewModelImageGet.isEmpty() : false;
                // an empty image gets a transparent stroke, otherwise the colour is needed
                if ((dirtyFlags & 0x6cL) != 0) {
                    // These bits exist only in the local copy, for this pass. Example: only bit
                    // 0x8 is set, so the 0x64 colour read above is skipped; a non-empty string
                    // adds 0x80, and the block below then fetches the colour the stroke needs.
                    if (viewModelImageGetIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // getOwner feeds titleView through slot 4 and bit 0x10.
                viewModelOwner = (viewModel != null) ? viewModel.getOwner() : null;
                updateRegistration(4, viewModelOwner);
                viewModelTitleGet = (viewModelOwner != null) ? viewModelOwner.get() : null;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Registers slot 2 again and re-reads the same background colour that the 0x64 branch
            // reads.
            viewModelColor = (viewModel != null) ? viewModel.getBackgroundColor() : null;
            updateRegistration(2, viewModelColor);
            viewModelColorGet = (viewModelColor != null) ? viewModelColor.get() : 0;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // An empty image string gives the transparent colour resource; any other value uses
            // the background colour read above, or 0 when no model is set.
            viewModelImageGetImageTransparentViewModel = (viewModelImageGetIsEmpty) ? getColorFromResource(this.coverImage, android.R.color.transparent) : viewModelColorGet;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Button and cover share one listener, so a tap on either calls onOpenClick on the
            // model.
            this.button.setOnClickListener(viewModelClickListener);
            this.coverImage.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.button.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only the 0x64 mask applies the button colour, so an image-only change reads the
            // colour for the stroke without re-applying it to the button.
            this.button.setColorScheme(viewModelColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Mask 0x68 leaves out the colour bit, so a colour change alone does not reload the
            // image.
            ImageBindings.loadImage(this.coverImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // The 0x6c mask includes both the colour and the image bits, because the stroke
            // depends on both.
            this.coverImage.setStrokeColor(viewModelImageGetImageTransparentViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
    }

    public static AlbumSingleExposedBodyBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumSingleExposedBodyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (AlbumSingleExposedBodyBinding2) DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_album_single_exposed_body, root, attachToRoot, component);
    }

    public static AlbumSingleExposedBodyBinding2 bind(View view, DataBindingComponent component) {
        // Refuses any view whose root tag does not name this layout, throwing with the tag it
        // found.
        if (!"layout/module_album_single_exposed_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumSingleExposedBodyBinding2(component, view);
    }

    /**
     * Forwards clicks to the model it was last given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private AlbumExposedViewModel viewModel;

        public OnClickListenerImpl withViewModel(AlbumExposedViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reached while a listener is attached, and executeBindings attaches one only
            // when the model is non-null.
            this.viewModel.onOpenClick(arg0);
        }
    }
}
