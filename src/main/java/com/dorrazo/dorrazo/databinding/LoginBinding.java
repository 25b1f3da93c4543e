/*
 * Binds the login screen's views to a LoginViewModel in two phases: changes only mark bits in
 * dirtyFlags and schedule a rebind, and executeBindings() later reads the model and updates just
 * the views those bits cover. Bits 0x1, 0x2, 0x4 and 0x8 track the password text, password error,
 * username text and username error observables. Bit 0x10 is set by setViewModel() and 0x20 by a
 * full invalidateAll(). Edits flow the other way through the two InverseBindingListener fields,
 * which copy typed text into the model's fields; username edits also reach onNameChanged() through
 * _internalCallbackOnTextChanged(...). After construction, dirtyFlags is only read or written
 * inside synchronized(this), and the four nested listeners forward clicks from the avatar,
 * sign-up, footer and title views to the model.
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
import com.dorrazo.dorrazo.auth.login.LoginViewModel;

/**
 * Implements OnTextChanged.Listener so the watcher built in the constructor can call back into
 * _internalCallbackOnTextChanged(...) on this instance.
 */
public class LoginBinding extends ViewDataBinding implements OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings(...) has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Lists the views found by resource id rather than by binding tag, each with its index in the
     * array mapBindings(...) returns.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The toolbar is found by id into index 9, which is why the constructor never clears its
        // tag.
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
    /**
     * Watcher attached only to usernameEdit; every text change it sees goes to
     * _internalCallbackOnTextChanged(...).
     */
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    /**
     * Current model, null until setViewModel() runs. Every reader checks for null. With no model,
     * the next pass writes null text into both edits and removes all four click handlers.
     */
    private LoginViewModel viewModel;
    /**
     * The listener instances are created once, kept across passes and only re-pointed at the
     * current model, so a rebind does not allocate new ones.
     */
    private LoginFirstListener firstClickListener;
    private LoginSecondListener secondClickListener;
    private LoginThirdListener thirdClickListener;
    private LoginFourthListener fourthClickListener;
    /**
     * Runs when usernameEdit's text changes and copies the text into the model's nameInput field.
     * That set() comes back through onFieldChange(...) as bit 0x4, and the next pass writes the
     * same text back. TextViewBindingAdapter.setText skips text whose contents are unchanged,
     * which ends the round trip.
     */
    private InverseBindingListener usernameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String usernameTextString = TextViewBindingAdapter.getTextString(usernameEdit);
            LoginViewModel viewModelNameInput = viewModel;
            // Either link can be null, before a model is set or when it returns no field; the
            // typed text is then not stored anywhere.
            boolean viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
            if (viewModelNameInputJavaLangObjectNull) {
                ObservableField<String> viewModelNameInputNameInput = viewModelNameInput.getNameInput();
                boolean viewModelNameInputNameInputJavaLangObjectNull = (viewModelNameInputNameInput) != (null);
                if (viewModelNameInputNameInputJavaLangObjectNull) {
                    viewModelNameInputNameInput.set(usernameTextString);
                }
            }
        }
    };
    /**
     * Same path for passwordEdit: typed text goes into passwordInput and returns as bit 0x1.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModelPasswordInput = viewModel;
            boolean viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
            if (viewModelPasswordInputJavaLangObjectNull) {
                ObservableField<String> viewModelPasswordInputPasswordInput = viewModelPasswordInput.getPasswordInput();
                boolean viewModelPasswordInputPasswordInputJavaLangObjectNull = (viewModelPasswordInputPasswordInput) != (null);
                if (viewModelPasswordInputPasswordInputJavaLangObjectNull) {
                    viewModelPasswordInputPasswordInput.set(passwordEditTextString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x20
     * before any pass reads it.
     */
    private long dirtyFlags = -1;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // Reserves four observable slots, matching registration indexes 0 to 3 in
        // executeBindings() and the cases in onFieldChange(...).
        super(bindingComponent, view, 4);
        // Collects the layout's ten views into an array indexed 0 to 9; tagged views come from
        // their tags, the toolbar from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, includes, viewIds);
        this.avatarView = (ImageView) bindings[7];
        // Clears the tag mapBindings(...) located the view by; each tagged view below gets the
        // same treatment.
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
        // Stores this binding on the root view, so DataBindingUtil.getBinding(view) can return
        // this instance.
        setRootTag(view);
        // The id 1 is handed back as callbackArg_0 in _internalCallbackOnTextChanged(int,
        // CharSequence, ...) on each username text change.
        this.textWatcher = new OnTextChanged(this, 1);
        // Schedules the first full pass. That pass is the only one that attaches the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse to 0x20. Every mask tested in
            // executeBindings() includes 0x20.
            dirtyFlags = 0x20L;
        }
        // requestRebind() schedules executeBindings() instead of running it now, so several
        // changes before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass took its snapshot.
            if (dirtyFlags != 0) {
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
            // 2 is the binding id this layout uses for its viewModel variable, the same id
            // setViewModel() passes to notifyPropertyChanged(2).
            case 2:
                setViewModel((LoginViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model, then sets 0x10. Every model-dependent mask includes 0x10, so the next pass
     * re-reads all four observables, re-registers on them and re-points the click listeners. The
     * text watchers are untouched, because only 0x20 installs them.
     */
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings(): 0
        // passwordInput, 1 passwordError, 2 nameInput, 3 nameError. A true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePasswordText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePasswordError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeUsernameText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeUsernameError((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole field, marks a bit; any other id is reported as
     * unhandled and causes no rebind.
     */
    private boolean onChangePasswordText(ObservableField<String> PasswordText, int fieldId) {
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

    /**
     * Marks 0x2 when the whole passwordError field changes.
     */
    private boolean onChangePasswordError(ObservableField<String> PasswordError, int fieldId) {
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

    /**
     * Marks 0x4 when the whole nameInput field changes, including each write made by
     * usernameCallback.
     */
    private boolean onChangeUsernameText(ObservableField<String> UsernameText, int fieldId) {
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

    /**
     * Marks 0x8 when the whole nameError field changes.
     */
    private boolean onChangeUsernameError(ObservableField<String> UsernameError, int fieldId) {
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
    protected void executeBindings() {
        // Takes the pending bits and clears them under one lock. A change that lands during this
        // pass then sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start null. Each view write below sits under the same mask that filled its local,
        // so null reaches a view only when the model or its field is null.
        ObservableField<String> viewModelPasswordInput = null;
        java.lang.String viewModelPasswordInputPasswordInput = null;
        java.lang.String viewModelUsernameInputText = null;
        java.lang.String viewModelPasswordErrorPasswordError = null;
        LoginFirstListener firstListener = null;
        ObservableField<String> viewModelUsernameError = null;
        LoginSecondListener secondListener = null;
        ObservableField<String> viewModelPasswordError = null;
        LoginThirdListener thirdListener = null;
        LoginFourthListener fourthListener = null;
        java.lang.String viewModelUsernameErrorUsernameError = null;
        ObservableField<String> viewModelUsernameInput = null;

        // Reads the model once, so the whole pass works on one instance even if setViewModel()
        // runs meanwhile.
        LoginViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, and each inner mask pairs one observable bit with
        // 0x10 and 0x20. For example, setViewModel() leaves 0x10, which matches 0x31, 0x30, 0x32,
        // 0x34 and 0x38, so all four fields and the listeners are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                // Moves slot 0 onto the current passwordInput and drops the registration on a
                // field from an earlier model; with null the slot is simply cleared.
                updateRegistration(0, viewModelPasswordInput);


                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.text
                    viewModelPasswordInputPasswordInput = viewModelPasswordInput.get();
                }
            }
            // Listeners are prepared only for a non-null model; otherwise the locals stay null and
            // the writes under 0x30 remove the click handlers.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {

                // Reuses the cached instance and re-points it. withViewModel(...) returns null
                // only for a null model, which the guard above already excludes.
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
                // Slot 1 follows passwordError the same way slot 0 follows passwordInput.
                updateRegistration(1, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.text
                    viewModelPasswordErrorPasswordError = viewModelPasswordError.get();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.usernameInput
                    viewModelUsernameInput = viewModel.getNameInput();
                }
                // Slot 2 follows the field returned by getNameInput(), the same field
                // usernameCallback writes to.
                updateRegistration(2, viewModelUsernameInput);


                if (viewModelUsernameInput != null) {
                    // read viewModel.usernameInput.text
                    viewModelUsernameInputText = viewModelUsernameInput.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getNameError();
                }
                // Slot 3 follows the field from getNameError().
                updateRegistration(3, viewModelUsernameError);


                if (viewModelUsernameError != null) {
                    // read viewModel.usernameError.text
                    viewModelUsernameErrorUsernameError = viewModelUsernameError.get();
                }
            }
        }
        // Click handlers are rewired only on a model change or a full pass; changes to the four
        // fields leave them alone.
        if ((dirtyFlags & 0x30L) != 0) {

            this.avatarView.setOnClickListener(thirdListener);
            this.titleView.setOnClickListener(fourthListener);
            this.signUpView.setOnClickListener(secondListener);
            this.footerView.setOnClickListener(firstListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: typing "ab" stores "ab" in nameInput and bit 0x4 returns. This line then
            // receives "ab" again, and setText leaves the view alone because the contents match.
            TextViewBindingAdapter.setText(this.usernameEdit, viewModelUsernameInputText);
        }
        // Only a full invalidation installs the watchers, so they are set once and survive model
        // swaps. Each one reads the viewModel field when it fires, so it always reaches the
        // current model.
        if ((dirtyFlags & 0x20L) != 0) {

            // usernameEdit gets both the change forwarder and the inverse listener. passwordEdit,
            // on the next line, gets only the inverse listener, so password edits reach the model
            // only as field values.
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, this.textWatcher, (TextViewBindingAdapter.AfterTextChanged) null, usernameCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Username error text is passed, with its TextInputLayout, to
            // TextViewBindings.setErrorText; a null model or field passes null.
            TextViewBindings.setErrorText(this.usernameLayout, viewModelUsernameErrorUsernameError);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindings.setErrorText(this.passwordLayout, viewModelPasswordErrorPasswordError);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordInputPasswordInput);
        }
    }

    /**
     * Only one watcher calls this listener, so the id in callbackArg_0 and the three int arguments
     * are ignored. Only the new text is forwarded to onNameChanged(), and nothing happens while no
     * model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, java.lang.CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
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
     * Builds a binding only for a root that carries this layout's tag string. Any other tag, null
     * included, throws a RuntimeException naming the tag.
     */
    public static LoginBinding inflate(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Click adapter installed on titleView and forwarding to onLoginClicked(). withViewModel(...)
     * returns null for a null model, so its result can go straight to setOnClickListener(...) and
     * remove the handler.
     */
    public static class LoginFourthListener implements android.view.View.OnClickListener {
        private LoginViewModel viewModel;

        public LoginFourthListener withViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Has no null check of its own; it depends on being installed only after
            // withViewModel(...) received a non-null model.
            viewModel.onLoginClicked(arg0);
        }
    }

    /**
     * Installed on avatarView; forwards clicks to onFacebookLoginClicked().
     */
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

    /**
     * Installed on signUpView; forwards clicks to onRegisterClicked().
     */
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

    /**
     * Installed on footerView; forwards clicks to onContinueClicked().
     */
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
