/*
 * Binds a TrackItemViewModel to one track row: a rounded thumbnail, three text views, and a
 * PreviewFrameLayout root whose background colour, preview player state, listener, progress and
 * enabled state come from the model. Eight observables occupy registration slots 0 to 7. A change
 * in slot n sets bit 1<<n in mDirtyFlags through onFieldChange; setViewModel sets 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only matching observables, then writes only the views whose masks match. Rows are
 * created either by the inflate methods through DataBindingUtil or by bind(), which checks the
 * root's layout tag.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel;

public class ItemTrackCollectionBodyBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views by
     * their binding tags, and each has that tag cleared in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.dorrazo.dorrazo.base.ui.RoundedImageView thumbnail;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView primaryText;
    /**
     * Index 0 is the root; it receives the background, preview state, listener, progress and
     * enabled updates.
     */
    private final com.dorrazo.dorrazo.base.ui.PreviewFrameLayout previewLayout;
    private final android.widget.TextView titleText;
    // variables
    private TrackItemViewModel viewModel;
    // one bit per observed field (0x1..0x80), 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemTrackCollectionBodyBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, 0 to 7. It must match the switch in
        // onFieldChange(int, Object, int) and the registrations in executeBindings().
        super(bindingComponent, root, 8);
        // 5 covers indices 0 to 4, one for each bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (com.dorrazo.dorrazo.base.ui.RoundedImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[3];
        this.secondaryText.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.primaryText.setTag(null);
        this.previewLayout = (com.dorrazo.dorrazo.base.ui.PreviewFrameLayout) bindings[0];
        this.previewLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. All masks in executeBindings() include 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are 0x200, and again after any setter or
            // observable change, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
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
        // Id 2 is the only accepted variable and the same id that setViewModel notifies. A value
        // of the wrong type for id 2 throws ClassCastException at the cast.
        switch (variableId) {
            case 2:
                setViewModel((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public TrackItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TrackItemViewModel viewModel) {
        // Written outside the lock; executeBindings copies it once into a local, so one pass uses
        // a single model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings, so a new model re-reads all eight
            // observables and resets the preview listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number equals the bit index; for example, an update in slot 6 sets 0x40 and
        // reloads the thumbnail. Slots outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLevel((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInverted((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler below, only fieldId 0, which plain ObservableField, ObservableInt and
     * ObservableBoolean report from set(), marks a bit; other ids return false. Bit 0x1 refreshes
     * titleText from getTitle().
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the preview player state from getSneakPlayerVisible().
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes primaryText from getTrackNumber().
     */
    private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the root's background colour from getVisibility().
     */
    private boolean onChangeViewModelLevel(ObservableInt ViewModelLevel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes secondaryText from getArtistName().
     */
    private boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 reruns setEnabledWithAlpha with getHasExtras() and its negation.
     */
    private boolean onChangeViewModelInverted(ObservableBoolean ViewModelInverted, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 reloads the thumbnail from getAlbumName().
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the preview progress from getProgress().
     */
    private boolean onChangeViewModelSize(ObservableInt ViewModelSize, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelInverted = null;
        ObservableField<String> viewModelImageUrl = null;
        boolean viewModelInvertedGet = false;
        boolean viewModelNotInverted = false;
        ObservableBoolean viewModelFlag = null;
        int viewModelLevelGet = 0;
        boolean viewModelFlagGet = false;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableInt viewModelLevel = null;
        ObservableField<String> viewModelPrimaryTextGet = null;
        int viewModelSizeGet = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelPrimaryText = null;
        ObservableField<String> viewModelSecondaryText = null;
        ObservableInt viewModelSize = null;
        TrackItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelSecondaryTextGet = null;

        // 0x3ff covers all ten bits. Each inner mask also includes 0x300, so a model swap or a
        // full rebind reruns it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only getHasExtras() changes, the flags are 0x20. Since 0x20 & 0x320
            // is nonzero, this block and the setEnabledWithAlpha call run, and every other block
            // is skipped.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inverted
                        viewModelInverted = viewModel.getHasExtras();
                    }
                    updateRegistration(5, viewModelInverted);


                    // The negation below is taken even when the observable is null; the value then
                    // stays false, so setEnabledWithAlpha receives false and true.
                    if (viewModelInverted != null) {
                        // read viewModel.inverted.get()
                        viewModelInvertedGet = viewModelInverted.get();
                    }


                // read !viewModel.inverted.get()
                viewModelNotInverted = !viewModelInvertedGet;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getSneakPlayerVisible();
                    }
                    updateRegistration(1, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
            // Here viewModelPrimaryTextGet holds the ObservableField from getTrackNumber(), and
            // viewModelPrimaryText holds its String, which is what primaryText shows.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelPrimaryTextGet = viewModel.getTrackNumber();
                    }
                    updateRegistration(2, viewModelPrimaryTextGet);


                    if (viewModelPrimaryTextGet != null) {
                        // read viewModel.primaryText.get()
                        viewModelPrimaryText = viewModelPrimaryTextGet.get();
                    }
            }
            // The int from getVisibility() is used as a colour for the root background; it is 0
            // when the observable is null.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.getVisibility();
                    }
                    updateRegistration(3, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryText
                        viewModelSecondaryText = viewModel.getArtistName();
                    }
                    updateRegistration(4, viewModelSecondaryText);


                    if (viewModelSecondaryText != null) {
                        // read viewModel.secondaryText.get()
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
            // The string from getAlbumName() is the one loadImage receives for the thumbnail.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getAlbumName();
                    }
                    updateRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // The int from getProgress() goes to setPreviewProgress; it is 0 when the observable
            // is null.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.getProgress();
                    }
                    updateRegistration(7, viewModelSize);


                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }
            }
        }
        // Each write below uses the same mask as the read that produced its value, so defaults
        // from skipped reads are never written.
        if ((dirtyFlags & 0x340L) != 0) {

            ImageBindings.loadImage(this.thumbnail, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable; with 0, the
            // background becomes a fully transparent colour.
            ViewBindingAdapter.setBackground(this.previewLayout, Converters.convertColorToDrawable(viewModelLevelGet));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindings.setPreviewPlayerState(this.previewLayout, viewModelFlagGet);
        }
        // Only a model swap or a full rebind reaches this block, because the listener takes the
        // model itself, which may be null, rather than any observable.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindings.setPreviewListener(this.previewLayout, viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewBindings.setPreviewProgress(this.previewLayout, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both arguments come from the same read, so they are always opposite; with a null
            // observable they are false and true.
            ViewBindings.setEnabledWithAlpha(this.previewLayout, viewModelInvertedGet, viewModelNotInverted);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    public static ItemTrackCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrackCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_track_collection_body and builds its binding; the cast
        // relies on that layout mapping to this class.
        return (ItemTrackCollectionBodyBinding)DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.item_track_collection_body, root, attachToRoot, bindingComponent);
    }
    public static ItemTrackCollectionBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without exactly this layout's tag, including a null tag, throws instead of
        // being bound.
        if (!"layout/item_track_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrackCollectionBodyBinding(bindingComponent, view);
    }
}
