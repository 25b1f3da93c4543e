/*
 * Binds one playback-queue track row to a TrackItemViewModel. The view model is held as the single
 * layout variable, and each of its eleven observable properties has a bit in mDirtyFlags.
 * setTrack, invalidateAll and the onChange handlers only set bits and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock, reads only the properties whose
 * bits are set, re-registers listeners on them, and pushes the values into the views. The more
 * button gets a reusable TrackClickListener that forwards clicks to the current track's
 * showTrackSheet.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.TintImageView;
import com.dorrazo.dorrazo.player.TrackItemViewModel;

public class PlaybackQueueTrackBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by their R.id instead of a binding tag; the
     * value given to each is its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView libraryIcon;
    public final ImageView downloadIcon;
    public final RelativeLayout imageContainer;
    public final LinearLayout indicatorsContainer;
    public final TintImageView tintImageView;
    public final TextView titleText;
    public final ImageButton moreButton;
    private final RelativeLayout rootLayout;
    private final TextView subtitleText;
    private final ImageView overlayIcon;
    private final TextView artistText;
    /**
     * The current layout variable; null until setTrack is called, and every read in
     * executeBindings treats null as "no data".
     */
    private TrackItemViewModel track;
    /**
     * Created lazily on the first bind and then reused, so rebinding a recycled row only swaps the
     * track inside it instead of allocating a new listener.
     */
    private PlaybackQueueTrackBinding.TrackClickListener trackClickListener;
    /**
     * Bits 0x1 to 0x400 are the observable properties by local field id (bit = 1 << id), 0x800 is
     * the track variable and 0x1000 is a full invalidation; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image_container, 9);
        sViewsWithIds.put(R.id.indicators_container, 10);
    }

    public PlaybackQueueTrackBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the number of observable fields this binding can register listeners on,
        // matching local field ids 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11);
        // mapBindings walks the inflated tree and places each tagged view at its index (0 is the
        // root, 1 to 8 are bound views), plus the id-mapped views at 9 and 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.libraryIcon = (ImageView) bindings[6];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free for other use; imageContainer and indicatorsContainer carry no
        // such tag and are left alone.
        this.libraryIcon.setTag(null);
        this.downloadIcon = (ImageView) bindings[7];
        this.downloadIcon.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[9];
        this.indicatorsContainer = (LinearLayout) bindings[10];
        this.tintImageView = (TintImageView) bindings[1];
        this.tintImageView.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.overlayIcon = (ImageView) bindings[3];
        this.overlayIcon.setTag(null);
        this.artistText = (TextView) bindings[5];
        this.artistText.setTag(null);
        this.moreButton = (ImageButton) bindings[8];
        this.moreButton.setTag(null);
        // Stores this binding on the root view, so the same root can be looked up back to this
        // binding.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even though no variable has
        // been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is included in every mask in executeBindings, so one full-invalidate bit
            // makes every block run, both the reads and the view updates.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidate bit, counts as a pending binding until
            // executeBindings clears the field.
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
            case 2:
                setTrack((TrackItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Replacing the track sets 0x800, which like 0x1000 is in every block's mask, so all
     * properties are re-read from the new model and listeners move off the old model's
     * observables.
     */
    public void setTrack(TrackItemViewModel Track) {
        this.track = Track;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // 2 is the binding id of the track variable, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example,
        // slot 1 is the title observable, so a title change lands in onChangeTrackTitle and sets
        // 0x2. Returning true asks the base class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeTrackVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeTrackTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTrackSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTrackDownloaded((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTrackArtist((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTrackIconVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTrackTintVisibility((ObservableInt) object, fieldId);
            case 7:
                return onChangeTrackDownloadVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTrackOverlay((ObservableField<Drawable>) object, fieldId);
            case 9:
                return onChangeTrackTinted((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeTrackDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrackVisibility(ObservableInt TrackVisibility, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes. Any other id is
        // ignored and returns false, so no rebind is scheduled for it; the other handlers below
        // follow the same pattern with their own bit.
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

    private boolean onChangeTrackTitle(ObservableField<String> TrackTitle, int fieldId) {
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

    private boolean onChangeTrackSubtitle(ObservableField<String> TrackSubtitle, int fieldId) {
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

    private boolean onChangeTrackDownloaded(ObservableBoolean TrackDownloaded, int fieldId) {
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

    private boolean onChangeTrackArtist(ObservableField<String> TrackArtist, int fieldId) {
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

    private boolean onChangeTrackIconVisible(ObservableBoolean TrackIconVisible, int fieldId) {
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

    private boolean onChangeTrackTintVisibility(ObservableInt TrackTintVisibility, int fieldId) {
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
     * Registered on slot 7 but fed from the same getDownloaded observable as slot 3, so one
     * downloaded change sets both 0x8 and 0x80 and refreshes both the library icon drawable and
     * the download icon visibility.
     */
    private boolean onChangeTrackDownloadVisible(ObservableBoolean TrackDownloadVisible, int fieldId) {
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

    private boolean onChangeTrackOverlay(ObservableField<Drawable> TrackOverlay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrackTinted(ObservableBoolean TrackTinted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrackDescription(ObservableField<String> TrackDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear is done under the lock so that a property change arriving while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once so both phases of this pass use the same model, even if setTrack
        // runs meanwhile.
        TrackItemViewModel trackTrack = track;
        // These locals keep their defaults (null, 0, false) when the track or an observable is
        // null, and those defaults are what the views receive. For example, visibility 0 equals
        // View.VISIBLE and text null clears the TextView.
        String trackTrackSubtitleGetValue = null;
        int trackTrackVisibilityGetValue = 0;
        PlaybackQueueTrackBinding.TrackClickListener trackTrackShowTrackSheetAndroidWidgetViewView = null;
        String trackTrackTitleGetValue = null;
        String trackTrackDescriptionGetValue = null;
        String trackTrackArtistGetValue = null;
        Drawable trackTrackOverlayGetValue = null;
        Drawable drawableLibraryIconAndroidDrawableWrapperIcAddedToLibrary = null;
        int trackTrackDownloadVisibleGetValueViewVISIBLEViewINVISIBLE = 0;
        int trackTrackIconVisibleGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean trackTrackTintedGetValue = false;
        int trackTrackTintVisibilityGetValue = 0;
        int trackTrackTintedGetValueOverlayIconAndroidViewViewVISIBLEOverlayIconAndroidViewViewGONE = 0;
        // 0x1fff covers bits 0x1 through 0x1000, so this phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs when the indicator-visibility observable fired (0x1), the track was replaced
            // (0x800) or everything was invalidated (0x1000). For example, after a title-only
            // change the flags are 0x2, and 0x2 & 0x1801 is 0, so this block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt trackTrackVisibility = null;
                if (trackTrack != null) {
                    // read Track.Visibility
                    trackTrackVisibility = trackTrack.getIndicatorVisibility();
                }
                // Passing null unregisters whatever was previously on slot 0, so a row whose track
                // was cleared stops reacting to its old model.
                updateRegistration(0, trackTrackVisibility);


                if (trackTrackVisibility != null) {
                    // read Track.Visibility.GET()
                    trackTrackVisibilityGetValue = trackTrackVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> trackTrackTitle = null;
                if (trackTrack != null) {
                    // read Track.Title
                    trackTrackTitle = trackTrack.getTitle();
                }
                updateRegistration(1, trackTrackTitle);


                if (trackTrackTitle != null) {
                    // read Track.Title.GET()
                    trackTrackTitleGetValue = trackTrackTitle.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> trackTrackSubtitle = null;
                if (trackTrack != null) {
                    // read Track.Subtitle
                    trackTrackSubtitle = trackTrack.getSubtitle();
                }
                updateRegistration(2, trackTrackSubtitle);


                if (trackTrackSubtitle != null) {
                    // read Track.Subtitle.GET()
                    trackTrackSubtitleGetValue = trackTrackSubtitle.get();
                }
            }
            // The click listener depends only on the track variable itself, so only 0x800 and
            // 0x1000 rebuild it, not any property change.
            if ((dirtyFlags & 0x1800L) != 0) {


                if (trackTrack != null) {
                    // When the track is null this branch is skipped and the listener local stays
                    // null, so moreButton has its click listener removed.
                    trackTrackShowTrackSheetAndroidWidgetViewView = (trackClickListener == null) ? (trackClickListener = new
                            PlaybackQueueTrackBinding.TrackClickListener()) : trackClickListener;
                    // setTrack returns the listener itself for a non-null track, so the same
                    // instance is reused with the new track inside it.
                    trackTrackShowTrackSheetAndroidWidgetViewView = trackTrackShowTrackSheetAndroidWidgetViewView.setTrack(trackTrack);
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean trackTrackDownloaded = null;
                boolean trackTrackDownloadedGetValue = false;
                if (trackTrack != null) {
                    // read Track.Downloaded
                    trackTrackDownloaded = trackTrack.getDownloaded();
                }
                updateRegistration(3, trackTrackDownloaded);


                if (trackTrackDownloaded != null) {
                    // read Track.Downloaded.GET()
                    trackTrackDownloadedGetValue = trackTrackDownloaded.get();
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (trackTrackDownloadedGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read Track.Downloaded.GET() ? @drawable/wrapper_ic_my_music_tracks_downloaded : @drawable/wrapper_ic_added_to_library
                drawableLibraryIconAndroidDrawableWrapperIcAddedToLibrary = trackTrackDownloadedGetValue ? getDrawableFromResource(libraryIcon,
                        R.drawable.wrapper_ic_my_music_tracks_downloaded) : getDrawableFromResource(libraryIcon, R.drawable.wrapper_ic_added_to_library);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> trackTrackArtist = null;
                if (trackTrack != null) {
                    // read Track.Artist
                    trackTrackArtist = trackTrack.getPlaylistName();
                }
                updateRegistration(4, trackTrackArtist);


                if (trackTrackArtist != null) {
                    // read Track.Artist.GET()
                    trackTrackArtistGetValue = trackTrackArtist.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean trackTrackIconVisible = null;
                boolean trackTrackIconVisibleGetValue = false;
                if (trackTrack != null) {
                    // read Track.IconVisible
                    trackTrackIconVisible = trackTrack.getInLibrary();
                }
                updateRegistration(5, trackTrackIconVisible);


                if (trackTrackIconVisible != null) {
                    // read Track.IconVisible.GET()
                    trackTrackIconVisibleGetValue = trackTrackIconVisible.get();
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (trackTrackIconVisibleGetValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read Track.IconVisible.GET() ? View.VISIBLE : View.INVISIBLE
                trackTrackIconVisibleGetValueViewVISIBLEViewINVISIBLE = trackTrackIconVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt trackTrackTintVisibility = null;
                if (trackTrack != null) {
                    // read Track.TintVisibility
                    trackTrackTintVisibility = trackTrack.getPlayVisibility();
                }
                updateRegistration(6, trackTrackTintVisibility);


                if (trackTrackTintVisibility != null) {
                    // read Track.TintVisibility.GET()
                    trackTrackTintVisibilityGetValue = trackTrackTintVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean trackTrackDownloadVisible = null;
                boolean trackTrackDownloadVisibleGetValue = false;
                if (trackTrack != null) {
                    // read Track.DownloadVisible
                    trackTrackDownloadVisible = trackTrack.getDownloaded();
                }
                updateRegistration(7, trackTrackDownloadVisible);


                if (trackTrackDownloadVisible != null) {
                    // read Track.DownloadVisible.GET()
                    trackTrackDownloadVisibleGetValue = trackTrackDownloadVisible.get();
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (trackTrackDownloadVisibleGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read Track.DownloadVisible.GET() ? View.VISIBLE : View.INVISIBLE
                trackTrackDownloadVisibleGetValueViewVISIBLEViewINVISIBLE = trackTrackDownloadVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Drawable> trackTrackOverlay = null;
                if (trackTrack != null) {
                    // read Track.Overlay
                    trackTrackOverlay = trackTrack.getArtwork();
                }
                updateRegistration(8, trackTrackOverlay);


                if (trackTrackOverlay != null) {
                    // read Track.Overlay.GET()
                    trackTrackOverlayGetValue = trackTrackOverlay.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean trackTrackTinted = null;
                if (trackTrack != null) {
                    // read Track.Tinted
                    trackTrackTinted = trackTrack.getSelected();
                }
                updateRegistration(9, trackTrackTinted);


                if (trackTrackTinted != null) {
                    // read Track.Tinted.GET()
                    trackTrackTintedGetValue = trackTrackTinted.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (trackTrackTintedGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read Track.Tinted.GET() ? View.VISIBLE : View.GONE
                trackTrackTintedGetValueOverlayIconAndroidViewViewVISIBLEOverlayIconAndroidViewViewGONE = trackTrackTintedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> trackTrackDescription = null;
                if (trackTrack != null) {
                    // read Track.Description
                    trackTrackDescription = trackTrack.getDescription();
                }
                updateRegistration(10, trackTrackDescription);


                if (trackTrackDescription != null) {
                    // read Track.Description.GET()
                    trackTrackDescriptionGetValue = trackTrackDescription.get();
                }
            }
        }
        // Second phase: each view is written only when its source bit, 0x800 or 0x1000 is set,
        // using the values computed above.
        if ((dirtyFlags & 0x1808L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.libraryIcon, drawableLibraryIconAndroidDrawableWrapperIcAddedToLibrary);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.libraryIcon.setVisibility(trackTrackIconVisibleGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.downloadIcon.setVisibility(trackTrackDownloadVisibleGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tintImageView.setVisibility(trackTrackTintVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // setShowTint and overlayIcon's visibility share the 0x200 bit, so a selection change
            // updates both in the same pass.
            this.tintImageView.setShowTint(trackTrackTintedGetValue);
            this.overlayIcon.setVisibility(trackTrackTintedGetValueOverlayIconAndroidViewViewVISIBLEOverlayIconAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            ImageBindings.loadImage(tintImageView, trackTrackDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, trackTrackTitleGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, trackTrackSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // subtitleText takes both its text (0x4) and its visibility (0x1), under separate
            // masks, so either can change without rewriting the other.
            this.subtitleText.setVisibility(trackTrackVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.overlayIcon, trackTrackOverlayGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.artistText, trackTrackArtistGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // A null listener here (no track) removes click handling from the more button.
            this.moreButton.setOnClickListener(trackTrackShowTrackSheetAndroidWidgetViewView);
        }
    }


    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static PlaybackQueueTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The layout inflated here must be item_playback_queue_track, since the bindings array indices
     * assume its structure.
     */
    public static PlaybackQueueTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaybackQueueTrackBinding) DataBindingUtil.inflate(inflater, R.layout.item_playback_queue_track, root, attachToRoot, bindingComponent);
    }


    public static PlaybackQueueTrackBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view is rejected before
        // mapBindings could cast views into the wrong fields.
        if (!"layout/item_playback_queue_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaybackQueueTrackBinding(bindingComponent, view);
    }
    /**
     * Static so it holds no reference to the binding; its only state is the track that the last
     * setTrack stored.
     */
    public static class TrackClickListener implements android.view.View.OnClickListener {
        private TrackItemViewModel track;

        public PlaybackQueueTrackBinding.TrackClickListener setTrack(TrackItemViewModel Track) {
            this.track = Track;
            // Returning null for a null track lets a caller use the result directly as the view's
            // listener, so no click is delivered to an empty listener.
            return Track == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the track model, which decides what sheet to show.
            this.track.showTrackSheet(view);
        }
    }
}
