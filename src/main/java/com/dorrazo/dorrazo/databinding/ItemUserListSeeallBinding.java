/*
 * Binds a user row of a see-all list to a UserItemViewModel: the follow toggle state, the avatar
 * image, two texts and the follow button's click. Four observables of the model own bits 0x1 to
 * 0x8 of mDirtyFlags, setViewModel owns 0x10 and invalidateAll owns 0x20. Change callbacks only
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads just the observables whose masks are hit and updates only their views. The constructor
 * marks everything dirty, so the first pass fills every view.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.base.ui.ToggleImageButton;
import com.dorrazo.dorrazo.seeall.injection.UserItemViewModel;

public class ItemUserListSeeallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are found through their binding tags, so no id lookup is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ToggleImageButton followButton;
    public final RoundedImageView avatar;
    private final RelativeLayout container;
    private final TextView titleText;
    private final TextView subtitleText;
    // listeners
    private SeeAllClickListener followClickListener;
    // binding fields
    private UserItemViewModel viewModel;
    private long mDirtyFlags = -1;

    public ItemUserListSeeallBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, 0 to 3, matching the ids used with updateRegistration() and seen
        // in onFieldChange().
        super(bindingComponent, root, 4);
        // Five view slots, with the root container in slot 0; setTag(null) drops the binding tag
        // from each view once it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.followButton = (ToggleImageButton) bindings[2];
        this.followButton.setTag(null);
        this.avatar = (RoundedImageView) bindings[1];
        this.avatar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding as dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask used in executeBindings(), so one pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings() zeroes them.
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
                setViewModel((UserItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which is in every mask in executeBindings(), so all four observables are
     * re-read and re-registered on the new model and the follow listener is rebound. With a null
     * model the views get null strings, false and a null listener.
     */
    public void setViewModel(UserItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot from updateRegistration(): 0 is getFollowed(), 1 getSubtitle(), 2
     * getStats() and 3 getName(). Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id the observable classes report for a value change, sets bit 0x1, which
     * refreshes the toggle's checked state.
     */
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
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
     * Bit 0x2 refreshes subtitleText only.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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
     * Bit 0x4 refreshes titleText only.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
     * Bit 0x8 reloads the avatar only.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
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
     * Copies and zeroes the bits under the lock, so a change that arrives mid-pass triggers its
     * own later pass. Example: a new model sets 0x10, which hits every mask (0x31, 0x32, 0x30,
     * 0x34, 0x38). A change to getName() alone gives 0x8, so only the 0x38 read and the avatar
     * load run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserItemViewModel viewModel = this.viewModel;
        // field element values
        java.lang.String viewModelImageUrlGet = null;
        ObservableBoolean viewModelChecked = null;
        ObservableField<String> viewModelSubtitle = null;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        SeeAllClickListener viewModelOnFollowClick = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelImageUrl = null;

        // 0x3f spans every bit; with none set, the reads are skipped and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getFollowed()
                viewModelChecked = viewModel != null ? viewModel.getFollowed() : null;
                // Moves slot 0's change listener onto this observable and off the one read before;
                // null only unregisters.
                updateRegistration(0, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.getChecked().get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // The listener depends only on the model, so only bits 0x10 and 0x20 rebuild it. One
            // instance is kept and pointed at the current model.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFollowClick(view)
                    viewModelOnFollowClick = followClickListener == null ? (followClickListener = new SeeAllClickListener()) : followClickListener;
                    viewModelOnFollowClick = viewModelOnFollowClick.setViewModel(viewModel);
                }
            }
            // Slot 2 reads getStats(); its string ends up in titleText.
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.getTitle()
                viewModelTitle = viewModel != null ? viewModel.getStats() : null;
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Slot 3 reads getName(); its string is handed to the rounded image loader for the
            // avatar.
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.getName()
                viewModelImageUrl = viewModel != null ? viewModel.getName() : null;
                updateRegistration(3, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    // read viewModel.getImageUrl().get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Gets false when the model or its observable is null.
            this.followButton.setChecked(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener, as happens with no model, removes any earlier click handler.
            this.followButton.setOnClickListener(viewModelOnFollowClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindings.loadRoundedImage(this.avatar, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }

    public static ItemUserListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemUserListSeeallBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_list_seeall,
                root, attachToRoot, bindingComponent);
    }

    public static ItemUserListSeeallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, null included, with a
        // RuntimeException.
        if (!"layout/item_user_list_seeall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserListSeeallBinding(bindingComponent, view);
    }

    /**
     * One instance is reused across rebinds and forwards clicks to onFollowClick() of the model
     * last stored. Its setViewModel() returns null for a null model, so no listener is installed
     * in that case.
     */
    public static class SeeAllClickListener implements View.OnClickListener {
        private UserItemViewModel viewModel;

        public SeeAllClickListener setViewModel(UserItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onFollowClick(arg0);
        }
    }
}
