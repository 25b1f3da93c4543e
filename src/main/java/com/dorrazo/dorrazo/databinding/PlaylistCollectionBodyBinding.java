/*
 * Binds one playlist-collection row to a TrackViewModel held as the single layout variable, with
 * five observable properties tracked as bits in mDirtyFlags. setCollection, invalidateAll and the
 * field-change handlers only set bits and schedule a rebind. executeBindings then takes and clears
 * the bits under the lock, re-reads and re-registers only the dirty properties, and writes them to
 * the thumbnail, title (text and color), subtitle and label views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.media.TrackViewModel;

public class PlaylistCollectionBodyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this layout uses is found through a binding tag, and none through
     * its R.id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public final TextView titleText;
    private final RelativeLayout rootLayout;
    private final TextView labelText;
    private TrackViewModel collection;
    /**
     * Bits 0x1 to 0x10 are the observable properties by local field id, 0x20 is the collection
     * variable and 0x40 is a full invalidation; the -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public PlaylistCollectionBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        // 5 is the number of observable slots used by updateRegistration; indices 1 to 4 are the
        // bound child views and 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so all five properties are read and
            // all views written on the next pass.
            mDirtyFlags = 0x40L;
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
            case 2:
                setCollection((TrackViewModel) variable);
                return true;
        }
        return false;
    }

    public void setCollection(TrackViewModel Collection) {
        this.collection = Collection;
        synchronized (this) {
            // 0x20 is in every block mask as well, so a new collection causes a full re-read and
            // moves listeners off the old model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as 1 << localFieldId. For example, a subtitle change arrives as slot 3
        // and sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeCollectionLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCollectionTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCollectionColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeCollectionSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCollectionImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollectionLabel(ObservableField<String> CollectionLabel, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the row dirty; other ids
        // return false and no rebind is scheduled.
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

    private boolean onChangeCollectionTitle(ObservableField<String> CollectionTitle, int fieldId) {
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

    private boolean onChangeCollectionColor(ObservableInt CollectionColor, int fieldId) {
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

    private boolean onChangeCollectionSubtitle(ObservableField<String> CollectionSubtitle, int fieldId) {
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

    private boolean onChangeCollectionImage(ObservableField<String> CollectionImage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a property change during this pass sets a new bit and
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String collectionCollectionTitleGetValue = null;
        String collectionCollectionLabelGetValue = null;
        // With a null collection every read below is skipped, so the text views get null and the
        // color stays 0.
        TrackViewModel collection = this.collection;
        int collectionCollectionColorGetValue = 0;
        String collectionCollectionSubtitleGetValue = null;
        String collectionCollectionImageGetValue = null;
        // 0x7f covers bits 0x1 through 0x40, so this phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x60 plus one property bit. For example, a label-only change gives
            // flags 0x1: 0x1 & 0x61 is nonzero, so only this block and the label write run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> collectionCollectionLabel = null;
                if (collection != null) {
                    // read Collection.Label
                    collectionCollectionLabel = collection.getPosition();
                }
                updateRegistration(0, collectionCollectionLabel);


                if (collectionCollectionLabel != null) {
                    // read Collection.Label.GET()
                    collectionCollectionLabelGetValue = collectionCollectionLabel.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> collectionCollectionTitle = null;
                if (collection != null) {
                    // read Collection.Title
                    collectionCollectionTitle = collection.getTrackId();
                }
                updateRegistration(1, collectionCollectionTitle);


                if (collectionCollectionTitle != null) {
                    // read Collection.Title.GET()
                    collectionCollectionTitleGetValue = collectionCollectionTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt collectionCollectionColor = null;
                if (collection != null) {
                    // read Collection.Color
                    collectionCollectionColor = collection.getVisibility();
                }
                updateRegistration(2, collectionCollectionColor);


                if (collectionCollectionColor != null) {
                    // read Collection.Color.GET()
                    collectionCollectionColorGetValue = collectionCollectionColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> collectionCollectionSubtitle = null;
                if (collection != null) {
                    // read Collection.Subtitle
                    collectionCollectionSubtitle = collection.getDetails();
                }
                updateRegistration(3, collectionCollectionSubtitle);


                if (collectionCollectionSubtitle != null) {
                    // read Collection.Subtitle.GET()
                    collectionCollectionSubtitleGetValue = collectionCollectionSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> collectionCollectionImage = null;
                if (collection != null) {
                    // read Collection.Image
                    collectionCollectionImage = collection.getTitle();
                }
                updateRegistration(4, collectionCollectionImage);


                if (collectionCollectionImage != null) {
                    // read Collection.Image.GET()
                    collectionCollectionImageGetValue = collectionCollectionImage.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindings.loadImage(this.thumbnail, collectionCollectionImageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, collectionCollectionSubtitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, collectionCollectionTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no collection the color is 0, which as an ARGB int is fully transparent.
            this.titleText.setTextColor(collectionCollectionColorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, collectionCollectionLabelGetValue);
        }
    }


    public static PlaylistCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static PlaylistCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout inflated here must be item_playlist_collection_body, since the bindings array
        // indices assume its structure.
        return (PlaylistCollectionBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_playlist_collection_body, root, attachToRoot, bindingComponent);
    }


    public static PlaylistCollectionBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root binding tag; any other view is rejected with its
        // tag shown in the message.
        if (!"layout/item_playlist_collection_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistCollectionBodyBinding(bindingComponent, view);
    }
}
