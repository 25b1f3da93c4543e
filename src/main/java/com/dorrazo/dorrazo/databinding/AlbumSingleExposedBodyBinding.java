/*
 * Keeps one track row's views in step with a TrackViewModel. Two text views get the title and the
 * track number, and the root layout gets a background color and a ViewBindings.setEnabledWithAlpha
 * call driven by the lyricsVisible flag. Each of the model's four observables is registered in a
 * numbered slot, 0 to 3, and a change in one sets its own bit in mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-registers only the groups whose
 * masks match, and writes only the matching views. setAlbum and invalidateAll set a bit that every
 * mask contains, so all four groups refresh.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.albumlist.TrackViewModel;

public class AlbumSingleExposedBodyBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings returns only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView titleText;
    public final TextView subtitleText;
    private final RelativeLayout rootLayout;
    /**
     * The model being bound may be null, in which case every value read in executeBindings comes
     * out as null, 0 or false.
     */
    private TrackViewModel mAlbum;
    /**
     * Bits are title 0x1, track number 0x2, theme color 0x4, lyrics flag 0x8, model replaced 0x10
     * and full rebind 0x20. The all-ones start is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AlbumSingleExposedBodyBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots that updateRegistration fills, 0 to 3.
        super(bindingComponent, root, 4);
        // There are 3 tagged views, indexed 0 root, 1 subtitle and 2 title, which the assignments
        // below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it later.
        setRootTag(root);
        // Schedules the first full bind, so the views hold nothing from the model until
        // executeBindings runs on the next frame or through executePendingBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending field bits collapse into the single
            // full-rebind bit, which every group mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // 2 is this layout's id for the album variable. Passing a different type for it throws
            // ClassCastException, and any other id returns false without changing the binding.
            case 2:
                setAlbum((TrackViewModel) variable);
                return true;
        }
        return false;
    }

    public void setAlbum(TrackViewModel Album) {
        this.mAlbum = Album;
        synchronized (this) {
            // 0x10 is in all four group masks, so the next pass reads every observable from the
            // new model and moves each slot's listener onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 track number, 2 theme
        // color, 3 lyrics flag. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAlbumTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAlbumTrackNumber((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAlbumThemeColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeAlbumFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlbumTitle(ObservableField<String> AlbumTitle, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when set. Other ids are
        // ignored and return false, so they cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAlbumTrackNumber(ObservableField<String> AlbumTrackNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAlbumThemeColor(ObservableInt AlbumThemeColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAlbumFlag(ObservableBoolean AlbumFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AlbumFlag = 0;
        ObservableBoolean AlbumFlagGet = null;
        ObservableField<String> AlbumTitleGet = null;
        boolean AlbumFlagGetLyricsVisible = false;
        ObservableInt AlbumThemeColorGet = null;
        int AlbumThemeColor = 0;
        String AlbumTitle = null;
        ObservableField<String> AlbumTrackNumberGet = null;
        String AlbumTrackNumber = null;
        TrackViewModel Album = mAlbum;
        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, a new title alone sets 0x1. Then 0x1 & 0x31 is nonzero while 0x1 &
            // 0x32, 0x34 and 0x38 are all zero, so only this group runs and only titleText is
            // written below.
            if ((dirtyFlags & 0x31L) != 0) {

                if (Album != null) {
                    // read Album.title
                    AlbumTitleGet = Album.getTitle();
                }
                // This runs even with a null model, so slot 0 then tracks nothing and the title
                // binds as null.
                updateRegistration(0, AlbumTitleGet);

                if (AlbumTitleGet != null) {
                    // read Album.title.get()
                    AlbumTitle = AlbumTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (Album != null) {
                    // read Album.trackNumber
                    AlbumTrackNumberGet = Album.getTrackNumber();
                }
                updateRegistration(1, AlbumTrackNumberGet);

                if (AlbumTrackNumberGet != null) {
                    // read Album.trackNumber.get()
                    AlbumTrackNumber = AlbumTrackNumberGet.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (Album != null) {
                    // read Album.themeColor
                    AlbumThemeColorGet = Album.getVisibility();
                }
                // Slot 2 holds the ObservableInt returned by getVisibility(), and its value is
                // used as a background color further down.
                updateRegistration(2, AlbumThemeColorGet);

                if (AlbumThemeColorGet != null) {
                    // read Album.themeColor.get()
                    AlbumThemeColor = AlbumThemeColorGet.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (Album != null) {
                    // read Album.lyricsVisible
                    AlbumFlagGet = Album.getLyricsVisible();
                }
                updateRegistration(3, AlbumFlagGet);

                if (AlbumFlagGet != null) {
                    // read Album.lyricsVisible.get()
                    AlbumFlagGetLyricsVisible = AlbumFlagGet.get();
                }

                // read !Album.lyricsVisible.get()
                AlbumFlag = ((AlbumFlagGetLyricsVisible) ? (0) : (1));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, AlbumTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, AlbumTrackNumber);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable. With a null model the color
            // is 0, which gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(AlbumThemeColor));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the flag and its inverse. lyricsVisible true gives (true, false), false gives
            // (false, true), and a null model reads as false, so it also gives (false, true).
            ViewBindings.setEnabledWithAlpha(this.rootLayout, AlbumFlagGetLyricsVisible, (((boolean) ((AlbumFlag) != (0))) ? (true) : (false)));
        }
    }

    public static AlbumSingleExposedBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumSingleExposedBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AlbumSingleExposedBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_album_single_exposed_body,
                root, attachToRoot, bindingComponent);
    }

    public static AlbumSingleExposedBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's binding tag. Any other tag, including null, throws
        // RuntimeException instead of mapping the wrong children.
        if (!"layout/item_album_single_exposed_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumSingleExposedBodyBinding(bindingComponent, view);
    }
}
