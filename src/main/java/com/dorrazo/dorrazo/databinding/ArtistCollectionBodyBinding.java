/*
 * Binds one artist-collection row to an ArtistCollectionItemViewModel. A rounded image takes the
 * image URL, two text views show the artist name and follower text, and a title text takes its
 * string and its color from two more observables. Five observables occupy registration slots 0 to
 * 4, each with its own dirty bit, and replacing the model or invalidating sets a bit present in
 * every group mask. executeBindings clears the bits under the lock, re-reads and re-registers the
 * matching groups, then writes only the view properties those groups feed.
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
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionItemViewModel;

public class ArtistCollectionBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RoundedImageView artistImage;
    public final TextView titleText;
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final TextView countText;
    private ArtistCollectionItemViewModel mViewModel;
    /**
     * Bits are position 0x1, text color 0x2, artist name 0x4, follower text 0x8, image 0x10, model
     * replaced 0x20 and full rebind 0x40. The all-ones start is replaced by 0x40 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ArtistCollectionBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the observable slot count, 0 to 4.
        super(bindingComponent, root, 5);
        // There are also 5 tagged views, indexed 0 root, 1 title, 2 image, 3 name and 4 count,
        // matching the assignments below.
        Object[] bindings = mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.artistImage = (RoundedImageView) bindings[2];
        this.artistImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every group mask from 0x61 to 0x70 includes 0x40, so this one bit refreshes all five
            // fields.
            mDirtyFlags = 0x40L;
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
                setViewModel((ArtistCollectionItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ArtistCollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask, so the next pass reads all five observables from the
            // new model and moves each slot's listener onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 position, 1 text color, 2 artist name, 3
        // follower text, 4 image. Each cast holds because each slot is only ever registered with
        // that one type.
        switch (localFieldId) {
            case 0:
                return onChangePosition((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeArtistName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePosition(ObservableField<String> ViewModelPosition, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Any other id returns false and
        // causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeArtistName(ObservableField<String> ViewModelArtistName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<String> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<String> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding sets a
        // new bit and is picked up by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelPosition = null;
        // This one local is reused for four string observables. Each group reassigns it from the
        // model before registering it, and with a null model it stays null throughout, so no slot
        // is given another group's field.
        ObservableField<String> ViewModelSubtitleGet = null;
        ObservableInt ViewModelTextColor = null;
        int ViewModelTextColorP = 0;
        String ViewModelCount = null;
        String ViewModelImage = null;
        String ViewModelArtistName = null;
        ArtistCollectionItemViewModel ViewModel = mViewModel;
        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, after setViewModel dirtyFlags is 0x20 and every group runs. After only
            // the follower text changes it is 0x8, so only the 0x68 group runs and only countText
            // is written.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.position
                    ViewModelSubtitleGet = ViewModel.getPosition();
                }
                updateRegistration(0, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.position.get()
                    ViewModelPosition = ViewModelSubtitleGet.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.themeColor
                    ViewModelTextColor = ViewModel.getVisibility();
                }
                // With a null model this clears slot 1 and the color stays 0.
                updateRegistration(1, ViewModelTextColor);

                if (ViewModelTextColor != null) {
                    // read ViewModel.themeColor.get()
                    ViewModelTextColorP = ViewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.artistName
                    ViewModelSubtitleGet = ViewModel.getArtistName();
                }
                updateRegistration(2, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.artistName.get()
                    ViewModelArtistName = ViewModelSubtitleGet.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.followersText
                    ViewModelSubtitleGet = ViewModel.getFollowersText();
                }
                updateRegistration(3, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.followersText.get()
                    ViewModelCount = ViewModelSubtitleGet.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.artistImage
                    ViewModelSubtitleGet = ViewModel.getArtistImage();
                }
                updateRegistration(4, ViewModelSubtitleGet);

                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.artistImage.get()
                    ViewModelImage = ViewModelSubtitleGet.get();
                }
            }
        }
        // The image reloads only for the image, model or full-rebind bits, so a title color change
        // does not reload it.
        if ((dirtyFlags & 0x70L) != 0) {
            ImageBindings.loadRoundedImage(this.artistImage, ViewModelImage);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ViewModelArtistName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.countText, ViewModelCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelPosition);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setTextColor takes the raw int. With a null model this is 0, which is fully
            // transparent.
            this.titleText.setTextColor(ViewModelTextColorP);
        }
    }

    public static ArtistCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArtistCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArtistCollectionBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_collection_body, root, attachToRoot, bindingComponent);
    }

    public static ArtistCollectionBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws
        // RuntimeException.
        if (!"layout/item_artist_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArtistCollectionBodyBinding(bindingComponent, view);
    }
}
