/*
 * Binds a user-profile layout to a UserProfileLeafScreenViewModel. The constructor locates fifteen
 * views, setViewModel or setVariable stores the model, and executeBindings copies the model's
 * observable values onto those views. State is shared through mDirtyFlags, a bit set in which bits
 * 0x1 to 0x1000 stand for the thirteen observables registered in executeBindings, 0x2000 for a new
 * view model and 0x4000 for invalidateAll. onFieldChange sets the bit of an observable that
 * changed. executeBindings takes and clears the whole set under the lock, re-reads and
 * re-registers only the observables whose bits are set, and then updates only the views that
 * depend on them.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrazo.dhiraagu.R;

/**
 * Holds the view references and the latest model; every update of mDirtyFlags after construction
 * is made inside synchronized(this).
 */
public class ActivityUserProfileScreenBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, indices
     * 10 to 14; the lower slots 0 to 9 are filled by mapBindings without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_layout, 10);
        sViewsWithIds.put(R.id.main_tabs_parallax_content, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.player, 14);
    }
    // views
    public final android.support.design.widget.AppBarLayout barLayout;
    public final android.widget.FrameLayout actionButton;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    public final com.dorrazo.dorrazo.base.ui.RoundedImageView avatarImage;
    public final android.widget.RelativeLayout mainTabsParallaxContent;
    /**
     * These four TextViews are private, so they change only through executeBindings; the content
     * each gets is decided there and not by its field name, for example nameView receives
     * followButtonText.
     */
    private final android.widget.TextView nameView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView locationView;
    private final android.widget.TextView bioView;
    public final android.widget.FrameLayout player;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView headerText;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel viewModel;
    /**
     * Created on the first pass that has a non-null model and reused on later passes; only its
     * target model is swapped through setListener.
     */
    private com.dorrazo.dorrazo.databinding.ActivityUserProfileScreenBinding.ProfileClickListener mProfileClickListener;

    /**
     * The 13 passed to super is the count of local observable slots, matching ids 0 to 12 used by
     * onFieldChange and updateRegistration; the 15 given to mapBindings is the bindings array
     * size, one entry for each index 0 to 14 cast below.
     */
    public ActivityUserProfileScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.barLayout = (android.support.design.widget.AppBarLayout) bindings[10];
        this.actionButton = (android.widget.FrameLayout) bindings[4];
        // Views taken from slots 0 to 9 have their tag cleared after lookup; views found through
        // sViewsWithIds (slots 10 to 14) keep theirs.
        this.actionButton.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.avatarImage = (com.dorrazo.dorrazo.base.ui.RoundedImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.mainTabsParallaxContent = (android.widget.RelativeLayout) bindings[11];
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[7];
        this.locationView.setTag(null);
        this.bioView = (android.widget.TextView) bindings[8];
        this.bioView.setTag(null);
        this.player = (android.widget.FrameLayout) bindings[14];
        this.tabs = (android.support.design.widget.TabLayout) bindings[12];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.toolbar.setTag(null);
        this.headerText = (android.widget.TextView) bindings[3];
        this.headerText.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[13];
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4000 alone, which still
        // matches every mask in executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4000; every mask in executeBindings includes 0x4000, so
     * the next pass re-reads all observables and rewrites all bound views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether it comes from invalidateAll, setViewModel or an observable change,
     * counts as pending until executeBindings clears the set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Variable id 2 is the only one handled; the cast throws ClassCastException if the object
        // is not a UserProfileLeafScreenViewModel.
        switch (variableId) {
            case 2:
                setViewModel((com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model without a null check and marks bit 0x2000, which every block in
     * executeBindings includes, so a new model re-reads all thirteen observables and rewires the
     * click listener; with a null model every read value stays at its default of 0, false or null.
     */
    public void setViewModel(com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot id passed to updateRegistration in executeBindings, not on the
     * handler names: slot 0 is descriptionTopMargin, 1 is followActive, 3 is followingCount, 11 is
     * bannerHeight and so on. Each handler marks one dirty bit and returns true only when fieldId
     * is 0; any other fieldId returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowersCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsFollowing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeBio((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeLocation((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeDisplayName((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeFollowingCount((ObservableInt) object, fieldId);
            case 12 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.descriptionTopMargin; its bit 0x1 is matched only by the 0x6801 mask,
     * so a change reruns setSize on the collapsing toolbar and nothing else.
     */
    private boolean onChangeFollowersCount(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsFollowing(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVisibility(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.followingCount; bit 0x8 leads only to locationView's text being
     * reset.
     */
    private boolean onChangeName(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBio(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocation(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds followButtonText; bit 0x400 leads only to nameView's text being reset.
     */
    private boolean onChangeDisplayName(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds bannerHeight; bit 0x800 shares the 0x6801 mask with slot 0, so setSize always
     * receives both current values together.
     */
    private boolean onChangeFollowingCount(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatarUrl(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the dirty set into a local and zeroes the field under the lock, so a change reported
     * while the views are being updated sets a fresh bit that is kept for the next pass. Every
     * value starts at 0, false or null, and the views receive these defaults when viewModel is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowingGetValue = false;
        android.databinding.ObservableBoolean isFollowing = null;
        com.dorrazo.dorrazo.databinding.ActivityUserProfileScreenBinding.ProfileClickListener viewModelOnFollowClickedAndroidViewViewOnClickListener = null;
        int headerVisibilityGetValue = 0;
        android.databinding.ObservableInt headerVisibility = null;
        java.lang.String viewModelFollowingCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFollowingCount = null;
        java.lang.String viewModelDisplayNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDisplayName = null;
        int viewModelFollowButtonVisibilityGet = 0;
        android.databinding.ObservableInt viewModelFollowButtonVisibility = null;
        android.databinding.ObservableInt viewModelDescriptionTopMargin = null;
        // The field is read once into a local so that the whole pass works against a single model.
        com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelFollowButtonIcon = null;
        int viewModelFollowButtonIconGet = 0;
        java.lang.String viewModelPlaylistCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlaylistCount = null;
        java.lang.String viewModelBannerUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBannerUrl = null;
        android.databinding.ObservableInt viewModelBannerHeight = null;
        int viewModelBannerHeightGet = 0;
        java.lang.String viewModelFollowerCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFollowerCount = null;
        java.lang.String viewModelFollowButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFollowButtonText = null;
        java.lang.String viewModelAvatarUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        int viewModelDescriptionTopMarginGet = 0;

        // 0x7fff covers all fifteen bits from 0x1 through 0x4000; each block inside tests 0x6000
        // (new model or invalidateAll) plus the bit of its own observable.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6801 is 0x4000 | 0x2000 | 0x800 | 0x1, the bits of bannerHeight and
            // descriptionTopMargin plus the two global bits.
            if ((dirtyFlags & 0x6801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTopMargin
                        viewModelDescriptionTopMargin = viewModel.getDescriptionTopMargin();
                        // read viewModel.bannerHeight
                        viewModelBannerHeight = viewModel.getBannerHeight();
                    }
                    // Registration runs even when the model is null, with null passed for the
                    // observable; slots 0 and 11 are refreshed together because setSize needs both
                    // values.
                    updateRegistration(0, viewModelDescriptionTopMargin);
                    updateRegistration(11, viewModelBannerHeight);


                    if (viewModelDescriptionTopMargin != null) {
                        // read viewModel.descriptionTopMargin.get()
                        viewModelDescriptionTopMarginGet = viewModelDescriptionTopMargin.get();
                    }
                    if (viewModelBannerHeight != null) {
                        // read viewModel.bannerHeight.get()
                        viewModelBannerHeightGet = viewModelBannerHeight.get();
                    }
            }
            // Example: a change in followActive sets 0x2, and 0x2 & 0x6002 is non-zero, so only
            // this read runs, and afterwards actionButton and nameView get setSelected with the
            // new value.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followActive
                        isFollowing = viewModel.getFollowActive();
                    }
                    updateRegistration(1, isFollowing);


                    if (isFollowing != null) {
                        // read viewModel.followActive.get()
                        isFollowingGetValue = isFollowing.get();
                    }
            }
            // No observable bit is tested here, so the listener is rebuilt only for a new model or
            // invalidateAll; with a null model the local stays null and actionButton's listener is
            // cleared below.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onFollowClicked)
                        viewModelOnFollowClickedAndroidViewViewOnClickListener = (((mProfileClickListener == null) ? (mProfileClickListener = new com.dorrazo.dorrazo.databinding.ActivityUserProfileScreenBinding.ProfileClickListener()) : mProfileClickListener).setListener(viewModel));
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        headerVisibility = viewModel.getHeaderVisibility();
                    }
                    updateRegistration(2, headerVisibility);


                    if (headerVisibility != null) {
                        // read viewModel.headerVisibility.get()
                        headerVisibilityGetValue = headerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingCount
                        viewModelFollowingCount = viewModel.getFollowingCount();
                    }
                    updateRegistration(3, viewModelFollowingCount);


                    if (viewModelFollowingCount != null) {
                        // read viewModel.followingCount.get()
                        viewModelFollowingCountGet = viewModelFollowingCount.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    updateRegistration(4, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonVisibility
                        viewModelFollowButtonVisibility = viewModel.getFollowButtonVisibility();
                    }
                    updateRegistration(5, viewModelFollowButtonVisibility);


                    if (viewModelFollowButtonVisibility != null) {
                        // read viewModel.followButtonVisibility.get()
                        viewModelFollowButtonVisibilityGet = viewModelFollowButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonIcon
                        viewModelFollowButtonIcon = viewModel.getFollowButtonIcon();
                    }
                    updateRegistration(6, viewModelFollowButtonIcon);


                    if (viewModelFollowButtonIcon != null) {
                        // read viewModel.followButtonIcon.get()
                        viewModelFollowButtonIconGet = viewModelFollowButtonIcon.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playlistCount
                        viewModelPlaylistCount = viewModel.getPlaylistCount();
                    }
                    updateRegistration(7, viewModelPlaylistCount);


                    if (viewModelPlaylistCount != null) {
                        // read viewModel.playlistCount.get()
                        viewModelPlaylistCountGet = viewModelPlaylistCount.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerUrl
                        viewModelBannerUrl = viewModel.getBannerUrl();
                    }
                    updateRegistration(8, viewModelBannerUrl);


                    if (viewModelBannerUrl != null) {
                        // read viewModel.bannerUrl.get()
                        viewModelBannerUrlGet = viewModelBannerUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followerCount
                        viewModelFollowerCount = viewModel.getFollowerCount();
                    }
                    updateRegistration(9, viewModelFollowerCount);


                    if (viewModelFollowerCount != null) {
                        // read viewModel.followerCount.get()
                        viewModelFollowerCountGet = viewModelFollowerCount.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonText
                        viewModelFollowButtonText = viewModel.getFollowButtonText();
                    }
                    updateRegistration(10, viewModelFollowButtonText);


                    if (viewModelFollowButtonText != null) {
                        // read viewModel.followButtonText.get()
                        viewModelFollowButtonTextGet = viewModelFollowButtonText.get();
                    }
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, the avatarUrl bit plus the two global bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(12, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
        }
        // The view updates run after all the reads and use the same masks, so a view is touched
        // only when one of its inputs was marked.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.actionButton.setOnClickListener(viewModelOnFollowClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // actionButton and nameView take their selected state from the same followActive
            // value.
            this.actionButton.setSelected(isFollowingGetValue);
            this.nameView.setSelected(isFollowingGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.actionButton.setVisibility(viewModelFollowButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x6801L) != 0) {

            // Both arguments come from the 0x6801 block, so the call gets the top margin and the
            // banner height read in the same pass.
            com.dorrazo.dorrazo.databinding.ViewBindings.setSize(this.collapsingToolbar, viewModelDescriptionTopMarginGet, viewModelBannerHeightGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // avatarImage is given the avatarUrl string, which is null when the model or the field
            // is absent.
            com.dorrazo.dorrazo.databinding.ImageBindings.loadRoundedImage(this.avatarImage, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // nameView takes its text from followButtonText and, in the next block, its
            // end-drawable tint from followButtonIcon.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelFollowButtonTextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.dorrazo.dorrazo.databinding.TextViewBindings.setDrawableEndTint(this.nameView, viewModelFollowButtonIconGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // subtitleView, locationView and bioView show followerCount, followingCount and
            // playlistCount, one value each.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelFollowerCountGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelFollowingCountGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, viewModelPlaylistCountGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.toolbar.setTitle(viewModelDisplayNameGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // headerText shows bannerUrl, and its visibility comes from headerVisibility in the
            // block that follows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelBannerUrlGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.headerText.setVisibility(headerVisibilityGetValue);
        }
    }

    /**
     * Throws RuntimeException unless the view's tag equals this layout's tag string; a null tag
     * also fails the equals check.
     */
    public static ActivityUserProfileScreenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_profile_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileScreenBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * target is null.
         */
        public ProfileClickListener setListener(com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFollowClicked on the model last passed to
            // setListener.
            this.value.onFollowClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
