/*
 * Binds an AlbumHeaderViewModel to a linear layout showing a cover image, a title and a subtitle,
 * with a tap anywhere on the layout opening the album. Observable callbacks and setViewModel only
 * set bits in dirtyFlags and request a rebind. executeBindings then snapshots the bits and
 * refreshes the matching views. The stroke colour needs the image string first: a local 0x40 bit,
 * set when the string is not empty, triggers reading the background colour, while 0x80 marks the
 * empty case, which uses transparent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.albumlist.AlbumHeaderViewModel;
import com.dorrazo.dorrazo.base.ui.RectImageView;

/**
 * Keeps the three bound views, the root, the view model and the pending-change bitmask that
 * executeBindings consumes.
 */
public class AlbumSingleLargeBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are needed, because all four views are reached through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView titleView;
    public final RectImageView coverImage;
    public final TextView subtitleView;
    private AlbumSingleLargeBodyBinding.OnClickListenerImpl clickListener;
    private AlbumHeaderViewModel viewModel;
    /**
     * Bits 0x1 subtitle, 0x2 colour, 0x4 owner, 0x8 image, 0x10 new model and 0x20 full
     * invalidation; 0x40 and 0x80 are set only in a local copy during executeBindings.
     */
    private long dirtyFlags = -1;

    public AlbumSingleLargeBodyBinding(DataBindingComponent component, View view) {
        // Four observable slots, matching local field ids 0 to 3.
        super(component, view, 4);
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.coverImage = (RectImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 0x20, which every rebind mask contains, so the first pass fills all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
                setViewModel((AlbumHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 lies in every mask, so a new or null model refreshes all views and re-registers all
     * observables.
     */
    public void setViewModel(AlbumHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelImage((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        // Field id 0 is the whole-value change; other ids leave the flags unchanged and return
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelColor(ObservableInt viewModelColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change made during this pass schedule
        // a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelSubtitle = null;
        int viewModelImageGetImageTransparentViewModel = 0;
        String viewModelOwnerGet = null;
        String viewModelSubtitleGet = null;
        String viewModelImageGet = null;
        AlbumSingleLargeBodyBinding.OnClickListenerImpl viewModelClickListener = null;
        ObservableInt viewModelColor = null;
        ObservableField<String> viewModelOwner = null;
        int viewModelStrokeColor = 0;
        boolean viewModelImageGetIsEmpty = false;
        ObservableField<String> viewModelImage = null;
        AlbumHeaderViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                updateRegistration(0, viewModelSubtitle);
                viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // The owner observable feeds titleView, in slot 2.
                viewModelOwner = (viewModel != null) ? viewModel.getOwner() : null;
                updateRegistration(2, viewModelOwner);
                viewModelOwnerGet = (viewModelOwner != null) ? viewModelOwner.get() : null;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // A null model leaves the listener null, so the root loses any earlier click
                // handler.
                if ((viewModel != null)) {
                    if (clickListener == null) {
                        clickListener = new AlbumSingleLargeBodyBinding.OnClickListenerImpl();
                    }
                    viewModelClickListener = clickListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // The cover image string is read from getTitle. Mask 0x3a includes the colour bit,
                // so a colour-only change still re-reads the string to decide the stroke.
                viewModelImage = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(3, viewModelImage);
                viewModelImageGet = (viewModelImage != null) ? viewModelImage.get() : null;
                viewModelImageGetIsEmpty = (viewModelImageGet != null) ? viewModelImageGet.isEmpty() : false;
                // an empty image gets a transparent stroke, otherwise the colour is needed
                if ((dirtyFlags & 0x3aL) != 0) {
                    // Example: only the colour bit 0x2 is set and the string is not empty, so 0x40
                    // is added and the block below reads the new colour; an empty string adds 0x80
                    // instead and no colour is read.
                    if (viewModelImageGetIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            viewModelColor = (viewModel != null) ? viewModel.getBackgroundColor() : null;
            updateRegistration(1, viewModelColor);
            // With no model, or in the empty case, this stays 0 unless the next block replaces it.
            viewModelImageGetImageTransparentViewModel = (viewModelColor != null) ? viewModelColor.get() : 0;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // An empty image string gives the transparent resource colour; otherwise the value
            // read above is kept.
            viewModelImageGetImageTransparentViewModel = (viewModelImageGetIsEmpty) ? getColorFromResource(this.coverImage, android.R.color.transparent) : viewModelImageGetImageTransparentViewModel;
            viewModelStrokeColor = viewModelImageGetImageTransparentViewModel;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelOwnerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Mask 0x38 has no colour bit, so a colour change alone does not reload the image.
            ImageBindings.loadImage(this.coverImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.coverImage.setStrokeColor(viewModelStrokeColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener sits on the root layout, so a tap anywhere on the item calls
            // onOpenClick.
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
    }

    public static AlbumSingleLargeBodyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumSingleLargeBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (AlbumSingleLargeBodyBinding) DataBindingUtil.inflate(inflater, R.layout.module_album_single_large_body, root, attachToRoot, component);
    }

    public static AlbumSingleLargeBodyBinding bind(View view, DataBindingComponent component) {
        // Throws if the view was not inflated from this layout, including the tag actually found.
        if (!"layout/module_album_single_large_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumSingleLargeBodyBinding(component, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private AlbumHeaderViewModel viewModel;

        /**
         * Returns null when given null, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public AlbumSingleLargeBodyBinding.OnClickListenerImpl withViewModel(AlbumHeaderViewModel value) {
            this.viewModel = value;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached only when the model was non-null at bind time.
            this.viewModel.onOpenClick(arg0);
        }
    }
}
