/*
 * Keeps the seven views of a track header layout in step with a SingleTrackHeaderViewModel: its
 * observable color, title, subtitle and artwork, plus two click actions. setViewModel and the
 * observable change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then updates just the views whose bits are set. Bits 0x1,
 * 0x2, 0x4 and 0x8 track the color, title, subtitle and artwork observables, 0x10 a new view model
 * and 0x20 a full invalidation. Each observable is re-registered under local ids 0–3 as it is
 * read, so its later changes reach onFieldChange.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dorrazo.base.ui.DashedLineView;

public class TrackSingleHeaderKaraokeBinding extends ViewDataBinding {

    /**
     * Both are null: this layout has no included layouts and no views looked up by id alone, so
     * mapBindings resolves all seven views from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    public final DashedLineView dashedLine;
    public final ImageButton playButton;
    private final FrameLayout rootLayout;
    private final TextView titleText;
    public final View accentView;
    public final ImageView artworkView;
    public final TextView subtitleText;
    private com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel viewModel;
    private MoreClickListener moreClickListener;
    private PlayClickListener playClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. That
     * bit lies inside every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so the
     * first pass writes every view.
     */
    private long dirtyFlags = -1L;

    public TrackSingleHeaderKaraokeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observables this binding can register, matching local field ids 0–3
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // 7 is the size of the view array, indexes 0–6; each setTag(null) below clears a view's
        // binding tag once it has been resolved.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.dashedLine = (DashedLineView) bindings[6];
        this.dashedLine.setTag(null);
        this.playButton = (ImageButton) bindings[3];
        this.playButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.accentView = (View) bindings[1];
        this.accentView.setTag(null);
        this.artworkView = (ImageView) bindings[2];
        this.artworkView.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any narrower pending bits are replaced by the one bit that
     * refreshes everything; requestRebind schedules executeBindings instead of running it at once.
     */
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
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
            // Id 2 is the view model variable, the same id passed to notifyPropertyChanged in
            // setViewModel.
            case 2:
                setViewModel((com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The model is stored before 0x10 is set, so the scheduled pass reads the new one. 0x10 is in
     * every mask, so all views, listeners and observable registrations are refreshed. A null model
     * leaves texts null, the color 0 and both click listeners cleared.
     */
    public void setViewModel(com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 color, 1 title, 2
        // subtitle, 3 artwork. Returning true asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeArtwork((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the observable's whole value, sets this handler's bit; any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArtwork(ObservableField<String> Artwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel viewModel = this.viewModel;
        MoreClickListener viewModelAddToPlaylistAndroidViewViewOnClickListener = null;
        ObservableField<String> Subtitle = null;
        ObservableField<String> Artwork = null;
        PlayClickListener viewModelOpenKaraokeAndroidViewViewOnClickListener = null;
        ObservableField<String> Title = null;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        int viewModelColorGet0 = 0;
        ObservableInt ViewModelColor = null;
        java.lang.String artwork = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are rebuilt only for a new model or a full invalidation. With a null model
            // both locals stay null, which later removes the click listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::addToPlaylist
                        viewModelAddToPlaylistAndroidViewViewOnClickListener = (((moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener).setViewModel(viewModel));
                        // read viewModel::openKaraoke
                        viewModelOpenKaraokeAndroidViewViewOnClickListener = (((playClickListener == null) ? (playClickListener = new PlayClickListener()) : playClickListener).setViewModel(viewModel));
                    }
            }


            // Example: a title change sets only 0x2. Since 0x2 & 0x31 is 0 the color is not
            // re-read, while 0x2 & 0x32 is non-zero, so the title is.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.getColor()
                        ViewModelColor = viewModel != null ? viewModel.getBackgroundColor() : null;
                    // Registering under id 0 routes later color changes to onChangeViewModelColor;
                    // passing null drops whatever observable was registered there before.
                    updateRegistration(0, ViewModelColor);


                    // Without a color observable the color stays 0.
                    if (ViewModelColor != null) {
                        // read viewModel.getColor().get()
                        viewModelColorGet0 = ViewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.getTitle()
                        Title = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(1, Title);


                    if (Title != null) {
                        // read viewModel.getTitle().get()
                        titleText = Title.get();
                    }
            }
            // The subtitle text comes from the model's getArtistName observable.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.getSubtitle()
                        Subtitle = viewModel != null ? viewModel.getArtistName() : null;
                    updateRegistration(2, Subtitle);


                    if (Subtitle != null) {
                        // read viewModel.getSubtitle().get()
                        subtitleText = Subtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.getArtwork()
                        Artwork = viewModel != null ? viewModel.getArtwork() : null;
                    updateRegistration(3, Artwork);


                    if (Artwork != null) {
                        // read viewModel.getArtwork().get()
                        artwork = Artwork.get();
                    }
            }
        }
        // One color value drives both the dashed line and the accent view's background, which gets
        // a drawable converted from that color.
        if ((dirtyFlags & 0x31L) != 0) {

            this.dashedLine.setDashColor(viewModelColorGet0);
            ViewBindingAdapter.setBackground(this.accentView, Converters.convertColorToDrawable(viewModelColorGet0));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The play button calls openKaraoke and a tap anywhere on the root calls
            // addToPlaylist.
            this.playButton.setOnClickListener(viewModelOpenKaraokeAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(viewModelAddToPlaylistAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The artwork string, which may be null, is handed to ImageBindings.loadImage.
            ImageBindings.loadImage(this.artworkView, artwork);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
    }
    public static TrackSingleHeaderKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackSingleHeaderKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackSingleHeaderKaraokeBinding)DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_track_single_header_karaoke, root, attachToRoot, bindingComponent);
    }
    public static TrackSingleHeaderKaraokeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, null included, throws
        // a RuntimeException.
        if (!"layout/module_track_single_header_karaoke_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackSingleHeaderKaraokeBinding(bindingComponent, view);
    }
    /**
     * A single instance per binding is reused and re-pointed at each new model. setViewModel
     * returns null for a null model, so the view's click listener is cleared rather than left
     * pointing at nothing. Clicks forward the clicked view to openKaraoke.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel value;
        public PlayClickListener setViewModel(com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openKaraoke(arg0);
        }
    }
    /**
     * Same pattern as PlayClickListener, forwarding clicks to addToPlaylist.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel value;
        public MoreClickListener setViewModel(com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addToPlaylist(arg0);
        }
    }
}
