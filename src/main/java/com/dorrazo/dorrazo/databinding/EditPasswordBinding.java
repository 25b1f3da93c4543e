/*
 * Keeps a password-change screen with three text fields in step with a ChangePasswordViewModel, in
 * both directions. executeBindings() reads thirteen observables from the view model, registers
 * each in its own tracking slot, and writes their values into the text fields, input types, error
 * texts and icon states. onFieldChange(int, Object, int) turns a change in slot n into dirty bit 1
 * << n, so the next pass touches only the views that depend on that observable. Typing flows back
 * through two paths per field: an InverseBindingListener that stores the text in an
 * ObservableField, and a text-changed callback that calls one of the view model's on...Changed
 * methods. Click listeners on three icons and a label forward to the view model's toggle and save
 * methods.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnTextChanged;
import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.profile.ChangePasswordViewModel;

/**
 * Binding for the password-change screen: the generated dirty-flag form of Android data binding,
 * where each observable in the view model owns one bit of mDirtyFlags and executeBindings()
 * refreshes only the views whose bits are set.
 */
public class EditPasswordBinding extends ViewDataBinding implements OnTextChanged.Listener {
    
    /**
     * No included layouts, so mapBindings gets nothing to resolve from other layout files.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to indexes in the array returned by mapBindings, for views found by
     * id rather than by a binding tag; the indexes 12 to 14 follow the tagged views 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.tv_current_password, 14);
    }
    // views
    public final android.widget.LinearLayout container;
    /**
     * The root view, index 0 in the bindings array.
     */
    private final android.support.design.widget.CoordinatorLayout coordinator;
    private final android.widget.ImageView firstIcon;
    private final android.widget.TextView firstLabel;
    private final android.widget.ImageView secondIcon;
    private final android.widget.ImageView thirdIcon;
    /**
     * Despite its name, executeBindings() fills this field from currentPassword and
     * currentPasswordInputType, and its inverse listener writes back into currentPassword.
     */
    public final android.support.design.widget.TextInputEditText newPasswordField;
    /**
     * Filled from newPassword and newPasswordInputType, and written back into newPassword.
     */
    public final android.support.design.widget.TextInputEditText confirmPasswordField;
    /**
     * Filled from confirmPassword and confirmPasswordInputType, and written back into
     * confirmPassword.
     */
    public final android.support.design.widget.TextInputEditText repeatPasswordField;
    /**
     * Shows currentPasswordError, which is updated under mask 0x7000 (slot 12's bit 0x1000).
     */
    public final android.support.design.widget.TextInputLayout firstInputLayout;
    /**
     * Shows newPasswordError, under mask 0x6020.
     */
    public final android.support.design.widget.TextInputLayout secondInputLayout;
    /**
     * Shows confirmPasswordError, under mask 0x6001.
     */
    public final android.support.design.widget.TextInputLayout thirdInputLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView currentPasswordLabel;
    // variables
    private com.dorrazo.dorrazo.profile.ChangePasswordViewModel mViewModel;
    // listeners
    private com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileToggleClickListener mProfileToggleListener;
    /**
     * The four click listeners are created on first use in executeBindings() and then kept; later
     * passes only swap the view model they forward to through setValue.
     */
    private com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileCancelClickListener mProfileCancelListener;
    private com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileDeleteClickListener mProfileDeleteListener;
    private com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileSaveClickListener mProfileSaveListener;
    /**
     * Two-way binding from newPasswordField back to the view model. It writes into
     * getCurrentPassword(), not a field named after the new password, because executeBindings()
     * fills this same view from currentPassword (0x6004).
     */
    private InverseBindingListener mNewPasswordTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the field's current text as a String; this runs from the text watcher that
            // executeBindings() installs under bit 0x4000.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordField);
            // localize variables for thread safety
            com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodel = mViewModel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewmodelCurrentPassword = null;


            // With no view model, or a view model whose observable is null, the typed text is
            // dropped and nothing in the view model changes.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCurrentPassword = viewmodel.getCurrentPassword();

