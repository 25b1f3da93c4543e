/*
 * Checks the RealmStoreKt library functions on a freshly configured Realm: saving a track,
 * toggling it back out, appending play history, and deleting a snap of a saved track. Writes and
 * reads are mostly split into separate useRealm blocks, so each assertion reads what the earlier
 * block left in the database.
 */
package com.brirario.domain.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirario.data.entity.sync.SyncActions;
import com.brirario.data.entity.sync.SyncEventType;
import com.brirario.data.model.Snap;
import com.brirario.data.model.PlaybackHistory;
import com.brirario.data.model.SyncObject;
import com.brirario.data.model.Track;
import com.brirario.data.model.User;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import io.realm.Realm;
import io.realm.Sort;
import java.util.Collections;
import java.util.Date;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library kept in Realm through the app's own store functions, configured as DorrazoApp configures it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class RealmStoreTest {

    /**
     * A fixed track with id "t1", shared by all tests and written fresh into each test's empty
     * database.
     */
    private final TrackModel track = new TrackModel("Song", "", 0, "t1", 0,
            new ArtistModel("a1", "Artist", "", 0, 0, false),
            new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null),
            null, null, false);

    @Before
    public void setUp() {
        // Runs before every test, so each test works on its own new database file.
        AppRealm.configureFresh();
    }

    @Test
    public void savedTrackIsInTheLibraryAndMarkedForTheNextSync() {
        RealmStoreKt.useRealm(realm -> {
            // Called outside any explicit transaction here.
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track));
            return Unit.INSTANCE;
        });

        RealmStoreKt.useRealm(realm -> {
            Track saved = realm.where(Track.class).equalTo("id", "t1").findFirst();
            assertNotNull(saved);
            assertTrue(saved.isSaved());
            // The sync marker is found by the track object type; it must be queued as an add and
            // not yet downloaded.
            SyncObject marker = realm.where(SyncObject.class)
                    .equalTo("objectType", SyncEventType.TrackType.getType()).findFirst();
            assertNotNull(marker);
            assertEquals(SyncActions.INSTANCE.getAdd(), marker.getUrl());
            assertFalse(marker.getDownloaded());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void toggleRemovesASavedTrackFromTheLibrary() {
        RealmStoreKt.useRealm(realm -> {
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track));
            return Unit.INSTANCE;
        });
        RealmStoreKt.useRealm(realm -> {
            // Toggling the already saved track takes it out of the library.
            RealmStoreKt.toggleTrackInLibrary(realm, track);
            return Unit.INSTANCE;
        });

        // useRealm returns its block's value, here the number of tracks still flagged inLibrary;
        // zero means the toggle cleared the flag the first block set.
        long saved = RealmStoreKt.useRealm(realm -> realm.where(Track.class).equalTo("inLibrary", true).count());
        assertEquals(0L, saved);
    }

    @Test
    public void aPlayIsAddedToTheHistoryUnlessItRepeatsTheNewestEntry() {
        // A second track, "t2", sharing the first track's artist and album so that only the track
        // differs between entries.
        TrackModel other = new TrackModel("Other", "", 0, "t2", 0, track.getArtist(), track.getAlbum(), null, null, false);
        RealmStoreKt.useRealm(realm -> {
            // All four entries are written inside one transaction.
            realm.executeTransaction(r -> {
                // Trace: h1 (t1), h2 (t2) and h3 (t1) each differ from the newest entry before
                // them, so each returns an entry.
                assertNotNull(RealmStoreKt.addPlaybackEntry(r, track, "h1", 1, false));
                assertNotNull(RealmStoreKt.addPlaybackEntry(r, other, "h2", 2, false));
                assertNotNull(RealmStoreKt.addPlaybackEntry(r, track, "h3", 3, false));
                // h4 is t1 again, the same track as the newest entry h3, so it returns null and
                // nothing is stored.
                assertNull(RealmStoreKt.addPlaybackEntry(r, track, "h4", 4, false));
            });
            // Sorted by order descending, the newest is h3 with order 3, because h4 was never
            // added; the count of 3 agrees.
            assertEquals("h3", realm.where(PlaybackHistory.class).findAllSorted("order", Sort.DESCENDING).get(0).getId());
            assertEquals(3L, realm.where(PlaybackHistory.class).count());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void deletingASnapKeepsItsTrackWhenTheTrackIsSaved() {
        RealmStoreKt.useRealm(realm -> {
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track));
            realm.executeTransaction(r -> {
                // The snap's user is "someone", while deleteSnapshot below is called with "me".
                Snap snap = r.createObject(Snap.class, "s1");
                snap.setTrack(r.where(Track.class).equalTo("id", "t1").findFirst());
                snap.setUser(r.createObject(User.class, "someone"));
                RealmStoreKt.deleteSnapshot(r, snap, "me");
            });
            // The track saved before the snap was created must still be flagged inLibrary after
            // the snap is deleted.
            assertNotNull(realm.where(Track.class).equalTo("id", "t1").equalTo("inLibrary", true).findFirst());
            return Unit.INSTANCE;
        });
    }
}
