package com.dorrazo.dorrazo.base.contextmenu;

import static com.dorrazo.dorrazo.player.NowPlayingTest.albumTracks;
import static com.dorrazo.dorrazo.player.NowPlayingTest.choose;
import static com.dorrazo.dorrazo.player.NowPlayingTest.saveToMyMusic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity;
import com.dorrazo.dorrazo.player.NowPlayingTest;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J18: the track menu's "add to My Music" reaches the server's copy of the library; J12: its "Ringtone" opens the operator's page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackMenuTest {

    /**
     * Set once in startServers and read by both tests and by synced(), so every use comes after
     * the class setup has run.
     */
    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @After
    public void emptyTheLibrary() {
        // Runs after each test whatever its outcome, so the track saved by one test is not already
        // in My Music when another starts.
        NowPlayingTest.emptyLibrary();
    }

    @Test
    public void addToMyMusicIsSyncedToTheServer() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        // The second track of album al3; the assertions below identify it as t6.
        TrackModel track = albumTracks(app, main, servers.apiUrl(), "al3").get(1);

        saveToMyMusic(app, main, track);
        Run.follow(app, main, 10_000L, screen -> synced("t6") != null);

        JsonObject event = synced("t6");
        assertNotNull(event);
        assertEquals("add", event.get("event_type").getAsString());
    }

    @Test
    public void ringtoneOpensTheOperatorsPageForTheTrackAndLicenceWhileTheOtherBackgroundThreadsAreBusy() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        TrackModel track = albumTracks(app, main, servers.apiUrl(), "al3").get(1);
        // Two of the app's three background threads busy, as with requests in flight: the menu's
        // authorised run hands on to the navigator's, which waits for the menu's thread to be free.
        ThreadExecutor background = Run.provided(app, "f_3");
        CountDownLatch busy = new CountDownLatch(1);
        // Both tasks block on the same latch, so both threads stay taken until busy.countDown(); a
        // count of 1 releases them together.
        for (int i = 0; i < 2; i++) background.execute(() -> await(busy));

        choose(app, main, track, app.getString(R.string.context_menu_ringtone));
        Activity screen = Run.follow(app, main, 8_000L, s -> s instanceof RingtoneLeafScreenActivity);
        // Released only after the ringtone screen was reached, so the whole navigation ran with
        // just one background thread free.
        busy.countDown();

        assertTrue(screen instanceof RingtoneLeafScreenActivity);
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(servers.operator.ringBackToneUrl("t6", "licence-1"), url);
        // the page the web view loads (Robolectric's fetches nothing)
        HttpURLConnection request = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, request.getResponseCode());
        String html = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page itself is passed as the failure message, so a mismatch prints what was served.
        assertTrue(html, html.contains("track t6 on licence licence-1"));
    }

    /**
     * Sets the interrupt flag again instead of dropping it; an interrupted task then returns early
     * and frees its thread.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The library event the API stand-in holds for a track, if any. */
    @SuppressWarnings("unchecked")
    private static JsonObject synced(String trackId) {
        try {
            Field field = servers.api.getClass().getDeclaredField("syncEvents");
            field.setAccessible(true);
            synchronized (servers.api) {
                for (List<JsonObject> events : ((Map<String, List<JsonObject>>) field.get(servers.api)).values()) {
                    for (JsonObject event : events) if (trackId.equals(event.get("entity_id").getAsString())) return event;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
