/*
 * Binds an UploadItemViewModel to an upload tile holding a cover image, a thumbnail, a badge, a
 * spinner and a progress bar. getProgressVisibility() sets the visibility of the spinner and the
 * progress bar together, getFailedVisibility() sets the badge's, getProgress() sets the bar's
 * value, getThumbnailUri() feeds the thumbnail and getSubtitle() feeds the cover. These five
 * observables use slots 0 to 4 and dirty bits 1, 2, 4, 8 and 16; the model uses 32 and
 * invalidate-all uses 64. executeBindings() takes and clears the bits, then rebinds only the views
 * whose masks overlap them.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.ui.base.UploadItemViewModel;

public class ItemCommonKaraokeSnapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only view exposed publicly; the others are reached only through bindings.
     */
    public final ProgressBar spinner;
    private final LinearLayout containerLayout;
    private final ImageView coverImage;
    private final RectImageView thumbnailImage;
    private final ImageView badgeImage;
    private final ProgressBar progressBar;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long mDirtyFlags = -1L;
    private UploadItemViewModel mViewModel;

    public ItemCommonKaraokeSnapBinding(DataBindingComponent bindingComponent, View view) {
        // Five observable slots, matching the ids 0 to 4 handled in onFieldChange().
        super(bindingComponent, view, 5);
        // Six tagged views, in this order: container 0, cover 1, spinner 2, thumbnail 3, badge 4,
        // progress bar 5.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.spinner = (ProgressBar) bindings[2];
        this.spinner.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.thumbnailImage = (RectImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.badgeImage = (ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemCommonKaraokeSnapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommonKaraokeSnapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommonKaraokeSnapBinding) DataBindingUtil.inflate(inflater, R.layout.item_common_karaoke_snap, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws a RuntimeException unless the view carries this layout's tag.
     */
    public static ItemCommonKaraokeSnapBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_common_karaoke_snap_0".equals(view.getTag())) {
            return new ItemCommonKaraokeSnapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 is the invalidate-all bit, and every mask in executeBindings() includes it.
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the view model; other ids return false.
            case 2:
                setViewModel((UploadItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Returns the last model set, which may be null.
     */
    public UploadItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 32 is in every view's mask, so a new model, or null, rebinds all six views.
     */
    public void setViewModel(UploadItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        // The 2 here is a field id passed to notifyPropertyChanged(), unrelated to the dirty bit 32
        // set above.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows executeBindings(): 0 progress visibility, 1 thumbnail, 2 failed
        // visibility, 3 progress, 4 cover.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelVisibility((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeViewModelThumbnailUrl((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelBadgeVisibility((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeViewModelProgress((ObservableInt)object, fieldId);
            case 4:
                return this.onChangeViewModelCoverUrl((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1; other ids are ignored. The four handlers below
     * follow the same pattern for bits 2, 4, 8 and 16.
     */
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelThumbnailUrl(ObservableField<String> ViewModelThumbnailUrl, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBadgeVisibility(ObservableInt ViewModelBadgeVisibility, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 8, so only the progress value rebinds.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Take and clear the bits under the lock, so changes made during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelProgressInt = 0;
        int viewModelVisibilityInt = 0;
        int viewModelBadgeVisibilityInt = 0;
        String viewModelThumbnailUrlGet = null;
        String viewModelCoverUrlGet = null;
        ObservableInt viewModelProgress = null;
        ObservableInt viewModelVisibility = null;
        ObservableField<String> viewModelThumbnailUrl = null;
        ObservableInt viewModelBadgeVisibility = null;
        ObservableField<String> viewModelCoverUrl = null;
        UploadItemViewModel viewModel = this.mViewModel;
        // 127 is all seven bits, 1 through 64.
        if ((127L & dirtyFlags) != 0L) {
            // 97 is 64 + 32 + 1.
            if ((dirtyFlags & 97L) != 0L) {
                viewModelVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateRegistration(0, viewModelVisibility);
                viewModelVisibilityInt = viewModelVisibility != null ? viewModelVisibility.get() : 0;
            }

            // 98 is 64 + 32 + 2.
            if ((dirtyFlags & 98L) != 0L) {
                viewModelThumbnailUrl = viewModel != null ? viewModel.getThumbnailUri() : null;
                updateRegistration(1, viewModelThumbnailUrl);
                viewModelThumbnailUrlGet = viewModelThumbnailUrl != null ? viewModelThumbnailUrl.get() : null;
            }

            // 100 is 64 + 32 + 4.
            if ((dirtyFlags & 100L) != 0L) {
                viewModelBadgeVisibility = viewModel != null ? viewModel.getFailedVisibility() : null;
                updateRegistration(2, viewModelBadgeVisibility);
                viewModelBadgeVisibilityInt = viewModelBadgeVisibility != null ? viewModelBadgeVisibility.get() : 0;
            }

            // 104 is 64 + 32 + 8. A progress-only change sets bit 8: 8 & 104 = 8 rebinds the bar,
            // while 8 & 97 = 0 leaves visibility alone.
            if ((dirtyFlags & 104L) != 0L) {
                viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(3, viewModelProgress);
                viewModelProgressInt = viewModelProgress != null ? viewModelProgress.get() : 0;
            }

            // 112 is 64 + 32 + 16; the cover image is fed from getSubtitle().
            if ((dirtyFlags & 112L) != 0L) {
                viewModelCoverUrl = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(4, viewModelCoverUrl);
                viewModelCoverUrlGet = viewModelCoverUrl != null ? viewModelCoverUrl.get() : null;
            }
        }

        if ((dirtyFlags & 97L) != 0L) {
            // One int drives both bars. Its default of 0 equals View.VISIBLE, so a null model
            // leaves both bars, and likewise the badge, visible.
            this.spinner.setVisibility(viewModelVisibilityInt);
            this.progressBar.setVisibility(viewModelVisibilityInt);
        }

        if ((dirtyFlags & 112L) != 0L) {
            ImageBindings.loadImage(this.coverImage, viewModelCoverUrlGet);
        }

        if ((dirtyFlags & 98L) != 0L) {
            ImageBindings.loadImage(this.thumbnailImage, viewModelThumbnailUrlGet);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.badgeImage.setVisibility(viewModelBadgeVisibilityInt);
        }

        if ((dirtyFlags & 104L) != 0L) {
            // Defaults to 0 with no model; ProgressBar clamps values outside its range.
            this.progressBar.setProgress(viewModelProgressInt);
        }

    }
}
