/*
 * Robolectric tests of the album screen opened from a deep-link intent: tapping a track plays it,
 * the save button saves and unsaves the album's tracks, and Share produces a short link.
 * Server-side effects are read directly from private fields of servers.api by reflection, while
 * holding that object's lock. Both tests start on Discover and then open the album link for al4 on
 * top of it. The servers are shared by both tests of the class.
 */
package com.dorrazo.dorrazo.leafscreens.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.databinding.ActivityAlbumLeafScreenBinding;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * J7 and J24: an album link opens the album screen with its tracks, a tapped track plays, and saving and unsaving the album reach the library and the server.
 * J18: its Share opens the chooser with a short link from the link service.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumScreenTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** The track sync events the API stand-in holds, as "entity_id:event_type". */
    @SuppressWarnings("unchecked")
    private static List<String> syncedTracks() {
        try {
            // Reads the private "syncEvents" field, a map from entity type to that type's sync
            // events.
            Field field = servers.api.getClass().getDeclaredField("syncEvents");
            field.setAccessible(true);
            List<String> events = new ArrayList<>();
            synchronized (servers.api) {
                List<JsonObject> tracks = ((Map<String, List<JsonObject>>) field.get(servers.api)).get("track");
                // With no "track" key yet, the result is an empty list.
                if (tracks != null) for (JsonObject event : tracks) {
                    // Each event becomes an entry such as "t7:add".
                    events.add(event.get("entity_id").getAsString() + ":" + event.get("event_type").getAsString());
                }
            }
            return events;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the API stand-in has served (and so keeps) this media, e.g. "media/track/t1". */
    @SuppressWarnings("unchecked")
    private static boolean served(String media) {
        try {
            // The private "media" map is keyed by the served path, so a key's presence shows the
            // track was fetched.
            Field field = servers.api.getClass().getDeclaredField("media");
            field.setAccessible(true);
            synchronized (servers.api) {
                return ((Map<String, byte[]>) field.get(servers.api)).containsKey(media);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list row showing this text (the row view takes the tap). */
    private static View row(View view, String text) {
        // getText returns a CharSequence, so contentEquals compares its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The album link for al4 opened, until its tracks show. */
    private static AlbumLeafScreenActivity openAlbumLink(Application app) throws Exception {
        // setClass sends the link straight to the album activity, so the test does not depend on
        // intent-filter resolution.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrazo-test://album?album_id=al4"))
                .setClass(app, AlbumLeafScreenActivity.class);
        return (AlbumLeafScreenActivity) Run.follow(app, Run.launch(link), 10_000,
                screen -> texts(screen).contains("Harbour at Dusk"));
    }

    private static List<String> texts(Activity screen) {
        return Run.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void anAlbumLinkOpensTheAlbumWhoseTracksPlayAndSavingAndUnsavingReachTheServer() throws Exception {
        Application app = Run.startOnDiscover().getApplication();

        AlbumLeafScreenActivity album = openAlbumLink(app);
        List<String> texts = texts(album);
        assertTrue(texts.containsAll(Arrays.asList("Quiet Harbour", "Lagoon Strings", "Still Water", "Harbour at Dusk", "Save")));

        row(album.findViewById(R.id.modules_recycler_view), "Harbour at Dusk").performClick();
        // The player fetching t8's media is how the tap is shown to have started playback.
        Run.follow(app, album, 10_000, screen -> served("media/track/t8"));
        assertTrue(served("media/track/t8"));

        // The album binding hangs on the first child of the content view.
        ActivityAlbumLeafScreenBinding binding = DataBindingUtil.getBinding(((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0));
        binding.playButtonFrame.performClick();
        // Saving the album adds both of its tracks, so the wait is for "Saved" and two sync
        // events.
        Run.follow(app, album, 10_000, screen -> texts(screen).contains("Saved") && syncedTracks().size() == 2);
        assertEquals(Arrays.asList("t7:add", "t8:add"), syncedTracks());

        binding.playButtonFrame.performClick();
        // A second press on a saved album opens a confirm dialog, found by its tag, instead of
        // unsaving at once.
        Run.follow(app, album, 5_000, screen -> album.getSupportFragmentManager().findFragmentByTag(ConfirmAlbumUnSaveDialog.ConfirmAlbumUnSaveDialogFactory.getTAG()) != null);
        DialogFragment confirm = (DialogFragment) album.getSupportFragmentManager().findFragmentByTag(ConfirmAlbumUnSaveDialog.ConfirmAlbumUnSaveDialogFactory.getTAG());
        confirm.getDialog().findViewById(R.id.btn_ok).performClick();
        // Removals are appended after the adds rather than replacing them, so four events are
        // expected in this order.
        Run.follow(app, album, 10_000, screen -> texts(screen).contains("Save") && syncedTracks().size() == 4);
        assertEquals(Arrays.asList("t7:add", "t8:add", "t7:remove", "t8:remove"), syncedTracks());
    }

    @Test
    public void shareOpensTheChooserWithALinkTheLinkServiceMadeForTheAlbum() throws Exception {
        Application app = Run.startOnDiscover().getApplication();
        AlbumLeafScreenActivity album = openAlbumLink(app);
        ActivityAlbumLeafScreenBinding binding = DataBindingUtil.getBinding(((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0));
        ((View) ReflectionHelpers.getField(binding, "mboundView9")).performClick(); // share
        // Waits until the app has recorded an activity start, here the chooser.
        Run.follow(app, album, 10_000, screen -> shadowOf(app).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The link is the EXTRA_TEXT of the intent wrapped inside the chooser.
        String url = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Its prefix shows the link came from the links server, not the app.
        assertTrue(url, url.startsWith(servers.links.baseUrl()));
        // the link holds the album's deep link, as the app gave it
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            // Opening the short link returns JSON whose "$deeplink_path" holds the deep link the
            // app registered.
            String deepLink = new JsonParser().parse(in).getAsJsonObject().get("$deeplink_path").getAsString();
            assertTrue(deepLink, deepLink.contains("album_id=al4"));
            // under the scheme the app routes its links by
            assertTrue(deepLink, deepLink.startsWith("dorrazo-test://album?"));
        }
    }
}
