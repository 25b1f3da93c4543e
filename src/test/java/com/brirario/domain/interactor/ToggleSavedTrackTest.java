/*
 * Starts the whole DorrazoApp through Run with a stored licence and StandIns servers handed to it.
 * It then drives saving and un-saving through NotificationPlayerActionsReceiver, as a tap on the
 * player notification would. One test follows My Music's songs list through TracksViewModel's use
 * case. Another seeds a saved, downloaded track and checks that un-saving deletes its file. The
 * third holds the server's lock so a download stays in flight while the track is un-saved. Results
 * reach the app through main-looper work, so await() idles that looper on every poll before
 * checking.
 */
package com.brirario.domain.interactor;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.brirario.data.model.Track;
import com.brirario.domain.core.AutoAddMode;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.downloadqueue.DownloadQueue;
import com.brirario.domain.downloadqueue.queue.model.State;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.mymusic.artists.TracksViewModel;
import com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver;
import com.dorrazo.stubs.server.StandIns;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import rx.observers.Subscribers;

/** Saving a track to My Music through ToggleSavedTrack as the app wires it, signed in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ToggleSavedTrackTest {

    /**
     * Static, started once for the class; handToApp() is called right after start() and before any
     * test starts the app.
     */
    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // Static, started once for the class; handToApp() is called right after start() and before
        // any test starts the app.
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test(timeout = 90_000)
    public void theNotificationsAddToLibraryPutsTheTrackInMyMusicSongsAndASecondTapTakesItOut() throws Exception {
        // The licence is stored before the app starts, so the app starts signed in.
        Run.storeLicence("licence-1", "session-1", "media-1");
        DorrazoApp app = (DorrazoApp) Run.startApplication();
        // My Music's songs tab, run as TracksViewModel runs it
        List<List<? extends TrackModel>> songsTab = new ArrayList<>();
        // Every list the songs use case emits is appended here; shown() looks only at the newest.
        new TracksViewModel().getGetTracksUseCase().execute(Unit.INSTANCE, Subscribers.<List<? extends TrackModel>>create(songsTab::add));
        // The same intent is delivered twice: the first delivery saves the track, the second takes
        // it out again.
        Intent addToLibrary = addToLibrary(track());

        new NotificationPlayerActionsReceiver().onReceive(app, addToLibrary);
        await(() -> shown(songsTab, "t1"), "My Music songs show the saved track");

        new NotificationPlayerActionsReceiver().onReceive(app, addToLibrary);
        await(() -> !shown(songsTab, "t1"), "My Music songs no longer show it");
    }

    @Test(timeout = 90_000)
    public void unsavingADownloadedTrackAlsoDeletesItsDownload() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        DorrazoApp app = (DorrazoApp) Run.startApplication();
        TrackModel track = track();
        // what a finished download leaves: the track saved with its file in permanent storage (count 2)
        RealmStoreKt.useRealm(realm -> {
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track));
            // The count is set in its own transaction after addTracksToLibrary has stored the
            // track.
            realm.executeTransaction(r -> r.where(Track.class).equalTo("id", "t1").findFirst().setCount(2));
            return Unit.INSTANCE;
        });
        // The file sits at tracks/t1 under the first external files directory and holds 4096 zero
        // bytes.
        File download = new File(app.getExternalFilesDirs(null)[0], "tracks/t1");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[4096]);

        // The track is already saved, so this one delivery un-saves it.
        new NotificationPlayerActionsReceiver().onReceive(app, addToLibrary(track));

        // Both conditions are checked in the same poll, so neither can pass alone.
        await(() -> !download.exists() && RealmStoreKt.useRealm(realm -> realm.where(Track.class).equalTo("inLibrary", true).count()) == 0,
                "the track is out of the library and its download deleted");
    }

    /** In "all saved songs" mode a saved track downloads; un-saved while that runs, it is neither stored nor queued again. */
    @Test(timeout = 90_000)
    public void aTrackUnsavedWhileItsDownloadRunsIsNotStored() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        DorrazoApp app = (DorrazoApp) Run.startApplication();
        // Stored as the enum's ordinal.
        app.getPreferences().setDownloadsType(AutoAddMode.All_SAVED_SONGS.ordinal());
        // The URL is appended directly to apiUrl(), which relies on apiUrl() ending with a slash.
        TrackModel track = new TrackModel("Sunrise over Male", servers.apiUrl() + "media/track/t1.wav", 20, "t1", 1,
                track().getArtist(), track().getAlbum(), null, null, false);
        // Takes the app's own DownloadQueue through Run.provided, so the test watches the same
        // queue the app fills.
        DownloadQueue queue = Run.provided(app, "aj_2");
        // the stand-in answers under its own lock: holding it keeps the download in flight
        synchronized (servers.api) {
            new NotificationPlayerActionsReceiver().onReceive(app, addToLibrary(track));
            // In this mode the first tap saves the track and starts its download, which cannot
            // finish while the lock is held.
            await(() -> !state(queue).getDownloadingFilesList().isEmpty(), "the saved track downloads");
            // The second tap arrives while the download is still waiting on the server.
            new NotificationPlayerActionsReceiver().onReceive(app, addToLibrary(track));
            await(() -> RealmStoreKt.useRealm(realm -> realm.where(Track.class).equalTo("inLibrary", true).count()) == 0, "the track is un-saved");
        }
        // After the lock is released, the queue has to drain completely before the file is
        // checked.
        await(() -> state(queue).getDownloadingFilesList().isEmpty() && state(queue).getQueue().isEmpty(), "the download queue empties");
        assertFalse(new File(app.getExternalFilesDirs(null)[0], "tracks/t1").exists());
    }

    private static State state(DownloadQueue queue) {
        // Blocks until observeState() emits and returns that first State.
        return queue.observeState().toBlocking().first();
    }

    private static TrackModel track() {
        return new TrackModel("Sunrise over Male", "", 20, "t1", 1, new ArtistModel("a1", "Artist", "", 0, 0, false),
                new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null), null, null, false);
    }

    /** The player notification's "add to library" button, for the track playing. */
    private static Intent addToLibrary(TrackModel track) {
        // The notification's action string, with the track as the "track" extra.
        return new Intent("com.dorrazo.dorrazo.player.addtolib.action").putExtra("track", track);
    }

    private static boolean shown(List<List<? extends TrackModel>> songsTab, String trackId) {
        // Before the use case has emitted anything, no track counts as shown.
        if (songsTab.isEmpty()) return false;
        for (TrackModel song : songsTab.get(songsTab.size() - 1)) {
            if (song.getTrackId().equals(trackId)) return true;
        }
        return false;
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        // Allows 30 seconds and polls every 20 ms.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            // Runs the tasks posted to the main looper so far; work the app delivers on the main
            // thread is only visible after this.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

}
