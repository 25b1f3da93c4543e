/*
 * Keeps the register screen's views and a SignUpViewModel in step in both directions. Setting the
 * view model, or a change in one of its seven registered observables, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings() then takes and clears those bits under the lock,
 * re-reads only the values whose masks match, re-registers them and writes them to the views.
 * Going the other way, four inverse listeners copy edited text or the checkbox state back into the
 * model, and two OnTextChanged callbacks send emailInput and phoneInput edits to clear-error
 * methods. Three cached click listeners forward taps on linkView, nextLink and buttonA to the
 * model.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnTextChanged;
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
 * full rebind. Field names do not decide which value reaches which view; the masks in
 * executeBindings() do.
 */
public class ActivityRegisterBinding extends ViewDataBinding implements OnTextChanged.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings() gets nothing to resolve
     * for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by its id and stored in slot 11 of the bindings array. The
        // constructor reads the other views from slots 0 to 10.
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * Each listener is created the first time executeBindings() needs it and is reused after that.
     * setValue() points it at whichever view model is current.
     */
    private ActivityRegisterBinding.ClickListenerA listenerA;
    private ActivityRegisterBinding.ClickListenerB listenerB;
    private ActivityRegisterBinding.ClickListenerC listenerC;

    // views
    public final TextInputEditText emailInput;
    /**
     * Slot 0, the root that setRootTag() marks.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Its error text comes from emailErrorLiveData under mask 0x1c0.
     */
    private final TextInputLayout passwordLayout;
    /**
     * A tap goes through ClickListenerC to onCloseClicked.
     */
    private final TextView linkView;
    /**
     * Its error text comes from passwordErrorLiveData under mask 0x182.
     */
    private final TextInputLayout phoneLayout;
    /**
     * Two-way bound to emailLiveData: it is written under 0x184 and read back by nameAttrChanged.
     */
    public final TextInputEditText nameInput;
    /**
     * Two-way bound to passwordLiveData. Its text changes also reach clearPasswordError through
     * mCallback2.
     */
    private final TextInputEditText phoneInput;

    /**
     * Its error text comes from nameErrorLiveData under mask 0x190.
     */
    private final TextInputLayout confirmLayout;
    /**
     * Two-way bound to loadingState through rememberAttrChanged and mask 0x188.
     */
    private final CheckBox rememberCheckBox;
    /**
     * A tap goes through ClickListenerB to onTermsClicked.
     */
    private final TextView nextLink;
    /**
     * A tap goes through ClickListenerA to onSignUpClicked. Its enabled flag follows loadingState.
     */
    private final TextView buttonA;

    public final Toolbar toolbar;

    // text change callbacks
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * mCallback1 is attached to emailInput and mCallback2 to phoneInput. Both are attached only
     * when bit 0x100 is set.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback1;

    // variables
    private SignUpViewModel viewModel;

    /**
     * Every bit is set here until the constructor's invalidateAll() assigns 0x100. All reads and
     * writes of this field happen under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Listens to emailInput and writes its text into nameLiveData, which executeBindings() also
     * pushes back into emailInput under mask 0x1a0. If the view model or the live value is null,
     * the edit is dropped.
     */
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLiveData:
            //         writes callbackArg_0 back into viewModel.nameLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameLiveData
            ObservableField<String> viewModelNameLiveData = null;
            // viewModel.nameLiveData != null
            boolean viewModelNameLiveDataJavaLangObjectNull = false;

            // The view model is read fresh on each edit. After setViewModel(), the next keystroke
            // already goes to the new model, before any executeBindings() runs.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameLiveData = viewModel.getNameLiveData();

                viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {




                    // nameLiveData sits in registration slot 5. A change it reports goes to
                    // onChangeConfirm and sets 0x20, so mask 0x1a0 rebinds emailInput from the
                    // value just written.
                    viewModelNameLiveData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to phoneInput and writes its text into passwordLiveData, the value executeBindings()
     * shows in phoneInput under mask 0x181. A null view model or live value drops the edit.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordLiveData:
            //         writes callbackArg_0 back into viewModel.passwordLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordLiveData
            ObservableField<String> viewModelPasswordLiveData = null;
            // viewModel.passwordLiveData != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordLiveData = viewModel.getPasswordLiveData();

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {




                    // passwordLiveData sits in slot 0. A change it reports reaches onChangeEmail
                    // and sets 0x1, and mask 0x181 then rewrites phoneInput.
                    viewModelPasswordLiveData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to rememberCheckBox and writes its checked state into loadingState. Under 0x188,
     * executeBindings() writes that same state back to the box and to buttonA's enabled flag, so
     * ticking the box also enables or disables buttonA.
     */
    private InverseBindingListener rememberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadingState:
            //         writes callbackArg_0 back into viewModel.loadingState
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingState
            ObservableBoolean viewModelLoadingState = null;
            // viewModel.loadingState != null
            boolean viewModelLoadingStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadingState = viewModel.getLoadingState();

                viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {




                    // loadingState sits in slot 3. A change it reports sets 0x8 through
                    // onChangeRemember, so both the checkbox and buttonA.setEnabled are rewritten.
                    viewModelLoadingState.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listens to nameInput and writes its text into emailLiveData, which executeBindings() shows in
     * nameInput under 0x184. Nothing is written while the view model is null.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailLiveData:
            //         writes callbackArg_0 back into viewModel.emailLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ActivityRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailLiveData
            ObservableField<String> viewModelEmailLiveData = null;
            // viewModel.emailLiveData != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailLiveData = viewModel.getEmailLiveData();

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {




                    // emailLiveData sits in slot 2. A change it reports sets 0x4 through
                    // onChangePassword, and mask 0x184 rewrites nameInput.
                    viewModelEmailLiveData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the binding over an already inflated root. Views are pulled from the bindings array
     * by slot, the tags of tagged views are cleared, and a first full bind is scheduled.
     */
    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 here is the number of observed values, one per localFieldId 0 to 6 handled in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 7);
        // 12 is the number of view slots, from 0 for the root to 11 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.emailInput = ((TextInputEditText) bindings[2]);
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
        // Unlike the views above, the toolbar keeps its tag, because it is located through
        // sViewsWithIds.
        this.toolbar = ((Toolbar) bindings[11]);
        // Stores this binding on the root view so that the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnTextChanged(this, 2);
        // The ids 1 and 2 come back as callbackArg_0 in _internalCallbackOnTextChanged(), which
        // chooses the clear-error method by them.
        mCallback1 = new OnTextChanged(this, 1);
        // Called after every final field is assigned, because the full rebind it schedules uses
        // all the views and both callbacks.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in bit 0x100. Every block in executeBindings() tests a mask
            // that includes 0x100, so this one bit forces a full rebind, including attaching the
            // text watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from any change until the next executeBindings() resets mDirtyFlags to 0. It
            // is read under the same lock the writers use.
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
        // Only id 2 is handled. The value must be a SignUpViewModel or the cast throws
        // ClassCastException, while null passes the cast and clears the model.
        switch (variableId) {
            case 2:
                setViewModel((SignUpViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null model is accepted. The next executeBindings() then writes null text, an unchecked
     * box, a disabled buttonA and null click listeners.
     */
    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is set before the bit so that the next executeBindings() reads the new view
        // model. Bit 0x80 appears in every value mask, so each observed value is read again from
        // the new model.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Passes 2 to notifyPropertyChanged(int). This value also appears in
        // ActivityResetPasswordBinding.setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * ViewDataBinding calls this when a registered observable reports a change. localFieldId is
     * the slot passed to updateRegistration() in executeBindings(). A true result tells the base
     * class a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRemember((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeConfirm((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTerms((ObservableField<String>) object, fieldId);
        }
        // A slot outside 0 to 6 marks nothing and requests no rebind.
        return false;
    }

    /**
     * Slot 0 is registered in executeBindings() with passwordLiveData. Its bit 0x1 takes part only
     * in mask 0x181, which refreshes phoneInput.
     */
    private boolean onChangeEmail(ObservableField<String> ViewModelPasswordLiveData, int fieldId) {
        // Only fieldId 0 sets the bit. Any other property id returns false, so no rebind follows.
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
     * Slot 1 holds passwordErrorLiveData. Bit 0x2 is part only of mask 0x182, the phoneLayout
     * error.
     */
    private boolean onChangePhone(ObservableField<String> ViewModelPasswordErrorLiveData, int fieldId) {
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
     * Slot 2 holds emailLiveData. Bit 0x4 is part only of mask 0x184, the text of nameInput.
     */
    private boolean onChangePassword(ObservableField<String> ViewModelEmailLiveData, int fieldId) {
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
     * Slot 3 holds loadingState. Bit 0x8 is part only of mask 0x188, the checkbox state and
     * buttonA's enabled flag.
     */
    private boolean onChangeRemember(ObservableBoolean ViewModelLoadingState, int fieldId) {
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
     * Slot 4 holds nameErrorLiveData. Bit 0x10 is part only of mask 0x190, the confirmLayout
     * error.
     */
    private boolean onChangeName(ObservableField<String> ViewModelNameErrorLiveData, int fieldId) {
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
     * Slot 5 holds nameLiveData. Bit 0x20 is part only of mask 0x1a0, the text of emailInput.
     */
    private boolean onChangeConfirm(ObservableField<String> ViewModelNameLiveData, int fieldId) {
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
     * Slot 6 holds emailErrorLiveData. Bit 0x40 is part only of mask 0x1c0, the passwordLayout
     * error.
     */
    private boolean onChangeTerms(ObservableField<String> ViewModelEmailErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads from the model only the values whose masks meet the
     * taken bits, re-registering each observable. Then it writes those values to views under the
     * same masks. For example, after nameErrorLiveData changes, dirtyFlags is 0x10, and only 0x190
     * matches: 0x1a0 and 0x1c0 lack 0x10. So only confirmLayout's error is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being written then sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables for thread safety
        // viewModel.emailLiveData
        ObservableField<String> viewModelEmailLiveData = null;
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
        ObservableField<String> viewModelEmailErrorLiveData = null;
        // (viewModel)::onSignUpClicked
        ActivityRegisterBinding.ClickListenerA androidViewViewOnClickListenerA = null;
        // viewModel.loadingState != null
        boolean viewModelLoadingStateJavaLangObjectNull = false;
        // viewModel.passwordLiveData != null
        boolean viewModelPasswordLiveDataJavaLangObjectNull = false;
        // viewModel.passwordLiveData
        ObservableField<String> viewModelPasswordLiveData = null;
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
        ObservableBoolean viewModelLoadingState = null;
        // viewModel.emailErrorLiveData.value
        String viewModelEmailErrorLiveDataValue = null;
        // viewModel.loadingState.value
        boolean viewModelLoadingStateValue = false;
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.nameErrorLiveData
        ObservableField<String> viewModelNameErrorLiveData = null;
        // viewModel.passwordErrorLiveData
        ObservableField<String> viewModelPasswordErrorLiveData = null;
        // viewModel.nameLiveData
        ObservableField<String> viewModelNameLiveData = null;


        // 0x1ff covers all nine bits. With none set, no value is read and no write below matches.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                // With a null model the field stays null, and updateRegistration() then
                // unregisters whatever slot 0 held, so an old model's field stops marking bits.
                if (viewModel != null) {
                    // read viewModel.passwordLiveData
                    viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                }
                // Registering on each pass keeps slot 0 on the current model's field. The same
                // slot number is what onFieldChange() later receives.
                updateRegistration(0, viewModelPasswordLiveData);

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {
                        // read viewModel.passwordLiveData.value
                        viewModelPasswordLiveDataValue = viewModelPasswordLiveData.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordErrorLiveData
                    viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                }
                updateRegistration(1, viewModelPasswordErrorLiveData);

                viewModelPasswordErrorLiveDataJavaLangObjectNull = (viewModelPasswordErrorLiveData) != (null);
                if (viewModelPasswordErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.passwordErrorLiveData.value
                        viewModelPasswordErrorLiveDataValue = viewModelPasswordErrorLiveData.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    viewModelEmailLiveData = viewModel.getEmailLiveData();
                }
                updateRegistration(2, viewModelEmailLiveData);

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {
                        // read viewModel.emailLiveData.value
                        viewModelEmailLiveDataValue = viewModelEmailLiveData.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateRegistration(3, viewModelLoadingState);

                viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {
                        // read viewModel.loadingState.value
                        viewModelLoadingStateValue = viewModelLoadingState.get();
                }
            }
            // Click targets depend only on which model is set, so they are rebuilt only on 0x80, a
            // new model, or 0x100, a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Inside this branch the model is non-null, so setValue() returns the listener
                // itself rather than null.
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
                // Slot 4 is given nameErrorLiveData, or null to unregister when there is no model.
                updateRegistration(4, viewModelNameErrorLiveData);

                    // read viewModel.nameErrorLiveData != null
                    viewModelNameErrorLiveDataJavaLangObjectNull = (viewModelNameErrorLiveData) != (null);
                if (viewModelNameErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.nameErrorLiveData.value
                        viewModelNameErrorLiveDataValue = viewModelNameErrorLiveData.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameLiveData
                    viewModelNameLiveData = viewModel.getNameLiveData();
                }
                // Slot 5 is nameLiveData, the field that emailAttrChanged writes to.
                updateRegistration(5, viewModelNameLiveData);

                    // read viewModel.nameLiveData != null
                    viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {
                        // read viewModel.nameLiveData.value
                        viewModelNameLiveDataValue = viewModelNameLiveData.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorLiveData
                    viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                }
                // Slot 6 is emailErrorLiveData, shown on passwordLayout below.
                updateRegistration(6, viewModelEmailErrorLiveData);

                    // read viewModel.emailErrorLiveData != null
                    viewModelEmailErrorLiveDataJavaLangObjectNull = (viewModelEmailErrorLiveData) != (null);
                if (viewModelEmailErrorLiveDataJavaLangObjectNull) {
                        // read viewModel.emailErrorLiveData.value
                        viewModelEmailErrorLiveDataValue = viewModelEmailErrorLiveData.get();
                }
            }
        }

        // The write pass starts here, using the values read above. Masks that did not match leave
        // their views untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelNameLiveDataValue);
        }
        // Only 0x100 attaches the watchers, so they are set once per invalidateAll() and not on
        // value changes or a model swap. nameInput gets no text-changed callback, so its edits
        // clear no error.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback2, (TextViewBindingAdapter.AfterTextChanged) null, phoneAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, (CompoundButton.OnCheckedChangeListener) null, rememberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Receives null when the model or emailErrorLiveData is null.
            TextViewBindings.setErrorText(this.passwordLayout, viewModelEmailErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null model all three listeners are null, which removes earlier click handlers
            // from these views.
            this.linkView.setOnClickListener(androidViewViewOnClickListenerC);
            this.nextLink.setOnClickListener(androidViewViewOnClickListenerB);
            this.buttonA.setOnClickListener(androidViewViewOnClickListenerA);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindings.setErrorText(this.phoneLayout, viewModelPasswordErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // phoneInput shows passwordLiveData, and phoneAttrChanged writes edits back to the
            // same field.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordLiveDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindings.setErrorText(this.confirmLayout, viewModelNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both writes take the same boolean, so the box and buttonA are false together when
            // loadingState or the model is null.
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelLoadingStateValue);
            this.buttonA.setEnabled(viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelEmailLiveDataValue);
        }
    }

    /**
     * Gets the id given to each OnTextChanged callback plus the text-change arguments. Only
     * callbackArg_1, the new text, is passed on. Id 1 comes from emailInput and id 2 from
     * phoneInput, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, CharSequence callbackArg_1,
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
                // Text changes made while no model is set are dropped.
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

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws
        // before a binding is built.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    /**
     * Holds the model for linkView's tap. setValue() returns null for a null model, so the view is
     * left with no listener. Otherwise onClick() passes the tapped view to onCloseClicked.
     */
    public static class ClickListenerC implements View.OnClickListener {
        private SignUpViewModel value;

        public ClickListenerC setValue(SignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }

    /**
     * Same pattern for nextLink: the tap is forwarded to onTermsClicked on the stored model.
     */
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

    /**
     * Same pattern for buttonA: the tap is forwarded to onSignUpClicked on the stored model.
     */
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
