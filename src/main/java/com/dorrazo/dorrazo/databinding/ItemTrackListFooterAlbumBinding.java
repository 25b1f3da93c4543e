/*
 * Keeps an album track-list footer row in step with a TrackItemViewModel from the controls
 * package. It uses the same dirty-bit scheme as the body row binding: 0x1 to 0x20 for six
 * observables, 0x40 for the model and 0x80 for a full refresh. Callbacks and setModel only set
 * bits and request a rebind. executeBindings then re-reads the dirty observables and writes them
 * to three views. previewFrame gets the background, click and preview calls and the enabled state,
 * while two text views show the track number and title.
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
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.PreviewFrameLayout;
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel;

/**
 * Every mask in executeBindings contains 0xc0, so a new model or a full refresh updates every
 * view. An observable's own bit updates only the views it feeds.
 */
public class ItemTrackListFooterAlbumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final TextView title;
    public final TextView trackIndex;
    /**
     * Binding index 0, the root; most bindings in this class target it.
     */
    private final PreviewFrameLayout previewFrame;
    // variables
    private TrackItemViewModel mModel;
    // listeners
    private ItemTrackListFooterAlbumBinding.ClickListener mClickListener;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so changes reported mid-pass survive for the next
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-model defaults: null text, 0 for ints, false for booleans.
        boolean modelSelectedGet = false;
        String modelTitleGet = null;
        String trackIndexText = null;
        int modelBackgroundColorGet = 0;
        boolean modelActiveGet1 = false;
        boolean modelActiveGet = false;
        int modelProgressGet = 0;
        TrackItemViewModel model = mModel;
        ObservableInt modelIndex = null;
        ObservableBoolean modelSelected = null;
        ObservableField<String> modelTitle = null;
        ObservableInt modelBackgroundColor = null;
        ObservableInt modelProgress = null;
        ObservableBoolean modelActive = null;
        ItemTrackListFooterAlbumBinding.ClickListener modelPreviewClick = null;

        // 0xff spans the eight bits 0x1 to 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: when the index observable fires, bit 0x4 is set. 0x4 & 0xc4 is nonzero, so
            // the number is re-read and formatted; 0x4 & 0xc1 is 0, so title is left as it was.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateRegistration(0, modelTitle);
                modelTitleGet = (modelTitle != null ? modelTitle.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSneakPlayerVisible();
                }
                updateRegistration(1, modelSelected);
                modelSelectedGet = (modelSelected != null ? modelSelected.get() : false);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.index
                    modelIndex = model.getTrackNumber();
                }
                updateRegistration(2, modelIndex);
                int modelIndexGet = (modelIndex != null ? modelIndex.get() : 0);
                // The int is the format argument of the track_list_item_index string; a null model
                // or observable formats 0.
                trackIndexText = trackIndex.getResources().getString(R.string.track_list_item_index, modelIndexGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.backgroundColor
                    modelBackgroundColor = model.getVisibility();
                }
                updateRegistration(3, modelBackgroundColor);
                modelBackgroundColorGet = (modelBackgroundColor != null ? modelBackgroundColor.get() : 0);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.active
                    modelActive = model.getDescriptionVisible();
                }
                updateRegistration(4, modelActive);
                // Both the value and its negation go to setEnabledWithAlpha; a null model gives
                // false and true.
                modelActiveGet = (modelActive != null ? modelActive.get() : false);
                // read !model.active.get()
                modelActiveGet1 = !modelActiveGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                updateRegistration(5, modelProgress);
                modelProgressGet = (modelProgress != null ? modelProgress.get() : 0);
            }
            // With a null model this stays null, so previewFrame's click handler is cleared below.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    modelPreviewClick = (((mClickListener == null) ? (mClickListener = new ItemTrackListFooterAlbumBinding.ClickListener()) : mClickListener).setValue(model));
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.previewFrame, Converters.convertColorToDrawable(modelBackgroundColorGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.previewFrame.setOnClickListener(modelPreviewClick);
            // Receives the model itself, which can be null, and runs only on the model or
            // full-refresh bits.
            ViewBindings.setPreviewListener(this.previewFrame, model);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The player state comes from the boolean that getSneakPlayerVisible() returns.
            ViewBindings.setPreviewPlayerState(this.previewFrame, modelSelectedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindings.setPreviewProgress(this.previewFrame, modelProgressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.setEnabledWithAlpha(this.previewFrame, modelActiveGet, modelActiveGet1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.trackIndex, trackIndexText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private TrackItemViewModel value;
        /**
         * Returns null for a null model, so the view's listener is removed rather than given an
         * empty target.
         */
        public ItemTrackListFooterAlbumBinding.ClickListener setValue(TrackItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set when this
            // runs.
            this.value.onOptionsClick(arg0);
        }
    }
    public ItemTrackListFooterAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 6 local observable ids (0 to 5). mapBindings maps 3 views: previewFrame at 0, trackIndex
        // at 1 and title at 2.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.previewFrame = (PreviewFrameLayout) bindings[0];
        (this.previewFrame).setTag(null);
        this.trackIndex = (TextView) bindings[1];
        (this.trackIndex).setTag(null);
        this.title = (TextView) bindings[2];
        (this.title).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x80, which every mask contains, then schedules a
                // rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one not yet rebound, counts as pending.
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
        switch (variableId) {
            // Id 2 is the model variable, as in setModel's notifyPropertyChanged(2).
            case 2:
                setModel((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    public TrackItemViewModel getModel() {
        return mModel;
    }

    /**
     * Bit 0x40 alone is enough, since every mask includes it; the next pass re-reads and
     * re-registers all six observables.
     */
    public void setModel(TrackItemViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 handles the observable from getVisibility(), which feeds previewFrame's
        // background.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelActive((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> Model, int fieldId) {
        // Only field id 0, a whole-value change, sets a bit; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSelected(ObservableBoolean Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIndex(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVisibility(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0xd0 and re-applies previewFrame's enabled/alpha state.
     */
    private boolean onChangeModelActive(ObservableBoolean Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0xe0 and re-sends the progress to previewFrame.
     */
    private boolean onChangeModelProgress(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public static ItemTrackListFooterAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrackListFooterAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTrackListFooterAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_track_list_footer_album, root, attachToRoot, bindingComponent);
    }
    public static ItemTrackListFooterAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag, null included, throws before any view is
        // mapped.
        if (!"layout/item_track_list_footer_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrackListFooterAlbumBinding(bindingComponent, view);
    }
}
