/*
 * Runs DownloadQueue end to end against HTTP servers that StandIns starts once for the class. A
 * real OkHttpClient fetches track bytes, the queue writes them through PermanentStorage with a
 * fixed Crypt, and DownloadDataSource decrypts them back. setUp rebuilds the whole graph for each
 * test on a fresh Realm file, with new preferences, storages and queue. The auth state machine's
 * action handler returns an empty Observable, so every auth action emits nothing. Downloads run on
 * Rx io threads, so the tests poll with await() and read the queue's state as the first value of
 * observeState().
 */
package com.brirario.domain.downloadqueue;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import com.brirario.data.db.AppRealmMigration;
import com.brirario.data.db.RealmModule;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthState2;
import com.brirario.domain.auth.AuthStateMachine;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.AuthErrorRetrier;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.downloadqueue.model.TrackItem;
import com.brirario.domain.downloadqueue.queue.model.CompositeTask;
import com.brirario.domain.downloadqueue.queue.model.Priority;
import com.brirario.domain.downloadqueue.queue.model.State;
import com.brirario.domain.downloadqueue.queue.model.factory.QueueFactory;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.player.StorageEjectUseCase;
import com.brirario.domain.player.datasource.DownloadDataSource;
import com.brirario.domain.storage.CacheStorage;
import com.brirario.domain.storage.EncryptedMediaFile;
import com.brirario.domain.storage.FileFactory;
import com.brirario.domain.storage.MediaStorageEjector;
import com.brirario.domain.storage.PermanentStorage;
import com.brirario.domain.storage.SnapsStorage;
import com.brirario.domain.storage.StorageFacade;
import com.brirario.domain.storage.migration.CopyFilesUseCase;
import com.brirario.domain.storage.migration.FileCopyObservable;
import com.brirario.domain.storage.migration.StorageManager;
import com.brirario.domain.storage.service.FileDeleter;
import com.brirario.domain.storage.service.MigrationService;
import com.dorrazo.stubs.server.StandIns;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.gson.Gson;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.schedulers.Schedulers;

