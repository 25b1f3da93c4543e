/*
 * Drives the app from a launcher intent through its splash screen to the main screen with the
 * Discover feed shown, then checks the sign-in state each kind of start leaves behind. One
 * StandIns instance is started before any test and stopped after all of them, so both tests share
 * the same servers. startFromLauncher is the common path. Each test then reads the AuthController
 * that the DorrazoApp application exposes. The first test starts with nothing stored; the second
 * stores a licence and session through Run.storeLicence before the application is started.
 */
package com.dorrazo.dorrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import com.brirario.domain.auth.AuthController;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.auth.login.AutoLoginDialog;
import com.dorrazo.dorrazo.historynav.DiscoverScreenFragment;
import com.dorrazo.dorrazo.splash.SplashActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.List;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J1: the app started as its users start it, from the launcher, against the server stand-ins. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The started instance is kept in a static field so that stopServers can stop the same
        // servers after the last test.
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** From the launcher to the main screen, once the Discover feed from the API stand-in shows. */
    private static Activity startFromLauncher(Application app) throws Exception {
        // The first screen must be SplashActivity; any other first screen fails here, before any
        // waiting.
        Activity splash = Run.launch(Run.launcherIntent(app));
        assertTrue(splash instanceof SplashActivity);
        // The condition needs both a MainActivity and the "New albums" text in its view tree, so a
        // main screen whose feed has not loaded yet does not count; Run.follow is given 20 000 ms
        // to reach it.
        return Run.follow(app, splash, 20_000, screen -> screen instanceof MainActivity
                && Run.texts(screen.getWindow().getDecorView()).contains("New albums"));
    }

    @Test
    public void aFreshInstallIsRefusedItsLicenceOpensDiscoverSignedOutAndAsksToSignInForAnAuthorisedAction() throws Exception {
        Application app = Run.startApplication();
        MainActivity main = (MainActivity) startFromLauncher(app);
        // The Discover screen must be the fragment held in R.id.container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverScreenFragment);
        AuthController auth = ((DorrazoApp) app).getStateMachineManager();
        assertTrue(auth.isSignedOut());
        assertTrue(auth.isStoredLicenseBlank());

        // The action only returns Unit.INSTANCE; while signed out, asking to run it must bring up
        // a dialog instead, and Run.follow is given 5 000 ms for that.
        auth.runAuthorized(() -> Unit.INSTANCE);
        Run.follow(app, main, 5_000, screen -> refusalShown(screen) != null);

        assertTrue(refusalShown(main) instanceof AutoLoginDialog);
    }

    /**
     * Returns the first DialogFragment whose dialog exists, or null if there is none; a
     * DialogFragment that is added but has no dialog yet is skipped. The cast means it only
     * accepts a MainActivity.
     */
    private static DialogFragment refusalShown(Activity screen) {
        List<Fragment> fragments = ((MainActivity) screen).getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }

    @Test
    public void aStoredLicenceAndSessionOpenDiscoverSignedIn() throws Exception {
        // The licence, session and media values are stored before Run.startApplication, so the app
        // finds them when it starts.
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        Activity main = startFromLauncher(app);

        assertTrue(main instanceof MainActivity);
        assertTrue(Run.texts(main.getWindow().getDecorView()).contains("New albums"));
        AuthController auth = ((DorrazoApp) app).getStateMachineManager();
        assertFalse(auth.isSignedOut());
        // The stored licence is read back unchanged through the app's preferences.
        assertEquals("licence-1", ((DorrazoApp) app).getPreferences().getLicense());
    }
}
