package com.dorrazo.dorrazo.mymusic;

import static com.dorrazo.dorrazo.player.NowPlayingTest.albumTracks;
import static com.dorrazo.dorrazo.player.NowPlayingTest.click;
import static com.dorrazo.dorrazo.player.NowPlayingTest.find;
import static com.dorrazo.dorrazo.player.NowPlayingTest.saveToMyMusic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import com.brirario.domain.model.PlaylistModel;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu;
import com.dorrazo.dorrazo.databinding.HeaderMyMusicBinding;
import com.dorrazo.dorrazo.databinding.ItemTrackListAlbumBinding;
import com.dorrazo.dorrazo.databinding.TrackItemBinding;
import com.dorrazo.dorrazo.leafscreens.album.AlbumLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.LeafScreensTest;
import com.dorrazo.dorrazo.leafscreens.profile.UserProfileActivity;
import com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity;
import com.dorrazo.dorrazo.player.NowPlayingTest;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.dorrazo.ui.base.BindingViewHolder;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import com.brirario.domain.model.TrackModel;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.stubs.server.StandIns;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** J17: My Music's header and tabs: the signed-in user, who opens Settings and the own profile; what was saved through the app; a playlist created, filled and deleted. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h2000dp")
public class MyMusicTest {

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
        // Deletes every Realm object in one transaction; the library outlives a single test, so
        // without this a track saved here would show in later tabs.
        NowPlayingTest.emptyLibrary();
    }

    @Test
    public void savedTracksShowInTheirTabsAndAPlaylistIsCreatedFilledAndDeleted() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        List<TrackModel> tracks = albumTracks(app, main, servers.apiUrl(), "al4");
        saveToMyMusic(app, main, tracks.get(0));
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Looked up once and reused: each tab switch below changes what this container shows, so
        // the searches read the current tab.
        View content = main.findViewById(R.id.my_music_content);
        Run.follow(app, main, 5_000L, screen -> find(content, "Still Water") != null);
        assertTrue(Run.texts(content).containsAll(Arrays.asList("Still Water", "Lagoon Strings")));
        // No download is under way: the row shows its saved icon, not a download's progress.
        TrackItemBinding song = DataBindingUtil.findBinding(find(content, "Still Water"));
        // The binding field is read by reflection because the test has no public accessor for it.
        View progress = ReflectionHelpers.getField(song, "progressBar");
        // The wait ends on whichever of the two views appears first, so the assertions below check
        // the settled row and not a half-bound one.
        Run.follow(app, main, 5_000L, screen -> song.downloadedIcon.isShown() || progress.isShown());
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.VISIBLE, song.downloadedIcon.getVisibility());
        // Index 0 of the tab's texts is skipped; items 1 to 3 must be the letter header "Q", the
        // album and its artist, in that order.
        assertEquals(Arrays.asList("Q", "Quiet Harbour", "Lagoon Strings"), tab(app, main, R.id.my_music_albums_tab, "Quiet Harbour").subList(1, 4));
        assertEquals(Arrays.asList("L", "Lagoon Strings"), tab(app, main, R.id.my_music_artists_tab, "Lagoon Strings").subList(1, 3));

        // The Playlists tab's "new playlist" button, then the name.
        tab(app, main, R.id.my_music_playlists_tab, "No playlists yet");
        // The first RecyclerView found depth-first under the content; adapter position 1's first
        // child is the "new playlist" button.
        RecyclerView list = recycler(content);
        ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // A wait with no condition, so the dialog opened by the click exists before
        // ShadowDialog.getLatestDialog reads it.
        Run.follow(app, main, 2_000L, null);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_playlist_name)).setText("Road Trip");
        create.findViewById(R.id.btn_ok).performClick();
        Run.follow(app, main, 5_000L, screen -> find(content, "Road Trip") != null);
        assertNotNull(find(content, "Road Trip"));

        // The track menu's "add to playlist" opens the picker; picking the playlist adds the track.
        DorrazoApp.appComponent.getRouter().requestAddToPlaylist(main, tracks.get(1));
        // The router opens the picker as its own activity; Run.follow returns the screen that met
        // the condition, here the picker once its "Road Trip" row is drawn.
        Activity picker = Run.follow(app, main, 5_000L, screen -> screen instanceof AddToPlaylistActivity && find(screen.getWindow().getDecorView(), "Road Trip") != null);
        click(find(picker.getWindow().getDecorView(), "Road Trip"));
        // The picker finishing is the sign that the add completed; only then is the toast read.
        Run.follow(app, picker, 5_000L, Activity::isFinishing);
        assertEquals("Added to Road Trip", ShadowToast.getTextOfLatestToast());
        // playlistShown can return null while the row is unbound, hence the null check before the
        // count; the wait ends once the row's model holds exactly one track.
        Run.follow(app, main, 3_000L, screen -> playlistShown(content) != null && playlistShown(content).getTracksCount() == 1);
        PlaylistModel playlist = playlistShown(content);
        // Track index 1 of "al4" is expected to be "Harbour at Dusk", so this checks that the
        // picked track and not another reached the playlist.
        assertEquals("Harbour at Dusk", playlist.getTracks().get(0).getName());
        // The row's second line tells its songs and length.
        assertTrue(Run.texts(content).toString(), Run.texts(content).stream().anyMatch(text -> text.startsWith("1 song · ")));

        // Deleting it, from the menu the user's own playlist screen opens.
        PlaylistMenu menu = Run.provided(app, "ck_2");
        // The menu is obtained from the app's own provider and shown with the model just read from
        // the row.
        menu.showMenu(main, new PlaylistMenu.PlaylistParams(playlist, false, false, true, true));
        Run.follow(app, main, 1_000L, null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete playlist"));
        Run.follow(app, main, 1_000L, null);
        // The latest dialog is now the confirmation that "Delete playlist" opened; its OK button
        // performs the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Run.follow(app, main, 5_000L, screen -> find(content, "Road Trip") == null);
        assertNull(find(content, "Road Trip"));
    }

    @Test
    public void theHeaderShowsTheSignedInUserAndOpensSettingsAndTheOwnProfile() throws Exception {
        // Starts with a signed-in user, whom the header must show.
        MainActivity main = LeafScreensTest.startSignedIn();
        Application app = main.getApplication();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        Run.follow(app, main, 5_000L, screen -> find(screen.getWindow().getDecorView(), "Aisha") != null);
        HeaderMyMusicBinding header = DataBindingUtil.findBinding(find(main.getWindow().getDecorView(), "Aisha"));
        assertEquals(Arrays.asList("Aisha", "Singing by the sea"), Run.texts(header.getRoot()));

        // In this header the binding's playButton is the control that opens Settings, as the next
        // assertion requires.
        header.playButton.performClick();
        // The assertion fails if the wait times out on any other screen.
        assertTrue(Run.follow(app, main, 5_000L, screen -> screen instanceof SettingsActivity) instanceof SettingsActivity);
        header.moreButton.performClick();
        // Ten seconds, because the profile screen must also load the user's content, here the item
        // "Beach Day".
        Activity profile = Run.follow(app, main, 10_000L, screen -> screen instanceof UserProfileActivity
                && find(screen.getWindow().getDecorView(), "Beach Day") != null);
        assertTrue(Run.texts(profile.getWindow().getDecorView()).containsAll(Arrays.asList("Aisha", "Beach Day")));
    }

    /** J7 from the library: a saved song's album opens from the Albums tab; its karaoke song's row shows no download under way. */
    @Test
    public void aSavedAlbumOpensFromItsTabAndAKaraokeSongsRowShowsNoDownloadUnderWay() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        // Only the first track of album "al2" is saved, which is enough for the album to appear in
        // the Albums tab.
        saveToMyMusic(app, main, albumTracks(app, main, servers.apiUrl(), "al2").get(0));
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        tab(app, main, R.id.my_music_albums_tab, "Night Tide");
        // The album's art opens it as saved in My Music.
        ((View) ReflectionHelpers.getField(DataBindingUtil.findBinding(find(main.findViewById(R.id.my_music_content), "Night Tide")), "albumArt")).performClick();
        Activity album = Run.follow(app, main, 10_000L, screen -> screen instanceof AlbumLeafScreenActivity && find(screen.getWindow().getDecorView(), "Harbour Lights") != null);
        ItemTrackListAlbumBinding row = DataBindingUtil.findBinding(find(album.getWindow().getDecorView(), "Harbour Lights"));
        // The row's progress view, read by reflection, must not be visible; being hidden or gone
        // both pass.
        assertNotEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(row, "downloadProgress")).getVisibility());
    }

    /** A tab's texts once it shows what is awaited. */
    private static List<String> tab(Application app, Activity main, int tabId, String awaited) throws Exception {
        // Clicking the tab and then waiting on a text guards against reading the previous tab's
        // texts.
        main.findViewById(tabId).performClick();
        View content = main.findViewById(R.id.my_music_content);
        Run.follow(app, main, 5_000L, screen -> find(content, awaited) != null);
        return Run.texts(content);
    }

    /** The playlist the Playlists tab's first playlist row shows. */
    private static PlaylistModel playlistShown(View content) {
        try {
            // Adapter position 2 is taken as the first playlist row, after the button row at
            // position 1.
            RecyclerView.ViewHolder row = recycler(content).findViewHolderForAdapterPosition(2);
            // A null holder also fails instanceof, so a row not yet laid out gives null instead of
            // an exception.
            if (!(row instanceof BindingViewHolder)) return null;
            Object model = ((BindingViewHolder<?, ?, ?>) row).getViewModel();
            // getDeclaredField searches only the model's own class, not its superclasses; if the
            // field is absent the exception is caught and null returned.
            Field field = model.getClass().getDeclaredField("playlist");
            field.setAccessible(true);
            return (PlaylistModel) field.get(model);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Returns the view itself if it is a RecyclerView, otherwise the first one found depth-first
     * in child order, or null. Unlike find, it ignores visibility.
     */
    static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
