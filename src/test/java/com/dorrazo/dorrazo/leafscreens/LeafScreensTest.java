/*
 * Robolectric UI tests that start the signed-in app, reach the Browse tab, category, playlist, My
 * Music playlist and profile screens, and check both what each screen shows and what reaches the
 * server. The servers are started once for the whole class in startServers and stopped in
 * stopServers, so every helper that uses servers needs that setup to have run first. Most waiting
 * goes through Run.follow, which runs the app until a condition holds or a timeout passes. Taps
 * find a visible exact text and then climb to the nearest view that handles clicks. Server state
 * is read back by posting to the sync endpoint, as another device of the same account would.
 */
package com.dorrazo.dorrazo.leafscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dorrazo.dorrazo.player.NowPlayingTest.albumTracks;
import static com.dorrazo.dorrazo.player.NowPlayingTest.click;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.model.PlaylistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.PlaybackContext;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.databinding.ItemCommonKaraokeSnapBinding;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel;
import com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.profile.UserProfileActivity;
import com.dorrazo.dorrazo.player.NowPlayingTest;
import com.dorrazo.dorrazo.player.RealTimeAudioTrack;
import com.dorrazo.dorrazo.search.SearchFragment2;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/** J5, J9, J10, J11: the Browse tab and the category, playlist and profile screens the app opens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LeafScreensTest {

    /**
     * Set once for the class and not restarted between tests, so data the server holds, such as
     * sync events, stays there from one test to the next.
     */
    static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** Signed in as the catalog's account user u1 (as an earlier install leaves it), online, on the main screen. */
    public static MainActivity startSignedIn() throws Exception {
        // The sign-in is stored before the application starts, and the user id is set after it
        // starts but before the launcher intent runs.
        Run.storeSignIn();
        Application app = Run.startApplication();
        ((DorrazoApp) app).getPreferences().setUserId("u1");
        // The wait gives up after 20 s. Before that, it holds only for the main screen once its
        // "New albums" module has loaded.
        return (MainActivity) Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000, s -> s instanceof MainActivity && texts(s).contains("New albums"));
    }

    /** Runs the app until the screen in front shows the text; returns that screen. */
    public static Activity await(Activity screen, String text) throws Exception {
        Activity shown = Run.follow((Application) screen.getApplicationContext(), screen, 15_000, s -> texts(s).contains(text));
        // Run.follow can return once its timeout passes with the condition still false, so this
        // assertion is what fails the test, naming the texts that were shown instead.
        assertTrue(text + " not in " + texts(shown), texts(shown).contains(text));
        return shown;
    }

    public static List<String> texts(Activity screen) {
        return Run.texts(screen.getWindow().getDecorView());
    }

    public static Navigator navigator() {
        // Tests use this navigator to open screens directly rather than tapping through to them.
        return DorrazoApp.appComponent.getRouter();
    }

    /** Taps what shows the text: the view nearest to it, on it or around it, that handles clicks. */
    public static void tap(Activity screen, String text) {
        // Finds the first visible TextView, depth-first, whose whole text equals the given text. A
        // partial match does not count.
        View view = shown(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + texts(screen), view);
        while (clickable(view) == null) view = (View) view.getParent();
        clickable(view).performClick();
    }

    private static View shown(View view, String text) {
        // A hidden view hides its whole subtree, so a text under a GONE or INVISIBLE parent is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        // Children are tried last to first, so the last-added child, which is drawn on top, wins
        // before its parent itself. For a non-group the start index is -1 and only the view itself
        // is checked.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** Whether the server comes to hold an "add" sync event of the type for the entity, running the app meanwhile. */
    private static boolean synced(Activity screen, String type, String id) throws Exception {
        Run.follow(screen.getApplication(), screen, 10_000, s -> {
            try {
                // The lambda cannot throw checked exceptions, so HTTP or JSON failures are
                // rethrown unchecked.
                return syncedAdds(type).contains(id);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Queried again because Run.follow returns a screen, not the condition's result.
        return syncedAdds(type).contains(id);
    }

    /** The entities the server holds "add" sync events of the type for, as another device of the account fetches them. */
    private static List<String> syncedAdds(String type) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(servers.apiUrl() + "sync/").openConnection();
        // Setting doOutput makes the connection send the body as a POST.
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = request.getOutputStream()) {
            // The body sends no events of its own and timestamp 0, asking for all events of the
            // type. For "user_follow" it reads {"user_follow": {"timestamp": 0, "events": []}}.
            body.write(("{\"" + type + "\": {\"timestamp\": 0, \"events\": []}}").getBytes(StandardCharsets.UTF_8));
        }
        List<String> ids = new ArrayList<>();
        String answer = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (JsonElement event : new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject(type).getAsJsonArray("events")) {
            // Only "add" events are kept, so an id still appears after a later "remove" event for
            // it.
            if ("add".equals(event.getAsJsonObject().get("event_type").getAsString())) ids.add(event.getAsJsonObject().get("entity_id").getAsString());
        }
        return ids;
    }

    /** The Browse tab, picked on the main screen. */
    private static Activity browse() throws Exception {
        MainActivity main = startSignedIn();
        // Tab index 1 is the Browse tab. find returns the first TabLayout found depth-first, with
        // no visibility check.
        find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        return await(main, "Island Pop");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void browseShowsItsModules() throws Exception {
        Activity main = browse();
        assertTrue(texts(main).containsAll(List.of("Genres and moods", "Island Pop", "Rock", "Chill")));
        // The fragment in the container holds the tabs as child fragments, and only
        // SearchFragment2 ones are checked. If none exists, only the first assertion applies.
        Fragment tabs = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
            if (!(tab instanceof SearchFragment2)) continue;
            RecyclerView modules = tab.getView().findViewById(R.id.modules_recycler_view);
            // Position 1 is the albums module and 2 the people module. Each must be scrolled to
            // before its rows are bound.
            assertTrue(scrolledTo(main, modules, 1, "Quiet Harbour").containsAll(List.of("Albums", "Island Morning", "Lagoon Strings")));
            assertTrue(scrolledTo(main, modules, 2, "Mariyam").containsAll(List.of("People", "Aisha", "Ibrahim")));
        }
    }

    /**
     * The list's texts once, scrolled to the module at the position (when it has come), it shows the
     * text; the list's own, as Discover's page beside it shows some of the same albums.
     */
    private static List<String> scrolledTo(Activity screen, RecyclerView modules, int position, String text) throws Exception {
        Run.follow(screen.getApplication(), screen, 15_000, s -> {
            // Scrolling is repeated on each check because the module may not exist yet when the
            // list first loads.
            modules.scrollToPosition(position);
            return Run.texts(modules).contains(text);
        });
        // Only the list's own texts are returned, not the whole screen's.
        return Run.texts(modules);
    }

    @Test
    public void aCategoryTappedInBrowseShowsItsModulesAndPlayRadioStartsItsRadio() throws Exception {
        Activity main = browse();
        tap(main, "Island Pop");
        Activity category = await(main, "Sunrise over Male");
        assertTrue(category instanceof CategoryLeafScreenActivity);
        assertTrue(texts(category).containsAll(List.of("Island Pop", "Playlists", "Beach Day", "Tracks", "Harbour Lights")));
        // No shown text may contain "http", so no raw image or API URL leaks into a label.
        assertFalse(texts(category).toString(), texts(category).toString().contains("http"));

        tap(category, "Play radio");
        await(category, "Radio playing");
        // The screen's view model is read from its private field "viewModel".
        CategoryLeafViewModel viewModel = ReflectionHelpers.getField(category, "viewModel");
        PlaybackContext origin = viewModel.getMediaController().observePlaybackOrigin().toBlocking().first();
        // The cast fails if playback started from any origin other than a radio, and the radio
        // must be for category c1.
        assertEquals("c1", ((PlaybackContext.Radio) origin).getCategory().getId());
    }

    @Test
    public void anotherUsersPlaylistIsFollowedOnTheServerAndAnOwnPlaylistPlays() throws Exception {
        MainActivity main = startSignedIn();
        // The model has an id and title but an empty track list, so "Harbour at Dusk" can only
        // come from the server's copy of pl2.
        navigator().openPlaylistLeafScreen(main, new PlaylistModel("pl2", "Evening Calm", "", 3, Collections.emptyList(), 0, 0, null));
        Activity playlist = await(main, "Harbour at Dusk");
        assertTrue(playlist instanceof PlaylistLeafScreenActivity);
        tap(playlist, "Follow");
        await(playlist, "Following");
        // Passes only once the follow has been synced to the server as an "add" of pl2, not merely
        // shown.
        assertTrue(synced(playlist, "followed_playlist", "pl2"));
        // a followed playlist still shows its tracks
        assertTrue(texts(playlist).toString(), texts(playlist).contains("Harbour at Dusk"));

        navigator().openPlaylistLeafScreen((FragmentActivity) playlist, new PlaylistModel("pl1", "Beach Day", "", 3, Collections.emptyList(), 0, 0, null));
        // The condition excludes the pl2 screen, which also shows "Play", so the wait ends only on
        // the newly opened pl1 screen.
        Activity own = Run.follow(main.getApplication(), playlist, 15_000, s -> s != playlist && texts(s).contains("Play"));
        tap(own, "Play");
        // the mini player shows the playlist's track playing
        List<String> tracks = List.of("Sunrise over Male", "Blue Water", "Rock the Reef");
        // Any one of pl1's track names inside the player view is enough, as which track plays
        // first is not fixed here.
        Run.follow(main.getApplication(), own, 10_000, s -> !Collections.disjoint(Run.texts(s.findViewById(R.id.player)), tracks));
        assertFalse(texts(own).toString(), Collections.disjoint(Run.texts(own.findViewById(R.id.player)), tracks));
        // the one follow reached the server once (the earlier tests' apps do not send it too)
        assertEquals(List.of("pl2"), syncedAdds("followed_playlist"));
    }

    /** Audio played in real time, as on a device, so the tapped track plays on rather than ending at once. */
    @Test
    @Config(shadows = RealTimeAudioTrack.class, qualifiers = "w400dp-h2000dp")
    public void aTappedRowOfAMyMusicPlaylistPlaysThatTrack() throws Exception {
        MainActivity main = startSignedIn();
        // The tracks come from the server for albums al1 and al2, so the playlist holds real
        // catalog tracks.
        List<TrackModel> tracks = new ArrayList<>(albumTracks(main.getApplication(), main, servers.apiUrl(), "al1"));
        tracks.addAll(albumTracks(main.getApplication(), main, servers.apiUrl(), "al2"));
        PlaylistModel playlist = new PlaylistModel("pl9", "Road Trip", "", tracks.size(), tracks, 0, 0, null);
        // The playlist is written into the local Realm store in a transaction before the screen
        // opens, since a My Music playlist is shown from that store. The lambda returns null only
        // to satisfy useRealm's return type.
        RealmStoreKt.useRealm(realm -> {
            realm.executeTransaction(r -> RealmStoreKt.createPlaylistFromModel(r, playlist));
            return null;
        });
        navigator().openMyMusicPlaylist(main, playlist);
        Activity screen = Run.follow(main.getApplication(), main, 15_000,
                s -> s instanceof MyMusicPlaylistLeafScreenActivity && texts(s).contains("Harbour Lights"));
        click(NowPlayingTest.find(screen.getWindow().getDecorView(), "Harbour Lights")); // the third row
        // With no condition to stop on, the app simply runs before the queue is read.
        Run.follow(main.getApplication(), screen, 3_000, null);
        RadioPlaybackManager player = Run.provided(main.getApplication(), "ay_2");
        // The current track must be the tapped row's track, not the playlist's first.
        assertEquals("Harbour Lights", player.observePlayerQueue().toBlocking().first().getCurrentPlayingTrack().getTrackInfo().getName());
    }

    /** The cover of the first snap row in the view tree. */
    private static ImageView snapCover(View view) {
        // A snap row is recognised by its data binding type, and its cover view is read from the
        // binding's "coverImage" field. It returns null when no snap row is in the tree.
        if (DataBindingUtil.getBinding(view) instanceof ItemCommonKaraokeSnapBinding) return ReflectionHelpers.getField(DataBindingUtil.getBinding(view), "coverImage");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = snapCover(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aProfileShowsItsTabsAndIsFollowedAPrivateOneSaysSo() throws Exception {
        MainActivity main = startSignedIn();
        navigator().openUserProfile(main, "u2");
        Activity profile = await(main, "Rock Hits");
        assertTrue(profile instanceof UserProfileActivity);
        assertTrue(texts(profile).containsAll(List.of("Ibrahim", "Drums and more drums", "SNAPS", "PLAYLISTS", "Evening Calm")));
        tap(profile, "Follow");
        await(profile, "Following");
        assertTrue(synced(profile, "user_follow", "u2"));
        // Its snaps tab shows the snap with its song's album art as the cover.
        View screen = profile.getWindow().getDecorView();
        // The cover loads after the row appears, so the wait needs both the row and a drawable set
        // on its cover.
        Run.follow(profile.getApplication(), profile, 10_000, s -> snapCover(screen) != null && snapCover(screen).getDrawable() != null);
        assertNotNull(snapCover(screen).getDrawable());

        navigator().openUserProfile((FragmentActivity) profile, "u3");
        // The inner await waits for the second profile's name, and the outer one for the private
        // notice. The PLAYLISTS tab label must still show on a private profile.
        assertTrue(texts(await(await(profile, "Mariyam"), "This account is private")).contains("PLAYLISTS"));
    }
}
