/*
 * Binds one playlist row of the item_my_music_playlists layout to a PlaylistItemViewModel. The
 * constructor caches the row's views, setPlaylist stores the model, and executeBindings copies the
 * model's observable title, details and image URL into two text views and an image view. Each
 * change source sets one bit in dirtyFlags; executeBindings takes and clears that word, then
 * refreshes only the views whose mask overlaps the bits it took. Observable fields are watched in
 * updateRegistration slots 0 to 2, so a later set() on them comes back through onFieldChange into
 * the same bits. Two reusable click-listener holders forward taps on the more button and the
 * artwork to the model.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.karaoke.SquareLayout;
import com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemViewModel;

public class PlaylistItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the view with this id slot 5 of the array mapBindings returns, which the
        // constructor then reads as artworkContainer.
        sViewsWithIds.put(R.id.item_my_music_playlists_images, 5);
    }
    // views
    public final com.dorrazo.dorrazo.karaoke.SquareLayout artworkContainer;
    public final TextView titleView;
    public final ImageButton moreButton;
    public final TextView subtitleView;
    private final RelativeLayout rootLayout;
    private final RectImageView artworkView;
    // variables
    private PlaylistMenuClickListener menuClickListener;
    /**
     * The listener holders are cached per binding and re-pointed at the current model on each
     * rebind, so they are created at most once.
     */
    private PlaylistOpenClickListener openClickListener;
    /**
     * The bound model, which may be null: then texts are set to null and both click listeners are
     * cleared.
     */
    private PlaylistItemViewModel playlist;
    // status bit sets
    private long dirtyFlags = -1L;

    public PlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the number of observable slots (0 to 2) that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 3);
        // Six view slots are filled, indexed 0 to 5, with bindings[0] as the row's root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.artworkContainer = (com.dorrazo.dorrazo.karaoke.SquareLayout) bindings[5];
        this.titleView = (TextView) bindings[4];
        // Each mapped view's tag is cleared once mapBindings has found it.
        this.titleView.setTag(null);
        this.moreButton = (ImageButton) bindings[2];
        this.moreButton.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artworkView = (RectImageView) bindings[1];
        this.artworkView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep their inflated
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them. 0x10 is inside every mask
            // executeBindings tests, so this one bit refreshes every view, including the stroke
            // color that only it triggers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, including the -1 start value
            // before the constructor's invalidateAll.
            return dirtyFlags != 0;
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
                setPlaylist((PlaylistItemViewModel) variable);
                return true;
        }
        return false;
    }

    public PlaylistItemViewModel getPlaylist() {
        return playlist;
    }

    public void setPlaylist(PlaylistItemViewModel Playlist) {
        // Stored before the lock; executeBindings copies the field into a local once, so a single
        // pass sees a single model.
        this.playlist = Playlist;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore refreshes the
            // listeners, title, details and artwork, but not the stroke color.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the title field, 1 the
        // getDetails field and 2 the getSubtitle field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeArtworkUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField's set() reports. Returning true makes the base
            // class schedule a rebind, and because only bit 0x1 is marked, the next pass touches
            // only titleView.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeSubtitle(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x2, so only subtitleView is rewritten on the next pass.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeArtworkUrl(ObservableField<String> ObservableString, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x4, so only the artwork image is reloaded on the next pass.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> playlistTitle = null;
        java.lang.String playlistTitleGet = null;
        ObservableField<String> playlistSubtitle = null;
        java.lang.String playlistArtworkUrlGet = null;
        ObservableField<String> playlistArtworkUrl = null;
        com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemViewModel playlist = this.playlist;
        java.lang.String playlistSubtitleGet = null;
        PlaylistMenuClickListener playlistItemViewModelMoreOnClickListener = null;
        PlaylistOpenClickListener playlistItemViewModelOpenOnClickListener = null;

        // 0x1f is the union of all five bits; the model is read only when at least one is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, setPlaylist leaves 0x8, and 0x8 & 0x18 is non-zero, so both holders are
            // pointed at the new model. With a null model the locals stay null and the listeners
            // are cleared below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (playlist != null) {
                        // read playlist::onMoreClick
                        // read playlist::onMainClick
                        if (menuClickListener == null) menuClickListener = new PlaylistMenuClickListener();
                        playlistItemViewModelMoreOnClickListener = menuClickListener.setPlaylist(playlist);
                        if (openClickListener == null) openClickListener = new PlaylistOpenClickListener();
                        playlistItemViewModelOpenOnClickListener = openClickListener.setPlaylist(playlist);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (playlist != null) {
                        // read playlist.title
                        playlistTitle = playlist.getTitle();
                    }
                    // Slot 0 watches this field for later set() calls; a null field leaves the
                    // slot unwatched, so the previous model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, playlistTitle);


                    if (playlistTitle != null) {
                        // read playlist.title.get()
                        playlistTitleGet = playlistTitle.get();
                    }
            }
            // The subtitle text comes from getDetails() and is watched in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (playlist != null) {
                        // read playlist.subtitle
                        playlistSubtitle = playlist.getDetails();
                    }
                    updateRegistration(1, playlistSubtitle);


                    if (playlistSubtitle != null) {
                        // read playlist.subtitle.get()
                        playlistSubtitleGet = playlistSubtitle.get();
                    }
            }
            // The image URL comes from getSubtitle(), is read as a String and is watched in slot
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (playlist != null) {
                        // read playlist.artworkUrl
                        playlistArtworkUrl = playlist.getSubtitle();
                    }
                    updateRegistration(2, playlistArtworkUrl);


                    if (playlistArtworkUrl != null) {
                        // read playlist.artworkUrl.get()
                        playlistArtworkUrlGet = playlistArtworkUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view is written only under the same mask as its read, so unread null locals are
            // never applied. A title-only change (0x1) skips the listeners, the details and the
            // image.
            TextViewBindingAdapter.setText(this.titleView, playlistTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here clears any earlier one, which happens when the model is null.
            this.moreButton.setOnClickListener(playlistItemViewModelMoreOnClickListener);
            this.artworkView.setOnClickListener(playlistItemViewModelOpenOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, playlistSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ImageBindings.loadImage receives null when there is no model or field.
            ImageBindings.loadImage(this.artworkView, playlistArtworkUrlGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, because the stroke color is a fixed resource that
            // model changes never alter.
            this.artworkView.setStrokeColor(getColorFromResource(this.artworkView, R.color.bluePrimary));
        }
    }
    // Listener Stub Implementations
    public static class PlaylistMenuClickListener implements android.view.View.OnClickListener{
        private PlaylistItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this holder is attached, because executeBindings calls
            // setPlaylist only with a model.
            this.value.onMoreClick(arg0); 
        }
        public PlaylistMenuClickListener setPlaylist(PlaylistItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one with nothing to forward to.
            return value == null ? null : this;
        }
    }
    public static class PlaylistOpenClickListener implements android.view.View.OnClickListener{
        private PlaylistItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards artwork taps to onMainClick of the model this holder last received.
            this.value.onMainClick(arg0); 
        }
        public PlaylistOpenClickListener setPlaylist(PlaylistItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static PlaylistItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistItemBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_music_playlists and creates this binding for its root.
        return (PlaylistItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_music_playlists, root, attachToRoot, bindingComponent);
    }
    public static PlaylistItemBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view raises an exception
        // naming the tag it found.
        if ("layout/item_my_music_playlists_0".equals(view.getTag())) {
            return new PlaylistItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