                boolean viewmodelCurrentPasswordJavaLangObjectNull = (viewmodelCurrentPassword) != (null);
                if (viewmodelCurrentPasswordJavaLangObjectNull) {




                    // Setting the observable fires its change to slot 2, which sets bit 0x4 and
                    // schedules a rebind that writes the same text back into newPasswordField;
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so the round trip neither loops nor resets the cursor.
                    viewmodelCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding from confirmPasswordField into getNewPassword(), matching executeBindings(),
     * which fills this view from newPassword (0x6008).
     */
    private InverseBindingListener mConfirmPasswordTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordField);
            // localize variables for thread safety
            com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodel = mViewModel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewmodelNewPassword = null;


            // Same null handling as the other inverse listeners: without a view model or
            // observable the edit is lost.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPassword = viewmodel.getNewPassword();

                boolean viewmodelNewPasswordJavaLangObjectNull = (viewmodelNewPassword) != (null);
                if (viewmodelNewPasswordJavaLangObjectNull) {




                    // Setting newPassword fires slot 3, bit 0x8, which leads to setText on
                    // confirmPasswordField with the same text.
                    viewmodelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding from repeatPasswordField into getConfirmPassword(), matching
     * executeBindings(), which fills this view from confirmPassword (0x6100).
     */
    private InverseBindingListener mRepeatPasswordTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(repeatPasswordField);
            // localize variables for thread safety
            com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodel = mViewModel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewmodelConfirmPassword = null;


            // Same null handling as the other inverse listeners.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelConfirmPassword = viewmodel.getConfirmPassword();

                boolean viewmodelConfirmPasswordJavaLangObjectNull = (viewmodelConfirmPassword) != (null);
                if (viewmodelConfirmPasswordJavaLangObjectNull) {




                    // Setting confirmPassword fires slot 8, bit 0x100, which leads to setText on
                    // repeatPasswordField with the same text.
                    viewmodelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        
        // Takes a snapshot of the pending bits and clears them under the lock, so any change that
        // lands while this pass runs sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // viewmodel.confirmPasswordError
        ObservableField<java.lang.String> viewmodelConfirmPasswordError = null;
        // These five locals start with defaults; the rest are assigned on every branch below,
        // which Java's definite-assignment rule needs before they are used.
        java.lang.String viewmodelCurrentPasswordGet = null;
        java.lang.String viewmodelNewPasswordGet = null;
        int viewmodelNewPasswordInputTypeGet = 0;
        java.lang.String viewmodelConfirmPasswordErrorGet = null;
        boolean viewmodelCurrentPasswordHiddenGet = false;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodel = mViewModel;
        int viewmodelCurrentPasswordInputTypeGet;
        java.lang.String viewmodelConfirmPasswordGet;
        boolean viewmodelConfirmPasswordHiddenGet;
        int viewmodelConfirmPasswordInputTypeGet;
        java.lang.String viewmodelNewPasswordErrorGet;
        boolean viewmodelSaveEnabledGet;
        boolean viewmodelNewPasswordHiddenGet;
        com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileCancelClickListener viewmodelCancelListener;
        com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileToggleClickListener viewmodelToggleListener;
        com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileSaveClickListener viewmodelSaveListener;
        java.lang.String viewmodelCurrentPasswordErrorGet;
        com.dorrazo.dorrazo.databinding.EditPasswordBinding.ProfileDeleteClickListener viewmodelDeleteListener;
        
        // 0x7fff covers bits 0 to 14. Every later mask lies inside it, so when this test fails no
        // view is written at all. Example: a change to currentPasswordHidden sets only 0x2, so
        // 0x6002 is the only read block that runs, and at the end only secondIcon.setSelected is
        // called.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask is 0x6000 plus one slot's bit: 0x2000 comes from setViewModel and 0x4000
            // from invalidateAll, so either of them reruns this block. Here 0x1 is slot 0's bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.confirmPasswordError
                    viewmodelConfirmPasswordError = viewmodel.getConfirmPasswordError();
                }
                // Registers the observable in tracking slot 0 on every read. When the view model
                // changes this drops the old observable's listener and attaches one to the new
                // observable, and a null releases the slot. The slot numbers 0 to 12 here must
                // match the cases in onFieldChange(int, Object, int).
                updateRegistration(0, viewmodelConfirmPasswordError);
                // A missing view model or observable leaves the error text null, which is then
                // passed on to thirdInputLayout.
                if (viewmodelConfirmPasswordError != null) {
                    // read viewmodel.confirmPasswordError.get()
                    viewmodelConfirmPasswordErrorGet = viewmodelConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean viewmodelCurrentPasswordHidden = null;
                if (viewmodel != null) {
                    // read viewmodel.currentPasswordHidden
                    viewmodelCurrentPasswordHidden = viewmodel.getCurrentPasswordHidden();
                }
                // A null observable releases slot 1, so a later change to the old view model's
                // field no longer marks this binding dirty.
                updateRegistration(1, viewmodelCurrentPasswordHidden);
                if (viewmodelCurrentPasswordHidden != null) {
                    viewmodelCurrentPasswordHiddenGet = viewmodelCurrentPasswordHidden.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<java.lang.String> viewmodelCurrentPassword = null;
                if (viewmodel != null) {
                    // read viewmodel.currentPassword
                    viewmodelCurrentPassword = viewmodel.getCurrentPassword();
                }
                updateRegistration(2, viewmodelCurrentPassword);
                if (viewmodelCurrentPassword != null) {
                    viewmodelCurrentPasswordGet = viewmodelCurrentPassword.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<java.lang.String> viewmodelNewPassword = null;
                if (viewmodel != null) {
                    // read viewmodel.newPassword
                    viewmodelNewPassword = viewmodel.getNewPassword();
                }
                updateRegistration(3, viewmodelNewPassword);
                if (viewmodelNewPassword != null) {
                    viewmodelNewPasswordGet = viewmodelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableInt viewmodelNewPasswordInputType = null;
                if (viewmodel != null) {
                    // read viewmodel.newPasswordInputType
                    viewmodelNewPasswordInputType = viewmodel.getNewPasswordInputType();
                }
                updateRegistration(4, viewmodelNewPasswordInputType);
                if (viewmodelNewPasswordInputType != null) {
                    viewmodelNewPasswordInputTypeGet = viewmodelNewPasswordInputType.get();
                }
            }
            // Click listeners depend only on the view model itself and on no observable, so they
            // are rebuilt only when the view model was replaced (0x2000) or everything was
            // invalidated (0x4000).
            if ((dirtyFlags & 0x6000L) != 0 && viewmodel != null) {
                if (mProfileToggleListener == null) {
                    mProfileToggleListener = new ProfileToggleClickListener();
                }
                // setValue returns the same listener instance, now pointing at this view model.
                viewmodelToggleListener = mProfileToggleListener.setValue(viewmodel);
                if (mProfileCancelListener == null) {
                    mProfileCancelListener = new ProfileCancelClickListener();
                }
                viewmodelCancelListener = mProfileCancelListener.setValue(viewmodel);
                if (mProfileSaveListener == null) {
                    mProfileSaveListener = new ProfileSaveClickListener();
                }
                viewmodelSaveListener = mProfileSaveListener.setValue(viewmodel);
                if (mProfileDeleteListener == null) {
                    mProfileDeleteListener = new ProfileDeleteClickListener();
                }
                viewmodelDeleteListener = mProfileDeleteListener.setValue(viewmodel);
            }
            else {
                // Reached when the view model is null or neither 0x2000 nor 0x4000 is set; the
                // nulls are applied only in the first case, where the 0x6000 test below still
                // passes and removes the click listeners.
                viewmodelDeleteListener = null;
                viewmodelSaveListener = null;
                viewmodelCancelListener = null;
                viewmodelToggleListener = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<java.lang.String> viewmodelNewPasswordError = null;
                if (viewmodel != null) {
                    // read viewmodel.newPasswordError
                    viewmodelNewPasswordError = viewmodel.getNewPasswordError();
                }
                updateRegistration(5, viewmodelNewPasswordError);
                if (viewmodelNewPasswordError != null) {
                    // read viewmodel.newPasswordError.get()
                    viewmodelNewPasswordErrorGet = viewmodelNewPasswordError.get();
                }
                else {
                    // Null view model or observable means no error text is shown in
                    // secondInputLayout.
                    viewmodelNewPasswordErrorGet = null;
                }
            }
            else {
                viewmodelNewPasswordErrorGet = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableInt viewmodelCurrentPasswordInputType = null;
                if (viewmodel != null) {
                    // read viewmodel.currentPasswordInputType
                    viewmodelCurrentPasswordInputType = viewmodel.getCurrentPasswordInputType();
                }
                updateRegistration(6, viewmodelCurrentPasswordInputType);
                if (viewmodelCurrentPasswordInputType != null) {
                    // read viewmodel.currentPasswordInputType.get()
                    viewmodelCurrentPasswordInputTypeGet = viewmodelCurrentPasswordInputType.get();
                }
                else {
                    // 0 is passed on as the input type when there is no observable to read.
                    viewmodelCurrentPasswordInputTypeGet = 0;
                }
            }
            else {
                viewmodelCurrentPasswordInputTypeGet = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableBoolean viewmodelConfirmPasswordHidden = null;
                if (viewmodel != null) {
                    // read viewmodel.confirmPasswordHidden
                    viewmodelConfirmPasswordHidden = viewmodel.getConfirmPasswordHidden();
                }
                updateRegistration(7, viewmodelConfirmPasswordHidden);
                if (viewmodelConfirmPasswordHidden != null) {
                    viewmodelConfirmPasswordHiddenGet = viewmodelConfirmPasswordHidden.get();
                }
                else {
                    // No observable means the related icon is shown unselected.
                    viewmodelConfirmPasswordHiddenGet = false;
                }
            }
            else {
                viewmodelConfirmPasswordHiddenGet = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<java.lang.String> viewmodelConfirmPassword = null;
                if (viewmodel != null) {
                    // read viewmodel.confirmPassword
                    viewmodelConfirmPassword = viewmodel.getConfirmPassword();
                }
                updateRegistration(8, viewmodelConfirmPassword);
                if (viewmodelConfirmPassword != null) {
                    // read viewmodel.confirmPassword.get()
                    viewmodelConfirmPasswordGet = viewmodelConfirmPassword.get();
                }
                else {
                    viewmodelConfirmPasswordGet = null;
                }
            }
            else {
                viewmodelConfirmPasswordGet = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableInt viewmodelConfirmPasswordInputType = null;
                if (viewmodel != null) {
                    // read viewmodel.confirmPasswordInputType
                    viewmodelConfirmPasswordInputType = viewmodel.getConfirmPasswordInputType();
                }
                updateRegistration(9, viewmodelConfirmPasswordInputType);
                if (viewmodelConfirmPasswordInputType != null) {
                    viewmodelConfirmPasswordInputTypeGet = viewmodelConfirmPasswordInputType.get();
                }
                else {
                    viewmodelConfirmPasswordInputTypeGet = 0;
                }
            }
            else {
                viewmodelConfirmPasswordInputTypeGet = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean viewmodelNewPasswordHidden = null;
                if (viewmodel != null) {
                    // read viewmodel.newPasswordHidden
                    viewmodelNewPasswordHidden = viewmodel.getNewPasswordHidden();
                }
                updateRegistration(10, viewmodelNewPasswordHidden);
                if (viewmodelNewPasswordHidden != null) {
                    // read viewmodel.newPasswordHidden.get()
                    viewmodelNewPasswordHiddenGet = viewmodelNewPasswordHidden.get();
                }
                else {
                    viewmodelNewPasswordHiddenGet = false;
                }
            }
            else {
                viewmodelNewPasswordHiddenGet = false;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean viewmodelSaveEnabled = null;
                if (viewmodel != null) {
                    // read viewmodel.saveEnabled
                    viewmodelSaveEnabled = viewmodel.getSaveEnabled();
                }
                updateRegistration(11, viewmodelSaveEnabled);
                if (viewmodelSaveEnabled != null) {
                    // read viewmodel.saveEnabled.get()
                    viewmodelSaveEnabledGet = viewmodelSaveEnabled.get();
                }
                else {
                    viewmodelSaveEnabledGet = false;
                }
            }
            else {
                viewmodelSaveEnabledGet = false;
            }
            // 0x7000 is slot 12's bit 0x1000 with the 0x6000 bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<java.lang.String> viewmodelCurrentPasswordError = null;
                if (viewmodel != null) {
                    // read viewmodel.currentPasswordError
                    viewmodelCurrentPasswordError = viewmodel.getCurrentPasswordError();
                }
                updateRegistration(12, viewmodelCurrentPasswordError);
                if (viewmodelCurrentPasswordError != null) {
                    // read viewmodel.currentPasswordError.get()
                    viewmodelCurrentPasswordErrorGet = viewmodelCurrentPasswordError.get();
                }
                else {
                    viewmodelCurrentPasswordErrorGet = null;
                }
            }
            else {
                viewmodelCurrentPasswordErrorGet = null;
            }
        }
        else {
            // The read blocks were all skipped; these defaults only satisfy definite assignment
            // and are never written to a view, since every write below tests a mask inside 0x7fff.
            viewmodelDeleteListener = null;
            viewmodelSaveListener = null;
            viewmodelCurrentPasswordErrorGet = null;
            viewmodelCurrentPasswordInputTypeGet = 0;
            viewmodelCurrentPasswordHiddenGet = false;
            viewmodelNewPasswordHiddenGet = false;
            viewmodelCancelListener = null;
            viewmodelNewPasswordErrorGet = null;
            viewmodelSaveEnabledGet = false;
            viewmodelConfirmPasswordErrorGet = null;
            viewmodelConfirmPasswordGet = null;
            viewmodelNewPasswordInputTypeGet = 0;
            viewmodelConfirmPasswordHiddenGet = false;
            viewmodelToggleListener = null;
            viewmodelNewPasswordGet = null;
            viewmodelConfirmPasswordInputTypeGet = 0;
            viewmodelCurrentPasswordGet = null;
        }

        // Each icon gets the listener that toggles one field's visibility and, below, shows that
        // field's hidden flag as its selected state: firstIcon pairs with confirmPassword,
        // secondIcon with currentPassword and thirdIcon with newPassword.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.firstIcon.setOnClickListener(viewmodelSaveListener);
            // ProfileToggleClickListener calls onSaveClicked, and saveEnabled controls whether
            // this label is enabled.
            this.firstLabel.setOnClickListener(viewmodelToggleListener);
            this.secondIcon.setOnClickListener(viewmodelCancelListener);
            this.thirdIcon.setOnClickListener(viewmodelDeleteListener);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.firstIcon.setSelected(viewmodelConfirmPasswordHiddenGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.firstLabel.setEnabled(viewmodelSaveEnabledGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.secondIcon.setSelected(viewmodelCurrentPasswordHiddenGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.thirdIcon.setSelected(viewmodelNewPasswordHiddenGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The input type of newPasswordField comes from currentPasswordInputType, which
            // matches the text it shows.
            TextViewBindings.setInputTypeKeepSelection(this.newPasswordField, viewmodelCurrentPasswordInputTypeGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordField, viewmodelCurrentPasswordGet);
        }
        // Bit 0x4000 is set only by invalidateAll, so the watchers are installed once per
        // invalidation and not again when the view model changes. They need no reinstall because
        // both the inverse listeners and _internalCallbackOnTextChanged read mViewModel when the
        // text changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The text-changed callbacks use ids 1, 2 and 3 for the three fields and are routed
            // through _internalCallbackOnTextChanged(int, CharSequence, ...) to the view model's
            // on...Changed methods.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)(this.mThirdClickListener), (TextViewBindingAdapter.AfterTextChanged)null, mNewPasswordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)(this.mSecondClickListener), (TextViewBindingAdapter.AfterTextChanged)null, mConfirmPasswordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.repeatPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)(this.mFirstClickListener), (TextViewBindingAdapter.AfterTextChanged)null, mRepeatPasswordTextListener);
            // Passes the toolbar and an integer read from resources to
            // ViewBindings.attachNightMode; this is set up once, with the watchers.
            ViewBindings.attachNightMode(this.toolbar, this.toolbar.getResources().getInteger(R.integer.theme_command_common_toolbar_id));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindings.setInputTypeKeepSelection(this.confirmPasswordField, viewmodelNewPasswordInputTypeGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewmodelNewPasswordGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindings.setInputTypeKeepSelection(this.repeatPasswordField, viewmodelConfirmPasswordInputTypeGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.repeatPasswordField, viewmodelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // firstInputLayout takes currentPasswordError, matching newPasswordField, which holds
            // the current password.
            TextViewBindings.setErrorText(this.firstInputLayout, viewmodelCurrentPasswordErrorGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindings.setErrorText(this.secondInputLayout, viewmodelNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindings.setErrorText(this.thirdInputLayout, viewmodelConfirmPasswordErrorGet);
        }
    }

    /**
     * Receives the text-changed callbacks from the three OnTextChanged objects made in the
     * constructor. callbackArg_0 is the new text, and the three int arguments carry the text
     * watcher's position and counts, which are not used here.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        boolean viewmodelCurrentPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = false;
        boolean viewmodelConfirmPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = false;
        com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodelConfirmPasswordOnOffListenerCallbackArg_0 = null;
        boolean viewmodelNewPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = false;
        com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodelNewPasswordOnOffListenerCallbackArg_0 = null;
        com.dorrazo.dorrazo.profile.ChangePasswordViewModel viewmodelCurrentPasswordOnOffListenerCallbackArg_0 = null;

        // Id 1 belongs to newPasswordField, id 2 to confirmPasswordField and id 3 to
        // repeatPasswordField; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // The view model is read when the event comes in, so a view model set after the
                // watchers were installed still gets the calls, and with none set the change is
                // ignored.
                viewmodelCurrentPasswordOnOffListenerCallbackArg_0 = mViewModel;
                viewmodelCurrentPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = (viewmodelCurrentPasswordOnOffListenerCallbackArg_0) != (null);
                if (viewmodelCurrentPasswordOnOffListenerCallbackArg_0JavaLangObjectNull) {
                    viewmodelCurrentPasswordOnOffListenerCallbackArg_0.onCurrentPasswordChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 2: {
                viewmodelNewPasswordOnOffListenerCallbackArg_0 = mViewModel;
                viewmodelNewPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = (viewmodelNewPasswordOnOffListenerCallbackArg_0) != (null);
                if (viewmodelNewPasswordOnOffListenerCallbackArg_0JavaLangObjectNull) {
                    viewmodelNewPasswordOnOffListenerCallbackArg_0.onNewPasswordChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 3: {
                viewmodelConfirmPasswordOnOffListenerCallbackArg_0 = mViewModel;
                viewmodelConfirmPasswordOnOffListenerCallbackArg_0JavaLangObjectNull = (viewmodelConfirmPasswordOnOffListenerCallbackArg_0) != (null);
                if (viewmodelConfirmPasswordOnOffListenerCallbackArg_0JavaLangObjectNull) {
                    viewmodelConfirmPasswordOnOffListenerCallbackArg_0.onConfirmPasswordChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
        }
    }
    // text-change callbacks, ids 3, 2 and 1
    private final TextViewBindingAdapter.OnTextChanged mFirstClickListener;
    private  final TextViewBindingAdapter.OnTextChanged mSecondClickListener;
    private  final TextViewBindingAdapter.OnTextChanged mThirdClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public EditPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of observable tracking slots, 0 to 12, which executeBindings() registers
        // with updateRegistration(n, observable).
        super(bindingComponent, root, 13);
        // 15 is the number of binding indexes, 0 to 14: index 0 is the root, 1 to 11 are found by
        // binding tags and 12 to 14 by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[13];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; views found by id
        // (indexes 12 to 14) have no such tag and are not cleared.
        this.coordinator.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[10];
        this.firstIcon.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[11];
        this.firstLabel.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[4];
        this.secondIcon.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[7];
        this.thirdIcon.setTag(null);
        this.newPasswordField = (android.support.design.widget.TextInputEditText) bindings[3];
        this.newPasswordField.setTag(null);
        this.confirmPasswordField = (android.support.design.widget.TextInputEditText) bindings[6];
        this.confirmPasswordField.setTag(null);
        this.repeatPasswordField = (android.support.design.widget.TextInputEditText) bindings[9];
        this.repeatPasswordField.setTag(null);
        this.firstInputLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.firstInputLayout.setTag(null);
        this.secondInputLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout = (android.support.design.widget.TextInputLayout) bindings[8];
        this.thirdInputLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[12];
        this.currentPasswordLabel = (android.widget.TextView) bindings[14];
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mFirstClickListener = new OnTextChanged(this, 3);
        // Ids are handed out in reverse of the field names: mFirstClickListener is id 3 and goes
        // to repeatPasswordField, mThirdClickListener is id 1 and goes to newPasswordField.
        mSecondClickListener = new OnTextChanged(this, 2);
        mThirdClickListener = new OnTextChanged(this, 1);
        // Runs last, after every view and listener field is set, because the scheduled
        // executeBindings() uses all of them.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops no work, since 0x4000 is part of every mask
                // in executeBindings() and so reruns every block.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind() schedules a rebind; the views are not updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings() still has work to do.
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
        // Variable id 2 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged.
        switch (variableId) {
            case 2:
                setViewModel((com.dorrazo.dorrazo.profile.ChangePasswordViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.dorrazo.dorrazo.profile.ChangePasswordViewModel ViewModel) {
        // A null view model is accepted; the next pass then releases all thirteen slots, clears
        // the click listeners and writes null or default values into the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 makes the next pass reread every observable from the new view model and
            // rebind the click listeners, but it does not reinstall the text watchers, which are
            // kept under 0x4000.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.dorrazo.dorrazo.profile.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the one executeBindings() registered with updateRegistration(n, ...), and each
        // handler sets bit 1 << n: slot 0 sets 0x1, slot 12 sets 0x1000. The handler names do not
        // match the observables they track.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToggle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeatPassword((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCounter((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLabel((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 1 handler: it marks currentPasswordHidden dirty (0x2). Only fieldId 0, which Observable
     * fields report for a change of their whole value, counts as a change; returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelToggle(ObservableBoolean ViewModel, int fieldId) {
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
    /**
     * Slot 0 handler: it marks confirmPasswordError dirty (0x1); any fieldId other than 0 is
     * ignored and returns false.
     */
    private boolean onChangeViewModelNewPassword(ObservableField<java.lang.String> ViewModel, int fieldId) {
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
    private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModel, int fieldId) {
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
    private boolean onChangeViewModelRepeatPassword(ObservableField<java.lang.String> ViewModel, int fieldId) {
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
    /**
     * Slot 4 handler: it marks newPasswordInputType dirty (0x10).
     */
    private boolean onChangeViewModelCounter(ObservableInt ViewModel, int fieldId) {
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
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModel, int fieldId) {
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
    private boolean onChangeViewModelIcon(ObservableInt ViewModel, int fieldId) {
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
    /**
     * Slot 7 handler: it marks confirmPasswordHidden dirty (0x80), which updates firstIcon's
     * selected state.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModel, int fieldId) {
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
    private boolean onChangeViewModelLabel(ObservableField<java.lang.String> ViewModel, int fieldId) {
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
    private boolean onChangeViewModelProgress(ObservableInt ViewModel, int fieldId) {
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
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModel, int fieldId) {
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
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModel, int fieldId) {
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
    /**
     * Slot 12 handler: it marks currentPasswordError dirty (0x1000).
     */
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModel, int fieldId) {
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

    public static EditPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag that data binding gives this layout; any other view, or
        // one without a tag, throws.
        if(!"layout/activity_edit_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditPasswordBinding(bindingComponent, view);
    }

    // One-way listener
    public static class ProfileDeleteClickListener implements android.view.View.OnClickListener {
        private ChangePasswordViewModel value;
        /**
         * Returns null for a null view model, so a view is then given no click listener.
         * executeBindings() calls this only with a non-null view model, so value is set whenever
         * the listener is attached.
         */
        public ProfileDeleteClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View p_0) {
            // Set on thirdIcon; it toggles the new password's visibility.
            value.toggleNewPasswordVisibility(p_0);
        }
    }


    // One-way listener
    public static class ProfileSaveClickListener implements android.view.View.OnClickListener {
        private ChangePasswordViewModel value;
        public ProfileSaveClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View p_0) {
            // Set on firstIcon; it toggles the confirm password's visibility.
            value.toggleConfirmPasswordVisibility(p_0);
        }
    }


    // One-way listener
    public static class ProfileCancelClickListener implements android.view.View.OnClickListener {
        private ChangePasswordViewModel value;
        public ProfileCancelClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View p_0) {
            // Set on secondIcon; it toggles the current password's visibility.
            value.toggleCurrentPasswordVisibility(p_0);
        }
    }


    // One-way listener
    public static class ProfileToggleClickListener implements android.view.View.OnClickListener {
        private ChangePasswordViewModel value;
        public ProfileToggleClickListener setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View p_0) {
            // Set on firstLabel; the save action runs through this listener.
            value.onSaveClicked(p_0);
        }
    }


}
