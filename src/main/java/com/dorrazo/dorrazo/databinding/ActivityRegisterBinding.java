package com.dorrazo.dorrazo.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.auth.signup.SignUpViewModel;

/**
 * Binds the register layout to a SignUpViewModel. Each of the seven observed values owns one dirty
 * bit (0x1 to 0x40, matching localFieldId 0 to 6). 0x80 marks a new view model and 0x100 marks a
 * full rebind. Field names do not decide which value reaches which view; the masks in d() do.
 */
public class ActivityRegisterBinding extends android.a.r implements android.a.b.a.b_2.a_2 {

    private static final android.a.r.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is located by id. It lands in slot 11, one past the ten tagged views in
        // slots 0 to 10, which is why the constructor asks for 12 slots.
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    private ActivityRegisterBinding.ClickListenerA listenerA;
    private ActivityRegisterBinding.ClickListenerB listenerB;
    private ActivityRegisterBinding.ClickListenerC listenerC;

    // views
    public final TextInputEditText emailInput;
    private final CoordinatorLayout rootLayout;
    private final TextInputLayout passwordLayout;
    private final TextView linkView;
    private final TextInputLayout phoneLayout;
    public final TextInputEditText nameInput;
    private final TextInputEditText phoneInput;

    private final TextInputLayout confirmLayout;
    private final CheckBox rememberCheckBox;
    private final TextView nextLink;
    private final TextView buttonA;

    public final Toolbar toolbar;

    // text change callbacks
    private final android.a.a.g.c_2 mCallback2;
    private final android.a.a.g.c_2 mCallback1;

    // variables
    private SignUpViewModel viewModel;

