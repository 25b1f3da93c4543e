/*
 * Keeps one track-list row in step with a TrackItemViewModel. Each of the model's eleven
 * observables gets a local id and a dirty bit. setModel, invalidateAll and the onFieldChange
 * callbacks only set bits under the binding's lock and ask for a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers only the observables whose masks match, and
 * writes their values into the eight mapped views. Two nested listener classes are created once
 * per binding and pass row clicks on to the model.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DownloadProgressBar;
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel;

/**
 * Bits 0x1 to 0x400 belong to local observable ids 0 to 10, in the order onFieldChange lists them.
 * 0x800 is the model variable and 0x1000 is a full refresh. Every mask in executeBindings also
 * contains 0x1800, so a new model or invalidateAll refreshes every view.
 */
public class ItemTrackListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so mapBindings reaches all eight views by their binding index and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final TextView subtitle;
    public final TextView title;
    public final ImageView addedIcon;
    /**
     * Private: it is only driven from executeBindings (progress, visibility, tint and click
     * listener).
     */
    private final DownloadProgressBar downloadProgress;
    public final ImageView artwork;
    public final ImageView explicitBadge;
    public final ImageView menuButton;
    /**
     * Binding index 0, the layout root; it receives only the enabled/alpha call.
     */
    private final RelativeLayout rootLayout;
    // variables
    private TrackItemViewModel mModel;
    // listeners
    private ItemTrackListBodyBinding.AddClickListener mAddListener;
    /**
     * Created on the first rebind that has a model, then reused; later passes only swap its target
     * through setValue.
     */
    private ItemTrackListBodyBinding.DownloadClickListener mDownloadListener;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll overwrites it with 0x1000.
     * Every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change reported during this pass sets a
        // bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null: null text, 0 for ints and false
        // for booleans. A visibility of 0 equals View.VISIBLE, so those views stay shown.
        String modelTitleGet = null;
        int modelDownloadVisibilityGet = 0;
        int modelAddedVisibilityGet = 0;
        int modelProgressTintGet = 0;
        Drawable addedIconDrawable = null;
        String modelTitleTextGet = null;
        boolean modelEnabledGet = false;
        boolean modelEnabledGet1 = false;
        int modelProgressGet = 0;
        int modelExplicitVisibilityGet = 0;
        int modelMenuVisibilityGet = 0;
        String modelArtworkGet = null;
        TrackItemViewModel model = mModel;
        ObservableField<String> modelTitle = null;
        ObservableInt modelDownloadVisibility = null;
        ObservableInt modelAddedVisibility = null;
        ObservableInt modelProgressTint = null;
        ObservableBoolean modelAdded = null;
        ObservableField<String> modelTitleText = null;
        ObservableBoolean modelEnabled = null;
        ObservableInt modelProgress = null;
        ObservableInt modelExplicitVisibility = null;
        ObservableInt modelMenuVisibility = null;
        ObservableField<String> modelArtwork = null;
        ItemTrackListBodyBinding.DownloadClickListener modelDownloadClick = null;
        ItemTrackListBodyBinding.AddClickListener modelAddClick = null;

        // 0x1fff spans all thirteen bits from 0x1 to 0x1000, so this block is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Example: if only the title observable fires, onChangeModelTitle sets 0x1. 0x1 &
            // 0x1801 is nonzero, so this block runs; 0x1 & 0x1802 and every other mask give 0, so
            // only subtitle is rewritten.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Registering under local id 0 sends later changes of this observable to
                // onFieldChange case 0. It is redone on each pass so that a new model's observable
                // takes the place of the old one.
                updateRegistration(0, modelTitle);
                modelTitleGet = (modelTitle != null ? modelTitle.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (model != null) {
                    // read model.downloadVisibility
                    modelDownloadVisibility = model.getLoadingVisibility();
                }
                updateRegistration(1, modelDownloadVisibility);
                modelDownloadVisibilityGet = (modelDownloadVisibility != null ? modelDownloadVisibility.get() : 0);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (model != null) {
                    // read model.addedVisibility
                    modelAddedVisibility = model.getDownloadedIconVisibility();
                }
                updateRegistration(2, modelAddedVisibility);
                modelAddedVisibilityGet = (modelAddedVisibility != null ? modelAddedVisibility.get() : 0);
            }
            // The listeners depend only on the model, so they are refreshed for the model bit or a
            // full refresh. With a null model both stay null and the views lose their click
            // handlers below.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (model != null) {
                    modelDownloadClick = (((mDownloadListener == null) ? (mDownloadListener = new ItemTrackListBodyBinding.DownloadClickListener()) : mDownloadListener).setValue(model));
                    modelAddClick = (((mAddListener == null) ? (mAddListener = new ItemTrackListBodyBinding.AddClickListener()) : mAddListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (model != null) {
                    // read model.progressTint
                    modelProgressTint = model.getVisibility();
                }
                updateRegistration(3, modelProgressTint);
                modelProgressTintGet = (modelProgressTint != null ? modelProgressTint.get() : 0);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (model != null) {
                    // read model.added
                    modelAdded = model.getDownloadedObservable();
                }
                updateRegistration(4, modelAdded);
                boolean modelAddedGet = (modelAdded != null ? modelAdded.get() : false);
                if ((dirtyFlags & 0x1810L) != 0) {
                    // mark which icon branch is taken
                    if (modelAddedGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // true selects wrapper_ic_my_music_tracks_downloaded. false, or a null observable,
                // selects wrapper_ic_added_to_library. The drawable is resolved again on each pass
                // where bit 0x10 or the model bits are dirty.
                addedIconDrawable = modelAddedGet ? getDrawableFromResource(addedIcon, R.drawable.wrapper_ic_my_music_tracks_downloaded) : getDrawableFromResource(addedIcon, R.drawable.wrapper_ic_added_to_library);
            }
            // getArtistName() feeds the title view, while getTitle() above feeds subtitle.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.getArtistName();
                }
                updateRegistration(5, modelTitleText);
                modelTitleTextGet = (modelTitleText != null ? modelTitleText.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (model != null) {
                    // read model.enabled
                    modelEnabled = model.getHasExtras();
                }
                updateRegistration(6, modelEnabled);
                // Both the value and its negation are passed to setEnabledWithAlpha; with no model
                // they are false and true.
                modelEnabledGet = (modelEnabled != null ? modelEnabled.get() : false);
                // read !model.enabled.get()
                modelEnabledGet1 = !modelEnabledGet;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                updateRegistration(7, modelProgress);
                modelProgressGet = (modelProgress != null ? modelProgress.get() : 0);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (model != null) {
                    // read model.explicitVisibility
                    modelExplicitVisibility = model.getProgressVisibility();
                }
                updateRegistration(8, modelExplicitVisibility);
                modelExplicitVisibilityGet = (modelExplicitVisibility != null ? modelExplicitVisibility.get() : 0);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (model != null) {
                    // read model.menuVisibility
                    modelMenuVisibility = model.getCancelVisibility();
                }
                updateRegistration(9, modelMenuVisibility);
                modelMenuVisibilityGet = (modelMenuVisibility != null ? modelMenuVisibility.get() : 0);
            }
            // The artwork image is loaded from the string getAlbumName() returns; with a null
            // model, loadImage receives null.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (model != null) {
                    // read model.artwork
                    modelArtwork = model.getAlbumName();
                }
                updateRegistration(10, modelArtwork);
                modelArtworkGet = (modelArtwork != null ? modelArtwork.get() : null);
            }
        }
        // View writes happen only after all reads, and each repeats its block's mask. A view is
        // therefore touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindings.setEnabledWithAlpha(this.rootLayout, modelEnabledGet, modelEnabledGet1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Clicks on downloadProgress reach onCancelDownloadClick and clicks on menuButton
            // reach onMoreClick, both on the model bound at the last model-bit pass.
            this.downloadProgress.setOnClickListener(modelDownloadClick);
            this.menuButton.setOnClickListener(modelAddClick);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.downloadProgress.setProgress(modelProgressGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.downloadProgress.setVisibility(modelDownloadVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.downloadProgress.setTintColor(modelProgressTintGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitleTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, modelTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.menuButton.setVisibility(modelMenuVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ImageBindings.loadImage(this.artwork, modelArtworkGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.explicitBadge.setVisibility(modelExplicitVisibilityGet);
        }
        // The drawable (bit 0x10) and the visibility (bit 0x4) of addedIcon come from separate
        // observables, so either can change without the other.
        if ((dirtyFlags & 0x1810L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addedIcon, addedIconDrawable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.addedIcon.setVisibility(modelAddedVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class AddClickListener implements View.OnClickListener{
        private TrackItemViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener(null) removes click handling
         * instead of attaching a listener with no target.
         */
        public ItemTrackListBodyBinding.AddClickListener setValue(TrackItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not null here, because executeBindings calls setValue only inside its model
            // != null check.
            this.value.onMoreClick(arg0);
        }
    }
    /**
     * Same pattern as AddClickListener, but forwards clicks to the model's onCancelDownloadClick.
     */
    public static class DownloadClickListener implements View.OnClickListener{
        private TrackItemViewModel value;
        public ItemTrackListBodyBinding.DownloadClickListener setValue(TrackItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelDownloadClick(arg0);
        }
    }
    public ItemTrackListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of local observable ids (0 to 10) that updateRegistration may use.
        super(bindingComponent, root, 11);
        // The 8 is the view count, and the array index fixes which field each view lands in, e.g.
        // index 0 is rootLayout and index 7 is subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.subtitle = (TextView) bindings[7];
        (this.subtitle).setTag(null);
        this.title = (TextView) bindings[6];
        (this.title).setTag(null);
        this.addedIcon = (ImageView) bindings[3];
        (this.addedIcon).setTag(null);
        this.downloadProgress = (DownloadProgressBar) bindings[5];
        (this.downloadProgress).setTag(null);
        this.artwork = (ImageView) bindings[1];
        (this.artwork).setTag(null);
        this.explicitBadge = (ImageView) bindings[4];
        (this.explicitBadge).setTag(null);
        this.menuButton = (ImageView) bindings[2];
        (this.menuButton).setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        (this.rootLayout).setTag(null);
        setRootTag(root);
        // Queues the first full bind once every view field is assigned.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs. 0x1000 is in every mask, so a single bit is enough
                // to refresh every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by an observable change that has not
            // yet been rebound.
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
        // Id 2 is the model variable, the same id setModel passes to notifyPropertyChanged. A
        // non-null value of another type makes the cast throw ClassCastException.
        switch (variableId) {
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
     * The model is stored outside the lock. Only bit 0x800 is set, but because every mask contains
     * it, the next pass re-reads and re-registers every observable from the new model.
     */
    public void setModel(TrackItemViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration. A true result means a bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDownloadVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelAddedVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelProgressTint((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelAdded((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelTitleText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelProgress((ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelExplicitVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelMenuVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelArtwork((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> Model, int fieldId) {
        // Field id 0 means the observable's whole value changed; any other field id leaves the
        // flags alone and returns false.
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
    /**
     * Bit 0x2 matches mask 0x1802, which updates only downloadProgress visibility.
     */
    private boolean onChangeModelDownloadVisibility(ObservableInt Model, int fieldId) {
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
    private boolean onChangeModelAddedVisibility(ObservableInt Model, int fieldId) {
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
    private boolean onChangeModelProgressTint(ObservableInt Model, int fieldId) {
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
     * Bit 0x10 re-picks the addedIcon drawable only; its visibility follows bit 0x4.
     */
    private boolean onChangeModelAdded(ObservableBoolean Model, int fieldId) {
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
    private boolean onChangeModelTitleText(ObservableField<String> Model, int fieldId) {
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
    /**
     * Bit 0x40 re-reads getHasExtras() and updates rootLayout's enabled/alpha state.
     */
    private boolean onChangeModelEnabled(ObservableBoolean Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelProgress(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 updates explicitBadge visibility from getProgressVisibility().
     */
    private boolean onChangeModelExplicitVisibility(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 updates menuButton visibility from getCancelVisibility().
     */
    private boolean onChangeModelMenuVisibility(ObservableInt Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelArtwork(ObservableField<String> Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    public static ItemTrackListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrackListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates this binding class for
        // item_track_list_body.
        return (ItemTrackListBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_track_list_body, root, attachToRoot, bindingComponent);
    }
    public static ItemTrackListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, null included, throws
        // before any view is mapped.
        if (!"layout/item_track_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrackListBodyBinding(bindingComponent, view);
    }
}
