/*
 * Binds a header of an image and a text to a SingleImageViewModel's two ObservableField<String>
 * values. getTitles supplies the string handed to ImageBindings.loadImage for the ImageView, and
 * getSubtitles supplies the text of titleText. The fields are registered in slot 0 (getSubtitles)
 * and slot 1 (getTitles). A change in either one, or setViewModel, sets a dirty bit and requests a
 * rebind, and executeBindings re-reads and writes only the view whose mask matches.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.module.singleimage.SingleImageViewModel;

public class ModuleImageSingleHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    public final ImageView imageView;
    private final FrameLayout frame;
    private final TextView titleText;
    // variables
    private SingleImageViewModel viewModel;

    /**
     * Bits: 0x1 getSubtitles field, 0x2 getTitles field, 0x4 view model replaced, 0x8 full
     * refresh.
     */
    private long dirtyFlags = -1;
    public ModuleImageSingleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching registrations 0 and 1 in executeBindings.
        super(bindingComponent, root, 2);
        // Index 0 is the FrameLayout root, 1 the ImageView and 2 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both write masks, so the first pass loads the image and sets the
                // text.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                setViewModel((SingleImageViewModel) variable);
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 hits both masks, so both fields are re-read; with a null view model both views
     * receive a null string.
     */
    public void setViewModel(SingleImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 holds the getSubtitles field and slot 1 the getTitles field, as registered in
        // executeBindings; each handler sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // An ObservableField value change arrives as field id 0; other ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a change during the pass sets bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dynamic value reads
        ObservableField<String> viewModelSubtitles = null;
        SingleImageViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitles = null;
        java.lang.String viewModelSubtitlesB = null;
        java.lang.String viewModelTitlesB = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: a new subtitles value gives flags 0x1,
            // which passes 0xd but not 0xe, so only the text is reset and the image is not
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitles
                        viewModelSubtitles = viewModel.getSubtitles();
                    }
                // A null field unregisters slot 0 from any earlier one.
                updateRegistration(0, viewModelSubtitles);

                    if (viewModelSubtitles != null) {
                        // read viewModel.subtitles.get()
                        viewModelSubtitlesB = viewModelSubtitles.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                updateRegistration(1, viewModelTitles);

                    if (viewModelTitles != null) {
                        // read viewModel.titles.get()
                        viewModelTitlesB = viewModelTitles.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the getTitles string, or null when the view model or its field is missing.
            ImageBindings.loadImage(this.imageView, viewModelTitlesB);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the getSubtitles string on every matching pass, including when it is null.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitlesB);
        }
    }
    public static ModuleImageSingleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleImageSingleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping module_image_single_header to this class.
        return (ModuleImageSingleHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.module_image_single_header, root, attachToRoot, bindingComponent);
    }
    public static ModuleImageSingleHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException rather than binding the
        // wrong layout.
        if (!"layout/module_image_single_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleImageSingleHeaderBinding(bindingComponent, view);
    }
}
