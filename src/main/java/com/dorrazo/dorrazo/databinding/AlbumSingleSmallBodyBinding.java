/*
 * Binds an AlbumHeaderViewModel to a relative layout with a cover image, a title and a subtitle,
 * where tapping the whole item opens the album. Observable callbacks and setViewModel set bits in
 * dirtyFlags and request a rebind, and executeBindings snapshots those bits and updates only the
 * affected views. The cover's stroke colour is resolved in two steps: the image string is read,
 * then a local 0x40 bit, set for a non-empty string, causes the background colour to be fetched.
 * An empty string sets 0x80 instead and gets transparent.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.albumlist.AlbumHeaderViewModel;
import com.dorrazo.dorrazo.base.ui.RectImageView;

/**
 * Holds the views, the current model and the dirty bitmask; every view update happens inside
 * executeBindings on the bits it snapshots.
 */
public class AlbumSingleSmallBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views come from binding tags, so no id map is given.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView titleView;
    private final RelativeLayout rootLayout;
    public final RectImageView coverImage;
    public final TextView subtitleView;
    private AlbumSingleSmallBodyBinding.OnClickListenerImpl clickListener;
    private AlbumHeaderViewModel viewModel;
    /**
     * Bits 0x1 subtitle, 0x2 colour, 0x4 owner, 0x8 image, 0x10 model replaced and 0x20 full
     * invalidation. The 0x40 and 0x80 bits live only in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public AlbumSingleSmallBodyBinding(DataBindingComponent component, View view) {
        // The 4 is the count of observable slots, local field ids 0 to 3.
        super(component, view, 4);
        // Resolves four views: root at index 0, cover 1, subtitle 2, title 3.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RectImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags is enough, since 0x20 is in every mask and forces a full
            // refresh.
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
     * Setting 0x10 makes the next pass re-read every observable from the new model, or clear them
     * all if it is null.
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
        // Only field id 0, the whole-value change, counts; any other id returns false.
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
        // Snapshot and reset happen together under the lock, so updates made while the pass runs
        // wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelSubtitle = null;
        int viewModelImageGetImageTransparentViewModel = 0;
        String viewModelImageGet = null;
        AlbumSingleSmallBodyBinding.OnClickListenerImpl viewModelClickListener = null;
        ObservableInt viewModelColor = null;
        ObservableField<String> viewModelOwner = null;
        String viewModelTitleGet = null;
        int viewModelStrokeColor = 0;
        boolean viewModelImageGetIsEmpty = false;
        ObservableField<String> viewModelImage = null;
        String viewModelSubtitleGet = null;
        AlbumHeaderViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                updateRegistration(0, viewModelSubtitle);
                viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // titleView shows the owner observable, not the title.
                viewModelOwner = (viewModel != null) ? viewModel.getOwner() : null;
                updateRegistration(2, viewModelOwner);
                viewModelTitleGet = (viewModelOwner != null) ? viewModelOwner.get() : null;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Without a model the listener stays null and the root's click handler is cleared.
                if ((viewModel != null)) {
                    if (clickListener == null) {
                        clickListener = new AlbumSingleSmallBodyBinding.OnClickListenerImpl();
                    }
                    viewModelClickListener = clickListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // getTitle supplies the cover image string. A null string is treated as not empty
                // and so gets the coloured stroke.
                viewModelImage = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(3, viewModelImage);
                viewModelImageGet = (viewModelImage != null) ? viewModelImage.get() : null;
                viewModelImageGetIsEmpty = (viewModelImageGet != null) ? viewModelImageGet.isEmpty() : false;
                // an empty image gets a transparent stroke, otherwise the colour is needed
                if ((dirtyFlags & 0x3aL) != 0) {
                    // Example: only the image bit 0x8 is set and the new string is empty, so 0x80
                    // is added, the colour read below is skipped and the stroke becomes
                    // transparent.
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
            // Reached only for a non-empty image string; gives 0 when there is no model.
            viewModelImageGetImageTransparentViewModel = (viewModelColor != null) ? viewModelColor.get() : 0;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Replaces the colour with the transparent resource when the string is empty,
            // otherwise keeps the colour read above.
            viewModelImageGetImageTransparentViewModel = (viewModelImageGetIsEmpty) ? getColorFromResource(this.coverImage, android.R.color.transparent) : viewModelImageGetImageTransparentViewModel;
            viewModelStrokeColor = viewModelImageGetImageTransparentViewModel;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Any tap on the item reaches onOpenClick through this listener.
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Mask 0x38 leaves out the colour bit, so colour-only changes update the stroke but do
            // not reload the image.
            ImageBindings.loadImage(this.coverImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.coverImage.setStrokeColor(viewModelStrokeColor);
        }
    }

    public static AlbumSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (AlbumSingleSmallBodyBinding) DataBindingUtil.inflate(inflater, R.layout.module_album_single_small_body, root, attachToRoot, component);
    }

    public static AlbumSingleSmallBodyBinding bind(View view, DataBindingComponent component) {
        // Rejects a view from another layout by checking its root tag, and throws with the tag
        // found.
        if (!"layout/module_album_single_small_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumSingleSmallBodyBinding(component, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private AlbumHeaderViewModel viewModel;

        /**
         * Stores the model and gives back null for a null model, which clears the listener when
         * passed to setOnClickListener.
         */
        public AlbumSingleSmallBodyBinding.OnClickListenerImpl withViewModel(AlbumHeaderViewModel value) {
            this.viewModel = value;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Runs only while attached, and executeBindings attaches it only for a non-null model.
            this.viewModel.onOpenClick(arg0);
        }
    }
}
