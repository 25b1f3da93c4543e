/*
 * Binds a track-list footer item's views to a TrackItemViewModel: it locates the views once,
 * watches eight observables of the model, and pushes their values into text, image, visibility,
 * background, click and preview-frame state. Each observable owns one bit of mDirtyFlags (0x1 to
 * 0x80), setViewModel owns 0x100 and invalidateAll owns 0x200. Change callbacks only set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the observables whose masks are hit, and touches only the matching views. Callers get instances
 * through the inflate and bind factories.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.PreviewFrameLayout;
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel;

public class ItemTrackListFooterPlaylistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots in the array that mapBindings returns; here
     * the center view lands in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center, 5);
    }

    public final View center;
    private final PreviewFrameLayout previewFrame;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final TextView title;
    public final ImageView actionButton;
    // listeners
    private AddToPlaylistClickListener addToPlaylistClickListener;
    private OptionsClickListener optionsClickListener;
    // binding fields
    private TrackItemViewModel viewModel;
    /**
     * Pending-work bits. The -1 start value never reaches a pass, because the constructor ends by
     * calling invalidateAll(), which overwrites it with 0x200.
     */
    private long mDirtyFlags = -1;

    public ItemTrackListFooterPlaylistBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 tells the base class how many observable slots to track; slots 0 to 7 are the ids
        // passed to updateRegistration() and received back in onFieldChange().
        super(bindingComponent, root, 8);
        // Returns six view slots: 0 to 4 are found through their binding tags in the layout, and
        // slot 5 comes from sViewsWithIds; setTag(null) then drops the binding tag from each
        // tagged view once it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        center = (View) bindings[5];
        previewFrame = (PreviewFrameLayout) bindings[0];
        this.previewFrame.setTag(null);
        title = (TextView) bindings[3];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        actionButton = (ImageView) bindings[4];
        actionButton.setTag(null);
        thumbnail = (ImageView) bindings[1];
        thumbnail.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Runs after every view field is assigned, since the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    // Marks every binding as dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 falls inside every mask checked in executeBindings(), so each view is refreshed
            // on the next pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings() takes and zeroes them all.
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
            // Variable id 2 is the model; setViewModel() reports the same id through
            // notifyPropertyChanged(2).
            case 2:
                setViewModel((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 0x100, which is part of every mask in executeBindings(), so
     * the next pass re-reads all eight observables, moves their registrations onto the new model's
     * objects and rebuilds both click listeners. Null is accepted: the reads then yield null,
     * false or 0, and both click listeners become null.
     */
    public void setViewModel(TrackItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding for variable id 2; the rebind is only queued, not run
        // here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. localFieldId is the slot
     * given to updateRegistration() in executeBindings(), so slot 4 (getAlbum()) routes to
     * onChangeViewModelTitle. Returning true marks a rebind as needed; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTint((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHidden((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelBackground((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds getTitle(). fieldId 0 is the id that the android.databinding observable classes
     * report when their value changes, so only that id sets bit 0x1; any other id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds getSneakPlayerVisible(); bit 0x2 refreshes only the preview player state.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds getVisibility(); bit 0x4 re-applies only the preview frame's background.
     */
    private boolean onChangeViewModelTint(ObservableInt ViewModelTint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds getDescriptionVisible(); bit 0x8 re-runs only setEnabledWithAlpha().
     */
    private boolean onChangeViewModelHidden(ObservableBoolean ViewModelDescriptionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds getAlbum(); bit 0x10 resets only the title text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelAlbum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds getShowTrackNumber(); bit 0x20 resets only the action button's visibility.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelShowTrackNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds getArtist(); bit 0x40 reloads only the thumbnail.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelArtist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds getProgress(); bit 0x80 resets only the preview progress.
     */
    private boolean onChangeViewModelBackground(ObservableInt ViewModelAlbumNumberTint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock, so a change that arrives during the pass sets
     * fresh bits and gets its own later pass. Example: if only getAlbum() changed, dirtyFlags is
     * 0x10. It hits 0x3ff and 0x310 but no other mask, so only getAlbum() is read and only the
     * title text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works on one model reference.
        TrackItemViewModel viewModel = this.viewModel;
        // field element values
        boolean viewModelDescriptionVisibleGet = false;
        boolean viewModelDescriptionHidden = false;
        boolean viewModelEnabledGet = false;
        int viewModelTintGet = 0;
        int viewModelBackgroundGet = 0;
        boolean viewModelShowTrackNumberGet = false;
        ObservableBoolean viewModelDescriptionVisible = null;
        ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelAlbumGet = null;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableInt viewModelTint = null;
        ObservableField<String> viewModelAlbum = null;
        ObservableBoolean viewModelShowTrackNumber = null;
        AddToPlaylistClickListener viewModelOnAddToPlaylistClick = null;
        int viewModelShowTrackNumberViewVISIBLEViewGONE = 0;
        OptionsClickListener viewModelOnOptionsClick = null;
        ObservableField<String> viewModelDescription = null;
        ObservableInt viewModelBackground = null;

        // 0x3ff spans bits 0x1 to 0x200; when none is set, every read is skipped and the apply
        // steps below find nothing to do.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each read mask is its own bit plus 0x300, so a new model or invalidateAll() re-reads
            // every observable.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                // Moves slot 0's change listener onto this observable and off the one read on the
                // previous pass; with null it only unregisters.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Slot 1 holds getSneakPlayerVisible(); its boolean drives the preview player state
            // below.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.getEnabled()
                viewModelEnabled = viewModel != null ? viewModel.getSneakPlayerVisible() : null;
                updateRegistration(1, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // read viewModel.getEnabled().get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }

            // Slot 2 holds getVisibility(), an int that becomes the preview frame's background
            // color below.
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.getTint()
                viewModelTint = viewModel != null ? viewModel.getVisibility() : null;
                updateRegistration(2, viewModelTint);
                if (viewModelTint != null) {
                    // read viewModel.getTint().get()
                    viewModelTintGet = viewModelTint.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.getDescriptionVisible()
                viewModelDescriptionVisible = viewModel != null ? viewModel.getDescriptionVisible() : null;
                updateRegistration(3, viewModelDescriptionVisible);
                if (viewModelDescriptionVisible != null) {
                    // read viewModel.getDescriptionVisible().get()
                    viewModelDescriptionVisibleGet = viewModelDescriptionVisible.get();
                }
                // Both values go to setEnabledWithAlpha(); with a null model or observable they
                // are false and true.
                viewModelDescriptionHidden = !viewModelDescriptionVisibleGet;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.getAlbum()
                viewModelAlbum = viewModel != null ? viewModel.getAlbum() : null;
                updateRegistration(4, viewModelAlbum);
                if (viewModelAlbum != null) {
                    // read viewModel.getAlbum().get()
                    viewModelAlbumGet = viewModelAlbum.get();
                }
            }
            // The listeners depend only on the model, not on any observable, so only bits 0x100
            // and 0x200 rebuild them. Each listener object is created once and reused, and its
            // setViewModel() points it at the current model.
            if ((dirtyFlags & 0x300L) != 0) {

                // With no model, both locals stay null, so the views below lose their click
                // listeners.
                if (viewModel != null) {
                    // read viewModel.onAddToPlaylistClick(view)
                    viewModelOnAddToPlaylistClick = addToPlaylistClickListener == null ? (addToPlaylistClickListener = new AddToPlaylistClickListener()) : addToPlaylistClickListener;
                    viewModelOnAddToPlaylistClick = viewModelOnAddToPlaylistClick.setViewModel(viewModel);
                    // read viewModel.onOptionsClick(view)
                    viewModelOnOptionsClick = optionsClickListener == null ? (optionsClickListener = new OptionsClickListener()) : optionsClickListener;
                    viewModelOnOptionsClick = viewModelOnOptionsClick.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.getShowTrackNumber()
                viewModelShowTrackNumber = viewModel != null ? viewModel.getShowTrackNumber() : null;
                updateRegistration(5, viewModelShowTrackNumber);
                if (viewModelShowTrackNumber != null) {
                    // read viewModel.getShowTrackNumber().get()
                    viewModelShowTrackNumberGet = viewModelShowTrackNumber.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelShowTrackNumberGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.getShowTrackNumber().get() ? View.VISIBLE : View.GONE
                viewModelShowTrackNumberViewVISIBLEViewGONE = viewModelShowTrackNumberGet ? View.VISIBLE : View.GONE;
            }
            // Slot 6 holds getArtist(); its string is handed to the thumbnail image loader below.
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.getArtist()
                viewModelDescription = viewModel != null ? viewModel.getArtist() : null;
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.getArtist().get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // Slot 7 holds getProgress(); its int goes to the preview progress below.
            if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.getProgress()
                viewModelBackground = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(7, viewModelBackground);
                if (viewModelBackground != null) {
                    // read viewModel.getProgress().get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // Turns the int from getVisibility() into a color drawable for the frame's background.
            ViewBindingAdapter.setBackground(this.previewFrame, Converters.convertColorToDrawable(viewModelTintGet));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Applied together with the preview listener and the action button's listener, so
            // after a model change all three point at the same model.
            this.previewFrame.setOnClickListener(viewModelOnOptionsClick);
            ViewBindings.setPreviewListener(this.previewFrame, viewModel);
            this.actionButton.setOnClickListener(viewModelOnAddToPlaylistClick);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindings.setPreviewPlayerState(this.previewFrame, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindings.setPreviewProgress(this.previewFrame, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindings.setEnabledWithAlpha(this.previewFrame, viewModelDescriptionVisibleGet, viewModelDescriptionHidden);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The title view shows getAlbum(), while the subtitle view below shows getTitle().
            TextViewBindingAdapter.setText(this.title, viewModelAlbumGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.actionButton.setVisibility(viewModelShowTrackNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ImageBindings.loadImage(this.thumbnail, viewModelDescriptionGet);
        }
    }

    public static ItemTrackListFooterPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrackListFooterPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; with attachToRoot
        // false, root only supplies layout parameters.
        return (ItemTrackListFooterPlaylistBinding)DataBindingUtil.inflate(inflater, R.layout.item_track_list_footer_playlist,
                root, attachToRoot, bindingComponent);
    }

    public static ItemTrackListFooterPlaylistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's root tag; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/item_track_list_footer_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrackListFooterPlaylistBinding(bindingComponent, view);
    }

    /**
     * One instance is kept across rebinds; it forwards each click to whichever model
     * setViewModel() last stored.
     */
    public static class AddToPlaylistClickListener implements View.OnClickListener {
        private TrackItemViewModel viewModel;

        /**
         * Returns null for a null model, so that executeBindings() leaves the view with no
         * listener rather than one with no model to call.
         */
        public AddToPlaylistClickListener setViewModel(TrackItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onAddToPlaylistClick(arg0);
        }
    }

    /**
     * Follows the same pattern as AddToPlaylistClickListener, but forwards clicks on the preview
     * frame to onOptionsClick().
     */
    public static class OptionsClickListener implements View.OnClickListener {
        private TrackItemViewModel viewModel;

        public OptionsClickListener setViewModel(TrackItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onOptionsClick(arg0);
        }
    }
}