/** The download queue fetching tracks from the API stand-in into encrypted storage, built as the app's component builds it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class DownloadQueueTest {

    private static StandIns servers;
    /**
     * Used both to fetch the expected bytes directly and inside the endpoints the queue downloads
     * through.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The same Crypt goes to both storages and to DownloadDataSource, so reading decrypts with the
     * values the writes used.
     */
    private final Crypt crypt = new Crypt("0123456789abcdef0123456789abcdef".getBytes(ISO_8859_1), "nonce-01".getBytes(ISO_8859_1));
    private AppPreferences prefs;
    private ErrorRelay errors;
    private CacheStorage cache;
    private PermanentStorage downloads;
    private StorageFacade storage;
    private DownloadQueue queue;
    private ApiEndpoints endpoints;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Realm must be initialised before the default configuration is set; the random file name
        // gives each test an empty database.
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("library-" + UUID.randomUUID() + ".realm").modules(new RealmModule())
                .schemaVersion(AppRealmMigration.Companion.getSchemaVersion())
                .migration(new AppRealmMigration("me")).rxFactory(new RealmObservableFactory()).build());
        prefs = new AppPreferences(context, "test");
        errors = new ErrorRelay();
        cache = new CacheStorage(context, crypt, errors, prefs);
        downloads = new PermanentStorage(context, crypt, errors, prefs);
        SnapsStorage snaps = new SnapsStorage(context, errors, prefs);
        FileCopyObservable copies = new FileCopyObservable();
        StorageManager manager = new StorageManager(context, prefs, cache, downloads, snaps,
                new MigrationService(copies, errors), new FileDeleter());
        // The facade runs on Schedulers.io, while CopyFilesUseCase executes its work inline on the
        // calling thread through Runnable::run.
        storage = new StorageFacade(new FileFactory(cache, downloads, snaps), manager, Schedulers.io(),
                new CopyFilesUseCase(Runnable::run, Schedulers.io(), copies));
        endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        AuthStore authStore = new AuthStore(prefs);
        // The controller runs inline on the immediate scheduler; its machine starts in SplashState
        // and its handler answers every action with an empty Observable.
        AuthController auth = new AuthController(Runnable::run, Schedulers::immediate,
                new AuthStateMachine(AuthState2.SplashState.INSTANCE, action -> Observable.empty()),
                new DeviceInfo("device-1", 1, null, null, null), authStore, prefs);
        // The queue shares the StorageManager and ErrorRelay that the storages were built with.
        queue = new DownloadQueue(endpoints, storage, new Gson(),
                new NetworkRetryPolicy(new NetworkStateObservable()),
                new AuthErrorRetrier(auth, prefs, authStore), manager, errors);
    }

    @Test(timeout = 60_000)
    public void downloadedTrackIsStoredEncryptedAndReadsBackAsTheServedBytes() throws Exception {
        TrackItem track = track("t4");
        // Fetches the track once, outside the queue, to learn exactly which bytes the server
        // sends; every later check compares against these bytes.
        byte[] served = client.newCall(new Request.Builder().url(track.getUrl()).build()).execute().body().bytes();

        queue.add(track);
        File stored = new File(downloads.getTrackPath("t4"));
        // Ceiling division into 64 KiB chunks. For example, 100000 served bytes give (100000 +
        // 65535) / 65536 = 2 chunks, so the wait is for a file of 36 + 2 + 100000 = 100038 bytes.
        int chunks = (served.length + 65535) / 65536;
        // Waiting for the exact final size, rather than for the file to exist, keeps a partly
        // written file from passing.
        await(() -> stored.length() == 36 + chunks + served.length, "the track reaches the downloads");

        byte[] raw = Files.readAllBytes(stored.toPath());
        // Looks for the first 64 served bytes as plain text anywhere in the stored file. This
        // assumes the track is at least 64 bytes long, since new String(served, 0, 64, …) throws
        // otherwise.
        assertFalse("the served bytes are stored in the clear",
                new String(raw, ISO_8859_1).contains(new String(served, 0, 64, ISO_8859_1)));

        // The source reads the track back through the queue, the shared Crypt and the storage
        // facade, with an eject use case that runs inline.
        DownloadDataSource source = new DownloadDataSource(queue, crypt, track, storage,
                new StorageEjectUseCase(Runnable::run, Schedulers::immediate, new MediaStorageEjector(), prefs, errors));
        // open() must report the full served length.
        assertEquals(served.length, source.open(new DataSpec(Uri.parse(track.getUrl()))));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        // Reads in 64 KiB pieces until read() returns -1 for end of input, appending each piece.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            read.write(buffer, 0, n);
        }
        source.close();
        assertArrayEquals(served, read.toByteArray());
    }

    @Test(timeout = 60_000)
    public void cancelledTrackIsNeverStoredAndARemovedTrackLeavesTheDownloads() throws Exception {
        // Two separate tracks, so one can be cancelled and the other downloaded and then removed.
        TrackItem cancelled = track("t2");
        TrackItem kept = track("t5");
        // the stand-in answers under its own lock: holding it keeps the first download in flight
        synchronized (servers.api) {
            queue.add(cancelled);
            await(() -> state().getDownloadingFilesList().contains(cancelled), "the track is queued");
            // Cancelled while its request is still waiting on the lock; the next wait needs both
            // the downloading list and the pending queue to be empty.
            queue.cancelDownload(cancelled);
            await(() -> !state().getDownloadingFilesList().contains(cancelled) && state().getQueue().isEmpty(),
                    "the cancelled track leaves the queue");
        }
        // Queued only after the lock is released, so this download can finish.
        queue.add(kept);
        File keptFile = new File(downloads.getTrackPath("t5"));
        // Once t5 is stored and nothing is downloading, the queue has gone idle, and t2 must never
        // have been written.
        await(() -> keptFile.length() > 0 && state().getDownloadingFilesList().isEmpty(), "the other track is downloaded");
        assertFalse(new File(downloads.getTrackPath("t2")).exists());

        // Removal deletes the file off the test thread, so the deletion is polled for.
        queue.remove(kept);
        await(() -> !keptFile.exists(), "the removed track leaves the downloads");
    }

    @Test
    public void aFileWhoseLastChunkIsMissingIsNotCompleteAndItsMissingChunkIsNotCached() throws Exception {
        TrackItem track = track("t3");
        // The chunk size is the queue's default buffer size.
        int chunk = DownloadQueueConfig.Defaults.getBufferSize();
        EncryptedMediaFile file = (EncryptedMediaFile) storage.getFile(track);
        // Allocates three chunks and writes only chunks 0 and 1. Offset chunk + 10 falls in chunk
        // 1 and reads as cached; offset 2 * chunk + 10 falls in the unwritten chunk 2 and does
        // not.
        file.allocate(3 * chunk);
        file.write(new byte[chunk], 0);
        file.write(new byte[chunk], chunk);
        assertTrue(file.isRangeCached(file.readFileMap(), chunk + 10));
        assertFalse(file.isRangeCached(file.readFileMap(), 2 * chunk + 10));
        // The file is closed before the factory opens the same track.
        file.close();

        // For this partly cached track the factory must build a CompositeTask.
        assertTrue(new QueueFactory(endpoints, storage, new Gson()).buildQueue(track, Priority.Main, 0) instanceof CompositeTask);
    }

    private State state() {
        // Blocks until observeState() emits and returns that first State.
        return queue.observeState().toBlocking().first();
    }

    private static TrackItem track(String id) {
        String base = servers.apiUrl();
        // A slash is inserted only when apiUrl() does not already end with one, so the path always
        // reads base/media/track/id.
        return new TrackItem(id, base + (base.endsWith("/") ? "" : "/") + "media/track/" + id);
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        // Allows 20 seconds and polls every 20 ms. Once the deadline has passed, assertTrue fails
        // with the given description.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
