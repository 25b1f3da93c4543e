/*
 * Keeps the views of the module_artist_single_header_karaoke layout in step with an
 * ArtistSingleHeaderViewModel through dirty bits and observable registrations. Model changes, full
 * invalidation and observable callbacks each OR a bit into mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears the bits, reads and re-registers only the affected observables
 * under slots 0 to 4, and then writes each value to its view. Two reused click listeners pass
 * follow and router clicks to the model.
 */
package com.dorrazo.dorrazo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DashedLineView;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.base.ui.ToggleImageButton;
import com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderViewModel;

public class ArtistSingleHeaderKaraokeBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null since the layout declares no includes and no views known only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RoundedImageView artistImage;
    public final TextView titleText;
    public final DashedLineView dashedLine;
    public final ToggleImageButton followButton;
    public final View dividerView;
    private final RelativeLayout topLayout;
    private final RelativeLayout clickableLayout;
    private final TextView subtitleText;
    private KaraokeFollowClickListener mFollowClickListener;
    /**
     * Created once on the first binding with a model, then repointed at the current model on later
     * rebinds.
     */
    private KaraokeRouterClickListener mRouterClickListener;

    private ArtistSingleHeaderViewModel mModel;

    /**
     * Bits: 0x1 followed, 0x2 dash color, 0x4 title, 0x8 image URL, 0x10 subtitle, 0x20 model,
     * 0x40 invalidate-all. The initial -1 marks everything dirty for the first pass.
     */
    private long mDirtyFlags = -1L;

    public ArtistSingleHeaderKaraokeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observable slots, one for each local field id handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Eight views, at indexes 0 to 7; clickableLayout and the other private views are held
        // only for binding writes.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.artistImage = (RoundedImageView) bindings[3];
        this.artistImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.dashedLine = (DashedLineView) bindings[7];
        this.dashedLine.setTag(null);
        this.followButton = (ToggleImageButton) bindings[4];
        this.followButton.setTag(null);
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting just 0x40 is enough, because each mask tested in executeBindings contains
            // that bit.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including model or invalidate-all, counts as a pending binding.
        synchronized (this) {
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
            case 2:
                setModel((ArtistSingleHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20 so the next pass re-reads every observable from the new model, or clears them
     * all when it is null.
     */
    public void setModel(ArtistSingleHeaderViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the observable type registered under that slot in
        // executeBindings; the two must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeModelFollowed((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelDashColor((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelImageUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFollowed(android.databinding.ObservableBoolean ModelFollowed, int fieldId) {
        // The update only counts when fieldId is 0, the whole-value change; any other id returns
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelDashColor(android.databinding.ObservableInt ModelDashColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(android.databinding.ObservableField<String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelImageUrl(android.databinding.ObservableField<String> ModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(android.databinding.ObservableField<String> ModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock; bits set by another thread after this point wait for
        // the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelFollowed = null;
        int modelDashColorValue = 0;
        KaraokeFollowClickListener modelFollowClick = null;
        boolean modelIsFollowed = false;
        KaraokeRouterClickListener modelRouterClick = null;
        ArtistSingleHeaderViewModel model = mModel;
        String modelSubtitleValue = null;
        String modelImageUrlValue = null;
        String modelTitleValue = null;
        // Skips every read when no bit in the 0x7f range is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs for followed (0x1), a new model (0x20) or invalidate-all (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        modelFollowed = model.getFollowed();
                    }
                    // Slot 0 links this observable to onChangeModelFollowed; a null argument
                    // clears whatever was registered before.
                    updateRegistration(0, modelFollowed);

                    if (modelFollowed != null) {
                        modelIsFollowed = modelFollowed.get();
                    }
            }
            // Needs both a dirty model or invalidate-all bit and a non-null model. With a null
            // model, both listener locals stay null, which unhooks the click handlers below.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {

                            if (mFollowClickListener == null) {
                                mFollowClickListener = new KaraokeFollowClickListener();
                            }
                            modelFollowClick = mFollowClickListener.setModel(model);
                            if (mRouterClickListener == null) {
                                mRouterClickListener = new KaraokeRouterClickListener();
                            }
                            modelRouterClick = mRouterClickListener.setModel(model);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    android.databinding.ObservableInt modelDashColor = null;

                    if (model != null) {
                        // The getVisibility value is the int later used as dash color and divider
                        // background color.
                        modelDashColor = model.getVisibility();
                    }
                    updateRegistration(1, modelDashColor);

                    if (modelDashColor != null) {
                        modelDashColorValue = modelDashColor.get();
                    }
            }
            // Bit 0x4, slot 2: the getSubtitle text goes to titleText.
            if ((dirtyFlags & 0x64L) != 0) {
                    android.databinding.ObservableField<String> modelTitle = null;

                    if (model != null) {
                        modelTitle = model.getSubtitle();
                    }
                    updateRegistration(2, modelTitle);

                    if (modelTitle != null) {
                        modelTitleValue = modelTitle.get();
                    }
            }
            // Bit 0x8, slot 3: the getTitle string is the value handed to the rounded image
            // loader.
            if ((dirtyFlags & 0x68L) != 0) {
                    android.databinding.ObservableField<String> modelImageUrl = null;

                    if (model != null) {
                        modelImageUrl = model.getTitle();
                    }
                    updateRegistration(3, modelImageUrl);

                    if (modelImageUrl != null) {
                        modelImageUrlValue = modelImageUrl.get();
                    }
            }
            // Bit 0x10, slot 4: the getKaraokeText string fills subtitleText.
            if ((dirtyFlags & 0x70L) != 0) {
                    android.databinding.ObservableField<String> modelSubtitle = null;

                    if (model != null) {
                        modelSubtitle = model.getKaraokeText();
                    }
                    updateRegistration(4, modelSubtitle);

                    if (modelSubtitle != null) {
                        modelSubtitleValue = modelSubtitle.get();
                    }
            }
        }
        // Each write is gated by the same mask as its read. Example: flags 0x8 re-read the image
        // value and reload only artistImage, leaving the other views untouched.
        if ((dirtyFlags & 0x68L) != 0) {

            ImageBindings.loadRoundedImage(this.artistImage, modelImageUrlValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleValue);
        }
        // One int drives two views, so both are refreshed together whenever the color observable
        // or the model changes.
        if ((dirtyFlags & 0x62L) != 0) {

            this.dashedLine.setDashColor(modelDashColorValue);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, android.databinding.adapters.Converters.convertColorToDrawable(modelDashColorValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.followButton.setChecked(modelIsFollowed);
        }
        // Passing null here removes any listener set by an earlier binding.
        if ((dirtyFlags & 0x60L) != 0) {

            this.followButton.setOnClickListener(modelFollowClick);
            this.clickableLayout.setOnClickListener(modelRouterClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleValue);
        }
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ArtistSingleHeaderKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArtistSingleHeaderKaraokeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ArtistSingleHeaderKaraokeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_artist_single_header_karaoke, root, attachToRoot, bindingComponent);
    }

    public static ArtistSingleHeaderKaraokeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, since the constructor casts its
        // children by position.
        if (!"layout/module_artist_single_header_karaoke_0".equals(view.getTag()))                 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ArtistSingleHeaderKaraokeBinding(bindingComponent, view);
    }

    /**
     * setModel hands back null for a null model so no listener is installed; onClick passes the
     * view to onRouterClick on clickableLayout.
     */
    public static class KaraokeRouterClickListener implements View.OnClickListener{
        private ArtistSingleHeaderViewModel model;
        public KaraokeRouterClickListener setModel(ArtistSingleHeaderViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            this.model.onRouterClick(arg);
        }
    }
    /**
     * Mirrors the router listener but calls onFollowClick; it is set on followButton.
     */
    public static class KaraokeFollowClickListener implements View.OnClickListener{
        private ArtistSingleHeaderViewModel model;
        public KaraokeFollowClickListener setModel(ArtistSingleHeaderViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            this.model.onFollowClick(arg);
        }
    }
}
