/*
 * Binds the eight views of the module_artist_single_header layout to an ArtistHeaderViewModel and
 * keeps them in step with its observable fields. setModel, invalidateAll and the onChange handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and reads only the observables whose bits are set. It re-registers each of them under local
 * ids 0 to 4, so later changes come back through onFieldChange. It then writes the values to the
 * views. Two cached click listeners forward clicks from the follow button and the clickable layout
 * to the model.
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
import com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderViewModel;

public class ArtistSingleHeaderBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts and no id-only views, so mapBindings fills
     * the array from tagged views alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout clickableLayout;
    public final RoundedImageView artistImage;
    public final TextView artistName;
    public final ToggleImageButton followButton;
    private final RelativeLayout headerLayout;
    private final View dividerView;
    private final TextView subtitleText;
    private final DashedLineView dashedLine;
    /**
     * Lazily created in executeBindings and reused on every rebind; only the model they point at
     * is replaced.
     */
    private FollowClickListener mFollowClickListener;

    private RouterClickListener mRouterClickListener;

    private ArtistHeaderViewModel mModel;

    /**
     * Bits: 0x1 followed, 0x2 dash color, 0x4 name, 0x8 subtitle, 0x10 image URL, 0x20 model, 0x40
     * invalidate-all. Starting at -1 sets every bit, so the first executeBindings runs every
     * branch.
     */
    private long mDirtyFlags = -1L;

    public ArtistSingleHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // Eight views are mapped, and each index 0 to 7 is read below; setTag(null) clears the
        // binding tag that mapBindings relied on.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clickableLayout = (RelativeLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.artistImage = (RoundedImageView) bindings[3];
        this.artistImage.setTag(null);
        this.artistName = (TextView) bindings[4];
        this.artistName.setTag(null);
        this.followButton = (ToggleImageButton) bindings[6];
        this.followButton.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.dashedLine = (DashedLineView) bindings[7];
        this.dashedLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the 0x40 bit, which every mask in executeBindings includes, so this alone
            // forces all views to be rewritten.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
                setModel((ArtistHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null model is accepted: the next executeBindings clears every registration, writes false,
     * 0 and null to the views and removes both click listeners.
     */
    public void setModel(ArtistHeaderViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown local ids return false
        // and cause no work.
        switch (localFieldId) {
            case 0:
                return onChangeModelFollowed((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelDashColor((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelImageUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFollowed(android.databinding.ObservableBoolean ModelFollowed, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, marks the view dirty; other
        // field ids are ignored.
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

    private boolean onChangeModelName(android.databinding.ObservableField<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(android.databinding.ObservableField<String> ModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelImageUrl(android.databinding.ObservableField<String> ModelImageUrl, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelFollowed = null;
        ArtistSingleHeaderBinding.FollowClickListener modelFollowClick = null;
        int modelDashColorValue = 0;
        boolean modelIsFollowed = false;
        ArtistSingleHeaderBinding.RouterClickListener modelRouterClick = null;
        ArtistHeaderViewModel model = mModel;
        String modelNameValue = null;
        String modelImageUrlValue = null;
        String modelSubtitleValue = null;

        // 0x7f covers all seven bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is followed, model and invalidate-all. For example, if only followed changes,
            // the flags are 0x1, so only this read and the setChecked write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        modelFollowed = model.getFollowed();
                    }
                    // Registering under slot 0 routes this observable's changes to
                    // onChangeModelFollowed; passing null when there is no model clears the slot.
                    updateRegistration(0, modelFollowed);

                    if (modelFollowed != null) {
                        modelIsFollowed = modelFollowed.get();
                    }
            }
            // Listeners are prepared only for a non-null model; otherwise both locals stay null
            // and the writes below remove the click listeners.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {

                        if (mFollowClickListener == null) {
                            mFollowClickListener = new ArtistSingleHeaderBinding.FollowClickListener();
                        }
                        modelFollowClick = mFollowClickListener.setModel(model);

                        if (mRouterClickListener == null) {
                            mRouterClickListener = new ArtistSingleHeaderBinding.RouterClickListener();
                        }
                        modelRouterClick = mRouterClickListener.setModel(model);
            }
            // The int from getVisibility is used as a color: it becomes both the divider
            // background and the dash color.
            if ((dirtyFlags & 0x62L) != 0) {
                    android.databinding.ObservableInt modelDashColor = null;

                    if (model != null) {
                        modelDashColor = model.getVisibility();
                    }
                    updateRegistration(1, modelDashColor);

                    if (modelDashColor != null) {
                        modelDashColorValue = modelDashColor.get();
                    }
            }
            // The text from getSubtitle is shown in artistName.
            if ((dirtyFlags & 0x64L) != 0) {
                    android.databinding.ObservableField<String> modelName = null;

                    if (model != null) {
                        modelName = model.getSubtitle();
                    }
                    updateRegistration(2, modelName);

                    if (modelName != null) {
                        modelNameValue = modelName.get();
                    }
            }
            // The text from getFollowersText is shown in subtitleText.
            if ((dirtyFlags & 0x68L) != 0) {
                    android.databinding.ObservableField<String> modelSubtitle = null;

                    if (model != null) {
                        modelSubtitle = model.getFollowersText();
                    }
                    updateRegistration(3, modelSubtitle);

                    if (modelSubtitle != null) {
                        modelSubtitleValue = modelSubtitle.get();
                    }
            }
            // The string from getTitle is the value passed to the image loader for artistImage.
            if ((dirtyFlags & 0x70L) != 0) {
                    android.databinding.ObservableField<String> modelImageUrl = null;

                    if (model != null) {
                        modelImageUrl = model.getTitle();
                    }
                    updateRegistration(4, modelImageUrl);

                    if (modelImageUrl != null) {
                        modelImageUrlValue = modelImageUrl.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is only written when its value
        // was just read; otherwise the local default would overwrite it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clickableLayout.setOnClickListener(modelRouterClick);
            this.followButton.setOnClickListener(modelFollowClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null value is passed on as is when the model or the observable is missing.
            ImageBindings.loadRoundedImage(this.artistImage, modelImageUrlValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, modelNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.followButton.setChecked(modelIsFollowed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, android.databinding.adapters.Converters.convertColorToDrawable(modelDashColorValue));
            this.dashedLine.setDashColor(modelDashColorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleValue);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ArtistSingleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArtistSingleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ArtistSingleHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_artist_single_header, root, attachToRoot, bindingComponent);
    }

    public static ArtistSingleHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from this layout before its children are
        // cast by index.
        if (!"layout/module_artist_single_header_0".equals(view.getTag()))                 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ArtistSingleHeaderBinding(bindingComponent, view);
    }

    /**
     * Returns itself from setModel only for a non-null model, so a null model leaves the view with
     * no listener. onClick forwards the clicked view to the model's onFollowClick.
     */
    public static class FollowClickListener implements View.OnClickListener{
        private ArtistHeaderViewModel model;
        public FollowClickListener setModel(ArtistHeaderViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            this.model.onFollowClick(arg);
        }
    }
    /**
     * Same pattern as FollowClickListener, but forwards clicks to the model's onRouterClick; it is
     * attached to clickableLayout.
     */
    public static class RouterClickListener implements View.OnClickListener{
        private ArtistHeaderViewModel model;
        public RouterClickListener setModel(ArtistHeaderViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg) {
            this.model.onRouterClick(arg);
        }
    }
}