    /**
     * Starts as all bits set so that any check made before the constructor's invalidateAll()
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Listens to emailInput and writes its text into nameLiveData, which d() also pushes back into
     * emailInput under mask 0x1a0. If the view model or the live value is null, the edit is
     * dropped.
     */
    private android.a.g emailAttrChanged = new android.a.g() {
        @Override
        public void a() {
            // Inverse of viewModel.nameLiveData:
            //         writes callbackArg_0 back into viewModel.nameLiveData
            String callbackArg_0 = android.a.a.g.a(emailInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameLiveData
            android.a.j<String> viewModelNameLiveData = null;
            // viewModel.nameLiveData != null
            boolean viewModelNameLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameLiveData = viewModel.getNameLiveData();

                viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {




                    viewModelNameLiveData.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to phoneInput and writes its text into passwordLiveData, the value d() shows in
     * phoneInput under mask 0x181. A null view model or live value drops the edit.
     */
    private android.a.g phoneAttrChanged = new android.a.g() {
        @Override
        public void a() {
            // Inverse of viewModel.passwordLiveData:
            //         writes callbackArg_0 back into viewModel.passwordLiveData
            String callbackArg_0 = android.a.a.g.a(phoneInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordLiveData
            android.a.j<String> viewModelPasswordLiveData = null;
            // viewModel.passwordLiveData != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordLiveData = viewModel.getPasswordLiveData();

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {




                    viewModelPasswordLiveData.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to rememberCheckBox and writes its checked state into loadingState. Under 0x188, d()
     * writes that same state back to the box and to buttonA's enabled flag, so ticking the box
     * also enables or disables buttonA.
     */
    private android.a.g rememberAttrChanged = new android.a.g() {
        @Override
        public void a() {
            // Inverse of viewModel.loadingState:
            //         writes callbackArg_0 back into viewModel.loadingState
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingState
            android.a.i viewModelLoadingState = null;
            // viewModel.loadingState != null
            boolean viewModelLoadingStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadingState = viewModel.getLoadingState();

                viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {




                    viewModelLoadingState.a(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to nameInput and writes its text into emailLiveData, which d() shows in nameInput
     * under 0x184. Nothing is written while the view model is null.
     */
    private android.a.g nameAttrChanged = new android.a.g() {
        @Override
        public void a() {
            // Inverse of viewModel.emailLiveData:
            //         writes callbackArg_0 back into viewModel.emailLiveData
            String callbackArg_0 = android.a.a.g.a(nameInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailLiveData
            android.a.j<String> viewModelEmailLiveData = null;
            // viewModel.emailLiveData != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailLiveData = viewModel.getEmailLiveData();

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {




                    viewModelEmailLiveData.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBinding(android.a.d_2 bindingComponent, View root) {
        // The 7 here is the number of observed values, one per localFieldId 0 to 6 handled in
        // a(int, Object, int).
        super(bindingComponent, root, 7);
        // 12 is the slot count: slots 0 to 10 for tagged views and 11 for the toolbar.
        final Object[] bindings = a(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.emailInput = ((TextInputEditText) bindings[2]);
        // The tag is cleared after the view is captured so the view is not matched again as a
        // binding target. rootLayout, which carries the layout tag checked in bind(), is cleared
        // the same way.
        this.emailInput.setTag(null);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.passwordLayout = ((TextInputLayout) bindings[1]);
        this.passwordLayout.setTag(null);
        this.linkView = ((TextView) bindings[10]);
        this.linkView.setTag(null);
        this.phoneLayout = ((TextInputLayout) bindings[3]);
        this.phoneLayout.setTag(null);
        this.phoneInput = ((TextInputEditText) bindings[4]);
        this.phoneInput.setTag(null);
        this.confirmLayout = ((TextInputLayout) bindings[5]);
        this.confirmLayout.setTag(null);
        this.rememberCheckBox = ((CheckBox) bindings[7]);
        this.rememberCheckBox.setTag(null);
        this.nextLink = ((TextView) bindings[8]);
        this.nextLink.setTag(null);
        this.buttonA = ((TextView) bindings[9]);
        this.buttonA.setTag(null);
        this.nameInput = ((TextInputEditText) bindings[6]);
        this.nameInput.setTag(null);
        this.toolbar = ((Toolbar) bindings[11]);
        a(root);
        // listeners
        mCallback2 = new android.a.b.a.b_2(this, 2);
        mCallback1 = new android.a.b.a.b_2(this, 1);
        // Runs last so that every view field and callback already exists when the first rebind
        // reads them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in bit 0x100. Every block in d() tests a mask that includes
            // 0x100, so this one bit forces a full rebind, including attaching the text watchers.
            mDirtyFlags = 0x100L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is set before the bit so that the next d() reads the new view model. Bit 0x80
        // appears in every value mask, so each observed value is read again from the new model.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Passes 2 to a(int). This value also appears in
        // ActivityResetPasswordBinding.setViewModel.
        a(2);
        super.g();
    }

    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((android.a.j<String>) object, fieldId);
            case 1 :
                return onChangePhone((android.a.j<String>) object, fieldId);
            case 2 :
                return onChangePassword((android.a.j<String>) object, fieldId);
            case 3 :
                return onChangeRemember((android.a.i) object, fieldId);
            case 4 :
                return onChangeName((android.a.j<String>) object, fieldId);
            case 5 :
                return onChangeConfirm((android.a.j<String>) object, fieldId);
            case 6 :
                return onChangeTerms((android.a.j<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered in d() with passwordLiveData. Its bit 0x1 takes part only in mask
     * 0x181, which refreshes phoneInput.
     */
    private boolean onChangeEmail(android.a.j<String> ViewModelPasswordLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with passwordErrorLiveData. Bit 0x2 refreshes the phoneLayout error
     * under mask 0x182.
     */
    private boolean onChangePhone(android.a.j<String> ViewModelPasswordErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with emailLiveData. Bit 0x4 refreshes nameInput under mask 0x184.
     */
    private boolean onChangePassword(android.a.j<String> ViewModelEmailLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered with loadingState. Bit 0x8 refreshes rememberCheckBox and buttonA under
     * mask 0x188.
     */
    private boolean onChangeRemember(android.a.i ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with nameErrorLiveData. Bit 0x10 refreshes the confirmLayout error
     * under mask 0x190.
     */
    private boolean onChangeName(android.a.j<String> ViewModelNameErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered with nameLiveData. Bit 0x20 refreshes emailInput under mask 0x1a0.
     */
    private boolean onChangeConfirm(android.a.j<String> ViewModelNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered with emailErrorLiveData. Bit 0x40 refreshes the passwordLayout error
     * under mask 0x1c0.
     */
    private boolean onChangeTerms(android.a.j<String> ViewModelEmailErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables for thread safety
        // viewModel.emailLiveData
        android.a.j<String> viewModelEmailLiveData = null;
        // viewModel.emailErrorLiveData != null
        boolean viewModelEmailErrorLiveDataJavaLangObjectNull = false;
        // viewModel.emailLiveData.value
        String viewModelEmailLiveDataValue = null;
        // viewModel.nameLiveData.value
        String viewModelNameLiveDataValue = null;
        // viewModel.nameErrorLiveData.value
        String viewModelNameErrorLiveDataValue = null;
        // viewModel.passwordErrorLiveData.value
        String viewModelPasswordErrorLiveDataValue = null;
        // (viewModel)::onTermsClicked
        ActivityRegisterBinding.ClickListenerB androidViewViewOnClickListenerB = null;
        // viewModel.emailErrorLiveData
        android.a.j<String> viewModelEmailErrorLiveData = null;
        // (viewModel)::onSignUpClicked
        ActivityRegisterBinding.ClickListenerA androidViewViewOnClickListenerA = null;
        // viewModel.loadingState != null
        boolean viewModelLoadingStateJavaLangObjectNull = false;
        // viewModel.passwordLiveData != null
        boolean viewModelPasswordLiveDataJavaLangObjectNull = false;
        // viewModel.passwordLiveData
        android.a.j<String> viewModelPasswordLiveData = null;
        // viewModel.emailLiveData != null
        boolean viewModelEmailLiveDataJavaLangObjectNull = false;
        // (viewModel)::onCloseClicked
        ActivityRegisterBinding.ClickListenerC androidViewViewOnClickListenerC = null;
        // viewModel.nameErrorLiveData != null
        boolean viewModelNameErrorLiveDataJavaLangObjectNull = false;
        // viewModel.nameLiveData != null
        boolean viewModelNameLiveDataJavaLangObjectNull = false;
        // viewModel.passwordErrorLiveData != null
        boolean viewModelPasswordErrorLiveDataJavaLangObjectNull = false;
        // viewModel.passwordLiveData.value
        String viewModelPasswordLiveDataValue = null;
        // viewModel.loadingState
        android.a.i viewModelLoadingState = null;
        // viewModel.emailErrorLiveData.value
        String viewModelEmailErrorLiveDataValue = null;
        // viewModel.loadingState.value
        boolean viewModelLoadingStateValue = false;
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.nameErrorLiveData
        android.a.j<String> viewModelNameErrorLiveData = null;
        // viewModel.passwordErrorLiveData
        android.a.j<String> viewModelPasswordErrorLiveData = null;
        // viewModel.nameLiveData
        android.a.j<String> viewModelNameLiveData = null;


        // 0x1ff covers all nine bits (0x1 to 0x100). Each inner mask is one value bit plus 0x180,
        // so setting the view model or invalidating reads every value.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordLiveData
                    viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                }
                // Registers the value even when it is null, which replaces whatever slot 0
                // observed before. A null view model therefore stops updates from the old model.
                a(0, viewModelPasswordLiveData);

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {
                        // read viewModel.passwordLiveData.value
                        viewModelPasswordLiveDataValue = viewModelPasswordLiveData.b();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordErrorLiveData
                    viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                }
                a(1, viewModelPasswordErrorLiveData);

                viewModelPasswordErrorLiveDataJavaLangObjectNull = (viewModelPasswordErrorLiveData) != (null);
                if (viewModelPasswordErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.passwordErrorLiveData.value
                        viewModelPasswordErrorLiveDataValue = viewModelPasswordErrorLiveData.b();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    viewModelEmailLiveData = viewModel.getEmailLiveData();
                }
                a(2, viewModelEmailLiveData);

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {
                        // read viewModel.emailLiveData.value
                        viewModelEmailLiveDataValue = viewModelEmailLiveData.b();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                a(3, viewModelLoadingState);

                viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {
                        // read viewModel.loadingState.value
                        viewModelLoadingStateValue = viewModelLoadingState.b();
                }
            }
            // The listener objects are reused between passes. With a null view model they stay
            // null, so the click handlers are removed rather than left pointing at the old model.
            if ((dirtyFlags & 0x180L) != 0) {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // read (viewModel)::onSignUpClicked
                    androidViewViewOnClickListenerA = (((listenerA == null) ? (listenerA = new ActivityRegisterBinding.ClickListenerA()) : listenerA)).setValue(viewModel);
                    // read (viewModel)::onTermsClicked
                    androidViewViewOnClickListenerB = (((listenerB == null) ? (listenerB = new ActivityRegisterBinding.ClickListenerB()) : listenerB)).setValue(viewModel);
                    // read (viewModel)::onCloseClicked
                    androidViewViewOnClickListenerC = (((listenerC == null) ? (listenerC = new ActivityRegisterBinding.ClickListenerC()) : listenerC)).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameErrorLiveData
                    viewModelNameErrorLiveData = viewModel.getNameErrorLiveData();
                }
                a(4, viewModelNameErrorLiveData);

                    // read viewModel.nameErrorLiveData != null
                    viewModelNameErrorLiveDataJavaLangObjectNull = (viewModelNameErrorLiveData) != (null);
                if (viewModelNameErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.nameErrorLiveData.value
                        viewModelNameErrorLiveDataValue = viewModelNameErrorLiveData.b();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameLiveData
                    viewModelNameLiveData = viewModel.getNameLiveData();
                }
                a(5, viewModelNameLiveData);

                    // read viewModel.nameLiveData != null
                    viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {
                        // read viewModel.nameLiveData.value
                        viewModelNameLiveDataValue = viewModelNameLiveData.b();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorLiveData
                    viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                }
                a(6, viewModelEmailErrorLiveData);

                    // read viewModel.emailErrorLiveData != null
                    viewModelEmailErrorLiveDataJavaLangObjectNull = (viewModelEmailErrorLiveData) != (null);
                if (viewModelEmailErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.emailErrorLiveData.value
                        viewModelEmailErrorLiveDataValue = viewModelEmailErrorLiveData.b();
                }
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            android.a.a.g.a(this.emailInput, viewModelNameLiveDataValue);
        }
        // Watchers are attached only on a full rebind (0x100), so a change to one value does not
        // stack extra listeners. nameInput gets no after-change callback.
        if ((dirtyFlags & 0x100L) != 0) {
            android.a.a.g.a(this.emailInput, (android.a.a.g.b_2) null, mCallback1, (android.a.a.g.a_2) null, emailAttrChanged);
            android.a.a.g.a(this.phoneInput, (android.a.a.g.b_2) null, mCallback2, (android.a.a.g.a_2) null, phoneAttrChanged);
            android.a.a.a_2.a(this.rememberCheckBox, (CompoundButton.OnCheckedChangeListener) null, rememberAttrChanged);
            android.a.a.g.a(this.nameInput, (android.a.a.g.b_2) null, (android.a.a.g.c_2) null, (android.a.a.g.a_2) null, nameAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindings.setErrorText(this.passwordLayout, viewModelEmailErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.linkView.setOnClickListener(androidViewViewOnClickListenerC);
            this.nextLink.setOnClickListener(androidViewViewOnClickListenerB);
            this.buttonA.setOnClickListener(androidViewViewOnClickListenerA);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindings.setErrorText(this.phoneLayout, viewModelPasswordErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.a.a.g.a(this.phoneInput, viewModelPasswordLiveDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindings.setErrorText(this.confirmLayout, viewModelNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.a.a.a_2.a(this.rememberCheckBox, viewModelLoadingStateValue);
            // The button's enabled state follows loadingState directly: true enables it.
            this.buttonA.setEnabled(viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.a.a.g.a(this.nameInput, viewModelEmailLiveDataValue);
        }
    }

    /**
     * Called by the text-change callbacks made in the constructor. callbackArg_0 is the id given
     * there, and callbackArg_1 is the new text. Nothing happens while the view model is null.
     */
    @Override
    public final void a(int callbackArg_0, CharSequence callbackArg_1,
                        int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // localize variables for thread safety
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch(callbackArg_0) {
            case 1: {
                // viewModel.clearNameError(callbackArg_1)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearNameError(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel.clearPasswordError(callbackArg_1)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPasswordError(callbackArg_1);
                }
                break;
            }
        }
    }

    public static ActivityRegisterBinding bind(View view, android.a.d_2 bindingComponent) {
        // Only a root that carries this exact layout tag is accepted. Any other tag, including
        // null, throws.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    public static class ClickListenerC implements View.OnClickListener {
        private SignUpViewModel value;

        /**
         * Returns null for a null model so that the caller installs no click listener. onClick
         * assumes the value is non-null.
         */
        public ClickListenerC setValue(SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }

    public static class ClickListenerB implements View.OnClickListener {
        private SignUpViewModel value;

        public ClickListenerB setValue(SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTermsClicked(arg0);
        }
    }

    public static class ClickListenerA implements View.OnClickListener {
        private SignUpViewModel value;

        public ClickListenerA setValue(SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSignUpClicked(arg0);
        }
    }
}
