/*
 * Binds the item_album_collection_body row to a TrackItemViewModel and watches five of its
 * observables: getTitleText, getIndexText, getVisibility, getSubtitleText and getDurationText.
 * Each observable owns one dirtyFlags bit from 0x1 to 0x10; setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings reads only the observables whose bit, or the model or
 * full bit, is set. Which getter feeds which view is decided in executeBindings and does not
 * follow the names: indexText fills titleText, titleText fills subtitleText, getVisibility gives
 * titleText its color, and the duration string goes to the image loader.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.tabs.songs.list.TrackItemViewModel;

public class ItemAlbumCollectionBodyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View centerView;
    private final TextView detailText;
    public final ImageView imageView;
    private final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    private TrackItemViewModel viewModel;
    /**
     * Starts with all bits set so nothing is skipped before the constructor's invalidateAll sets
     * 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        // center is looked up by id into slot 5; it keeps its tag and takes no bound value.
        sViewsWithIds.put(R.id.center, 5);
    }

    public ItemAlbumCollectionBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, matching the local ids 0 to 4 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.centerView = (View) bindings[5];
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 lies in 0x7f and in each of the masks from 0x61 to 0x70, so the first pass
            // fills every view.
            dirtyFlags = 0x40L;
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
            case 2:
                setViewModel((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    public TrackItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TrackItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is also in every mask. Example: flags going from 0 to 0x20 make 0x61, 0x62,
            // 0x64, 0x68 and 0x70 all overlap, so a new model rebinds all five views.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow updateRegistration: 0 titleText, 1 indexText, 2 the getVisibility
        // int, 3 subtitleText, 4 durationText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id changes
        // nothing. The four handlers below use the same pattern.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(ObservableInt viewModelTextColor, int fieldId) {
        // Bit 0x4 repaints only the text color of titleText.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField<String> viewModelDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableField<String> viewModelImage, int fieldId) {
        // Bit 0x10 reruns only the image load.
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
        long dirtyFlags;
        // The bits are copied and cleared together under the lock, so a change made during this
        // pass waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        int viewModelTextColorGet = 0;
        String viewModelDetailGet = null;
        String viewModelImageGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableInt viewModelTextColor = null;
        ObservableField<String> viewModelDetail = null;
        ObservableField<String> viewModelImage = null;
        TrackItemViewModel viewModel = this.viewModel;
        // Example: if only indexText changed, flags are 0x2. The 0x7f and 0x62 masks overlap it
        // and the other four do not, so only the text of titleText is rewritten.
        if ((0x7fL & dirtyFlags) != 0) {


            if ((0x61L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.getTitleText();
                }
                // Replaces the observable watched under local id 0 with the current model's one,
                // or with null when there is no model, so changes from an earlier model stop
                // reaching this row.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((0x62L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.indexText
                    viewModelSubtitle = viewModel.getIndexText();
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.indexText.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((0x64L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getVisibility();
                }
                // Registered under id 2, so a change to this int sets 0x4 and recolors titleText.
                updateRegistration(2, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((0x68L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelDetail = viewModel.getSubtitleText();
                }
                updateRegistration(3, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.subtitleText.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((0x70L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelImage = viewModel.getDurationText();
                }
                updateRegistration(4, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.durationText.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        // With a null model or a null value, ImageBindings.loadImage receives null.
        if ((0x70L & dirtyFlags) != 0) {

            ImageBindings.loadImage(this.imageView, viewModelImageGet);
        }
        if ((0x62L & dirtyFlags) != 0) {

            // titleText shows the indexText value.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((0x64L & dirtyFlags) != 0) {

            // The int is used as a color value and is 0 when there is no model.
            this.titleText.setTextColor(viewModelTextColorGet);
        }
        if ((0x61L & dirtyFlags) != 0) {

            // subtitleText shows the titleText value.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((0x68L & dirtyFlags) != 0) {

            // detailText shows the value from getSubtitleText.
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
        }
    }

    public static ItemAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, which attaches the row to root when attachToRoot
        // is true, and casts the binding it returns.
        return (ItemAlbumCollectionBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_album_collection_body, root, attachToRoot, bindingComponent);
    }

    public static ItemAlbumCollectionBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view that is not tagged as the root of this layout.
        if (!"layout/item_album_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumCollectionBodyBinding(bindingComponent, view);
    }
}
