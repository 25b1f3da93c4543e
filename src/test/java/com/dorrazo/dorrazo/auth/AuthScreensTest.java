/*
 * Exercises the sign-in, sign-up, reset-password and pass-code screens by typing into their views
 * and clicking, against the shared StandIns servers. Each test starts the app to its main screen
 * with startMain first. It then opens a screen either as a user would, through Settings via
 * signInScreen, or by building it directly with Robolectric.buildActivity. Outcomes are read where
 * a user would see them: an error on a TextInputLayout, a shown DialogFragment found by
 * dialogShown, a finishing activity, or the AuthController and stored preferences. Every wait on
 * the servers is bounded by Run.follow, from 1 000 to 20 000 ms. The click and find helpers come
 * from NowPlayingTest.
 */
package com.dorrazo.dorrazo.auth;

import com.dorrazo.dorrazo.AppStart.Run;
import static com.dorrazo.dorrazo.player.NowPlayingTest.click;
import static com.dorrazo.dorrazo.player.NowPlayingTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.auth.login.LoginActivity;
import com.dorrazo.dorrazo.auth.login.RegisterActivity;
import com.dorrazo.dorrazo.auth.passcode.PassCodeActivity;
import com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordActivity;
import com.dorrazo.dorrazo.base.ui.ForgotPasswordSuccessFragment;
import com.dorrazo.dorrazo.databinding.LoginBinding;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.stubs.server.StandIns;
import com.facebook.FacebookActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * J3: sign in, sign up, pass code and reset password, each screen opened over the started app and
 * filled in as a user does, against the API and licence stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AuthScreensTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /**
     * Behind a licence an earlier install stored, with no session: Settings' "Sign in" opens the
     * sign-in screen, whose links open sign-up and reset; a wrong password is refused with the
     * credentials dialog, the right one signs in, and sign out in Settings ends signed out.
     */
    @Test
    public void settingsSignInOpensTheSignInScreenWhereAWrongPasswordIsRefusedTheRightOneSignsInAndSignOutHolds() throws Exception {
        // Empty session and media values leave the app licensed but signed out, as the next
        // assertion checks.
        Run.storeLicence("licence-1", "", "");
        Application app = Run.startApplication();
        Activity main = startMain(app);
        assertTrue(((DorrazoApp) app).getStateMachineManager().isSignedOut());
        LoginActivity login = signInScreen(app);

        click(find(login.getWindow().getDecorView(), login.getString(R.string.login_screen_btn_create_account)));
        // getNextStartedActivity takes the intent off the shadow's queue, so each link is checked
        // right after its own click and the reset check cannot see the sign-up intent.
        assertTrue(Run.launch(shadowOf(login).getNextStartedActivity()) instanceof RegisterActivity);
        click(find(login.getWindow().getDecorView(), login.getString(R.string.login_screen_btn_forgot_password)));
        assertTrue(Run.launch(shadowOf(login).getNextStartedActivity()) instanceof ResetPasswordActivity);

        signIn(login, "aisha@example.org", "not-her-password");
        // The wrong password must bring up a dialog within 10 000 ms, and it must be the
        // credentials error while the state stays signed out.
        Run.follow(app, login, 10_000L, screen -> dialogShown(login) != null);
        assertTrue(dialogShown(login) instanceof CredentialsErrorDialogFragment);
        assertTrue(((DorrazoApp) app).getStateMachineManager().isSignedOut());

        signIn(login, "aisha@example.org", "coral-reef-1");
        // Success is seen as the sign-in screen finishing, within 10 000 ms; the main screen
        // underneath must stay open.
        Run.follow(app, login, 10_000L, Activity::isFinishing);

        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
        assertFalse(((DorrazoApp) app).getStateMachineManager().isSignedOut());
        // The stored token must start with "session-u1-", so it came from this sign-in and is not
        // the empty value stored before the start.
        assertTrue(((DorrazoApp) app).getPreferences().getSessionToken().startsWith("session-u1-"));

        // Sign out in Settings ends signed out, with no sign-in behind it; its "Sign in" signs in again.
        Activity settings = settings(app);
        click(find(settings.getWindow().getDecorView(), settings.getString(R.string.settings_btn_sign_out)));
        // With a null condition, the sign-out is only given 5 000 ms to complete; afterwards the
        // state must be signed out and the session token emptied to "".
        Run.follow(app, settings, 5_000L, null);
        assertTrue(((DorrazoApp) app).getStateMachineManager().isSignedOut());
        assertEquals("", ((DorrazoApp) app).getPreferences().getSessionToken());
        // A new Settings screen is built for the second sign-in, which shows that signing in still
        // works after a sign-out.
        LoginActivity again = signInScreen(app);
        signIn(again, "aisha@example.org", "coral-reef-1");
        Run.follow(app, again, 10_000L, Activity::isFinishing);
        assertFalse(((DorrazoApp) app).getStateMachineManager().isSignedOut());
    }

    @Test
    public void signingUpWithAnAddressInUseShowsTheServersErrorOnTheEmailField() throws Exception {
        Run.storeLicence("licence-1", "", "");
        Application app = Run.startApplication();
        startMain(app);

        // The screen is built directly, not through Settings; setup() takes it through create,
        // start and resume before its fields are filled.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.register_name)).setText("Ibrahim again");
        ((TextView) register.findViewById(R.id.register_password)).setText("secret-pass");
        ((TextView) register.findViewById(R.id.register_email)).setText("ibrahim@example.org");
        register.findViewById(R.id.register_sign_up).performClick();
        TextInputLayout emailField = register.findViewById(R.id.register_email_field);
        // The condition ignores the screen it is given and reads the captured email field,
        // stopping once that field has an error.
        Run.follow(app, register, 10_000L, screen -> emailField.getError() != null);

        // The error must be the app's own "used before" string on the email field, with none on
        // the password field and the screen still open.
        assertEquals(register.getString(R.string.signup_error_email_used_before), String.valueOf(emailField.getError()));
        assertNull(((TextInputLayout) register.findViewById(R.id.register_password_field)).getError());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resettingThePasswordOfAKnownAddressShowsItsSuccessDialog() throws Exception {
        // No licence is stored here; reset only needs the started app.
        Application app = Run.startApplication();
        startMain(app);

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((TextView) reset.findViewById(R.id.reset_email)).setText("mariyam@example.org");
        reset.findViewById(R.id.reset_submit).performClick();
        // The cast is needed because dialogShown takes a FragmentActivity, while Run.follow passes
        // an Activity.
        Run.follow(app, reset, 10_000L, screen -> dialogShown((FragmentActivity) screen) != null);

        assertTrue(dialogShown(reset) instanceof ForgotPasswordSuccessFragment);
    }

    /** The sign-in service is Facebook's own: its library's activity, which the manifest declares, takes over. */
    @Test
    public void theFacebookButtonStartsFacebooksLoginActivity() throws Exception {
        Run.storeLicence("licence-1", "", "");
        Application app = Run.startApplication();
        startMain(app);

        LoginActivity login = signInScreen(app);
        ((LoginBinding) DataBindingUtil.findBinding(login.findViewById(R.id.login_email))).avatarView.performClick(); // the Facebook button

        // The class name is checked first, so an intent aimed at another screen fails with a clear
        // mismatch before anything is launched.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        // Launching the intent succeeds only if the manifest declares the library's activity.
        assertTrue(Run.launch(started) instanceof FacebookActivity);
    }

    /** The API refuses an address no account uses (400): the screen stays, with no success dialog and no crash. */
    @Test
    public void resettingThePasswordOfAnUnknownAddressIsRefusedWithoutACrash() throws Exception {
        Application app = Run.startApplication();
        startMain(app);

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((TextView) reset.findViewById(R.id.reset_email)).setText("nobody@example.org");
        // an error no subscriber handles reaches the main thread's handler, which on a device ends the app
        List<Throwable> crashes = new ArrayList<>();
        // The handler records uncaught errors on the test thread instead of ending the run;
        // Run.follow stops as soon as one arrives, otherwise after 5 000 ms.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        reset.findViewById(R.id.reset_submit).performClick();
        Run.follow(app, reset, 5_000L, screen -> !crashes.isEmpty());

        // No crash was recorded, no dialog is shown and the screen stays open.
        assertEquals(List.of(), crashes);
        assertNull(dialogShown(reset));
        assertFalse(reset.isFinishing());
    }

    /** The licence stand-in never grants a licence, so a pass code ends refused, on its field. */
    @Test
    public void aPassCodeTheLicenceServerRefusesShowsTheDeniedPassCodeError() throws Exception {
        Application app = Run.startApplication();
        startMain(app);

        PassCodeActivity passCode = Robolectric.buildActivity(PassCodeActivity.class).setup().get();
        ((TextView) passCode.findViewById(R.id.passcode_code)).setText("4711");
        passCode.findViewById(R.id.passcode_submit).performClick();
        TextInputLayout field = passCode.findViewById(R.id.passcode_code_field);
        Run.follow(app, passCode, 10_000L, screen -> field.getError() != null);

        // The refusal must show as the denied-pass-code string on the code field, with the screen
        // still open.
        assertEquals(passCode.getString(R.string.server_error_dorrazo_denied_passcode), String.valueOf(field.getError()));
        assertFalse(passCode.isFinishing());
        // A refused pass code must leave the stored licence blank.
        assertTrue(((DorrazoApp) app).getStateMachineManager().isStoredLicenseBlank());
    }

    /** Starts the app from the launcher to the main screen showing the Discover feed. */
    private static Activity startMain(Application app) throws Exception {
        // The starting screen comes from the launcher intent; the condition needs both a
        // MainActivity and the "New albums" text, within 20 000 ms.
        return Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L,
                (Predicate<Activity>) screen -> screen instanceof MainActivity
                        && Run.texts(screen.getWindow().getDecorView()).contains("New albums"));
    }

    /** Settings, opened over the started app and scrolled to its last row, where the account's buttons are. */
    private static Activity settings(Application app) throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.list);
        // Scrolling to position itemCount - 1 brings the account row into view; then 1 000 ms are
        // let pass so that the row is bound before its buttons are searched.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Run.follow(app, settings, 1_000L, null);
        return settings;
    }

    /** Settings' "Sign in" tapped: the screen that opens. */
    private static LoginActivity signInScreen(Application app) throws Exception {
        Activity settings = settings(app);
        // The button is found by its visible text, the settings_btn_sign_in string, not by an id.
        click(find(settings.getWindow().getDecorView(), settings.getString(R.string.settings_btn_sign_in)));
        // Run.follow returns the screen that met the condition, here the sign-in screen opened
        // from Settings, within 5 000 ms.
        return (LoginActivity) Run.follow(app, settings, 5_000L, screen -> screen instanceof LoginActivity);
    }

    private static void signIn(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.login_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        // The click comes after both fields are set, so the screen reads the values just typed.
        login.findViewById(R.id.login_sign_in).performClick();
    }

    /**
     * Returns the first DialogFragment that has a dialog, or null; one without a dialog yet is
     * skipped.
     */
    private static DialogFragment dialogShown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }
}
