/*
 * Both tests read the rows of a settings screen built over the started app. They differ only in
 * what Run.storeLicence was given first: with session and media values the app is signed in, and
 * with nothing stored it is signed out. settingsRows() collects the rows in two passes, one at the
 * top and one after scrolling to the end, because rows off screen have no views to read.
 */
package com.dorrazo.dorrazo.settings;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J19: settings, opened over the started app, offers the rows of the user's auth state. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsActivityTest {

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
    public void signedInSettingsOfferTheAccountRowsAndSignOut() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        List<String> rows = settingsRows();
        assertTrue(rows.toString(), rows.contains("Edit profile") && rows.contains("Sign out") && rows.contains("Version"));
        assertFalse(rows.toString(), rows.contains("Sign in"));
    }

    @Test
    public void signedOutSettingsOfferSignInAndNoAccountRows() throws Exception {
        List<String> rows = settingsRows();
        assertTrue(rows.toString(), rows.contains("Sign in") && rows.contains("Sign in with a pass code") && rows.contains("Version"));
        assertFalse(rows.toString(), rows.contains("Edit profile") || rows.contains("Sign out"));
    }

    /** Starts the app from the launcher to the main screen, then opens settings over it: its rows, top to bottom. */
    private static List<String> settingsRows() throws Exception {
        Application app = Run.startApplication();
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L,
                (Predicate<Activity>) screen -> screen instanceof MainActivity && texts(screen).contains("New albums"));
        // Built directly with Robolectric rather than launched from the main screen; setup() takes
        // it through create, start and resume.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Given up to 1 s, with no condition, before its texts are read.
        Run.follow(app, settings, 1_000L, null);
        List<String> rows = texts(settings);
        RecyclerView list = settings.findViewById(R.id.list);
        // A RecyclerView only has views for the rows on screen, so it is scrolled to the last
        // position to bring the lower rows into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Run.follow(app, settings, 500L, null);
        // Rows visible in both passes are added twice; the callers only test contains(), so the
        // repeats do no harm.
        rows.addAll(texts(settings));
        return rows;
    }


    /**
     * Wraps the checked exception from Run.texts so the helper can be used inside the Predicate
     * lambda given to Run.follow.
     */
    private static List<String> texts(Activity screen) {
        try {
            return Run.texts(screen.getWindow().getDecorView());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
