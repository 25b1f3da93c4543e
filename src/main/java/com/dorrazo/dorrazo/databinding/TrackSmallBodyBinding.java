/*
 * Keeps a small track row in step with a SingleTrackSmallViewModel: title and duration text, an
 * artwork image with a stroke color, and a row click that calls addToPlaylist. It uses the same
 * dirty-bit scheme as the header binding, with 0x1 for title, 0x2 for color, 0x4 for artwork, 0x8
 * for duration, 0x10 for a new model and 0x20 for full invalidation. executeBindings also sets two
 * bits of its own, 0x40 and 0x80, to choose where the stroke color comes from. An empty artwork
 * string gives a transparent stroke; otherwise the stroke uses the model's color observable, which
 * is read and registered only on that path.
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
import android.widget.Space;
import android.widget.TextView;

import com.dorrazo.dorrazo.base.ui.RectImageView;

public class TrackSmallBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the center view's id to array index 4, so that view is found by id rather than by
     * binding tag; this is why it gets no setTag(null) below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.dorrazo.dhiraagu.R.id.center, 4);
    }
    public final Space centerSpace;
    private final RelativeLayout rootLayout;
    public final RectImageView artworkImage;
    public final TextView durationText;
    public final TextView titleText;
    private com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel viewModel;
    private ClickListener clickListener;
    private long dirtyFlags = -1L;

    public TrackSmallBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Four observables can be registered, under local ids 0–3.
        super(bindingComponent, root, 4);
        // Five views, indexes 0–4, with index 4 coming from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.centerSpace = (Space) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artworkImage = (RectImageView) bindings[1];
        this.artworkImage.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x20 lies inside every mask used in executeBindings (0x30, 0x31, 0x34, 0x36,
                // 0x38), so a full invalidation refreshes every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 2:
                setViewModel((com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null model clears the texts and the row click listener on the next pass, because 0x10 is
     * in every mask.
     */
    public void setViewModel(com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id order differs from the header binding: 0 title, 1 color, 2 artwork, 3 duration,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeArtwork((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDuration((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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
    private boolean onChangeColor(ObservableInt ViewModelColor, int fieldId) {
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
    private boolean onChangeArtwork(ObservableField<String> Artwork, int fieldId) {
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
    private boolean onChangeDuration(ObservableField<String> Duration, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> Title = null;
        ClickListener viewModelAddToPlaylistAndroidViewViewOnClickListener = null;
        java.lang.String titleText = null;
        com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel viewModel = this.viewModel;
        java.lang.String viewModelArtworkGet0 = null;
        boolean viewModelArtworkGet0IsEmpty = false;
        java.lang.String durationText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.getTitle()
                        Title = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(0, Title);


                    if (Title != null) {
                        // read viewModel.getTitle().get()
                        titleText = Title.get();
                    }
            }

            // The listener is rebuilt only for a new model or a full invalidation; with a null
            // model it stays null and the row's click listener is removed.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::addToPlaylist
                        viewModelAddToPlaylistAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).setViewModel(viewModel));
                    }
            }


            // 0x36 includes the color bit, because the stroke depends on both artwork and color.
            // Example: a color change sets 0x2, and 0x2 & 0x36 is non-zero, so artwork is re-read
            // and, if it is not empty, 0x40 is set and the color is read below.
            if ((dirtyFlags & 0x36L) != 0) {

                        // read viewModel.getArtwork()
                        ObservableField<String> Artwork = viewModel != null ? viewModel.getArtwork() : null;
                    // Registered under id 2, so artwork changes reach onChangeArtwork.
                    updateRegistration(2, Artwork);


                    // read viewModel.getArtwork().get()
                    viewModelArtworkGet0 = Artwork != null ? Artwork.get() : null;
                    // read viewModel.getArtwork().get().isEmpty()
                    viewModelArtworkGet0IsEmpty = viewModelArtworkGet0 != null ? viewModelArtworkGet0.isEmpty() : false;
                // 0x80: no artwork, transparent stroke; 0x40: stroke color comes from the view model
                if((dirtyFlags & 0x36L) != 0) {
                    // A null artwork string counts as not empty, so it takes the 0x40 path and
                    // uses the model's color.
                    if(viewModelArtworkGet0IsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Only duration, model or full-invalidation bits re-read the duration.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.getDuration()
                        ObservableField<String> Duration = viewModel != null ? viewModel.getDuration() : null;
                    updateRegistration(3, Duration);


                    if (Duration != null) {
                        // read viewModel.getDuration().get()
                        durationText = Duration.get();
                    }
            }
        }
        int strokeColor = 0;
        // Reached only when this pass set 0x40, meaning the artwork was non-empty or null.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read viewModel.getColor()
                    ObservableInt ViewModelColor = viewModel != null ? viewModel.getVisibility() : null;
                updateRegistration(1, ViewModelColor);


                if (ViewModelColor != null) {
                    // read viewModel.getColor().get()
                    strokeColor = ViewModelColor.get();
                }
        }
        // With empty artwork, the transparent color from resources replaces any color read above.
        if ((dirtyFlags & 0x36L) != 0) {
            if (viewModelArtworkGet0IsEmpty) {
                strokeColor = getColorFromResource(artworkImage, android.R.color.transparent);
            }
        } else {
            // This 0 is never written to the view, because the stroke is applied only under the
            // same 0x36 mask.
            strokeColor = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rootLayout.setOnClickListener(viewModelAddToPlaylistAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The mask 0x34 leaves out the color bit, so a color change updates the stroke without
            // reloading the image.
            ImageBindings.loadImage(this.artworkImage, viewModelArtworkGet0);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.artworkImage.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, durationText);
        }
        // A title change (0x1) touches only the title text, since 0x1 is outside every other
        // output mask.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
    public static TrackSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackSmallBodyBinding)DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_track_single_small_body, root, attachToRoot, bindingComponent);
    }
    public static TrackSmallBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, null included, throws
        // a RuntimeException.
        if (!"layout/module_track_single_small_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackSmallBodyBinding(bindingComponent, view);
    }
    /**
     * A single instance per binding is reused across models. setViewModel returns null for a null
     * model so the row listener is cleared. Clicks forward the clicked view to addToPlaylist.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel value;
        public ClickListener setViewModel(com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addToPlaylist(arg0);
        }
    }
}
