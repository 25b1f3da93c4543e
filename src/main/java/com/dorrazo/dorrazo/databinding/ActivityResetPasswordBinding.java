/*
 * Keeps the reset-password screen's views and a ResetPasswordViewModel in step. The two registered
 * observables, from getEmail() and getEmailError(), take bits 0x1 and 0x2 of mDirtyFlags; 0x4
 * marks a new model and 0x8 a full rebind. Field changes and setViewModel() set bits and ask for a
 * rebind, after which executeBindings() takes the bits, re-reads the matching values and writes
 * inputField, inputLayout and the click listeners. Edits in inputField flow back through
 * textAttrChanged into the getEmail() field and through mCallback1 to onEmailChanged.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordViewModel;

public class ActivityResetPasswordBinding extends ViewDataBinding implements OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by id into slot 5. The constructor reads the other views from slots
        // 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Created on first need in executeBindings() and then reused, with setValue() pointing each at
     * the current model.
     */
    private ActivityResetPasswordBinding.ResetClickListenerA listenerA;
    private ActivityResetPasswordBinding.ResetClickListenerB listenerB;

    // views
    private final CoordinatorLayout rootLayout;
    /**
     * A tap goes through ResetClickListenerB.
     */
    public final ImageView imageView;
    public final TextInputEditText inputField;
    /**
     * Its error text comes from the getEmailError() field under mask 0xe.
     */
    private final TextInputLayout inputLayout;
    /**
     * A tap goes through ResetClickListenerA to onResetClick.
     */
    private final TextView linkView;

    public final Toolbar toolbar;

    // text change callback
    private final TextViewBindingAdapter.OnTextChanged mCallback1;

    // variables
    private ResetPasswordViewModel viewModel;

    /**
     * Every bit is set until the constructor's invalidateAll() assigns 0x8. All access is under
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes inputField's text into inputLiveData. Under mask 0xd, executeBindings() writes the
     * same value back into the field. Nothing is written while the view model or the live value is
     * null.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputLiveData:
            //         writes callbackArg_0 back into viewModel.inputLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            ResetPasswordViewModel viewModel = ActivityResetPasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputLiveData
            ObservableField<String> viewModelInputLiveData = null;
            // viewModel.inputLiveData != null
            boolean viewModelInputLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The target is getEmail(), the same observable registered in slot 0. If it
                // reports the set() below, bit 0x1 is marked and inputField is rebound through
                // mask 0xd.
                viewModelInputLiveData = viewModel.getEmail();

                viewModelInputLiveDataJavaLangObjectNull = (viewModelInputLiveData) != (null);
                if (viewModelInputLiveDataJavaLangObjectNull) {




                    viewModelInputLiveData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots, 0 and 1, handled in onFieldChange().
        super(bindingComponent, root, 2);
        // 6 view slots, from 0 for the root to 5 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView = ((ImageView) bindings[4]);
        this.imageView.setTag(null);
        this.inputField = ((TextInputEditText) bindings[2]);
        this.inputField.setTag(null);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.inputLayout = ((TextInputLayout) bindings[1]);
        this.inputLayout.setTag(null);
        this.linkView = ((TextView) bindings[3]);
        this.linkView.setTag(null);
        this.toolbar = ((Toolbar) bindings[5]);
        // Stores this binding on the root view. The toolbar's tag is left as is, since it was
        // found through sViewsWithIds.
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings(), so this forces every view to
            // refresh and attaches the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from any change until executeBindings() resets the flags.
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
        // Only id 2 is handled. A value of another type makes the cast throw, while null clears
        // the model.
        switch (variableId) {
            case 2:
                setViewModel((ResetPasswordViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0xd, 0xe and 0xc, so the text, the error and both click listeners are
     * re-read from the new model. The watcher mask 0x8 lacks it, so the watcher is not attached
     * again.
     */
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getEmail() field, setting 0x1 for inputField's text. Slot 1 is the
        // getEmailError() field, setting 0x2 for inputLayout's error.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLabelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputText(ObservableField<String> ViewModelInputLiveData, int fieldId) {
        // Only fieldId 0 marks the bit. Other ids return false and cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> ViewModelLabelLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving mid-pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.labelLiveData
        ObservableField<String> viewModelLabelLiveData = null;
        // viewModel.inputText
        String viewModelInputText = null;
        // viewModel
        ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel.labelLiveData.value
        String viewModelLabelLiveDataValue = null;
        // (viewModel)::onBackClicked
        ActivityResetPasswordBinding.ResetClickListenerB androidViewViewOnClickListenerB = null;
        // viewModel.inputLiveData != null
        boolean viewModelInputLiveDataJavaLangObjectNull = false;
        // (viewModel)::onLinkClicked
        ActivityResetPasswordBinding.ResetClickListenerA androidViewViewOnClickListenerA = null;
        // viewModel.inputLiveData
        ObservableField<String> viewModelInputLiveData = null;


        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputLiveData
                    viewModelInputLiveData = viewModel.getEmail();
                }
                // A null model unregisters slot 0, so an old model's field no longer marks bits.
                updateRegistration(0, viewModelInputLiveData);

                viewModelInputLiveDataJavaLangObjectNull = (viewModelInputLiveData) != (null);
                if (viewModelInputLiveDataJavaLangObjectNull) {
                        // read viewModel.inputLiveData.value
                        viewModelInputText = viewModelInputLiveData.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelLiveData
                    viewModelLabelLiveData = viewModel.getEmailError();
                }
                updateRegistration(1, viewModelLabelLiveData);

                if (viewModelLabelLiveData != null) {
                        // read viewModel.labelLiveData.value
                        viewModelLabelLiveDataValue = viewModelLabelLiveData.get();
                }
            }
            // Listeners are rebuilt only on a new model (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read (viewModel)::onBackClicked
                    androidViewViewOnClickListenerB = (((listenerB == null) ? (listenerB = new ActivityResetPasswordBinding.ResetClickListenerB()) : listenerB)).setValue(viewModel);
                    // read (viewModel)::onLinkClicked
                    androidViewViewOnClickListenerA = (((listenerA == null) ? (listenerA = new ActivityResetPasswordBinding.ResetClickListenerA()) : listenerA)).setValue(viewModel);
                }
            }
        }

        // With a null model both listeners are null, which removes earlier handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setOnClickListener(androidViewViewOnClickListenerB);
            this.linkView.setOnClickListener(androidViewViewOnClickListenerA);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelInputText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. The watcher carries both mCallback1 and
            // textAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the model or the getEmailError() field is null.
            TextViewBindings.setErrorText(this.inputLayout, viewModelLabelLiveDataValue);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, CharSequence callbackArg_1,
                        int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // localize variables for thread safety
        // viewModel
        ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel.onInputChanged(callbackArg_1)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmailChanged(callbackArg_1);
        }
    }

    public static ActivityResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }

    /**
     * Holds the model for imageView's tap. setValue() returns null for a null model, leaving no
     * listener. Otherwise onClick() passes the tapped view to the handler it calls on that model.
     */
    public static class ResetClickListenerB implements View.OnClickListener {
        private ResetPasswordViewModel value;

        public ResetClickListenerB setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFacebookLoginClick(arg0);
        }
    }

    /**
     * Same pattern for linkView: the tap is forwarded to onResetClick on the stored model.
     */
    public static class ResetClickListenerA implements View.OnClickListener {
        private ResetPasswordViewModel value;

        public ResetClickListenerA setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onResetClick(arg0);
        }
    }
}
