/*
 * Binds the passcode screen's edit, its error layout and its title to a PassCodeViewModel with a
 * dirty-bit scheme. Bit 0x1 tracks the passcode field, 0x2 the error field, 0x4 setViewModel() and
 * 0x8 invalidateAll(). Changes set bits under the binding's lock and schedule a pass, and
 * executeBindings() re-reads and rewrites only what those bits cover. Typed text returns to the
 * model through passcodeCallback, which fills the passcode field, and through
 * _internalCallbackOnTextChanged(...), which calls onPassCodeChanged(). A click on the title view
 * reaches onSubmit() through PasscodeClickListener.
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
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.auth.passcode.PassCodeViewModel;

/**
 * Implements OnTextChanged.Listener so the watcher on passcodeEdit can call
 * _internalCallbackOnTextChanged(...) on this binding.
 */
public class PasscodeBinding extends ViewDataBinding implements OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by id into index 4, so the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final TextInputEditText passcodeEdit;
    private final CoordinatorLayout mboundView0;
    private final TextInputLayout mboundView1;
    private final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Watcher that forwards each passcodeEdit text change to _internalCallbackOnTextChanged(...);
     * it is attached only during a full pass.
     */
    private final TextViewBindingAdapter.OnTextChanged passcodeEditandroidTextAttrChanged;
    private PassCodeViewModel viewModel;
    private PasscodeClickListener clickListener;
    /**
     * Copies passcodeEdit's text into the field from getInputPathCode(). The change returns as bit
     * 0x1, and the rewrite of identical text is skipped by setText. Typed text is not stored while
     * no model or field exists.
     */
    private InverseBindingListener passcodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passcodeEditTextString = TextViewBindingAdapter.getTextString(passcodeEdit);
            PassCodeViewModel viewModelPasscode = viewModel;
            boolean viewModelPasscodeJavaLangObjectNull = false;

            viewModelPasscodeJavaLangObjectNull = (viewModelPasscode) != (null);
            if (viewModelPasscodeJavaLangObjectNull) {


                ObservableField<String> viewModelPasscodePasscode = viewModelPasscode.getInputPathCode();
                boolean viewModelPasscodePasscodeJavaLangObjectNull = (viewModelPasscodePasscode) != (null);
                if (viewModelPasscodePasscodeJavaLangObjectNull) {



                    viewModelPasscodePasscode.set(passcodeEditTextString);
                }
            }
        }
    };
    /**
     * Every bit starts set, but invalidateAll() in the constructor overwrites it with 0x8.
     */
    private long mDirtyFlags = -1;

    public PasscodeBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the passcode field, 1 for its error field.
        super(bindingComponent, root, 2);
        // Five views, indices 0 to 4; tagged ones have their tags cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.passcodeEdit = (TextInputEditText) bindings[2];
        this.passcodeEdit.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        this.passcodeEditandroidTextAttrChanged = new OnTextChanged(this, 1);
        // Schedules the first full pass, the only one that attaches the text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending bits collapse to 0x8. All masks in
                // executeBindings() include 0x8.
                mDirtyFlags = 0x8L;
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
            // 2 is this layout's binding id for viewModel, matching notifyPropertyChanged(2) in
            // setViewModel().
            case 2:
                setViewModel((PassCodeViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x4 is part of masks 0xd, 0xc and 0xe, so a new model refreshes the text, the error and the
     * title's click handler. The watcher is not touched, because only 0x8 installs it.
     */
    public void setViewModel(PassCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public PassCodeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the passcode field and slot 1 the error field, as registered in
        // executeBindings(); true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasscode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePasscodeError((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-field change (fieldId 0); other ids cause no rebind.
     */
    private boolean onChangePasscode(ObservableField<String> Passcode, int fieldId) {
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
    /**
     * Marks 0x2 only for a whole-field change of the error field.
     */
    private boolean onChangePasscodeError(ObservableField<String> PasscodeError, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes during this pass set new bits
        // for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPasscode = null;
        java.lang.String viewModelPasscodeErrorText = null;
        java.lang.String viewModelPasscodePasscode = null;
        PasscodeClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Read once, so the whole pass sees one model even if setViewModel() runs meanwhile.
        PassCodeViewModel viewModel = this.viewModel;

        // Example: the error field changes and leaves 0x2. 0x2 matches only 0xe, so just the error
        // is re-read and written, while the text and the click handler keep their values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passcode
                    viewModelPasscode = viewModel.getInputPathCode();
                }
                // Moves slot 0 onto the current passcode field, dropping any field of an earlier
                // model; null just clears the slot.
                updateRegistration(0, viewModelPasscode);


                if (viewModelPasscode != null) {
                    // read viewModel.passcode.text
                    viewModelPasscodePasscode = viewModelPasscode.get();
                }
            }
            // With no model the listener local stays null and the title loses its click handler
            // below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {



                viewModelOnClickAndroidViewViewOnClickListener = (clickListener == null ? (clickListener = new PasscodeClickListener()) : clickListener).withViewModel(viewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                ObservableField<String> viewModelPasscodeError = null;
                if (viewModel != null) {
                    // read viewModel.passcodeError
                    viewModelPasscodeError = viewModel.getPassCodeError();
                }
                // Slot 1 follows the field from getPassCodeError().
                updateRegistration(1, viewModelPasscodeError);


                if (viewModelPasscodeError != null) {
                    // read viewModel.passcodeError.text
                    viewModelPasscodeErrorText = viewModelPasscodeError.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.passcodeEdit, viewModelPasscodePasscode);
        }
        // Installed once, on the full pass; passcodeCallback reads viewModel when it fires, so
        // later model swaps are followed without reinstalling.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passcodeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, this.passcodeEditandroidTextAttrChanged, (TextViewBindingAdapter.AfterTextChanged) null, passcodeCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Passes the error text, or null, with the TextInputLayout mboundView1 to
                // TextViewBindings.setErrorText.
                TextViewBindings.setErrorText(this.mboundView1, viewModelPasscodeErrorText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.titleView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Only one watcher reports here, so the id and int arguments are ignored. The new text goes to
     * onPassCodeChanged() while a model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, java.lang.CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        PassCodeViewModel viewModelPasscode = viewModel;
        java.lang.CharSequence charSequence = null;
        boolean viewModelJavaLangObjectNull = false;

    
            charSequence = callbackArg_1;
            viewModelJavaLangObjectNull = (viewModelPasscode) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasscode.onPassCodeChanged(charSequence);
            }
    }

    /**
     * Accepts only a root tagged with this layout's tag string; any other tag, including null,
     * throws a RuntimeException naming it.
     */
    public static PasscodeBinding inflate(View root, DataBindingComponent bindingComponent) {
        if (!"layout/activity_passcode_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new PasscodeBinding(bindingComponent, root);
    }

    /**
     * Installed on titleView and forwarding to onSubmit(). withViewModel(...) returns null for a
     * null model, so setOnClickListener(...) then removes the handler.
     */
    public static class PasscodeClickListener implements android.view.View.OnClickListener{
        private PassCodeViewModel viewModel;

        public PasscodeClickListener withViewModel(PassCodeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmit(arg0);
        }
    }
}
