package com.dorrazo.dorrazo.profile;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.auth.PasswordErrorDialogFragment;
import com.dorrazo.dorrazo.auth.login.LoginActivity;
import com.dorrazo.dorrazo.settings.PrivacyDialogFragment;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * J20: the signed-in user's profile edited and saved to the API stand-in (name and bio on the edit
 * screen, the private flag by the settings switch); a password change refused there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void anEditedNameAndBioAreSavedToTheServerAndThePrivateFlagKept() throws Exception {
        Application app = signedIn();
        boolean wasPrivate = profile().get("is_private").getAsBoolean();
        Activity screen = Run.launch(new Intent(app, EditProfileActivity.class));
        TextView name = screen.findViewById(R.id.profile_name);
        TextView bio = screen.findViewById(R.id.profile_bio);
        // The fields are filled after launch, so the test waits for the stored name to appear
        // before comparing the bio; reading at once could find them still empty.
        Run.follow(app, screen, 10_000L, s -> "Aisha".contentEquals(name.getText()));
        assertEquals("Singing by the sea", bio.getText().toString());

        name.setText("Aisha M.");
        bio.setText("Singing by the lagoon");
        screen.findViewById(R.id.profile_save).performClick();
        Run.follow(app, screen, 10_000L, Activity::isFinishing);

        assertTrue(screen.isFinishing());
        JsonObject saved = profile();
        assertEquals("Aisha M.", saved.get("name").getAsString());
        assertEquals("Singing by the lagoon", saved.get("bio").getAsString());
        assertEquals(wasPrivate, saved.get("is_private").getAsBoolean());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedWithThePasswordError() throws Exception {
        Application app = signedIn();
        // Cast because dialogShown() takes a FragmentActivity.
        EditPasswordActivity screen = (EditPasswordActivity) Run.launch(new Intent(app, EditPasswordActivity.class));
        ((TextView) screen.findViewById(R.id.password_current)).setText("not-my-password");
        ((TextView) screen.findViewById(R.id.password_new)).setText("new-secret-1");
        ((TextView) screen.findViewById(R.id.password_repeat)).setText("new-secret-1");
        screen.findViewById(R.id.password_save).performClick();
        // A refusal shows as a dialog fragment, so the wait ends as soon as any dialog is up; the
        // next line checks that it is the password error.
        Run.follow(app, screen, 10_000L, s -> dialogShown(screen) != null);

        assertTrue(dialogShown(screen) instanceof PasswordErrorDialogFragment);
        // A refused change leaves the screen open, unlike a save, which finishes it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void turningThePrivateAccountSwitchOnInSettingsSavesItToTheServerOnceConfirmed() throws Exception {
        Application app = signedIn();
        Activity settings = Run.launch(new Intent(app, SettingsActivity.class));
        // No condition here: the settings screen is given up to 3 s to build its rows before the
        // switch is looked up.
        Run.follow(app, settings, 3_000L, null);
        // findSwitch returns the first CompoundButton in depth-first order, so this relies on the
        // private switch being the first one in the window.
        CompoundButton privateSwitch = findSwitch(settings.getWindow().getDecorView());
        assertFalse(privateSwitch.isChecked());

        privateSwitch.performClick();
        // Turning the switch on opens a PrivacyDialogFragment to confirm; the test waits for it
        // before pressing OK.
        Run.follow(app, settings, 3_000L, s -> dialogShown((FragmentActivity) s) instanceof PrivacyDialogFragment);
        // btn_ok comes from the com.dorrazo.dorrazo R class, not from the com.dorrazo.dhiraagu one
        // that the other ids use.
        dialogShown((FragmentActivity) settings).getDialog().findViewById(com.dorrazo.dorrazo.R.id.btn_ok).performClick();
        Run.follow(app, settings, 5_000L, s -> profile().get("is_private").getAsBoolean());

        assertTrue(profile().get("is_private").getAsBoolean());
        // The switch stays on after the confirmed save.
        assertTrue(privateSwitch.isChecked());
    }

    /**
     * Depth-first, with children in index order; gives null when no view under the given one is a
     * CompoundButton.
     */
    private static CompoundButton findSwitch(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** u1's profile as the API stand-in holds it. */
    private static JsonObject profile() {
        try (InputStreamReader in = new InputStreamReader(new URL(servers.apiUrl() + "profile/u1/").openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Rethrown unchecked so that profile() can be called inside the Predicate lambdas
            // given to Run.follow, which cannot throw IOException.
            throw new IllegalStateException(e);
        }
    }

    /** The app started to its main screen behind a stored licence, and u1 signed in on the login screen. */
    private static Application signedIn() throws Exception {
        // Only the licence is given; the other two values are empty, and u1 is signed in through
        // the login screen below.
        Run.storeLicence("licence-1", "", "");
        Application app = Run.startApplication();
        // The launcher start is followed for up to 20 s until the main screen is reached, and only
        // then is the login screen opened over the started app.
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L, (Predicate<Activity>) s -> s instanceof MainActivity);
        Activity login = Run.launch(new Intent(app, LoginActivity.class));
        ((TextView) login.findViewById(R.id.login_email)).setText("aisha@example.org");
        ((TextView) login.findViewById(R.id.login_password)).setText("coral-reef-1");
        login.findViewById(R.id.login_sign_in).performClick();
        // The login screen finishing is taken as the sign-in having succeeded.
        Run.follow(app, login, 10_000L, Activity::isFinishing);
        return app;
    }

    /**
     * Gives the first fragment that is a DialogFragment with a dialog; a DialogFragment whose
     * dialog is null is skipped, and null comes back when none qualifies.
     */
    private static DialogFragment dialogShown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }
}
