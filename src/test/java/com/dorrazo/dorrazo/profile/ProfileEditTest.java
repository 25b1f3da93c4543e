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
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.auth.PasswordErrorDialogFragment;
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

/** J20: the signed-in user's profile edited and saved to the API stand-in; a password change refused there. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
        System.setProperty("dorrazo.api.url", servers.apiUrl());
        System.setProperty("dorrazo.license.url", servers.licenseApiUrl());
        System.setProperty("dorrazo.web.url", servers.operator.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void anEditedNameAndBioAreSavedToTheServerAndThePrivateFlagKept() throws Exception {
        Application app = signedIn();
        Activity screen = Run.launch(new Intent(app, EditProfileActivity.class));
        ViewGroup form = form(screen);
        TextView name = (TextView) form.getChildAt(5);
        TextView bio = (TextView) form.getChildAt(7);
        Run.follow(app, screen, 10_000L, s -> "Aisha".contentEquals(name.getText()));
        assertEquals("Singing by the sea", bio.getText().toString());

        name.setText("Aisha M.");
        bio.setText("Singing by the lagoon");
        form.getChildAt(1).performClick(); // save
        Run.follow(app, screen, 10_000L, Activity::isFinishing);

        assertTrue(screen.isFinishing());
        JsonObject saved;
        try (InputStreamReader in = new InputStreamReader(new URL(servers.apiUrl() + "profile/u1/").openStream(), StandardCharsets.UTF_8)) {
            saved = new JsonParser().parse(in).getAsJsonObject();
        }
        assertEquals("Aisha M.", saved.get("name").getAsString());
        assertEquals("Singing by the lagoon", saved.get("bio").getAsString());
        assertFalse(saved.get("is_private").getAsBoolean());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedWithThePasswordError() throws Exception {
        Application app = signedIn();
        EditPasswordActivity screen = (EditPasswordActivity) Run.launch(new Intent(app, EditPasswordActivity.class));
        ViewGroup form = form(screen);
        ((TextView) form.getChildAt(2)).setText("not-my-password");
        ((TextView) form.getChildAt(5)).setText("new-secret-1");
        ((TextView) form.getChildAt(8)).setText("new-secret-1");
        form.getChildAt(10).performClick(); // save
        Run.follow(app, screen, 10_000L, s -> dialogShown(screen) != null);

        assertTrue(dialogShown(screen) instanceof PasswordErrorDialogFragment);
        assertFalse(screen.isFinishing());
    }

    /** The app started to its main screen with a licence, session and user an earlier sign-in of u1 left. */
    private static Application signedIn() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        ((DorrazoApp) app).getPreferences().setUserId("u1");
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L, (Predicate<Activity>) s -> s instanceof MainActivity);
        return app;
    }

    private static ViewGroup form(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static DialogFragment dialogShown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }
}
