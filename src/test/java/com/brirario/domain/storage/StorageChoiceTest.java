/*
 * Drives switching downloads between the primary volume and a second, SD-card volume through
 * StorageFacade. A Device context adds the card to the external cache and files directory lists
 * once it is inserted, and can cap the card's free space. Each test inserts a card or not, builds
 * the storages through storage() and writes files at the paths they hand out. It then switches and
 * checks the paths, the files and the stored selection index, where 0 is the primary volume and 1
 * the card. storage() must run before downloads or snaps is used, since it assigns them.
 */
package com.brirario.domain.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.storage.exception.NoAvailableSpaceException;
import com.brirario.domain.storage.exception.NoExternalStorageException;
import com.brirario.domain.storage.migration.CopyFilesUseCase;
import com.brirario.domain.storage.migration.FileCopyObservable;
import com.brirario.domain.storage.migration.MigrationStatus;
import com.brirario.domain.storage.migration.StorageManager;
import com.brirario.domain.storage.service.FileDeleter;
import com.brirario.domain.storage.service.MigrationService;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/**
 * J15's storage choice: switching downloads between the internal volume and an SD card through the
 * storage facade, with the storages built as the app's component builds them. Robolectric's
 * context reports only the primary volume (ShadowEnvironment.addExternalDir does not reach
 * getExternalCacheDirs/getExternalFilesDirs), so the device's SD card is a second volume that the
 * context reports, as a phone with a card inserted does.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class StorageChoiceTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own device, with no card
     * until insertSdCard is called.
     */
    private final Device device = new Device(RuntimeEnvironment.getApplication());
    private final AppPreferences prefs = new AppPreferences(device, "test");
    private final ErrorRelay errors = new ErrorRelay();
    private final Crypt crypt = new Crypt(new byte[32], new byte[8]);
    private PermanentStorage downloads;
    private SnapsStorage snaps;

    /**
     * Builds new storages on the shared device and prefs on each call. It keeps downloads and
     * snaps in fields for the tests' file writes and path checks.
     */
    private StorageFacade storage() {
        CacheStorage cache = new CacheStorage(device, crypt, errors, prefs);
        downloads = new PermanentStorage(device, crypt, errors, prefs);
        snaps = new SnapsStorage(device, errors, prefs);
        FileCopyObservable copies = new FileCopyObservable();
        StorageManager manager = new StorageManager(device, prefs, cache, downloads, snaps,
                new MigrationService(copies, errors), new FileDeleter());
        return new StorageFacade(new FileFactory(cache, downloads, snaps), manager,
                Schedulers.io(), new CopyFilesUseCase(Runnable::run, Schedulers.io(), copies));
    }

    @Test(timeout = 60_000)
    public void switchingToTheSdCardCopiesDownloadsAndSnapsThereAndTheChoiceOutlastsTheSession() throws Exception {
        // Long.MAX_VALUE leaves the real disk's free space in force, since the card's getFreeSpace
        // takes the smaller of the two.
        device.insertSdCard(Long.MAX_VALUE);
        StorageFacade storage = storage();
        byte[] song = {1, 2, 3};
        write(downloads.getTrackPath("t1"), song);
        write(snaps.getTrackPath("s1"), new byte[] {4});

        // subscribed before the switch, so it hears the end after the storage manager has acted on it
        TestSubscriber<MigrationStatus> migrated = new TestSubscriber<>();
        // first() completes after the first MigrationStatus emission, so the subscriber terminates
        // as soon as that status arrives.
        storage.observeStorageSpace().first().subscribe(migrated);

        storage.switchStorage(true);
        // Waits at most 30 seconds. assertCompleted then fails if the stream ended with an error
        // or did not end at all.
        migrated.awaitTerminalEvent(30, TimeUnit.SECONDS);
        migrated.assertCompleted();

        assertTrue(storage.isOnExternalStorage());
        assertTrue(downloads.getTrackPath("t1").startsWith(device.sdCard.getPath()));
        assertArrayEquals(song, Files.readAllBytes(new File(downloads.getTrackPath("t1")).toPath()));
        assertTrue(new File(snaps.getTrackPath("s1")).exists());
        // A new PermanentStorage on a new AppPreferences of the same name reads the stored
        // selection back from the saved preferences, as the app would after a restart.
        PermanentStorage afterRestart = new PermanentStorage(device, crypt, errors, new AppPreferences(device, "test"));
        assertTrue(afterRestart.hasTrack("t1"));
        assertTrue(afterRestart.getTrackPath("t1").startsWith(device.sdCard.getPath()));
    }

    @Test(timeout = 60_000)
    public void whenTheSdCardCannotHoldTheDownloadsNothingIsCopiedAndTheInternalStorageStays() throws Exception {
        // A cap of 0 makes the card's files directory report no free space, so even the one-byte
        // download cannot fit.
        device.insertSdCard(0);
        StorageFacade storage = storage();
        write(downloads.getTrackPath("t1"), new byte[] {1});

        try {
            // The refusal is thrown from switchStorage itself, so the test catches it right away.
            storage.switchStorage(true);
            fail("switched to a full SD card");
        } catch (NoAvailableSpaceException expected) {
        }

        assertFalse(storage.isOnExternalStorage());
        assertFalse(storage.isMigrating());
        // Index 0 is the primary volume: the failed switch must leave the saved choice as it was.
        assertEquals(0, prefs.getSelectedStorageIndex());
    }

    @Test(timeout = 60_000)
    public void withTheSdCardGoneDownloadsAreReportedMissingUntilTheSwitchBackToInternal() throws Exception {
        prefs.setSelectedStorageIndex(1); // chosen while the card was in
        StorageFacade storage = storage();
        TestSubscriber<Throwable> shown = new TestSubscriber<>();
        // Subscribed before the failing lookup, so the relay's emission for it is recorded.
        errors.errors().subscribe(shown);

        try {
            // No card is inserted, so the device reports only the primary volume while index 1
            // asks for a second one.
            downloads.getTrackPath("t1");
            fail("a download path on a missing SD card");
        } catch (Exception expected) { // a checked exception the Kotlin path does not declare
            assertTrue(expected instanceof NoExternalStorageException);
        }
        // As well as being thrown, the failure is the relay's first emission.
        assertTrue(shown.getOnNextEvents().get(0) instanceof NoExternalStorageException);

        // Switching back to internal needs no card, so this returns without throwing.
        storage.switchStorage(false);

        assertFalse(storage.isOnExternalStorage());
        assertEquals(0, prefs.getSelectedStorageIndex());
        // With no card, entry 0 of the device's files directories is the primary volume, and
        // downloads now resolve under it.
        assertTrue(downloads.getTrackPath("t1").startsWith(device.getExternalFilesDirs(null)[0].getPath()));
    }

    private static void write(String path, byte[] bytes) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /** The phone: its primary volume, and an SD card as the second volume once inserted. */
    private static final class Device extends ContextWrapper {
        /**
         * Null until insertSdCard is called. While it is null, both directory getters return the
         * primary lists unchanged.
         */
        File sdCard;
        /**
         * The free space the card reports, capped at the real disk's free space.
         */
        long sdFreeSpace;

        Device(Context base) {
            super(base);
        }

        void insertSdCard(long freeSpace) {
            // Each insertion uses a directory under Robolectric's temporary folder as the card's
            // root.
            sdCard = RuntimeEnvironment.getTempDirectory().create("sdcard").toFile();
            sdFreeSpace = freeSpace;
        }

        @Override
        public File[] getExternalCacheDirs() {
            return withSdCard(super.getExternalCacheDirs(), "cache");
        }

        @Override
        public File[] getExternalFilesDirs(String type) {
            return withSdCard(super.getExternalFilesDirs(type), "files");
        }

        /**
         * Returns only the first primary entry, followed by a new File for the card's
         * subdirectory. That File's getFreeSpace is the smaller of sdFreeSpace and the real free
         * space, so any further primary entries are dropped.
         */
        private File[] withSdCard(File[] primary, String dir) {
            if (sdCard == null) return primary;
            File onCard = new File(sdCard, dir) {
                @Override
                public long getFreeSpace() {
                    return Math.min(sdFreeSpace, super.getFreeSpace());
                }
            };
            // Created on every call, so the returned directory exists as a mounted card's would.
            onCard.mkdirs();
            return new File[] {primary[0], onCard};
        }
    }
}
