/*
 * Checks two ways the app posts notifications once it is in the background: an auth step that
 * expires a stored licence, and errors pushed into an ErrorRelay. Both tests first go through
 * startedAndLeft, which launches to the main screen, pauses and stops every started activity, and
 * lets 1 500 ms pass. Each test then triggers its event and reads the posted notifications from
 * Robolectric's NotificationManager shadow. Each notification's content intent is taken out of its
 * PendingIntent shadow and either launched or read for its extra, so the assertions cover what
 * tapping the notification does.
 */
package com.dorrazo.dorrazo.auth;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthEffect;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J23: a licence that expires while the app is in the background is notified; the notification opens its dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AuthNotificationHandlerTest {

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
    public void aLicenceExpiringInTheBackgroundIsNotifiedAndTheNotificationOpensTheOffCarrierDialog() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        Activity main = startedAndLeft(app);

        AuthController auth = ((DorrazoApp) app).getStateMachineManager();
        // The effect is emitted straight into the controller's effect subject, giving it a
        // one-entry list of authorisation types before sendVerify moves the state.
        auth.getEffectSubject().onNext(new AuthEffect.AuthorizationTypesReceived(new ArrayList<>(Collections.singletonList(1))));
        auth.sendVerify(); // signed in -> the licence-expired (password) state
        // With a null condition, this call only lets 1 000 ms run, so the notification can be
        // posted.
        Run.follow(app, main, 1_000L, null);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted; a duplicate would fail here.
        assertEquals(1, shown.size());
        // getSavedIntent returns the Intent the PendingIntent wraps; launching it acts as the
        // user's tap.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity screen = Run.launch(opened);
        // Idling the main looper runs the fragment transactions the opened screen queued, before
        // its fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        // The fragment list is the failure message, so a failing run shows which fragments were
        // present.
        assertTrue(String.valueOf(fragments), fragments.stream().anyMatch(f -> f instanceof OttErrorFragment && ((OttErrorFragment) f).getDialog() != null));
    }

    /** Two errors reported while the app is in the background are two notifications, each opening the app with its own error. */
    @Test
    public void eachBackgroundErrorIsItsOwnNotificationOpeningThatError() throws Exception {
        Application app = Run.startApplication();
        Activity main = startedAndLeft(app);

        ErrorRelay errors = Run.provided(app, "q_2");
        errors.pushError(new IllegalStateException("first"));
        errors.pushError(new IllegalStateException("second"));
        Run.follow(app, main, 1_000L, null);

        List<String> shown = new ArrayList<>(), opened = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            Throwable error = (Throwable) shadowOf(notification.contentIntent).getSavedIntent().getSerializableExtra("BACKGROUND_ERROR_EXTRA");
            // Notifications without a BACKGROUND_ERROR_EXTRA are skipped, so any other
            // notification the app posts is not counted.
            if (error == null) continue;
            shown.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            opened.add(error.getMessage());
        }
        // Both lists are sorted so the check does not depend on the order the shadow returns
        // notifications in; the texts must then be the two messages, and each intent must carry
        // its own error.
        Collections.sort(shown);
        Collections.sort(opened);
        assertEquals(List.of("first", "second"), shown);
        assertEquals(List.of("first", "second"), opened);
    }

    /** The app started to its main screen, which the user then leaves: no started screen remains, and a second later it counts as in the background. */
    private static Activity startedAndLeft(Application app) throws Exception {
        Activity splash = Run.launch(Run.launcherIntent(app));
        Activity main = Run.follow(app, splash, 20_000L, (Predicate<Activity>) screen -> screen instanceof MainActivity);
        // Only the main screen is resumed, so only it is paused; both are then stopped so that no
        // activity stays started.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        for (Activity screen : new Activity[] {splash, main}) InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        // 1 500 ms leaves a margin past the one second after which the app counts as in the
        // background.
        Run.follow(app, main, 1_500L, null);
        return main;
    }
}
