/*
 * Binds a header row to an ArtistListItemViewModel: the name goes to the title text and the detail
 * string is passed to ImageBindings.loadRoundedImage for the rounded image. Two observables use
 * slots 0 and 1. executeBindings clears the dirty bits under the lock and refreshes only the
 * groups whose masks match, so a name change never touches the image and a detail change never
 * rewrites the title.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.artistlist.item.ArtistListItemViewModel;

/**
 * Binds an ArtistListItemViewModel. Dirty bits: name 0x1, detail 0x2, model 0x4, full rebind
 * 0x8.
 */
public class ArtistListHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RoundedImageView artistImage;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private ArtistListItemViewModel mViewModel;
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces that with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ArtistListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable slots, name 0 and detail 1.
        super(bindingComponent, root, 2);
        // There are 3 tagged views, indexed 0 root, 1 image and 2 title.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.artistImage = (RoundedImageView) bindings[1];
        this.artistImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xe, so both fields refresh.
            mDirtyFlags = 0x8L;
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
            // Only id 2 is declared. Passing a different type for it throws ClassCastException.
            case 2:
                setViewModel((ArtistListItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ArtistListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in both masks, so the new model's name and detail are read and both
            // slots are re-pointed to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name and slot 1 the detail, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit. Other ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so a change made mid-pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelTitleGet = null;
        ArtistListItemViewModel ViewModel = mViewModel;
        // One observable local serves both reads. Each group reassigns it from the model, or
        // leaves it null when the model is null.
        ObservableField<String> ViewModelSubtitleGet = null;
        String ViewModelSubtitle = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is name 0x1, model 0x4 and full 0x8 together. For example, a detail change sets
            // only 0x2, and 0x2 & 0xd is 0, so this group and the title write are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelSubtitleGet = ViewModel.getName();
                }
                updateRegistration(0, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.name.get()
                    ViewModelTitleGet = ViewModelSubtitleGet.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.detail
                    ViewModelSubtitleGet = ViewModel.getDetail();
                }
                updateRegistration(1, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.detail.get()
                    ViewModelSubtitle = ViewModelSubtitleGet.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The detail string is what reaches loadRoundedImage, and with a null model it
            // receives null.
            ImageBindings.loadRoundedImage(this.artistImage, ViewModelSubtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
    }

    public static ArtistListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArtistListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArtistListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_list_header, root, attachToRoot, bindingComponent);
    }

    public static ArtistListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws
        // RuntimeException.
        if (!"layout/item_artist_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArtistListHeaderBinding(bindingComponent, view);
    }
}
