/*
 * Drives the discover and search use cases over HTTP to servers that StandIns starts once for the
 * class. sources() builds a fresh RemoteSourceFactory from one OkHttpClient and ApiConfig's Gson
 * for every use case. Each ModuleLoader is given a set of view types that decides which modules
 * may appear. run() executes any UseCase with a TestSubscriber and returns the emitted modules,
 * after requiring that the use case completed without error. The executor and the UI scheduler
 * both run inline on the test thread.
 */
package com.brirario.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.layout.ComponentType;
import com.brirario.data.mapper.RawComponentStore;
import com.brirario.data.mapper.SearchStore;
import com.brirario.data.mapper.model.RemoteSourceFactory;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.data.util.GsonWrapper;
import com.brirario.domain.model.ModuleModel;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.dorrazo.dorrazo.di.ApiConfig;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/** Discover (J5) and search (J6) through their use cases, wired as DaggerAppComponent wires them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ModuleUseCasesTest {

    private static StandIns servers;
    /**
     * Runs submitted work directly on the calling thread.
     */
    private final ThreadExecutor executor = Runnable::run;
    private final SingleSupplier uiThread = Schedulers::immediate;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    private RemoteSourceFactory sources() {
        OkHttpClient client = new OkHttpClient();
        ApiEndpoints endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        Gson gson = new ApiConfig().createGson();
        // The same Gson is passed both directly and wrapped in GsonWrapper, against the URLs the
        // running servers report.
        return new RemoteSourceFactory(new RemoteDataSource(endpoints, new DeviceInfo("device-1", 1, null, null, null), gson,
                new GsonWrapper(gson), servers.apiUrl(), servers.licenseApiUrl(),
                new NetworkRetryPolicy(new NetworkStateObservable())));
    }

    /** The view types the app has holders for (di AppModule2: the component map's keys). */
    private static Set<Integer> viewTypes(ComponentType... missing) {
        Set<Integer> set = new HashSet<>();
        // Starts from the ordinal of every ComponentType value and removes those passed in. For
        // example, viewTypes(PLAYLIST_MULTI_BODY) holds every ordinal except that one.
        for (ComponentType type : ComponentType.values()) set.add(type.ordinal());
        for (ComponentType type : missing) set.remove(type.ordinal());
        return set;
    }

    private static List<ModuleModel> run(UseCase<?, ModuleModel> useCase, Object param) {
        TestSubscriber<ModuleModel> subscriber = new TestSubscriber<>();
        // The cast lets one helper pass any parameter as an Object; the caller must pass the type
        // the use case expects.
        @SuppressWarnings("unchecked") UseCase<Object, ModuleModel> uc = (UseCase<Object, ModuleModel>) useCase;
        uc.execute(param, subscriber);
        // Waits up to 20 seconds; if nothing terminal arrives by then, assertCompleted() fails.
        subscriber.awaitTerminalEvent(20, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        subscriber.assertCompleted();
        return subscriber.getOnNextEvents();
    }

    private static List<String> titles(List<ModuleModel> modules) {
        List<String> titles = new ArrayList<>();
        for (ModuleModel module : modules) titles.add(module.getTitle());
        return titles;
    }

    private ScreenModulesInteractor discover(Set<Integer> viewTypes, HeaderSubjectHolder header) {
        RemoteSourceFactory sources = sources();
        // Discover reads through the SearchStore and a ModuleLoader over the same sources, and
        // gets the given header holder.
        return new ScreenModulesInteractor(executor, uiThread, new SearchStore(sources),
                new ModuleLoader(new RawComponentStore(sources), viewTypes), header);
    }

    @Test
    public void discoverShowsTheScreensModulesInOrderAndSharesItsHeader() {
        // The same holder is passed to both interactors; the header use case below is expected to
        // emit a header module once discover has run.
        HeaderSubjectHolder header = new HeaderSubjectHolder();
        List<ModuleModel> modules = run(discover(viewTypes(), header), kotlin.Unit.INSTANCE);

        // containsAll lets the screen carry further modules besides the three named ones.
        assertTrue(titles(modules).toString(), titles(modules).containsAll(List.of("New albums", "Top tracks", "Playlists")));
        // Positions must strictly increase, which proves the modules arrive in screen order.
        for (int i = 1; i < modules.size(); i++) {
            assertTrue(modules.get(i - 1).getPosition() < modules.get(i).getPosition());
        }
        DiscoverModulesInteractor headerUseCase = new DiscoverModulesInteractor(executor, uiThread,
                new ModuleLoader(new RawComponentStore(sources()), viewTypes()), header);
        // first() takes one header module, and the 20-second timeout stops single() from blocking
        // forever.
        ModuleModel headerModule = headerUseCase.buildUseCaseObservable(kotlin.Unit.INSTANCE)
                .first().timeout(20, TimeUnit.SECONDS).toBlocking().single();
        assertEquals(ComponentType.DISCOVER_HEADER_BODY.ordinal(), headerModule.getComponents().get(0).getViewType());
    }

    @Test
    public void aModuleWithoutAViewForItsComponentsIsLeftOutAndTheRestKeepTheirOrder() {
        List<String> all = titles(run(discover(viewTypes(), new HeaderSubjectHolder()), kotlin.Unit.INSTANCE));
        // The second run drops only PLAYLIST_MULTI_BODY from the view types the loader accepts.
        List<String> shown = titles(run(discover(viewTypes(ComponentType.PLAYLIST_MULTI_BODY), new HeaderSubjectHolder()), kotlin.Unit.INSTANCE));

        List<String> expected = new ArrayList<>(all);
        expected.remove("Playlists");
        // Comparing whole lists checks that only "Playlists" disappears and that the others keep
        // their order.
        assertEquals(expected, shown);
    }

    private GetScreenModulesUseCase search() {
        RemoteSourceFactory sources = sources();
        // A search use case with a full set of view types, built on its own fresh sources.
        return new GetScreenModulesUseCase(executor, uiThread, new SearchStore(sources),
                new ModuleLoader(new RawComponentStore(sources), viewTypes()));
    }

    @Test
    public void searchGivesAModuleForEachKindFoundAndNothingWithoutAMatch() {
        // The query "water" is expected to find tracks but no people.
        List<String> found = titles(run(search(), "water"));
        assertTrue(found.toString(), found.contains("Tracks"));
        assertFalse(found.toString(), found.contains("People"));

        // A query with no match still completes without error (run() asserts that) and emits no
        // modules.
        assertTrue(run(search(), "qqqzzz").isEmpty());
    }
}
