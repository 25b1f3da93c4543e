/*
 * Checks that clearing caches through StorageFacade deletes both a cached track and a snap once
 * their combined size passes the limit, while a download survives. The three storages share one
 * context, preferences and error relay, and the facade is wired from them. The files are grown to
 * size with setLength, so no real data is written. The test polls for the deletion instead of
 * checking once after clearCaches returns.
 */
package com.brirario.domain.storage;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.storage.migration.CopyFilesUseCase;
import com.brirario.domain.storage.migration.FileCopyObservable;
import com.brirario.domain.storage.migration.StorageManager;
import com.brirario.domain.storage.service.FileDeleter;
import com.brirario.domain.storage.service.MigrationService;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.schedulers.Schedulers;

/** Cache clean-up through the storage facade, with the storages built as the app's component builds them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class CacheCleanupTest {

    @Test(timeout = 60_000)
    public void cacheAndSnapsPastTheLimitTogetherAreWipedButDownloadsStay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(context, "test");
        ErrorRelay errors = new ErrorRelay();
        Crypt crypt = new Crypt(new byte[32], new byte[8]);
        CacheStorage cache = new CacheStorage(context, crypt, errors, prefs);
        PermanentStorage downloads = new PermanentStorage(context, crypt, errors, prefs);
        SnapsStorage snaps = new SnapsStorage(context, errors, prefs);
        FileCopyObservable copies = new FileCopyObservable();
        StorageManager manager = new StorageManager(context, prefs, cache, downloads, snaps,
                new MigrationService(copies, errors), new FileDeleter());
        // Runnable::run as the first argument runs each Runnable it is handed at once, on the
        // calling thread.
        StorageFacade storage = new StorageFacade(new FileFactory(cache, downloads, snaps), manager,
                Schedulers.io(), new CopyFilesUseCase(Runnable::run, Schedulers.io(), copies));

        // 200 MiB of cached tracks and 60 MiB of snaps: each is under the 250 MiB limit, together past it
        File cached = sparse(cache.getTrackPath("t1"), 200L << 20);
        File snap = sparse(snaps.getTrackPath("s1"), 60L << 20);
        File downloaded = sparse(downloads.getTrackPath("t2"), 1L << 20);

        storage.clearCaches();

        // Polls because the clean-up may finish on another thread after clearCaches returns. The
        // assertion fails the test once 20 seconds pass with either file still there.
        long deadline = System.currentTimeMillis() + 20_000;
        while (cached.exists() || snap.exists()) {
            assertTrue("the cache was not cleaned", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // Checked only after both cache files are gone, so a download deleted by the same pass is
        // caught.
        assertTrue(downloaded.exists());
    }

    private static File sparse(String path, long length) throws IOException {
        File file = new File(path);
        // Creates the folders the getTrackPath paths lie in, which may not exist yet.
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Extends the empty file to the given length without writing any bytes from Java, so
            // hundreds of MiB cost no write time.
            raf.setLength(length);
        }
        return file;
    }
}
