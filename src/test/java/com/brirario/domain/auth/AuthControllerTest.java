/*
 * Drives AuthController end to end through AuthGraph against the StandIns servers. Preferences are
 * seeded per test to model a fresh install, a legacy install, a stored licence and session, a
 * revoked licence, and a signed-in user with a library. Effect and event streams are passed to
 * recorded before the action under test, and within waits for a matching item. Each test then
 * checks the effect emitted, the state reached, and what preferences, device data and the Realm
 * library hold afterwards.
 */
package com.brirario.domain.auth;

import static com.brirario.domain.auth.AuthGraph.recorded;
import static com.brirario.domain.auth.AuthGraph.within;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirario.data.db.AppRealmMigration;
import com.brirario.data.db.RealmModule;
import com.brirario.data.model.Track;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.RealmStoreKt;
import com.brirario.domain.model.*;
import com.dorrazo.stubs.server.StandIns;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Observable;

/** Licence (J2) and sign in/out (J3) as a user meets them, through AuthController built as DaggerAppComponent builds it (AuthGraph). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AuthControllerTest {

    private static StandIns servers;
    /**
     * JUnit builds a new instance for each test, so every test gets its own AuthGraph and
     * preferences, while the servers are shared by the whole class.
     */
    private final AuthGraph graph = new AuthGraph();
    private final AppPreferences prefs = graph.prefs;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void withoutALicenceTheAppStartEndsSignedOutWithTheRefusalShown() {
        AuthController controller = graph.controller(servers);
        Observable<AuthEffect> refusal = recorded(controller.observeEffects());
        Observable<AuthState> failures = recorded(graph.machine.getEventObservable());

        // No licence is seeded in preferences before start.
        controller.start();

        assertTrue(within(refusal) instanceof AuthEffect.Rejected);
        AuthState.FailedState failed = (AuthState.FailedState) within(failures.filter(e -> e instanceof AuthState.FailedState));
        // The failure event carries the server's 403 in getCode2.
        assertEquals(403, failed.getCode2());
        // A fresh observeState subscription filtered to SplashState waits for that state to arrive
        // rather than asserting on whatever was emitted last.
        assertEquals(AuthState2.SplashState.INSTANCE, within(controller.observeState().filter(s -> s == AuthState2.SplashState.INSTANCE)));
        assertTrue(controller.isStoredLicenseBlank());
        assertTrue(controller.isSignedOut());
    }

    @Test
    public void aLegacyInstallAsksForItsDeviceLicenceAndEndsSignedOutWhenRefused() {
        // An IMEI and an old session value are what make this install legacy.
        prefs.setImei("imei-1");
        prefs.setSession("v1-session");
        AuthController controller = graph.controller(servers);
        Observable<AuthEffect> effects = recorded(controller.observeEffects());
        Observable<AuthState2> states = recorded(controller.observeState());

        controller.sendDeauthorize();
        controller.start();

        assertTrue(within(effects) instanceof AuthEffect.Rejected);
        // The result is discarded: the test only needs HomeState to have been passed before the
        // final SplashState.
        within(states.filter(s -> s == AuthState2.HomeState.INSTANCE));
        assertEquals(AuthState2.SplashState.INSTANCE, within(controller.observeState().filter(s -> s == AuthState2.SplashState.INSTANCE)));
        // The legacy device data is cleared once the licence is refused.
        assertNull(graph.device.getLegacy());
        assertTrue(controller.isStoredLicenseBlank());
    }

    @Test
    public void aStoredLicenceAndSessionAreSignedInAndRunTheAction() throws InterruptedException {
        // The licence, session and media token are all seeded before the controller is built.
        prefs.setLicense("licence-1");
        prefs.setSessionToken("session-1");
        prefs.setMediaToken("media-1");
        AuthController controller = graph.controller(servers);
        controller.start();
        CountDownLatch ran = new CountDownLatch(1);

        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type from Java.
        // The latch lets the test wait for the action however it is scheduled.
        controller.runAuthorized(() -> { ran.countDown(); return Unit.INSTANCE; });

        assertTrue(ran.await(10, TimeUnit.SECONDS));
        // After the action, the controller is in ProfileState and treats the licence as free, and
        // the stored licence is unchanged.
        assertEquals(AuthState2.ProfileState.INSTANCE, controller.getState());
        assertTrue(controller.isFreeLicense());
        assertEquals("licence-1", prefs.getLicense());
    }

    @Test
    public void aSignInRefusedOnTheLicenceFieldCarriesThatFieldsMessageAndStops() throws InterruptedException {
        prefs.setLicense("licence-1");
        // The licence is revoked on the server before sign-in, so the sign-in is refused on the
        // licence field.
        servers.api.revokeLicence("licence-1");
        AuthController controller = graph.controller(servers);
        Observable<AuthEffect> effects = recorded(controller.observeEffects());
        Observable<AuthState> events = recorded(graph.machine.getEventObservable());
        AtomicInteger licenceAsks = new AtomicInteger();
        // Counts every LoginState emitted from this point on; the test requires the count to stay
        // at zero.
        controller.observeState().filter(s -> s == AuthState2.LoginState.INSTANCE).subscribe(s -> licenceAsks.incrementAndGet());

        graph.store.loginWithEmail("me@example.com", "secret");
        controller.executeAuthAction(() -> { controller.sendReset(); return Unit.INSTANCE; });

        AuthState.RejectedState rejected = (AuthState.RejectedState) within(events.filter(e -> e instanceof AuthState.RejectedState));
        // The rejection reason is the text the server gave for the licence field.
        assertEquals("This device has no valid licence.", rejected.getReason());
        assertTrue(within(effects) instanceof AuthEffect.FailedWithReason);
        assertEquals(AuthState2.SplashState.INSTANCE, within(controller.observeState().filter(s -> s == AuthState2.SplashState.INSTANCE)));
        // the refused sign-in is shown once; it does not set off licence requests on its own
        Thread.sleep(1500);
        // The sleep gives any stray licence request time to appear as a LoginState before the
        // count is read.
        assertEquals(0, licenceAsks.get());
        assertTrue(controller.isStoredLicenseBlank());
    }

    @Test
    public void signOutClearsTheSessionAndTheLibrary() {
        // Realm gets a uniquely named file for each run, so the library holds only what this test
        // adds.
        Realm.init(graph.context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("auth-" + UUID.randomUUID() + ".realm")
                .modules(new RealmModule()).schemaVersion(AppRealmMigration.Companion.getSchemaVersion())
                .migration(new AppRealmMigration("me")).rxFactory(new RealmObservableFactory()).build());
        // One track with its artist and album goes into the library, so that sign-out has
        // something to remove.
        TrackModel track = new TrackModel("Song", "", 0, "t1", 0, new ArtistModel("a1", "Artist", "", 0, 0, false),
                new AlbumModel("al1", "", "Album", new Date(0), 0, Collections.emptyList(), null), null, null, false);
        RealmStoreKt.useRealm(realm -> { RealmStoreKt.addTracksToLibrary(realm, Collections.singletonList(track)); return Unit.INSTANCE; });
        prefs.setLicense("licence-1");
        prefs.setSessionToken("session-1");
        prefs.setMediaToken("media-1");
        // The user id matches the name passed to AppRealmMigration above.
        prefs.setUserId("me");
        AuthController controller = graph.controller(servers);

        // sendCancel is the sign-out action in this test.
        controller.sendCancel();

        assertEquals(AuthState2.RegisterState.INSTANCE, within(controller.observeState().filter(s -> s == AuthState2.RegisterState.INSTANCE)));
        // Polls every 50 ms; within returns once exactly one clean-up has run and the Track table
        // is empty.
        within(Observable.interval(50, TimeUnit.MILLISECONDS).filter(i -> graph.cleanUps.get() == 1
                && RealmStoreKt.useRealm(realm -> realm.where(Track.class).count()) == 0L));
        assertEquals(AuthState2.RegisterState.INSTANCE, prefs.getAuthState());
        // After sign-out, the session token, media token and user id are stored as empty strings,
        // not nulls.
        assertEquals("", prefs.getSessionToken());
        assertEquals("", prefs.getMediaToken());
        assertEquals("", prefs.getUserId());
    }
}
