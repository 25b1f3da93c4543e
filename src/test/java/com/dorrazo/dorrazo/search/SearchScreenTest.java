package com.dorrazo.dorrazo.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.utils.AppLinks;
import com.dorrazo.stubs.server.StandIns;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J6 and J24: the search screen opened by a search link, its results from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchScreenTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
        System.setProperty(AppLinks.LINK_SCHEME, "dorrazo-test");
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(AppLinks.LINK_SCHEME);
        servers.stop();
    }

    /** The app started from the launcher, then the search link opened, until the screen shows what is awaited. */
    private static List<String> search(String query, String awaited) throws Exception {
        Application app = Run.startApplication();
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000,
                screen -> screen instanceof MainActivity && Run.texts(screen.getWindow().getDecorView()).contains("New albums"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrazo-test://search?search_query=" + Uri.encode(query)))
                .setClass(app, SearchActivity.class);
        Activity search = Run.follow(app, Run.launch(link), 10_000,
                screen -> Run.texts(screen.getWindow().getDecorView()).contains(awaited));
        assertTrue(search instanceof SearchActivity);
        return Run.texts(search.getWindow().getDecorView());
    }

    @Test
    public void aSearchLinkShowsTheMatchingTracksAndAlbums() throws Exception {
        List<String> texts = search("Harbour", "Quiet Harbour");
        assertTrue(texts.contains("Harbour Lights"));
        assertTrue(texts.contains("Quiet Harbour"));
    }

    @Test
    public void aQueryNothingMatchesShowsNoResults() throws Exception {
        List<String> texts = search("Zanzibar", "No results for Zanzibar");
        assertTrue(texts.contains("No results for Zanzibar"));
        assertTrue(!texts.contains("Tracks"));
    }
}
