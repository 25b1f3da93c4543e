/*
 * Binds a BrandingPresenter to a layout with a single ImageView inside a FrameLayout. Setting the
 * presenter, or a change in the observable its getTitle returns, sets a dirty bit and requests a
 * rebind. executeBindings then reads that observable, registers it in slot 0 so that later changes
 * return through onFieldChange, and loads its string into the image with ImageBindings.loadImage.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.branding.BrandingPresenter;

public class BrandingBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No id-only views; both views are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView image;
    private final FrameLayout container;
    private BrandingPresenter viewModel;
    /**
     * Bits: 0x1 getTitle observable changed, 0x2 new presenter, 0x4 full rebind. Starts at -1, but
     * the constructor replaces it through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BrandingBodyBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, used for the getTitle value.
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root container and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask executeBindings tests, so this alone forces a full
            // pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the viewModel variable; any other id returns false.
            case 2:
                setViewModel((BrandingPresenter) variable);
                return true;
        }
        return false;
    }

    public BrandingPresenter getViewModel() {
        return viewModel;
    }

    public void setViewModel(BrandingPresenter variable) {
        this.viewModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable.
        switch (localFieldId) {
            case 0:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ImageUrlObservable, int fieldId) {
        // Only field id 0 sets 0x1 and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String imageUrlValue = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandingPresenter viewModel = this.viewModel;

        // Any of the three bits rereads the url. With a null presenter the slot is registered with
        // null, dropping the old observable, and imageUrlValue stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> imageUrl;
            if (viewModel != null) {
                imageUrl = viewModel.getTitle();
            } else {
                imageUrl = null;
            }
            updateRegistration(0, imageUrl);
            if (imageUrl != null) {
                imageUrlValue = imageUrl.get();
            }
        }
        // Same mask as the read, so every time the url is read it is also pushed to the image,
        // even when it is null.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindings.loadImage(this.image, imageUrlValue);
        }
    }
    public static BrandingBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BrandingBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BrandingBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_branding_body, root, attachToRoot, bindingComponent);
    }
    public static BrandingBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws, with its tag in
        // the message.
        if (!"layout/module_branding_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrandingBodyBinding(bindingComponent, view);
    }
}
