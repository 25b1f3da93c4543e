package com.dorrazo.dorrazo.history;

import static com.dorrazo.dorrazo.leafscreens.LeafScreensTest.await;
import static com.dorrazo.dorrazo.leafscreens.LeafScreensTest.navigator;
import static com.dorrazo.dorrazo.leafscreens.LeafScreensTest.startSignedIn;
import static com.dorrazo.dorrazo.leafscreens.LeafScreensTest.tap;
import static com.dorrazo.dorrazo.leafscreens.LeafScreensTest.texts;
import static com.dorrazo.dorrazo.player.NowPlayingTest.albumTracks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import com.brirario.data.layout.ComponentType;
import com.brirario.domain.core.AutoAddMode;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.model.ModuleComponentModel;
import com.brirario.domain.model.TrackModel;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.downloads.DownloadsActivity;
import com.dorrazo.dorrazo.seeall.SeeAllActivity;
import com.dorrazo.dorrazo.seeall.history.SeeAllHistoryActivity;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J13, J14 and the UI of J15: a see-all list, the playback history and its see-all, the downloads screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListScreensTest {

    /**
     * Shared by every test in the class: set in startServers and stopped in stopServers, so each
     * test sees the same server data.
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

    @Test
    public void seeAllListsEveryUserOfTheBrowseModule() throws Exception {
        MainActivity main = startSignedIn();
        ModuleComponentModel people = new ModuleComponentModel("", null, ComponentType.USER_LIST_TOP.ordinal(),
                servers.apiUrl() + "component/USER_LIST_TOP/?source=users&title=People");
        navigator().openSeeAllUsers(main, people, "People");
        Activity seeAll = await(main, "Mariyam");
        assertTrue(seeAll instanceof SeeAllActivity);
        assertTrue(texts(seeAll).containsAll(List.of("People", "Aisha", "Ibrahim", "Mariyam")));
    }

    /** A see-all list that loads again shows what the server holds by then (a module that keeps its id is rebound), each row once. */
    @Test
    public void aSeeAllListLoadedAgainShowsThePlaylistMadeMeanwhileAndEachRowOnce() throws Exception {
        MainActivity main = startSignedIn();
        ModuleComponentModel playlists = new ModuleComponentModel("", null, ComponentType.PLAYLIST_LIST_TOP.ordinal(),
                servers.apiUrl() + "component/PLAYLIST_LIST_TOP/?source=playlists&title=Playlists");
        navigator().openSeeAllPlaylists(main, playlists, "Playlists");
        Activity seeAll = await(main, "Rock Hits");

        // Another device of the account makes a playlist; the screen's list then loads again.
        String session = Run.signIn().get("session_id").getAsString();
        // The playlist is made with a session from a separate sign-in, so it reaches the server
        // outside the app, as another device would make it. The response is closed at once because
        // only the side effect matters. onBind then makes the screen's view model load the list
        // again.
        new OkHttpClient().newCall(new Request.Builder().url(servers.apiUrl() + "playlist/").header("SESSION", session)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"title\": \"Night Swim\"}")).build()).execute().close();
        ((SeeAllActivity) seeAll).requireViewModel().onBind();

        List<String> shown = Run.texts(await(seeAll, "Night Swim").findViewById(R.id.list));
        // Exactly one "Rock Hits" row after the reload means the existing row was rebound, not
        // appended a second time; the shown list is the failure message.
        assertEquals(shown.toString(), 1, shown.stream().filter("Rock Hits"::equals).count());
    }

    @Test
    public void historyShowsTheSongsAlbumsAndArtistsPlayedAndTheSongsSeeAllListsThemAll() throws Exception {
        MainActivity main = startSignedIn();
        // six plays of three albums' tracks, stored as the player stores a play (PlaybackStateInteractor)
        String[] songs = {"Sunrise over Male", "Blue Water", "Harbour Lights", "Moonlit Rock", "Drum Circle", "Rock the Reef"};
        List<TrackModel> played = new ArrayList<>();
        for (String album : List.of("al1", "al2", "al3")) played.addAll(albumTracks(main.getApplication(), main, servers.apiUrl(), album));
        // Each play is stored in its own transaction, the way addPlaybackEntry is used for a
        // single play.
        RealmStoreKt.useRealm(realm -> {
            for (int i = 0; i < played.size(); i++) {
                // Orders run from 1 upward in the order the albums' tracks were gathered: the
                // first track gets 1 and the last gets played.size().
                long order = i + 1;
                TrackModel track = played.get(i);
                realm.executeTransaction(r -> RealmStoreKt.addPlaybackEntry(r, track, "play-" + track.getTrackId(), order, true));
            }
            return null;
        });
        navigator().openPlaybackHistory(main);
        // follow launches each activity the app starts and stops once the history screen shows
        // "Songs", or after 15 s.
        Activity history = Run.follow(main.getApplication(), main, 15_000, s -> s instanceof PlaybackHistoryActivity && texts(s).contains("Songs"));
        assertTrue(history instanceof PlaybackHistoryActivity);
        RecyclerView list = history.findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        // A RecyclerView holds views only for rows laid out, so each of the three sections is
        // scrolled into view and given 500 ms of looper time to bind before its texts are read.
        for (int section = 0; section < 3; section++) {
            list.scrollToPosition(section);
            Run.follow(main.getApplication(), history, 500, null);
            shown.addAll(Run.texts(list));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Rock the Reef", "Albums", "Reef Rhythms", "Island Morning",
                "Artists", "Coral Drums", "Maldive Breeze")));

        ModuleComponentModel songsModule = new ModuleComponentModel("#000000", null, ComponentType.TRACK_LIST_HISTORY.ordinal(), "");
        navigator().openSeeAllTrackHistory((FragmentActivity) history, songsModule, "Songs", SeeAllHistoryActivity.Companion.getDefaultCount());
        // The wait checks the list's own texts for "Drum Circle", not the whole screen's, so a
        // title alone doesn't end it.
        Activity seeAll = Run.follow(main.getApplication(), history, 10_000,
                s -> s instanceof SeeAllHistoryActivity && Run.texts(s.findViewById(R.id.list)).contains("Drum Circle"));
        assertTrue(seeAll instanceof SeeAllHistoryActivity);
        assertTrue(texts(seeAll).toString(), Run.texts(seeAll.findViewById(R.id.list)).containsAll(List.of(songs)));
    }

    @Test
    public void downloadsOpenedFromSettingsKeepsTheChosenMode() throws Exception {
        MainActivity main = startSignedIn();
        // Settings is built directly rather than navigated to; follow then picks up the Downloads
        // activity it starts after the tap.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(await(settings, "Downloads"), "Downloads");
        Activity downloads = Run.follow(main.getApplication(), settings, 5_000, s -> s instanceof DownloadsActivity);
        // The RadioGroup is reached as the parent of one of its buttons; with nothing chosen yet,
        // no_automatic is the checked mode.
        RadioGroup modes = (RadioGroup) downloads.findViewById(R.id.all_saved_songs).getParent();
        assertEquals(R.id.no_automatic, modes.getCheckedRadioButtonId());

        // Checking the button stores the mode as the AutoAddMode ordinal in the app's preferences;
        // a freshly built DownloadsActivity then shows that same mode checked.
        modes.check(R.id.all_saved_songs);
        assertEquals(AutoAddMode.All_SAVED_SONGS.ordinal(), ((DorrazoApp) main.getApplication()).getPreferences().getDownloadsType());
        Activity again = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        assertEquals(R.id.all_saved_songs, ((RadioGroup) again.findViewById(R.id.all_saved_songs).getParent()).getCheckedRadioButtonId());
    }
}
