package com.dorrazo.dorrazo.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.discover.page.DiscoverFragment;
import com.dorrazo.dorrazo.leafscreens.album.AlbumLeafScreenActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** J5: the Discover tab shows the stand-in's six server-driven modules, and a tap on an album opens the album screen; its header shows the header module's tracks. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoverScreenTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** The module list of the Discover tab, once the main screen shows it. */
    private static RecyclerView discoverModules(Activity screen) {
        // Returns null on any other screen, so it can serve as a polling predicate while the
        // launcher screen is still showing.
        if (!(screen instanceof MainActivity)) return null;
        // Tabs are child fragments of the top-level fragments, so two levels are walked; a
        // DiscoverFragment whose view is not created yet is skipped.
        for (Fragment tabs : ((MainActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
                if (tab instanceof DiscoverFragment && tab.getView() != null) return tab.getView().findViewById(R.id.modules_recycler_view);
            }
        }
        return null;
    }

    @Test
    public void discoverShowsItsModulesAndATappedAlbumOpensTheAlbumScreen() throws Exception {
        Application app = Run.startApplication();
        // Waits until the adapter reports all six modules, not merely until the list exists.
        Activity main = Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000, screen -> discoverModules(screen) != null
                && discoverModules(screen).getAdapter().getItemCount() == 6);
        RecyclerView modules = discoverModules(main);
        assertEquals(6, modules.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        // A RecyclerView only has views for rows it has bound, so each position is scrolled to and
        // given 200 ms before its texts are read. Duplicates gathered across passes do no harm to
        // containsAll.
        for (int i = 0; i < 6; i++) {
            modules.scrollToPosition(i);
            Run.follow(app, main, 200, null);
            texts.addAll(Run.texts(modules));
        }
        assertTrue(texts.containsAll(Arrays.asList("New albums", "Quiet Harbour", "Top tracks", "Sunrise over Male",
                "Playlists", "Beach Day", "Artists", "Coral Drums", "Karaoke")));

        // Back to the top, so the album carousel is bound before it is looked up by id.
        modules.scrollToPosition(0);
        Run.follow(app, main, 200, null);
        // the album carousel's front cover: the newest album
        View cover = ((ViewGroup) ((RecyclerView) main.findViewById(R.id.album_list)).getChildAt(0)).getChildAt(0);
        cover.performClick();
        // Also waits for a track title, so the album's data, not just its screen, has arrived.
        Activity album = Run.follow(app, main, 10_000, screen -> screen instanceof AlbumLeafScreenActivity
                && Run.texts(screen.getWindow().getDecorView()).contains("Harbour at Dusk"));
        assertTrue(album instanceof AlbumLeafScreenActivity);
        assertTrue(Run.texts(album.getWindow().getDecorView()).contains("Quiet Harbour"));
    }

    @Test
    public void theHeaderShowsTheHeaderModulesTracksWithTheirArtAndATappedTilePlaysFromIt() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        RecyclerView tiles = main.findViewById(R.id.header_discovery_grid);
        // Tile 1's image is the readiness check, so its art has loaded before the assertions
        // below.
        Run.follow(app, main, 10_000, screen -> tiles.getChildCount() > 1 && ((ImageView) ((ViewGroup) tiles.getChildAt(1)).getChildAt(0)).getDrawable() != null);
        // the stand-in's header module: its eight tracks, each tile with its album's art
        assertEquals(8, tiles.getAdapter().getItemCount());
        assertNotNull(((ImageView) ((ViewGroup) tiles.getChildAt(1)).getChildAt(0)).getDrawable());
        // the header pager sits in the app bar, above the tabs' pager, not over it
        View header = main.findViewById(R.id.view_pager_header);
        int[] at = new int[2];
        header.getLocationInWindow(at);
        int headerBottom = at[1] + header.getHeight();
        main.findViewById(R.id.view_pager).getLocationInWindow(at);
        // Both positions are taken in window coordinates. The header's bottom must not pass the
        // pager's top, and the height check keeps a zero-height header from passing without being
        // laid out.
        assertTrue(headerBottom + " over " + at[1], header.getHeight() > 0 && headerBottom <= at[1]);

        ((ViewGroup) tiles.getChildAt(1)).getChildAt(1).performClick();
        RadioPlaybackManager player = Run.provided(app, "ay_2");
        // Each poll reads the queue's first value, blocking, until a current track has been set.
        Run.follow(app, main, 10_000, screen -> player.observePlayerQueue().toBlocking().first().getCurrentPlayingTrack() != null);
        assertEquals("t2", player.observePlayerQueue().toBlocking().first().getCurrentPlayingTrack().getTrackInfo().getTrackId());
    }
}
