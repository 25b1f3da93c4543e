/*
 * Runs SyncManager against the sync/ endpoint of local servers. The manager is built over a fresh
 * Realm from real AppPreferences, RemoteDataSource and AuthController, with a LooperScheduler.
 * otherDeviceSync posts raw requests under another SESSION token to seed the server's track events
 * or read them back. The manager's own client sends the phone's token through prefs. Each test
 * sets connectivity and starts the manager, then polls Realm through await and count until pending
 * SyncObject rows are synced and the library matches the server.
 */
package com.brirario.domain.playerstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.entity.sync.SyncEventType;
import com.brirario.data.mapper.model.RealmSyncObjectStore;
import com.brirario.data.model.SyncObject;
import com.brirario.data.model.Track;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.ConnectivityState;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.data.util.GsonWrapper;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStateMachine;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.AppRealm;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.playback.PlayerController;
import com.brirario.domain.state.reducers.PlaylistRefresher;
import com.dorrazo.dorrazo.concurrency.LooperScheduler;
import com.dorrazo.dorrazo.di.ApiConfig;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.schedulers.Schedulers;

/** Library sync through SyncManager against the API stand-in's sync/ endpoint, built as the app's component builds it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class SyncManagerTest {

    /**
     * Uses the same artist id a1 and album id al1 as the JSON that trackEvent builds.
     */
    private static final TrackModel TRACK = new TrackModel("Sunrise", "", 0, "t1", 1, new ArtistModel("a1", "Artist", "", 0, 0, false),
            new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null), null, null, false);

    private StandIns servers;
    private AppPreferences prefs;
    private NetworkStateObservable network;

    @Before
    public void setUp() throws Exception {
        servers = new StandIns().start();
        AppRealm.configureFresh();
        // The session token set here is the one the client's interceptor reads on every request.
        prefs = new AppPreferences(RuntimeEnvironment.getApplication(), "");
        prefs.setSessionToken("phone-session");
        network = new NetworkStateObservable();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    private SyncManager newSyncManager() {
        // The interceptor reads the token from prefs when each request is sent, not when the
        // client is built, so the phone's session always comes from prefs.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().header("SESSION", prefs.getSessionToken()).build())).build();
        ApiEndpoints endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        Gson gson = new ApiConfig().createGson();
        DeviceInfo device = new DeviceInfo("device-1", 1, null, null, null);
        RemoteDataSource remote = new RemoteDataSource(endpoints, device, gson, new GsonWrapper(gson),
                servers.apiUrl(), servers.licenseApiUrl(), new NetworkRetryPolicy(network));
        LooperScheduler realmScheduler = new LooperScheduler();
        // Runnable::run executes work inline, and the state machine returns an empty Observable
        // for every action, so auth starts no work of its own here.
        AuthController auth = new AuthController(Runnable::run, Schedulers::immediate,
                new AuthStateMachine(prefs.getAuthState(), action -> Observable.empty()), device, new AuthStore(prefs), prefs);
        // A proxy that answers every PlayerController call with null, so the manager can be built
        // without a player.
        PlayerController player = (PlayerController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerController.class}, (proxy, method, args) -> null);
        return new SyncManager(realmScheduler, prefs, remote, player, new PlaylistRefresher(realmScheduler, remote),
                network, auth, new AppBackgroundObserver(), RuntimeEnvironment.getApplication(), new RealmSyncObjectStore());
    }

    /** Another device's sync/ request, raw as it goes over the wire; returns the server's track batch. */
    private JsonObject otherDeviceSync(String events) throws Exception {
        // The body holds only a track section with timestamp 0 and the given events, and it is
        // sent under tablet-session, a different session from prefs' phone-session.
        Request request = new Request.Builder().url(servers.apiUrl() + "sync/").header("SESSION", "tablet-session")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"track\":{\"timestamp\":0,\"events\":" + events + "}}"))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns only the reply's track object; callers read its events array.
            return new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("track");
        }
    }

    private static String trackEvent(String id, String action) {
        // Builds a one-element JSON array with the entity id, the action and an info block naming
        // artist a1 and album al1.
        return "[{\"timestamp\":0,\"entity_id\":\"" + id + "\",\"event_type\":\"" + action + "\",\"info\":{\"id\":\"" + id
                + "\",\"artist\":{\"id\":\"a1\",\"name\":\"Artist\"},\"album\":{\"id\":\"al1\",\"title\":\"Album\"}}}]";
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 polls at 100 ms, about 10 s, then a final assert that fails if the condition
        // never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    private static long count(Class<? extends io.realm.RealmObject> type, String field, boolean value) {
        return RealmStoreKt.useRealm(realm -> realm.where(type).equalTo(field, value).count());
    }

    @Test
    public void savedTrackReachesTheServerAndAServerChangeComesBackIntoRealm() throws Exception {
        RealmStoreKt.useRealm(realm -> {
            RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(TRACK));
            return Unit.INSTANCE;
        });
        // Seeds the server with t2, added by the other session before the manager starts.
        otherDeviceSync(trackEvent("t2", "add"));

        network.updateConnectivity(new ConnectivityState(true));
        newSyncManager().start();

        // Done once both t1 and t2 are in the library and no SyncObject is still waiting to be
        // sent.
        await(() -> count(Track.class, "inLibrary", true) == 2 && count(SyncObject.class, "isSynced", false) == 0);
        String onServer = otherDeviceSync("[]").getAsJsonArray("events").toString();
        // The server stored t1's add with this device's session, which the interceptor supplied.
        assertTrue(onServer, onServer.contains("\"entity_id\":\"t1\",\"event_type\":\"add\",\"session\":\"phone-session\""));
        // After a successful sync no SyncObject rows remain at all, not only no unsynced ones.
        assertEquals(0L, (long) RealmStoreKt.useRealm(realm -> realm.where(SyncObject.class).count()));
        assertEquals(2L, prefs.getLastSyncTime(SyncEventType.TrackType));
    }

    @Test
    public void changesWaitWhileOfflineAndGoOutOnceOnline() throws Exception {
        SyncManager manager = newSyncManager();
        // Offline before start, so the change made below has to be held back.
        network.updateConnectivity(new ConnectivityState(false));
        manager.start();
        RealmStoreKt.useRealm(realm -> {
            RealmStoreKt.followArtist(realm, new ArtistModel("a1", "Artist", "", 0, 0, false));
            return Unit.INSTANCE;
        });
        // A fixed 1 s wait; one unsynced SyncObject left then means followArtist queued a change
        // that did not go out.
        Thread.sleep(1000);
        assertEquals(1L, count(SyncObject.class, "isSynced", false));

        // Only connectivity changes here; the manager is not restarted, yet the queued change must
        // still go out.
        network.updateConnectivity(new ConnectivityState(true));

        await(() -> count(SyncObject.class, "isSynced", false) == 0);
    }

    @Test
    public void trackRemovedOnAnotherDeviceLeavesTheLibrary() throws Exception {
        RealmStoreKt.useRealm(realm -> {
            // Added locally under t1, the id the other session then removes.
            realm.executeTransaction(r -> RealmStoreKt.addTrackToLibrary(r, TRACK, false));
            return Unit.INSTANCE;
        });
        // as the app sends a removal: the id alone, no info
        otherDeviceSync("[{\"timestamp\":0,\"entity_id\":\"t1\",\"event_type\":\"remove\"}]");

        network.updateConnectivity(new ConnectivityState(true));
        newSyncManager().start();

        await(() -> count(Track.class, "inLibrary", true) == 0);
    }
}
