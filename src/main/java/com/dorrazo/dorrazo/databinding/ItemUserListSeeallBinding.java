package com.dorrazo.dorrazo.databinding;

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

/**
 * Binds a user row: bits 0x1 to 0x8 are checked, subtitle, title and image URL, 0x10 is the view
 * model and 0x20 is a full rebind.
 */
public class ItemUserListSeeallBinding extends android.a.r {

    private static final android.a.r.b_2 sIncludes = null;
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
    /**
     * All bits are set until the constructor narrows them to 0x20.
     */
    private long mDirtyFlags = -1;

    public ItemUserListSeeallBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        a(root);
        markAllDirty();
    }

    // Marks every binding as dirty and requests a rebind.
    public void markAllDirty() {
        synchronized (this) {
            // 0x20 is in every mask used in d(), so one pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setViewModel(UserItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 forces every observable to be read again and re-registered against the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        a(2);
        super.g();
    }

    /**
     * Only fieldId 0, a whole-value change, marks a property dirty; other ids return false.
     */
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.a.i) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.a.j<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.a.j<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((android.a.j<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChecked(android.a.i ViewModelChecked, int fieldId) {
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

    private boolean onChangeViewModelSubtitle(android.a.j<String> ViewModelSubtitle, int fieldId) {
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

    private boolean onChangeViewModelTitle(android.a.j<String> ViewModelTitle, int fieldId) {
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

    private boolean onChangeViewModelImageUrl(android.a.j<String> ViewModelImageUrl, int fieldId) {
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

    @Override
    protected void d() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserItemViewModel viewModel = this.viewModel;
        // field element values
        java.lang.String viewModelImageUrlGet = null;
        android.a.i viewModelChecked = null;
        android.a.j<String> viewModelSubtitle = null;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelTitleGet = null;
        android.a.j<String> viewModelTitle = null;
        SeeAllClickListener viewModelOnFollowClick = null;
        java.lang.String viewModelSubtitleGet = null;
        android.a.j<String> viewModelImageUrl = null;

        // 0x3f is the four property bits plus 0x10 and 0x20; each inner mask is one property bit
        // plus 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getChecked()
                viewModelChecked = viewModel != null ? viewModel.getChecked() : null;
                // Subscribes in slot 0 so later checked changes set 0x1; a null argument
                // unsubscribes.
                a(0, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.getChecked().get()
                    viewModelCheckedGet = viewModelChecked.b();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                a(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelSubtitleGet = viewModelSubtitle.b();
                }
            }
            // The click listener depends only on the view model, not on any observable.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFollowClick(view)
                    viewModelOnFollowClick = followClickListener == null ? (followClickListener = new SeeAllClickListener()) : followClickListener;
                    // Gives null when there is no view model, which clears the follow button's
                    // handler.
                    viewModelOnFollowClick = viewModelOnFollowClick.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.getTitle()
                viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                a(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.b();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel != null ? viewModel.getImageUrl() : null;
                a(3, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    // read viewModel.getImageUrl().get()
                    viewModelImageUrlGet = viewModelImageUrl.b();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            this.followButton.setChecked(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.followButton.setOnClickListener(viewModelOnFollowClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindings.loadRoundedImage(this.avatar, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.a.a.g.a(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.a.a.g.a(this.subtitleText, viewModelSubtitleGet);
        }
    }

    public static ItemUserListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ItemUserListSeeallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemUserListSeeallBinding)android.a.e.a(inflater, R.layout.item_user_list_seeall,
                root, attachToRoot, bindingComponent);
    }

    public static ItemUserListSeeallBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/item_user_list_seeall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserListSeeallBinding(bindingComponent, view);
    }

    public static class SeeAllClickListener implements View.OnClickListener {
        private UserItemViewModel viewModel;

        /**
         * Returning null for a null view model keeps a listener that would dereference null from
         * being attached.
         */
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
