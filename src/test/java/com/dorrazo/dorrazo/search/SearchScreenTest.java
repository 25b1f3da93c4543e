package com.dorrazo.dorrazo.search;

import static com.dorrazo.dorrazo.player.NowPlayingTest.click;
import static com.dorrazo.dorrazo.player.NowPlayingTest.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.databinding.SearchBinding;
import com.dorrazo.dorrazo.leafscreens.album.AlbumLeafScreenActivity;
import com.dorrazo.stubs.server.StandIns;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J6 and J24: the search screen opened from the Browse header or by a search link, its suggestions and results from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchScreenTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** The app started from the launcher, then the search link opened, until the screen shows what is awaited. */
    private static List<String> search(String query, String awaited) throws Exception {
        Application app = Run.startApplication();
        // Waits until the main screen shows "New albums" before the link is opened over it.
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000,
                screen -> screen instanceof MainActivity && Run.texts(screen.getWindow().getDecorView()).contains("New albums"));
        // Uri.encode keeps the query as one parameter value: "Quiet Harbour" becomes
        // "Quiet%20Harbour".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrazo-test://search?search_query=" + Uri.encode(query)))
                .setClass(app, SearchActivity.class);
        // The wait looks only for the text, anywhere in the window of the activity being followed;
        // the instance check below makes sure that window was the search screen.
        Activity search = Run.follow(app, Run.launch(link), 10_000,
                screen -> Run.texts(screen.getWindow().getDecorView()).contains(awaited));
        assertTrue(search instanceof SearchActivity);
        // Every text in the window, so the callers can check which ones are present and which are
        // absent.
        return Run.texts(search.getWindow().getDecorView());
    }

    @Test
    public void aSearchLinkShowsTheMatchingTracksAndAlbums() throws Exception {
        List<String> texts = search("Harbour", "Quiet Harbour");
        assertTrue(texts.contains("Harbour Lights"));
        assertTrue(texts.contains("Quiet Harbour"));
    }

    @Test
    public void theBrowseHeadersButtonOpensSearchWhereTypingShowsTheServersSuggestionsAndAResultOpens() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The button drops taps within a second of the last (the first counted from the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.header_search_back_button).performClick();
        // Followed from the main screen, the wait returns the activity it ends on, which must be
        // the newly opened search screen.
        Activity search = Run.follow(app, main, 10_000L, screen -> screen instanceof SearchActivity);
        assertTrue(search instanceof SearchActivity);

        EditText field = search.findViewById(R.id.search_search_field);
        field.requestFocus();
        field.setText("harb");
        // The suggestion list is reached through the data binding of the content frame's first
        // child, which is the root of the search layout.
        View suggestions = ((SearchBinding) DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0))).resultsList;
        // find() and click() are the NowPlayingTest helpers; the wait ends once a view in the
        // suggestion list shows the album title.
        Run.follow(app, search, 10_000L, screen -> find(suggestions, "Quiet Harbour") != null);
        List<String> rows = Run.texts(suggestions);
        // The rows must include all three server suggestions for "harb" but not the typed text
        // itself; the rows serve as the failure message, so a miss shows what was listed.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Harbour Lights", "Harbour at Dusk", "Quiet Harbour")) && !rows.contains("harb"));

        // Picking a suggestion runs the search, whose results fill search_modules_container, a
        // different view from the suggestion list.
        click(find(suggestions, "Quiet Harbour"));
        View results = search.findViewById(R.id.search_modules_container);
        Run.follow(app, search, 10_000L, screen -> find(results, "Quiet Harbour") != null);
        // the album carousel's front cover
        ((ViewGroup) ((RecyclerView) results.findViewById(R.id.album_list)).getChildAt(0)).getChildAt(0).performClick();
        // The album screen counts only once "Still Water" is shown on it, so a screen that is
        // still loading does not end the wait.
        Activity album = Run.follow(app, search, 10_000L, screen -> screen instanceof AlbumLeafScreenActivity
                && find(screen.getWindow().getDecorView(), "Still Water") != null);
        assertTrue(album instanceof AlbumLeafScreenActivity);
    }

    @Test
    public void aTapOnTheAlbumModulesTitleRowOpensTheAlbumItShows() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrazo-test://search?search_query=Harbour")).setClass(app, SearchActivity.class);
        // The search screen must both have the album carousel and show "Quiet Harbour" in the
        // carousel's parent, where the module's title row sits.
        Activity search = Run.follow(app, Run.launch(link), 10_000L, screen -> screen.findViewById(R.id.album_list) != null
                && find((View) screen.findViewById(R.id.album_list).getParent(), "Quiet Harbour") != null);
        // the title over the carousel, as a tap on it reaches the row it sits in
        click(find((View) search.findViewById(R.id.album_list).getParent(), "Quiet Harbour"));
        // The same end as the header path: the album that opens shows "Still Water".
        Activity album = Run.follow(app, search, 10_000L, screen -> screen instanceof AlbumLeafScreenActivity
                && find(screen.getWindow().getDecorView(), "Still Water") != null);
        assertTrue(album instanceof AlbumLeafScreenActivity);
    }

    @Test
    public void aQueryNothingMatchesShowsNoResults() throws Exception {
        // The empty message is awaited first; the missing "Tracks" heading then shows that no
        // tracks module was drawn beside it.
        List<String> texts = search("Zanzibar", "No results for Zanzibar");
        assertTrue(texts.contains("No results for Zanzibar"));
        assertTrue(!texts.contains("Tracks"));
    }
}
