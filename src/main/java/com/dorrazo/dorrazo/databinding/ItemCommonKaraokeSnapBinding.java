package com.dorrazo.dorrazo.databinding;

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

/**
 * Binds an upload item row: progress visibility, badge visibility, progress value, and cover and
 * thumbnail images.
 */
public class ItemCommonKaraokeSnapBinding extends android.a.r {

    private static final android.a.r.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ProgressBar spinner;
    private final LinearLayout containerLayout;
    private final ImageView coverImage;
    private final RectImageView thumbnailImage;
    private final ImageView badgeImage;
    private final ProgressBar progressBar;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long mDirtyFlags = -1L;
    private UploadItemViewModel mViewModel;

    public ItemCommonKaraokeSnapBinding(android.a.d_2 bindingComponent, View view) {
        super(bindingComponent, view, 5);
        Object[] bindings = a(bindingComponent, view, 6, sIncludes, sViewsWithIds);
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
        a(view);
        markAllDirty();
    }

    public static ItemCommonKaraokeSnapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ItemCommonKaraokeSnapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemCommonKaraokeSnapBinding) android.a.e.a(inflater, R.layout.item_common_karaoke_snap, root, attachToRoot, bindingComponent);
    }

    public static ItemCommonKaraokeSnapBinding bind(View view, android.a.d_2 bindingComponent) {
        if ("layout/item_common_karaoke_snap_0".equals(view.getTag())) {
            return new ItemCommonKaraokeSnapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void markAllDirty() {
        synchronized(this) {
            // 64 is invalidate-all here, above five field bits (1 to 16) and the view model bit
            // 32.
            this.mDirtyFlags = 64L;
        }

        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void setViewModel(UploadItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        // The 2 here is a field id passed to a(), unrelated to the dirty bit 32 set above.
        a(2);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelVisibility((android.a.l)object, fieldId);
            case 1:
                return this.onChangeViewModelThumbnailUrl((android.a.j)object, fieldId);
            case 2:
                return this.onChangeViewModelBadgeVisibility((android.a.l)object, fieldId);
            case 3:
                return this.onChangeViewModelProgress((android.a.l)object, fieldId);
            case 4:
                return this.onChangeViewModelCoverUrl((android.a.j)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVisibility(android.a.l ViewModelVisibility, int fieldId) {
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

    private boolean onChangeViewModelThumbnailUrl(android.a.j<String> ViewModelThumbnailUrl, int fieldId) {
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

    private boolean onChangeViewModelBadgeVisibility(android.a.l ViewModelBadgeVisibility, int fieldId) {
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

    private boolean onChangeViewModelProgress(android.a.l ViewModelProgress, int fieldId) {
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

    private boolean onChangeViewModelCoverUrl(android.a.j<String> ViewModelCoverUrl, int fieldId) {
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
    protected void d() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelProgressInt = 0;
        int viewModelVisibilityInt = 0;
        int viewModelBadgeVisibilityInt = 0;
        String viewModelThumbnailUrlGet = null;
        String viewModelCoverUrlGet = null;
        android.a.l viewModelProgress = null;
        android.a.l viewModelVisibility = null;
        android.a.j<String> viewModelThumbnailUrl = null;
        android.a.l viewModelBadgeVisibility = null;
        android.a.j<String> viewModelCoverUrl = null;
        UploadItemViewModel viewModel = this.mViewModel;
        // 127 is all seven bits: five fields, the view model (32) and invalidate-all (64).
        if ((127L & dirtyFlags) != 0L) {
            // 97 = 64 + 32 + 1; a null model gives 0, which as a View visibility shows the views.
            if ((dirtyFlags & 97L) != 0L) {
                viewModelVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                // Re-attaches slot 0 to the current visibility observable, dropping the one from a
                // replaced model.
                a(0, viewModelVisibility);
                viewModelVisibilityInt = viewModelVisibility != null ? viewModelVisibility.b() : 0;
            }

            if ((dirtyFlags & 98L) != 0L) {
                viewModelThumbnailUrl = viewModel != null ? viewModel.getThumbnailUrl() : null;
                a(1, viewModelThumbnailUrl);
                viewModelThumbnailUrlGet = viewModelThumbnailUrl != null ? viewModelThumbnailUrl.b() : null;
            }

            if ((dirtyFlags & 100L) != 0L) {
                viewModelBadgeVisibility = viewModel != null ? viewModel.getBadgeVisibility() : null;
                a(2, viewModelBadgeVisibility);
                // A missing badge visibility also falls back to 0, so the badge is shown.
                viewModelBadgeVisibilityInt = viewModelBadgeVisibility != null ? viewModelBadgeVisibility.b() : 0;
            }

            if ((dirtyFlags & 104L) != 0L) {
                viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
                a(3, viewModelProgress);
                // A missing progress becomes 0, emptying the bar.
                viewModelProgressInt = viewModelProgress != null ? viewModelProgress.b() : 0;
            }

            if ((dirtyFlags & 112L) != 0L) {
                viewModelCoverUrl = viewModel != null ? viewModel.getCoverUrl() : null;
                a(4, viewModelCoverUrl);
                viewModelCoverUrlGet = viewModelCoverUrl != null ? viewModelCoverUrl.b() : null;
            }
        }

        if ((dirtyFlags & 97L) != 0L) {
            // One visibility value drives both the spinner and the progress bar, so they show and
            // hide together.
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
            // Progress is set apart from visibility; bit 8 alone updates the value without
            // touching visibility.
            this.progressBar.setProgress(viewModelProgressInt);
        }

    }
}
