package com.dorrazo.dorrazo.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.auth.login.LoginViewModel;

/**
 * Binds the login layout two ways. Bits: 0x1 password text, 0x2 password error, 0x4 username text,
 * 0x8 username error, 0x10 view model, 0x20 full rebind.
 */
public class LoginBinding extends android.a.r implements android.a.b.a.b_2.a_2 {

    private static final android.a.r.b_2 includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, at slot 9. All other views are located by their binding
        // tags.
        viewIds.put(R.id.toolbar, 9);
    }

    public final ImageView avatarView;
    public final TextInputEditText usernameEdit;
    private final CoordinatorLayout coordinatorLayout;
    private final TextInputLayout usernameLayout;
    private final TextInputLayout passwordLayout;
    private final TextInputEditText passwordEdit;
    private final TextView titleView;
    private final TextView signUpView;
    private final TextView footerView;
    public final Toolbar toolbar;
    private final android.a.a.g.c_2 textWatcher;
    private LoginViewModel viewModel;
    private LoginFirstListener firstClickListener;
    private LoginSecondListener secondClickListener;
    private LoginThirdListener thirdClickListener;
    private LoginFourthListener fourthClickListener;
    /**
     * Reverse binding: copies the username field's text back into the view model's name input. It
     * does nothing if the view model or that observable is null.
     */
    private android.a.g usernameCallback = new android.a.g() {
        @Override
        public void a() {
            String usernameTextString = android.a.a.g.a(usernameEdit);
            LoginViewModel viewModelNameInput = viewModel;
            boolean viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
            if (viewModelNameInputJavaLangObjectNull) {
                android.a.j<String> viewModelNameInputNameInput = viewModelNameInput.getNameInput();
                boolean viewModelNameInputNameInputJavaLangObjectNull = (viewModelNameInputNameInput) != (null);
                if (viewModelNameInputNameInputJavaLangObjectNull) {
                    // Setting the observable notifies slot 2, which marks bit 0x4. The next pass
                    // then writes the same text back to usernameEdit. The text setter is expected
                    // to skip unchanged text, which prevents a loop.
                    viewModelNameInputNameInput.a(usernameTextString);
                }
            }
        }
    };
    private android.a.g passwordCallback = new android.a.g() {
        @Override
        public void a() {
            String passwordEditTextString = android.a.a.g.a(passwordEdit);
            LoginViewModel viewModelPasswordInput = viewModel;
            boolean viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
            if (viewModelPasswordInputJavaLangObjectNull) {
                android.a.j<String> viewModelPasswordInputPasswordInput = viewModelPasswordInput.getPasswordInput();
                boolean viewModelPasswordInputPasswordInputJavaLangObjectNull = (viewModelPasswordInputPasswordInput) != (null);
                if (viewModelPasswordInputPasswordInputJavaLangObjectNull) {
                    viewModelPasswordInputPasswordInput.a(passwordEditTextString);
                }
            }
        }
    };
    private long dirtyFlags = -1;

    public LoginBinding(android.a.d_2 bindingComponent, View view) {
        // The 4 is the number of observable slots: 0 password text, 1 password error, 2 username
        // text, 3 username error.
        super(bindingComponent, view, 4);
        final Object[] bindings = a(bindingComponent, view, 10, includes, viewIds);
        this.avatarView = (ImageView) bindings[7];
        this.avatarView.setTag(null);
        this.usernameEdit = (TextInputEditText) bindings[2];
        this.usernameEdit.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.usernameLayout = (TextInputLayout) bindings[1];
        this.usernameLayout.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.signUpView = (TextView) bindings[6];
        this.signUpView.setTag(null);
        this.footerView = (TextView) bindings[8];
        this.footerView.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        a(view);
        // The id 1 is handed back as callbackArg_0 in a(int, CharSequence, ...) on each username
        // text change.
        this.textWatcher = new android.a.b.a.b_2(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse to 0x20. Every mask tested in d()
            // includes 0x20.
            dirtyFlags = 0x20L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The 0x31, 0x32, 0x34 and 0x38 masks all include 0x10. A new view model therefore
            // re-reads and re-registers all four observables.
            dirtyFlags |= 0x10L;
        }
        a(2);
        super.g();
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePasswordText((android.a.j<String>) object, fieldId);
            case 1:
                return onChangePasswordError((android.a.j<String>) object, fieldId);
            case 2:
                return onChangeUsernameText((android.a.j<String>) object, fieldId);
            case 3:
                return onChangeUsernameError((android.a.j<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePasswordText(android.a.j<String> PasswordText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePasswordError(android.a.j<String> PasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUsernameText(android.a.j<String> UsernameText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUsernameError(android.a.j<String> UsernameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.a.j<String> viewModelPasswordInput = null;
        java.lang.String viewModelPasswordInputPasswordInput = null;
        java.lang.String viewModelUsernameInputText = null;
        java.lang.String viewModelPasswordErrorPasswordError = null;
        LoginFirstListener firstListener = null;
        android.a.j<String> viewModelUsernameError = null;
        LoginSecondListener secondListener = null;
        android.a.j<String> viewModelPasswordError = null;
        LoginThirdListener thirdListener = null;
        LoginFourthListener fourthListener = null;
        java.lang.String viewModelUsernameErrorUsernameError = null;
        android.a.j<String> viewModelUsernameInput = null;

        LoginViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                // Registered even when null, so the watcher on the old view model's observable is
                // replaced rather than left firing.
                a(0, viewModelPasswordInput);


                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.text
                    viewModelPasswordInputPasswordInput = viewModelPasswordInput.b();
                }
            }
            // With a null view model the four listeners stay null, and the click handlers are
            // cleared.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {

                firstListener = (firstClickListener == null ? (firstClickListener = new LoginFirstListener()) : firstClickListener).withViewModel(viewModel);



                secondListener = (secondClickListener == null ? (secondClickListener = new LoginSecondListener()) : secondClickListener).withViewModel(viewModel);



                thirdListener = (thirdClickListener == null ? (thirdClickListener = new LoginThirdListener()) : thirdClickListener).withViewModel(viewModel);



                fourthListener = (fourthClickListener == null ? (fourthClickListener = new LoginFourthListener()) : fourthClickListener).withViewModel(viewModel);
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                a(1, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.text
                    viewModelPasswordErrorPasswordError = viewModelPasswordError.b();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.usernameInput
                    viewModelUsernameInput = viewModel.getNameInput();
                }
                a(2, viewModelUsernameInput);


                if (viewModelUsernameInput != null) {
                    // read viewModel.usernameInput.text
                    viewModelUsernameInputText = viewModelUsernameInput.b();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getNameError();
                }
                a(3, viewModelUsernameError);


                if (viewModelUsernameError != null) {
                    // read viewModel.usernameError.text
                    viewModelUsernameErrorUsernameError = viewModelUsernameError.b();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.avatarView.setOnClickListener(thirdListener);
            this.titleView.setOnClickListener(fourthListener);
            this.signUpView.setOnClickListener(secondListener);
            this.footerView.setOnClickListener(firstListener);
        }
        // 0x34 means the username text changed, the view model changed, or a full rebind. Password
        // text uses 0x31 in the same way.
        if ((dirtyFlags & 0x34L) != 0) {

            android.a.a.g.a(this.usernameEdit, viewModelUsernameInputText);
        }
        // The text watchers and reverse-binding callbacks are installed only once, on a full
        // rebind, because they read this.viewModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the username field gets a text-change callback. The password field gets only
            // the reverse-binding callback.
            android.a.a.g.a(this.usernameEdit, (android.a.a.g.b_2) null, this.textWatcher, (android.a.a.g.a_2) null, usernameCallback);
            android.a.a.g.a(this.passwordEdit, (android.a.a.g.b_2) null, (android.a.a.g.c_2) null, (android.a.a.g.a_2) null, passwordCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindings.setErrorText(this.usernameLayout, viewModelUsernameErrorUsernameError);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindings.setErrorText(this.passwordLayout, viewModelPasswordErrorPasswordError);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.a.a.g.a(this.passwordEdit, viewModelPasswordInputPasswordInput);
        }
    }

    /**
     * Text-change callback for the username field. It forwards the new text to onNameChanged, or
     * does nothing when no view model is set.
     */
    @Override
    public final void a(int callbackArg_0, java.lang.CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        LoginViewModel viewModelNameInput = viewModel;
        java.lang.CharSequence charSequence = null;
        boolean viewModelJavaLangObjectNull = false;

    
        viewModelJavaLangObjectNull = (viewModelNameInput) != (null);
        charSequence = callbackArg_1;
        if (viewModelJavaLangObjectNull) {


            viewModelNameInput.onNameChanged(charSequence);
        }
    }

    /**
     * The tag must match this layout; otherwise the constructor's casts would not fit the view.
     */
    public static LoginBinding inflate(View view, android.a.d_2 bindingComponent) {
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class LoginFourthListener implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public LoginFourthListener withViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller clear the click handler.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onLoginClicked(arg0);
        }
    }

    public static class LoginThirdListener implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public LoginThirdListener withViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onFacebookLoginClicked(arg0);
        }
    }

    public static class LoginSecondListener implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public LoginSecondListener withViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onRegisterClicked(arg0);
        }
    }

    public static class LoginFirstListener implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public LoginFirstListener withViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onContinueClicked(arg0);
        }
    }
}
