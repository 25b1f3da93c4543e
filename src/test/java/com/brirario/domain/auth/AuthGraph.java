/*
 * Builds the sign-in graph for tests. controller() puts one OkHttpClient behind both API endpoints
 * and points a RemoteDataSource at the URLs of the given StandIns. It then builds an AuthStore
 * over the shared preferences and a NaAuthActionHandler holding every auth command. Finally it
 * starts an AuthStateMachine from the stored auth state and returns an AuthController over that
 * machine. The store and machine fields are set only by controller(), so they stay null until it
 * has run. The static helpers let a caller capture a stream's later emissions and block, with a
 * time limit, for the first of them.
 */
package com.brirario.domain.auth;

import android.content.Context;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.*;
import com.brirario.data.util.GsonWrapper;
import com.brirario.domain.action.*;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.MParticleTracker;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.DeleteItem;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.license.NaAuthActionHandler;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.storage.*;
import com.brirario.domain.storage.migration.*;
import com.brirario.domain.storage.service.*;
import com.dorrazo.dorrazo.concurrency.*;
import com.dorrazo.dorrazo.di.ApiConfig;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.ReplaySubject;

/**
 * The auth part of DaggerAppComponent for the tests: NaAuthActionHandler with its commands, the state
 * machine from the stored preferences and AuthController, the same constructors and collaborators,
 * against the stand-ins.
 */
final class AuthGraph {

    /**
     * Robolectric's application context, shared by the preferences, the tracker and every storage
     * built in storage().
     */
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * One preferences instance is given to every command, the store, the machine's starting state
     * and the controller, so a value written by one of them is read by the others.
     */
    final AppPreferences prefs = new AppPreferences(context, "");
    /**
     * The same DeviceInfo goes to the data source, the licence and device commands, and the
     * controller.
     */
    final DeviceInfo device = new DeviceInfo("device-1", 1, null, null, null);
    /** Calls of the sign-out clean-up (AppModule2.provideDeviceStorage, whose file is not built yet). */
    final AtomicInteger cleanUps = new AtomicInteger();
    /** MainThreadScheduler, as the app supplies it (its file is not built yet). */
    private final SingleSupplier mainThread = AndroidSchedulers::mainThread;
    /**
     * Assigned in controller(); null before the first call, and replaced on every later call.
     */
    AuthStore store;
    /**
     * Assigned in controller() from the auth state stored in prefs at that moment.
     */
    AuthStateMachine machine;

    AuthController controller(StandIns servers) {
        // A single client serves both the primary and the secondary endpoint, so every request
        // goes through it to the StandIns addresses.
        OkHttpClient client = new OkHttpClient();
        ApiEndpoints endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        // The Gson from ApiConfig is passed both directly and wrapped in GsonWrapper, so both
        // paths parse with the same settings.
        Gson gson = new ApiConfig().createGson();
        RemoteDataSource api = new RemoteDataSource(endpoints, device, gson, new GsonWrapper(gson),
                servers.apiUrl(), servers.licenseApiUrl(), new NetworkRetryPolicy(new NetworkStateObservable()));
        store = new AuthStore(prefs);
        MParticleTracker tracker = new MParticleTracker(context, prefs, "test", "partner", "xx");
        // The same DeleteItem instance is handed to UserSignInAction and AuthRetry.
        DeleteItem saveUser = new DeleteItem(new LooperScheduler(), mainThread);
        // Commands are passed by position, so their order must match the handler's constructor.
        // The sign-out action gets a freshly built StorageFacade and the counter's increment as
        // its clean-up, so cleanUps counts how many times that clean-up ran.
        NaAuthActionHandler handler = new NaAuthActionHandler(new SignInAction(),
                new AttainLicenseCommand(api, prefs, device, store),
                new UserSignInAction(api, prefs, tracker, saveUser, store),
                new TokenSignInAction(api, prefs, store), new UpdateLicenseCommand(api, prefs, device, store),
                new ClearTokenAction(prefs), new LicenceValidationAction(prefs, store), new ClearMediaTokenAction(prefs),
                new SignOutAction(prefs, storage(), cleanUps::incrementAndGet),
                new DeviceSignInAction(api, prefs, device, store), new AttainLicenseSilentCommand(api, prefs, device, store),
                new AuthRetry(api, prefs, tracker, saveUser, store), new SilentSignInAction(), store);
        // The machine starts from whatever auth state prefs already hold, so storing a state
        // before calling controller() makes the machine start in it.
        machine = new AuthStateMachine(prefs.getAuthState(), handler);
        return new AuthController(new BackgroundExecutor(), mainThread, machine, device, store, prefs);
    }

    /**
     * Builds a new StorageFacade on every call: cache, permanent and snaps storage share one
     * Crypt, ErrorRelay and prefs, and feed both the FileFactory and the StorageManager.
     */
    private StorageFacade storage() {
        Crypt crypt = new Crypt(new byte[32], new byte[8]);
        ErrorRelay errors = new ErrorRelay();
        CacheStorage cache = new CacheStorage(context, crypt, errors, prefs);
        PermanentStorage tracks = new PermanentStorage(context, crypt, errors, prefs);
        SnapsStorage snaps = new SnapsStorage(context, errors, prefs);
        FileCopyObservable copies = new FileCopyObservable();
        // One LooperScheduler is shared by the facade and CopyFilesUseCase.
        LooperScheduler realmScheduler = new LooperScheduler();
        return new StorageFacade(new FileFactory(cache, tracks, snaps),
                new StorageManager(context, prefs, cache, tracks, snaps, new MigrationService(copies, errors), new FileDeleter()),
                realmScheduler, new CopyFilesUseCase(new BackgroundExecutor(), realmScheduler, copies));
    }

    /** Everything the live stream sends from now on, kept for reading later. */
    static <T> Observable<T> recorded(Observable<T> live) {
        // A ReplaySubject keeps every item it receives and replays all of them to each later
        // subscriber. Only items sent after this subscription are captured.
        ReplaySubject<T> seen = ReplaySubject.create();
        live.subscribe(seen);
        return seen;
    }

    static <T> T within(Observable<T> observable) {
        // Blocks the calling thread for the first item. It fails with a timeout after 20 seconds
        // without one, and first() also throws if the stream completes empty.
        return observable.timeout(20, TimeUnit.SECONDS).toBlocking().first();
    }
}
