package com.dorrazo.dorrazo.leafscreens.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import com.brirario.domain.model.ArtistModel;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.databinding.ActivityArtistLeafScreenBinding;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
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

/** J8: the artist screen shows its Music and About tabs from the API stand-in, and following the artist reaches the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArtistScreenTest {

    /**
     * Shared by every test in the class and stopped after the last one, so its recorded events are
     * not reset between tests.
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

    /** The artist sync events the API stand-in holds, as "entity_id:event_type". */
    @SuppressWarnings("unchecked")
    private static List<String> syncedArtists() {
        try {
            // The field is found by name and opened with setAccessible. A lookup failure ends in
            // the IllegalStateException below.
            Field field = servers.api.getClass().getDeclaredField("syncEvents");
            field.setAccessible(true);
            List<String> events = new ArrayList<>();
            synchronized (servers.api) {
                // Only the "artist" list is taken, and a missing list gives an empty result. For
                // example, entity_id "ar1" with event_type "add" becomes "ar1:add".
                List<JsonObject> artists = ((Map<String, List<JsonObject>>) field.get(servers.api)).get("artist");
                if (artists != null) for (JsonObject event : artists) {
                    events.add(event.get("entity_id").getAsString() + ":" + event.get("event_type").getAsString());
                }
            }
            return events;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> tabTexts(Activity screen, Class<? extends Fragment> tab) {
        // Returns the texts of the first fragment of the given class that already has a view.
        // Otherwise it returns an empty list, so it can be polled in a wait condition before the
        // tabs exist without throwing.
        for (Fragment fragment : ((ArtistLeafScreenActivity) screen).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) return Run.texts(fragment.getView());
        }
        return new ArrayList<>();
    }

    @Test
    public void theArtistScreenShowsItsMusicAndAboutTabsAndFollowingReachesTheServer() throws Exception {
        Activity main = Run.startOnDiscover();
        Application app = main.getApplication();

        ((DorrazoApp) app).appComponent.getRouter().openArtistLeafScreen((MainActivity) main, new ArtistModel("ar1", "Maldive Breeze", "", 0, 0, false));
        // The model carries only the id and name. The wait needs the artist activity with both tab
        // fragments showing content: "Island Morning" in Music and any text in About.
        Activity artist = Run.follow(app, main, 10_000, screen -> screen instanceof ArtistLeafScreenActivity
                && tabTexts(screen, ArtistMusicFragment.class).contains("Island Morning") && !tabTexts(screen, ArtistAboutFragment.class).isEmpty());
        // Read from the whole window, so the header name, the Follow label and the two tab titles
        // all count.
        assertTrue(Run.texts(artist.getWindow().getDecorView()).containsAll(Arrays.asList("Maldive Breeze", "Follow", "Music", "About")));
        // containsAll ignores order and extra texts, so these rows only need to be present
        // somewhere in the Music tab.
        assertTrue(tabTexts(artist, ArtistMusicFragment.class).containsAll(Arrays.asList("Popular", "Sunrise over Male", "Albums", "Island Morning", "2017", "Night Tide")));
        // About must hold exactly these two texts in this order: the artist name, then "2 karaoke
        // songs".
        assertEquals(Arrays.asList("Maldive Breeze", "2 karaoke songs"), tabTexts(artist, ArtistAboutFragment.class));

        ActivityArtistLeafScreenBinding binding = DataBindingUtil.getBinding(((ViewGroup) artist.findViewById(android.R.id.content)).getChildAt(0));
        // Enabled but not selected means the artist can be followed and is not followed yet.
        assertTrue(binding.followButton.isEnabled());
        assertFalse(binding.followButton.isSelected());
        binding.followButton.performClick();
        // Waits for both the label change and at least one recorded sync event, since either can
        // land first.
        Run.follow(app, artist, 10_000, screen -> Run.texts(screen.getWindow().getDecorView()).contains("Following") && !syncedArtists().isEmpty());
        assertTrue(Run.texts(artist.getWindow().getDecorView()).contains("Following"));
        assertTrue(binding.followButton.isSelected());
        // Exactly one event is expected: a single add for ar1, with no duplicate from the tap.
        assertEquals(Arrays.asList("ar1:add"), syncedArtists());
    }
}
