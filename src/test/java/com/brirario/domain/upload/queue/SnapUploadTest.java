/*
 * Exercises the snap upload queue end to end. A started, signed-in application saves recorded
 * snaps through SnapUploadManager, and each snap's queue entries are recorded through
 * observeUploadState on the model My Music lists. Holding the lock of the servers' api object
 * stalls its answers, which keeps uploads in flight long enough to observe UPLOADING. Releasing
 * the lock lets them finish. Helpers poll with await, idling the main looper on each pass, and the
 * last test checks the queue's reducer directly, with no app.
 */
package com.brirario.domain.upload.queue;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brirario.domain.downloadqueue.model.SnapItem;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.SnapModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.model.UserModel;
import com.brirario.domain.player.service.SnapUploadManager;
import com.brirario.domain.upload.model.QueueItem;
import com.brirario.domain.upload.model.QueueItem.UploadStatus;
import com.brirario.domain.upload.model.State;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel;
import com.dorrazo.stubs.server.StandIns;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * J21 (and J15's snap storage): a recorded snap saved for upload, as SnapRecorder hands it to the
 * app's SnapUploadManager, is posted to the API stand-in's karaoke/upload/ with its progress, and a
 * refused upload ends failed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SnapUploadTest {

    /**
     * Started once for the class and stopped after it. handToApp gives the app their addresses
     * before any test starts the application.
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

    @Test(timeout = 90_000)
    public void aSavedSnapUploadsWithProgressToDoneAndShowsAsUploadedWithTheServersVideo() throws Exception {
        DorrazoApp app = startSignedIn();
        KaraokeViewModel myMusic = new KaraokeViewModel(app);
        SnapUploadManager queue = myMusic.getSnapUploadManager();
        byte[] video = new byte[10_000];
        // A fixed seed makes the 10,000 video bytes the same on every run.
        new Random(1).nextBytes(video);
        SnapModel snap = recordedSnap(app, "t1", "upload-ok", video);

        List<QueueItem> seen;
        // the stand-in answers under its own lock: holding it keeps the upload in flight
        synchronized (servers.api) {
            queue.saveSnap(snap);
            // Observed on the model My Music lists rather than on the one saved, as the snap's row
            // would observe it.
            seen = observe(queue, listed(myMusic, snap));
            // A progress of exactly 1f means every byte of the video has been sent while the
            // answer is still held back by the lock.
            await(() -> last(seen) == UploadStatus.UPLOADING && seen.get(seen.size() - 1).getUploadProgress() == 1f,
                    "the whole video is sent, with its progress");
        }
        await(() -> last(seen) == UploadStatus.UPLOADED, "the snap is uploaded");
        // A one-element array lets the lambda keep the snap it found for use after the wait.
        SnapModel[] stored = new SnapModel[1];
        await(() -> (stored[0] = mySnap(myMusic, snap.getId())) != null && stored[0].isUploaded(), "My Music shows it uploaded");
        // Downloads the video from the URL the stored snap carries and requires it to equal the
        // bytes recorded.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(stored[0].getVideoUrl()).build()).execute().body().bytes();
        assertArrayEquals(video, served);
    }

    @Test(timeout = 90_000)
    public void anUploadTheServerRefusesEndsFailedAndTheNextQueuedSnapStillUploads() throws Exception {
        DorrazoApp app = startSignedIn();
        KaraokeViewModel myMusic = new KaraokeViewModel(app);
        SnapUploadManager queue = myMusic.getSnapUploadManager();
        // The snap the test expects to be refused. The next one is saved behind it while the first
        // is still in flight.
        SnapModel refused = recordedSnap(app, "no-such-track", "upload-refused", new byte[5000]);
        SnapModel next = recordedSnap(app, "t3", "upload-next", new byte[5000]);

        List<QueueItem> refusedSeen;
        List<QueueItem> nextSeen;
        synchronized (servers.api) {
            queue.saveSnap(refused);
            refusedSeen = observe(queue, listed(myMusic, refused));
            await(() -> last(refusedSeen) == UploadStatus.UPLOADING, "the first snap is uploading");
            queue.saveSnap(next);
            nextSeen = observe(queue, listed(myMusic, next));
            await(() -> last(nextSeen) == UploadStatus.UPLOADING, "the second snap is queued");
        }

        await(() -> last(nextSeen) == UploadStatus.UPLOADED, "the queued snap is uploaded");
        // Only the final recorded status is checked, whatever came before it.
        assertEquals(UploadStatus.FAILED, last(refusedSeen));
        assertFalse(mySnap(myMusic, refused.getId()).isUploaded());
    }

    /**
     * A save reaches the queue twice, as saveSnap's AddSnap and as the library's SyncSnaps of the stored
     * snap, in either order: listed after its upload was chosen and before it starts, the snap is not
     * queued to upload again.
     */
    @Test
    public void aSavedSnapListedAfterItsUploadWasChosenIsNotQueuedAgain() {
        SnapModel snap = snapModel("u1", "t1", "listed-late", "");
        // AddSnap on an empty State makes the snap the current upload. SyncSnaps then lists the
        // same snap on top of that state.
        State saved = new QueueAction.AddSnap(snap, "u1").reduce(new State());
        State listed = new QueueAction.SyncSnaps(Collections.singletonList(snap), "u1").reduce(saved);
        // assertSame requires the very same current-upload object, so the sync must not replace
        // it. The queue's toString is the failure message if the queue is not empty.
        assertSame(saved.getCurrentUploadingSnap(), listed.getCurrentUploadingSnap());
        assertTrue(listed.getUploadQueue().toString(), listed.getUploadQueue().isEmpty());
    }

    /** Behind a stored licence, u1's session and media token as the API stand-in issued them to an earlier install's sign-in. */
    private static DorrazoApp startSignedIn() throws Exception {
        // The sign-in is stored before startApplication, so it is in place when the application is
        // created.
        Run.storeSignIn();
        return (DorrazoApp) Run.startApplication();
    }

    /** What SnapRecorder.saveSnap builds: the composed video in snap storage, and its model. */
    private static SnapModel recordedSnap(DorrazoApp app, String trackId, String name, byte[] video) throws Exception {
        String fileName = name + ".mp4";
        // The path comes from the app's own file manager for a SnapItem, so the file lands where
        // the app keeps snaps.
        File file = new File(app.fileManager.getFile(new SnapItem(fileName, "")).getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), video);
        // The model carries the signed-in user's id and only the file name, not the full path.
        return snapModel(app.preferences.getUserId(), trackId, name, fileName);
    }

    private static SnapModel snapModel(String userId, String trackId, String name, String fileName) {
        TrackModel track = new TrackModel("Track " + trackId, "", 20, trackId, 0, new ArtistModel(), new AlbumModel(), null, null, false);
        UserModel user = new UserModel(userId, "", 0, 0, "", "", 0, false, "", "", 0, 0);
        return new SnapModel(name, "", user, track, "my take", false, 0, "", "", fileName, System.currentTimeMillis(), false, false);
    }

    /** The snap's queue entries as its row sees them (UploadItemViewModel): status and progress. */
    private static List<QueueItem> observe(SnapUploadManager queue, SnapModel snap) {
        List<QueueItem> seen = new ArrayList<>();
        // Each item is copied as it arrives, since QueueItem has setters. The list then keeps
        // every status and progress as it was emitted.
        queue.observeUploadState(snap).subscribe(item -> seen.add(copy(item)));
        return seen;
    }

    private static QueueItem copy(QueueItem item) {
        QueueItem copy = new QueueItem(item.getSnapModel(), item.isUserSnap(), item.getUploadProgress(), item.getStartUpload());
        copy.setStatus(item.getStatus());
        return copy;
    }

    private static UploadStatus last(List<QueueItem> seen) {
        // Null while nothing has arrived, so a waiting condition stays false instead of failing.
        return seen.isEmpty() ? null : seen.get(seen.size() - 1).getStatus();
    }

    /** The saved snap as My Music's karaoke list shows it, the model its row observes the queue with. */
    private static SnapModel listed(KaraokeViewModel myMusic, SnapModel snap) throws InterruptedException {
        SnapModel[] listed = new SnapModel[1];
        // Waits for the saved snap to appear in My Music's list.
        await(() -> (listed[0] = mySnap(myMusic, snap.getId())) != null, "My Music lists the saved snap");
        return listed[0];
    }

    private static SnapModel mySnap(KaraokeViewModel myMusic, String id) {
        // Blocks for the first list the use case emits and scans it by id. Returns null when the
        // snap is absent.
        for (SnapModel snap : myMusic.getObserveMySnapsUseCase().buildUseCaseObservable(Unit.INSTANCE).toBlocking().first()) {
            if (snap.getId().equals(id)) return snap;
        }
        return null;
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idles the main looper first, so main-thread work the condition depends on runs
            // before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with the condition's description after 30 seconds. Between checks it sleeps 20
            // ms.
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

}
