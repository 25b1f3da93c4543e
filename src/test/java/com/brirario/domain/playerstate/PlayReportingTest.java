/*
 * Covers play reporting and history trimming against local servers and a Realm configured fresh
 * for each test. reportPlayTo stores a PlaybackEvent in the events Realm, then runs
 * PlaybackEventUploader over a RemoteDataSource built by hand. storedPlays shows whether the
 * upload removed the event, and the server's recorded events show what arrived. Other tests fill
 * the Realm with history and run TrimPlaybackHistory, or drive PlaybackStateInteractor through
 * subjects to see when a play is stored. A random uuid tags this test's rows so they are found
 * whatever else the Realm holds.
 */
package com.brirario.domain.playerstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.model.PlaybackEvent;
import com.brirario.data.model.PlaybackHistory;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.ConnectivityState;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.data.util.GsonWrapper;
import com.brirario.domain.core.AppRealm;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.PlaybackEventUploader;
import com.brirario.domain.interactor.PlaybackStateInteractor;
import com.brirario.domain.interactor.history.TrimPlaybackHistory;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.PlaybackContext;
import com.brirario.domain.player.playback.model.MediaPlayerTrack;
import com.brirario.domain.player.playback.model.PlaybackState;
import com.brirario.domain.player.video.PlayerState;
import com.dorrazo.dorrazo.concurrency.LooperScheduler;
import com.dorrazo.dorrazo.di.ApiConfig;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.realm.Realm;
import io.realm.Sort;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/** Plays reported to event/ by PlaybackEventUploader, and the play history trimmed by TrimPlaybackHistory. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class PlayReportingTest {

    /**
     * A new instance is started in setUp and stopped in tearDown for every test.
     */
    private StandIns servers;
    /**
     * The same object goes to NetworkRetryPolicy and to the uploader, so one updateConnectivity
     * call reaches both.
     */
    private final NetworkStateObservable network = new NetworkStateObservable();
    /**
     * Random per test instance, so rows written here can be told apart from any others in the
     * events Realm.
     */
    private final String uuid = UUID.randomUUID().toString();

    @Before
    public void setUp() throws Exception {
        servers = new StandIns().start();
        // Runs before every test, so each one gets a freshly configured Realm.
        AppRealm.configureFresh();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    /** Stores a play as the player does, then runs the uploader as DorrazoApp does, against [apiUrl]. */
    private void reportPlayTo(String apiUrl) {
        // try-with-resources closes the events Realm once the write transaction is done.
        try (Realm events = RealmStoreKt.openEventsRealm()) {
            events.executeTransaction(r -> r.copyToRealm(new PlaybackEvent(uuid, "lic-1", "t1", "album", null, "u1")));
        }
        OkHttpClient client = new OkHttpClient();
        // Both endpoints return one plain OkHttpClient, so requests carry no headers beyond those
        // RemoteDataSource adds itself.
        ApiEndpoints endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        Gson gson = new ApiConfig().createGson();
        RemoteDataSource remote = new RemoteDataSource(endpoints, new DeviceInfo("device-1", 1, null, null, null), gson,
                new GsonWrapper(gson), apiUrl, servers.licenseApiUrl(), new NetworkRetryPolicy(network));
        // A dynamic proxy that answers every EventTracker call with null, so tracking has no
        // effect here.
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        // Connectivity is set before execute, so the uploader finds the network up from the start.
        network.updateConnectivity(new ConnectivityState(true));
        // execute is called with no subscriber; the upload runs on the LooperScheduler, and the
        // callers poll the Realm for its effect.
        new PlaybackEventUploader(new LooperScheduler(), remote, network, tracker).execute(Unit.INSTANCE);
    }

    private long storedPlays() {
        try (Realm events = RealmStoreKt.openEventsRealm()) {
            return events.where(PlaybackEvent.class).equalTo("uuid", uuid).count();
        }
    }

    @Test
    public void playIsReportedToEventsAndRemovedOnceAccepted() throws Exception {
        reportPlayTo(servers.apiUrl());

        // Polls up to 100 times at 100 ms, about 10 s, and stops as soon as the event is gone from
        // the Realm.
        for (int i = 0; i < 100 && storedPlays() > 0; i++) Thread.sleep(100);
        assertEquals(0L, storedPlays());
        // Picks the event carrying this test's uuid out of everything the server received; get()
        // throws if it never arrived.
        JsonObject received = servers.api.playbackEvents().stream()
                .filter(e -> uuid.equals(e.get("uuid").getAsString())).findFirst().get();
        assertEquals("t1", received.get("track_id").getAsString());
        assertEquals("lic-1", received.get("license_id").getAsString());
    }

    @Test
    public void playRefusedByTheServerStaysStored() throws Exception {
        // Posting to the license API's URL instead makes the upload fail, so the event has to stay
        // stored.
        reportPlayTo(servers.licenseApiUrl());

        // A fixed 2 s wait, since there is no change to poll for when nothing is expected to
        // happen.
        Thread.sleep(2000);
        assertEquals(1L, storedPlays());
        assertTrue(servers.api.playbackEvents().isEmpty());
    }

    @Test
    public void trimKeepsTheNewest200PlaysAndSavedTracks() {
        ArtistModel artist = new ArtistModel("a1", "Artist", "", 0, 0, false);
        AlbumModel album = new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null);
        RealmStoreKt.useRealm(realm -> {
            realm.executeTransaction(r -> {
                // Writes 202 history entries, h1 to h202, with order i; only t1 is also added to
                // the library.
                for (int i = 1; i <= 202; i++) {
                    TrackModel track = new TrackModel("Song", "", 0, "t" + i, 0, artist, album, null, null, false);
                    if (i == 1) RealmStoreKt.addTrackToLibrary(r, track, false);
                    RealmStoreKt.addPlaybackEntry(r, track, "h" + i, i, false);
                }
            });
            return Unit.INSTANCE;
        });

        // Immediate schedulers make the trim run on this thread and finish before
        // toBlocking().first() returns.
        new TrimPlaybackHistory(Schedulers.immediate(), Schedulers::immediate)
                .buildUseCaseObservable(Unit.INSTANCE).toBlocking().first();

        RealmStoreKt.useRealm(realm -> {
            // Sorted by order ascending, the oldest entry kept is h3: of 202 entries the two with
            // the lowest order, h1 and h2, are removed, leaving 200.
            List<PlaybackHistory> left = realm.where(PlaybackHistory.class).findAllSorted("order", Sort.ASCENDING);
            assertEquals(200, left.size());
            assertEquals("h3", left.get(0).getId());
            // t1 stays after its history entry is trimmed because it is in the library; t2 existed
            // only in the trimmed history and is gone.
            assertEquals(1L, realm.where(com.brirario.data.model.Track.class).equalTo("id", "t1").count());
            assertEquals(0L, realm.where(com.brirario.data.model.Track.class).equalTo("id", "t2").count());
            return Unit.INSTANCE;
        });
    }

    /** A track is stored as played after 30 playing states of its own; states after a skip count for the next track only. */
    @Test
    public void aTrackSkippedBeforeItsThirtiethPlayingStateIsNotStoredAsPlayed() {
        ArtistModel artist = new ArtistModel("a1", "Artist", "", 0, 0, false);
        AlbumModel album = new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null);
        String skipped = "skipped-" + uuid, played = "played-" + uuid;
        PublishSubject<PlaybackState> tracks = PublishSubject.create();
        PublishSubject<PlayerState> states = PublishSubject.create();
        // The subclass swaps the event sources for the two subjects and applies no operators, so
        // every onNext runs the interactor synchronously on this thread.
        new PlaybackStateInteractor(Schedulers.immediate(), Schedulers.immediate(),
                new AppPreferences(RuntimeEnvironment.getApplication(), "test")) {
            @Override public PlaybackContext getPlayer() { return new PlaybackContext.UnknownContext(); }
            @Override protected Observable<PlayerState> playerStateEvents() { return states; }
            @Override protected Observable<PlaybackState> playbackEvents() { return tracks; }
            @Override protected void onTrackCaptured(TrackModel track) { }
            @Override protected <T> Observable<T> applyOperators(Observable<T> observable) { return observable; }
        }.buildUseCaseObservable(Unit.INSTANCE).subscribe();

        // Each track is announced through tracks and then gets 20 playing states; skipped
        // therefore stops at 20, short of 30.
        for (String id : new String[]{skipped, played}) {
            TrackModel track = new TrackModel("Song", "", 0, id, 0, artist, album, null, null, false);
            tracks.onNext(new PlaybackState(new MediaPlayerTrack(0, track), Collections.emptyList(), false,
                    com.brirario.domain.player.video.RepeatMode.OFF, false, false, true));
            playing(states, 20);
        }
        // Ten more states bring played to 30 (20 + 10), so it is stored; none of the 20 states
        // that came while skipped was current count toward it.
        playing(states, 10);

        try (Realm events = RealmStoreKt.openEventsRealm()) {
            assertEquals(0L, events.where(PlaybackEvent.class).equalTo("trackId", skipped).count());
            assertEquals(1L, events.where(PlaybackEvent.class).equalTo("trackId", played).count());
        }
    }

    /** count states of a player playing, as the player reports them each second. */
    private static void playing(PublishSubject<PlayerState> states, int count) {
        for (int i = 0; i < count; i++) {
            // A Paused(true) state with playWhenReady set is sent as one playing state.
            PlayerState playing = new PlayerState.Paused(true);
            playing.setPlayWhenReady(true);
            states.onNext(playing);
        }
    }
}
