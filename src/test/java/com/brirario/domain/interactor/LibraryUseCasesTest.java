/*
 * Runs the playlist and history use cases against a fresh Realm. LoadSnap creates a playlist,
 * AddTrackToPlaylist adds a track to an existing or a missing playlist, and TrimPlaybackHistory
 * cuts the history down. Both schedulers are Schedulers.immediate, so each use case runs on the
 * test thread and its blocking call returns once the work is done. The results are then read back
 * through useRealm.
 */
package com.brirario.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brirario.data.model.PlaybackHistory;
import com.brirario.data.model.Playlist;
import com.brirario.data.model.Track;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.AppRealm;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.interactor.history.TrimPlaybackHistory;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.PlaylistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.scheduler.SingleSupplier;
import io.realm.Realm;
import io.realm.Sort;
import java.util.Collections;
import java.util.Date;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/** History (J14) and My Music playlists (J17) through their use cases, over Realm configured as DorrazoApp does. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LibraryUseCasesTest {

    /**
     * Both the work scheduler and the UI scheduler run inline, so no test waits on another thread.
     */
    private final Scheduler io = Schedulers.immediate();
    private final SingleSupplier uiThread = Schedulers::immediate;

    @Before
    public void setUp() {
        AppRealm.configureFresh();
    }

    /**
     * Album id and art path are built from the track id, so track("t1") carries art "art/t1",
     * which the playlist test expects as the playlist's image.
     */
    private static TrackModel track(String id) {
        return new TrackModel("Song " + id, "", 0, id, 0, new ArtistModel("a1", "Artist", "", 0, 0, false),
                new AlbumModel("al-" + id, "art/" + id, "Album", new Date(0), 0, Collections.emptyList(), null),
                null, null, false);
    }

    @Test
    public void aNewPlaylistTakesATrackAndItsPicture() {
        // LoadSnap takes the title and emits the created playlist; single() fails unless exactly
        // one item is emitted.
        PlaylistModel created = new LoadSnap(io, uiThread, new AppPreferences(RuntimeEnvironment.getApplication(), ""))
                .buildUseCaseObservable("Road trip").toBlocking().single();
        // lastOrDefault(null) blocks until the use case completes, whether or not it emitted
        // anything.
        new AddTrackToPlaylist(io, uiThread).buildUseCaseObservable(
                new AddTrackToPlaylist.AddTrackToPlaylistParam(track("t1"), created.getId())).toBlocking().lastOrDefault(null);

        RealmStoreKt.useRealm(realm -> {
            Playlist stored = realm.where(Playlist.class).equalTo("id", created.getId()).findFirst();
            assertEquals("Road trip", stored.getTitle());
            assertEquals(1, stored.getTracks().size());
            assertEquals("t1", stored.getTracks().get(0).getId());
            // One track gives an episode count of 1, and the playlist picture comes from that
            // track's art, "art/t1".
            assertEquals(1, stored.getEpisodeCount());
            assertEquals("art/t1", stored.getImageUrl());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aTrackForAPlaylistNoLongerThereIsNotStored() {
        // No playlist with id "gone" exists in the fresh database.
        new AddTrackToPlaylist(io, uiThread).buildUseCaseObservable(
                new AddTrackToPlaylist.AddTrackToPlaylistParam(track("t1"), "gone")).toBlocking().lastOrDefault(null);

        // Not even the Track row may be written when the playlist is missing.
        assertEquals(0L, (long) RealmStoreKt.useRealm(realm -> realm.where(Track.class).count()));
    }

    @Test
    public void historyIsTrimmedToItsLimitDroppingTheOldestButNotSavedTracks() {
        RealmStoreKt.useRealm(realm -> {
            // t0 is saved to the library before any history exists.
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track("t0")));
            realm.executeTransaction(r -> {
                // Writes 203 entries for t0 to t202 with orders 1 to 203; each track differs from
                // the one before, so no entry is skipped as a repeat.
                for (int i = 0; i < 203; i++) {
                    RealmStoreKt.addPlaybackEntry(r, track("t" + i), "h" + i, i + 1, false);
                }
            });
            return Unit.INSTANCE;
        });

        // single() makes sure the trim completes with exactly one value.
        new TrimPlaybackHistory(io, uiThread).buildUseCaseObservable(Unit.INSTANCE).toBlocking().single();

        RealmStoreKt.useRealm(realm -> {
            // 203 − 200 = 3 oldest entries are dropped (orders 1 to 3, tracks t0 to t2), so the
            // oldest one kept has order 4.
            assertEquals(200L, realm.where(PlaybackHistory.class).count());
            assertEquals(4L, realm.where(PlaybackHistory.class).findAllSorted("order", Sort.ASCENDING).get(0).getOrder());
            // t0 lost its history entry but survives because it is saved, t1 is neither saved nor
            // in history and is gone, and t3 is still referenced by history.
            assertNotNull(realm.where(Track.class).equalTo("id", "t0").findFirst());
            assertNull(realm.where(Track.class).equalTo("id", "t1").findFirst());
            assertNotNull(realm.where(Track.class).equalTo("id", "t3").findFirst());
            return Unit.INSTANCE;
        });
    }
}
