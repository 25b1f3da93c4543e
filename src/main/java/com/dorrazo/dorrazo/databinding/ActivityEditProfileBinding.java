/*
 * Binds the edit-profile screen's views to an EditProfileViewModel. At construction it collects
 * thirteen views; on each pass it reads five of the model's ObservableField<String> values into
 * the two text inputs, the two layouts' error text and the avatar, and wires two click listeners
 * and two text watchers. Changes reach mDirtyFlags three ways: setViewModel and invalidateAll set
 * bits directly, observed fields set bits through onFieldChange, and typed text flows back through
 * the inverse listeners and _internalCallbackOnTextChanged. executeBindings snapshots and clears
 * those bits, then refreshes only the views whose masks match.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnTextChanged;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.base.ui.ToggleImageButton;
import com.dorrazo.dorrazo.profile.EditProfileViewModel;

/**
 * Also acts as the OnTextChanged.Listener for its own two text callbacks, which come back into
 * _internalCallbackOnTextChanged carrying the id each callback was built with.
 */
public class ActivityEditProfileBinding extends ViewDataBinding implements OnTextChanged.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives untagged views their slot in the array from mapBindings: toolbar_title 9, container
     * 10, tv_username 11, tv_short_bio 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout coordinator;
    private final ToggleImageButton editButton;
    /**
     * Built with callback id 2, so text changes in nameInput reach the model's onBioChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged nameCallback;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    /**
     * Built with callback id 1, so text changes in bioInput reach the model's onUserNameChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged bioCallback;
    public final TextInputLayout emailLayout;
    public final RoundedImageView avatar;
    private final TextInputEditText bioInput;
    public final ImageButton backButton;
    public final TextView shortBio;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RelativeLayout root;
    public final TextView usernameLabel;
    /**
     * Null until setViewModel is called. With a null model, the bound texts, error texts and image
     * path become null and both click listeners are cleared.
     */
    private EditProfileViewModel viewModel;
    /**
     * Created on the first pass that has a non-null model, then reused; only the model inside them
     * is swapped.
     */
    private ProfileListenerB mProfileListenerB;
    private ProfileListenerA mProfileListenerA;

    static {
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.tv_username, 11);
        sViewsWithIds.put(R.id.tv_short_bio, 12);
    }

    /**
     * Two-way path for nameInput: its current text is written into the model's bio field. That
     * field is observed in slot 1, so a change there sets bit 2. Does nothing when the model or
     * its bio field is null.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The flag first records a non-null model and is then reused for a non-null bio field;
            // both must hold before the write.
            boolean viewModelBioJavaLangObjectNull = false;
            String nameInputGetText = TextViewBindingAdapter.getTextString(ActivityEditProfileBinding.this.nameInput);
            EditProfileViewModel viewModel = ActivityEditProfileBinding.this.viewModel;
            if (viewModel != null) {
                viewModelBioJavaLangObjectNull = true;
            }
            if (viewModelBioJavaLangObjectNull) {
                ObservableField<String> viewModelBio = viewModel.getBio();
                if (viewModelBio != null) {
                    viewModelBioJavaLangObjectNull = true;
                } else {
                    viewModelBioJavaLangObjectNull = false;
                }
                if (viewModelBioJavaLangObjectNull) {
                    viewModelBio.set(nameInputGetText);
                }
            }
        }
    };
    /**
     * Same pattern for bioInput: its text goes into the model's userName field, which is observed
     * in slot 0 and sets bit 1.
     */
    private InverseBindingListener usernameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelUserNameJavaLangObjectNull = false;
            String bioInputGetText = TextViewBindingAdapter.getTextString(ActivityEditProfileBinding.this.bioInput);
            EditProfileViewModel viewModel = ActivityEditProfileBinding.this.viewModel;
            if (viewModel != null) {
                viewModelUserNameJavaLangObjectNull = true;
            }
            if (viewModelUserNameJavaLangObjectNull) {
                ObservableField<String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserNameJavaLangObjectNull = true;
                } else {
                    viewModelUserNameJavaLangObjectNull = false;
                }
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModelUserName.set(bioInputGetText);
                }
            }
        }
    };
    /**
     * Pending-change bits: 1 userName, 2 bio, 4 bioError, 8 imagePath, 16 userNameError
     * (observable slots 0 to 4), 32 a new view model, 64 full invalidation. Every read and write
     * of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Attached to editButton in executeBindings; forwards the click to the model's
     * onChangeImageClicked.
     */
    public static class ProfileListenerA implements View.OnClickListener {
        private EditProfileViewModel viewModel;

        /**
         * Returns null for a null model, so setOnClickListener receives null and the button ends
         * up with no listener.
         */
        public ProfileListenerA withViewModel(EditProfileViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after withViewModel returned this, which happens only for a non-null
            // model.
            this.viewModel.onChangeImageClicked(view);
        }
    }

    /**
     * Same shape as ProfileListenerA, but attached to backButton and forwarding to onSaveClicked.
     */
    public static class ProfileListenerB implements View.OnClickListener {
        private EditProfileViewModel viewModel;

        public ProfileListenerB withViewModel(EditProfileViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onSaveClicked(view);
        }
    }

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots that updateRegistration fills in executeBindings.
        super(bindingComponent, root, 5);
        // Tagged views land at their tag index; untagged ones land at the index given in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[10];
        this.nameInput = (TextInputEditText) bindings[8];
        // Clearing the binding tag after lookup frees the view's tag.
        this.nameInput.setTag(null);
        this.nameLayout = (TextInputLayout) bindings[7];
        this.nameLayout.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[5];
        this.emailLayout.setTag(null);
        this.avatar = (RoundedImageView) bindings[3];
        this.avatar.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.editButton = (ToggleImageButton) bindings[4];
        this.editButton.setTag(null);
        this.bioInput = (TextInputEditText) bindings[6];
        this.bioInput.setTag(null);
        this.backButton = (ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[9];
        this.shortBio = (TextView) bindings[12];
        this.usernameLabel = (TextView) bindings[11];
        setRootTag(root);
        // The id passed here selects the branch in _internalCallbackOnTextChanged.
        this.nameCallback = new OnTextChanged(this, 2);
        this.bioCallback = new OnTextChanged(this, 1);
        // Sets bit 64, so the first pass installs the text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 64. Nothing is lost, because every refresh mask in
     * executeBindings includes 64.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
                setViewModel((EditProfileViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 32, which every refresh mask also contains. The next pass therefore rebuilds the
     * listeners, re-reads all five fields and re-registers them against the new model.
     * notifyPropertyChanged(2) uses the same id that setVariable accepts.
     */
    public void setViewModel(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public EditProfileViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelUsername((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelBio((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports a change of its value with fieldId 0. Any other id returns false, so
     * no rebind is requested.
     */
    private boolean onChangeViewModelName(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUsername(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBio(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmail(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a change that arrives
            // mid-pass sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelUserNameGet = null;
        String viewModelBioGet = null;
        EditProfileViewModel viewModel = this.viewModel;
        String imagePathGet;
        ProfileListenerB profileListenerB;
        String viewModelUserNameErrorGet;
        ProfileListenerA profileListenerA;
        String viewModelBioErrorGet;
        // 127 is the union of all seven bits. When none is set, every local stays null and every
        // view update below is skipped.
        if ((dirtyFlags & 127) != 0) {
            // The listeners are built only on a model change or a full invalidation, and only for
            // a non-null model. Otherwise both stay null, which clears the click listeners below
            // when bit 32 or 64 is set.
            if ((96 & dirtyFlags) != 0 && viewModel != null) {
                ProfileListenerA listenerA;
                if (this.mProfileListenerA == null) {
                    listenerA = new ProfileListenerA();
                    this.mProfileListenerA = listenerA;
                } else {
                    listenerA = this.mProfileListenerA;
                }
                profileListenerA = listenerA.withViewModel(viewModel);
                ProfileListenerB listenerB;
                if (this.mProfileListenerB == null) {
                    listenerB = new ProfileListenerB();
                    this.mProfileListenerB = listenerB;
                } else {
                    listenerB = this.mProfileListenerB;
                }
                profileListenerB = listenerB.withViewModel(viewModel);
            } else {
                profileListenerA = null;
                profileListenerB = null;
            }
            // Re-registering slot 0 moves observation to the current model's userName field, or
            // drops it when there is none. Its value later fills bioInput.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> userName;
                if (viewModel != null) {
                    userName = viewModel.getUserName();
                } else {
                    userName = null;
                }
                updateRegistration(0, userName);
                if (userName != null) {
                    viewModelUserNameGet = userName.get();
                }
            }
            // Slot 1 tracks bio; its value later fills nameInput.
            if ((98 & dirtyFlags) != 0) {
                ObservableField<String> bio;
                if (viewModel != null) {
                    bio = viewModel.getBio();
                } else {
                    bio = null;
                }
                updateRegistration(1, bio);
                if (bio != null) {
                    viewModelBioGet = bio.get();
                }
            }
            // Slot 2 tracks bioError. A null model or field yields null error text for nameLayout.
            if ((100 & dirtyFlags) != 0) {
                ObservableField<String> bioError;
                if (viewModel != null) {
                    bioError = viewModel.getBioError();
                } else {
                    bioError = null;
                }
                updateRegistration(2, bioError);
                if (bioError != null) {
                    viewModelBioErrorGet = bioError.get();
                } else {
                    viewModelBioErrorGet = null;
                }
            } else {
                viewModelBioErrorGet = null;
            }
            // Slot 3 tracks imagePath, which is passed on for the avatar.
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> imagePath;
                if (viewModel != null) {
                    imagePath = viewModel.getImagePath();
                } else {
                    imagePath = null;
                }
                updateRegistration(3, imagePath);
                if (imagePath != null) {
                    imagePathGet = imagePath.get();
                } else {
                    imagePathGet = null;
                }
            } else {
                imagePathGet = null;
            }
            // Slot 4 tracks userNameError, which is shown on emailLayout.
            if ((112 & dirtyFlags) != 0) {
                ObservableField<String> userNameError;
                if (viewModel != null) {
                    userNameError = viewModel.getUserNameError();
                } else {
                    userNameError = null;
                }
                updateRegistration(4, userNameError);
                if (userNameError != null) {
                    viewModelUserNameErrorGet = userNameError.get();
                } else {
                    viewModelUserNameErrorGet = null;
                }
            } else {
                viewModelUserNameErrorGet = null;
            }
        } else {
            viewModelBioErrorGet = null;
            imagePathGet = null;
            profileListenerB = null;
            viewModelUserNameErrorGet = null;
            viewModelBioGet = null;
            viewModelUserNameGet = null;
            profileListenerA = null;
        }
        // nameInput shows the bio value, which pairs with nameInverseListener writing nameInput
        // back into bio.
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelBioGet);
        }
        // The watchers and the toolbar setup depend on bit 64 alone, so only invalidateAll runs
        // them. The watchers read this.viewModel when an event fires, so swapping the model needs
        // no reinstall.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, this.nameCallback, (TextViewBindingAdapter.AfterTextChanged) null, this.nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.bioInput, (TextViewBindingAdapter.BeforeTextChanged) null, this.bioCallback, (TextViewBindingAdapter.AfterTextChanged) null, this.usernameInverseListener);
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindings.setErrorText(this.nameLayout, viewModelBioErrorGet);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBindings.setErrorText(this.emailLayout, viewModelUserNameErrorGet);
        }
        if ((dirtyFlags & 104) != 0) {
            ImageBindings.loadRoundedImage(this.avatar, imagePathGet);
        }
        if ((96 & dirtyFlags) != 0) {
            this.editButton.setOnClickListener(profileListenerA);
            this.backButton.setOnClickListener(profileListenerB);
        }
        // bioInput shows the userName value, which pairs with usernameInverseListener writing
        // bioInput back into userName.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.bioInput, viewModelUserNameGet);
        }
    }

    public static ActivityEditProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, null included, throws.
        if ("layout/activity_edit_profile_0".equals(view.getTag())) {
            return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_1, CharSequence callbackArg_2, int callbackArg_3, int callbackArg_4, int callbackArg_5) {
        EditProfileViewModel viewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch (callbackArg_1) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserNameChanged(callbackArg_2);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBioChanged(callbackArg_2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
