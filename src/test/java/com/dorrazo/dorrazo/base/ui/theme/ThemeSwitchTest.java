/*
 * Checks that the app's day or night colouring follows the local hour. The default time zone is
 * moved so that the current UTC time falls at a chosen local hour, and then the change-password
 * screen is opened. The app is sent to the background and brought back under a new zone. After
 * each return, the toolbar's background colour and whether the status bar overlay view exists are
 * compared with the day or night colour resources. TimeZone.setDefault changes the whole JVM, so
 * the zone captured at construction is put back after every test.
 */
package com.dorrazo.dorrazo.base.ui.theme;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.databinding.EditPasswordBinding;
import com.dorrazo.dorrazo.profile.EditPasswordActivity;
import com.dorrazo.stubs.server.StandIns;
import java.time.Duration;
import java.util.TimeZone;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Day and night as the app joins them (NightModeEvaluator from the clock, the singleton
 * ThemeManager, theme/ appliers bound through the toolbar's themeId binding and the screen's
 * window). The hour of day is moved by the device's time zone; the new mode is taken up when the
 * user comes back to the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThemeSwitchTest {

    private static StandIns servers;
    /**
     * Captured when JUnit constructs the test instance, before the test changes the zone, so
     * restoreZone can put back the zone the run began with.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void nightfallRecoloursTheToolbarAndTintsTheStatusBarWhenTheUserComesBack() throws Exception {
        // Noon locally is day; the first assertions fix the day state, so the change seen later
        // can only come from the return.
        ActivityController<EditPasswordActivity> screen = openAtLocalHour(12);
        View toolbar = toolbar(screen);
        assertEquals(color(R.color.toolbar_bg), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertNull(statusBarOverlay(screen));

        // Midnight at the return switches the screen to night, including the status bar overlay
        // that day leaves absent.
        comeBackAtLocalHour(screen, 0);

        assertEquals(color(R.color.toolbar_bg_night), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(color(R.color.status_bar_night), ((ColorDrawable) statusBarOverlay(screen).getBackground()).getColor());
    }

    @Test
    public void daybreakTakesTheNightStatusBarAway() throws Exception {
        ActivityController<EditPasswordActivity> screen = openAtLocalHour(0);
        View toolbar = toolbar(screen);
        assertEquals(color(R.color.toolbar_bg_night), ((ColorDrawable) toolbar.getBackground()).getColor());

        comeBackAtLocalHour(screen, 12);

        assertEquals(color(R.color.toolbar_bg), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertNull(statusBarOverlay(screen));
    }

    /** The device's clock at the given local hour (by its time zone), the app started, the screen opened. */
    private ActivityController<EditPasswordActivity> openAtLocalHour(int hour) throws Exception {
        // Set before the application starts, so the very first evaluation already reads the chosen
        // hour.
        TimeZone.setDefault(zoneAtLocalHour(hour));
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        ActivityController<EditPasswordActivity> screen =
                Robolectric.buildActivity(EditPasswordActivity.class, new Intent(app, EditPasswordActivity.class)).setup();
        // One second of main-looper time lets the initial bindings and theme work run before any
        // colour is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** The user leaves the app (Background is taken after 1 s), the hour changes, the user comes back. */
    private void comeBackAtLocalHour(ActivityController<EditPasswordActivity> screen, int hour) throws Exception {
        // Stopped first, then a real-time sleep, so the app spends its background period while the
        // old zone is still in force.
        screen.pause().stop();
        Thread.sleep(1_500);
        // Changed while the app is away, so only the return can pick up the new hour.
        TimeZone.setDefault(zoneAtLocalHour(hour));
        screen.start().resume();
        // the mode reaches the main thread, then the 500 ms colour and status bar animations run
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static TimeZone zoneAtLocalHour(int hour) {
        // The local hour is the UTC hour plus the offset, so the offset is their difference folded
        // into -12..11. Example: for hour 0 at 15:xx UTC, floorMod(0 - 15 + 12, 24) - 12 = 21 - 12
        // = 9. GMT+09:00 puts 15:xx UTC at 00:xx local time.
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+03d always prints a sign and two digits, giving ids such as GMT+09:00 or GMT-05:00,
        // the custom form TimeZone.getTimeZone accepts.
        return TimeZone.getTimeZone(String.format("GMT%+03d:00", offset));
    }

    /** The toolbar the screen's binding themes with the common toolbar command. */
    private static View toolbar(ActivityController<EditPasswordActivity> screen) {
        // The first child of android.R.id.content is the inflated layout root, which is the view
        // DataBindingUtil holds the binding for.
        android.view.ViewGroup content = screen.get().findViewById(android.R.id.content);
        return ((EditPasswordBinding) DataBindingUtil.getBinding(content.getChildAt(0))).toolbar;
    }

    private static View statusBarOverlay(ActivityController<EditPasswordActivity> screen) {
        // Looked up in the decor view; returns null when no view with that id exists, which the
        // day assertions rely on.
        return screen.get().getWindow().getDecorView().findViewById(R.id.status_bar_view_id);
    }

    private static int color(int id) {
        // Resolved against the Robolectric application, giving the plain resource colour to
        // compare with the views.
        return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), id);
    }

}
