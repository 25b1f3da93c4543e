/*
 * Binds a single karaoke card layout to a KaraokeSingleViewModel. Seven observables each own a
 * dirty bit (slot n sets bit 1 << n), the view model owns 0x80 and a full invalidation owns 0x100.
 * executeBindings re-reads the matched observables into two images, three text views and the
 * card's click listener. It also sets local-only bits: 0x200 or 0x400 for a non-empty or empty
 * title, which decides whether the visibility observable is read for the stroke color. The card's
 * clicks reach the view model through a single reused ClickListener.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RectImageView;
import com.dorrazo.dorrazo.injection.storage.KaraokeSingleViewModel;

public class KaraokeSingleBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all seven views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout container;
    public final CardView card;
    public final TextView titleView;
    private final RectImageView imageTwo;
    public final TextView ownerView;
    private final TextView likesView;
    private final RectImageView imageOne;
    private KaraokeSingleViewModel viewModel;
    /**
     * Reused click listener, pointed at the current view model on each relevant pass.
     */
    private ClickListener checkListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1;

    public KaraokeSingleBodyBinding(DataBindingComponent component, View view) {
        // 7 observable slots, ids 0 to 6.
        super(component, view, 7);

        // Fills an array of 7 view slots; the casts below depend on that slot order.
        Object[] mapBindings =
            mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        container = (RelativeLayout) mapBindings[0];
        container.setTag(null);
        imageOne = (RectImageView) mapBindings[2];
        imageOne.setTag(null);
        imageTwo = (RectImageView) mapBindings[3];
        imageTwo.setTag(null);
        likesView = (TextView) mapBindings[6];
        likesView.setTag(null);
        titleView = (TextView) mapBindings[5];
        titleView.setTag(null);
        card = (CardView) mapBindings[1];
        card.setTag(null);
        ownerView = (TextView) mapBindings[4];
        ownerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-invalidate bit, present in every mask tested in executeBindings
            // except the local 0x200 check.
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((KaraokeSingleViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(KaraokeSingleViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is the view-model bit; every mask includes it, so a new model causes every
            // observable to be fetched again and re-registered, and the click listener to be
            // rebound.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a dirty bit: 0 to 1 (lyrics), 1 to 2 (visibility), 2 to 4 (subtitle),
        // 3 to 8 (artist), 4 to 0x10 (has-lyrics), 5 to 0x20 (progress) and 6 to 0x40 (title).
        // These follow the executeBindings registrations, not the handler names.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeImage((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeVisibility((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeLikes((ObservableInt) object, fieldId);
            case 6:
                return this.onChangeOwner((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, registered with getLyrics, sets bit 1 only for fieldId 0; the other handlers follow
     * the same pattern with their own bit.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1, getVisibility, sets bit 2, which falls within the 0x1c2 mask and so also refreshes
     * the title and stroke color.
     */
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeImage(ObservableField<String> Image, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLikes(ObservableInt Likes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOwner(ObservableField<String> Owner, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes during this pass trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> Lyrics = null;
        String ArtistGet = null;
        String LyricsGet = null;
        ClickListener cardClickListener = null;
        String SubtitleGet = null;
        KaraokeSingleViewModel viewModel = this.viewModel;
        int VisibilityPropertyValue;
        String LikesText;
        boolean TitleIsEmpty;
        String TitleGet;
        if ((0x1ffL & dirtyFlags) != 0) {

            // 0x181 covers lyrics, view model and full; the lyrics value is the image source for
            // imageTwo.
            if ((0x181L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    Lyrics = viewModel.getLyrics();
                }
                // Registers even a null observable, which drops any previous listener on slot 0.
                updateRegistration(0, Lyrics);

                if (Lyrics != null) {
                    LyricsGet = Lyrics.get();
                }
            }
            // 0x184 covers the subtitle, which becomes ownerView's text.
            if ((0x184L & dirtyFlags) != 0) {

                ObservableField<String> Subtitle = null;
                if (viewModel != null) {
                    Subtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, Subtitle);

                if (Subtitle != null) {
                    SubtitleGet = Subtitle.get();
                }
            }
            // 0x188 covers the artist, which becomes titleView's text.
            if ((0x188L & dirtyFlags) != 0) {

                ObservableField<String> Artist = null;
                if (viewModel != null) {
                    Artist = viewModel.getArtist();
                }
                updateRegistration(3, Artist);

                if (Artist != null) {
                    ArtistGet = Artist.get();
                }
            }
            if ((0x180L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // One listener instance is reused and re-pointed; with a null model the local
                    // stays null and the card's listener is cleared.
                    if (checkListener == null) {
                        cardClickListener = checkListener = new ClickListener();
                    } else {
                        cardClickListener = checkListener;
                    }
                    cardClickListener = cardClickListener.withViewModel(viewModel);
                }
            }
            if ((0x190L & dirtyFlags) != 0) {

                ObservableBoolean HasLyrics = null;
                if (viewModel != null) {
                    // A null model or observable reads as false, which hides imageTwo.
                    HasLyrics = viewModel.getHasLyrics();
                }
                updateRegistration(4, HasLyrics);

                boolean HasLyricsGet = false;
                if (HasLyrics != null) {
                    HasLyricsGet = HasLyrics.get();
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(HasLyricsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // For example, true shows imageTwo and false gives View.GONE; when this block is
                // skipped, the value stays 0 but is only applied under the same 0x190 mask.
                VisibilityPropertyValue = HasLyricsGet ? View.VISIBLE : View.GONE;
            } else {
                VisibilityPropertyValue = 0;
            }
            if ((0x1a0L & dirtyFlags) != 0) {

                ObservableInt Progress = null;
                if (viewModel != null) {
                    Progress = viewModel.getProgress();
                }
                updateRegistration(5, Progress);

                int ProgressGet = 0;
                if (Progress != null) {
                    ProgressGet = Progress.get();
                }

                this.likesView.getResources().getQuantityString(R.plurals.karaoke_single_body_likes, ProgressGet, Integer.valueOf(ProgressGet));
                // The progress value both selects the plural quantity and fills the format
                // argument; a null observable gives 0.
                LikesText = this.likesView.getResources().getQuantityString(R.plurals.karaoke_single_body_likes, ProgressGet, Integer.valueOf(ProgressGet));
            } else {
                LikesText = null;
            }
            // 0x1c2 adds the visibility bit to the title mask, because the stroke color below
            // depends on both.
            if ((0x1c2L & dirtyFlags) != 0) {

                ObservableField<String> Title = null;
                if (viewModel != null) {
                    Title = viewModel.getTitle();
                }
                updateRegistration(6, Title);

                if (Title != null) {
                    TitleGet = Title.get();
                } else {
                    TitleGet = null;
                }
                if (TitleGet != null) {
                    TitleIsEmpty = TitleGet.isEmpty();
                } else {
                    // A null title counts as non-empty, so it takes the 0x200 path and the
                    // visibility value is read.
                    TitleIsEmpty = false;
                }
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(TitleIsEmpty) {
                            // The local bits steer the next step: for example, title "" sets 0x400
                            // and skips the visibility read, while "abc" sets 0x200 and reads it.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                TitleGet = null;
                TitleIsEmpty = false;
            }
        } else {
            VisibilityPropertyValue = 0;
            TitleGet = null;
            TitleIsEmpty = false;
            LikesText = null;
        }
        int PlayerGet = 0;
        // Slot 1 is registered only on the non-empty-title path, so with an empty title visibility
        // changes are not observed.
        if ((0x200L & dirtyFlags) != 0) {

            ObservableInt Player = null;
            if (viewModel != null) {
                Player = viewModel.getVisibility();
            }
            updateRegistration(1, Player);

            if (Player != null) {
                PlayerGet = Player.get();
            }
        }

        if ((0x1c2L & dirtyFlags) != 0) {
            // an empty title draws the image without a visible stroke
            if (TitleIsEmpty) {
                // For an empty title, the transparent system color replaces the visibility value
                // as the stroke color.
                PlayerGet = getColorFromResource(this.imageOne, android.R.color.transparent);
            }
        } else {
            // Reset to 0 when the title mask is clear; the stroke color is not applied in that
            // case either.
            PlayerGet = 0;
        }
        if ((0x1c0L & dirtyFlags) != 0) {

            // The title value is passed to ImageBindings.loadImage for imageOne.
            ImageBindings.loadImage(this.imageOne, TitleGet);
        }
        if ((0x1c2L & dirtyFlags) != 0) {

            // Applied on the wider 0x1c2 mask, so a visibility change alone also refreshes the
            // stroke.
            this.imageOne.setStrokeColor(PlayerGet);
        }
        if ((0x190L & dirtyFlags) != 0) {

            this.imageTwo.setVisibility(VisibilityPropertyValue);
        }
        if ((0x181L & dirtyFlags) != 0) {

            ImageBindings.loadImage(this.imageTwo, LyricsGet);
        }
        if ((0x1a0L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.likesView, LikesText);
        }
        if ((0x188L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.titleView, ArtistGet);
        }
        if ((0x180L & dirtyFlags) != 0) {

            // A null listener removes any earlier click handler from the card.
            this.card.setOnClickListener(cardClickListener);
        }
        if ((0x184L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.ownerView, SubtitleGet);
        }
    }
    public static KaraokeSingleBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static KaraokeSingleBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (KaraokeSingleBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_karaoke_single_body, root, attachToRoot, bindingComponent);
    }
    public static KaraokeSingleBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag does not name this layout, throwing RuntimeException.
        if (!"layout/module_karaoke_single_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KaraokeSingleBodyBinding(bindingComponent, view);
    }

    /**
     * Forwards card clicks to the view model's onCardClick.
     */
    public static class ClickListener implements View.OnClickListener {
        private KaraokeSingleViewModel viewModel;

        public KaraokeSingleBodyBinding.ClickListener withViewModel(KaraokeSingleViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model means no click handler is installed on the card.
            return (viewModel == null) ? null : this;
        }


        @Override
        public void onClick(View v) {
            // Only runs after withViewModel received a non-null model, since only then is the
            // listener installed.
            this.viewModel.onCardClick(v);
        }
    }

}
