/*
 * Runs RemoteDataSource over real HTTP against the StandIns servers, which are started once for
 * the class and stopped after it. Each test builds a fresh source with a plain OkHttpClient, the
 * app's Gson configuration and a retry policy whose network state is never set, then checks one
 * endpoint. The discover screen must decode with its modules, and the licence request must end in
 * the server's error rather than a value.
 */
package com.brirario.data.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirario.data.entity.DiscoverScreen;
import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.entity.auth.LicenceResponse;
import com.brirario.data.entity.error.ErrorResponse;
import com.brirario.data.util.GsonWrapper;
import com.dorrazo.dorrazo.di.ApiConfig;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

/** The API client against the server stand-ins on loopback. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class RemoteDataSourceTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    private RemoteDataSource newSource() {
        OkHttpClient client = new OkHttpClient();
        // Both endpoints return the same plain OkHttpClient with no added interceptors.
        ApiEndpoints endpoints = new ApiEndpoints() {
            @Override public OkHttpClient getSecondary() { return client; }
            @Override public OkHttpClient getPrimary() { return client; }
        };
        Gson gson = new ApiConfig().createGson();
        // The device info has only its first two fields set; the remaining ones are null.
        return new RemoteDataSource(endpoints, new DeviceInfo("device-1", 1, null, null, null), gson,
                new GsonWrapper(gson), servers.apiUrl(), servers.licenseApiUrl(),
                new NetworkRetryPolicy(new NetworkStateObservable()));
    }

    @Test
    public void discoverScreenArrivesWithItsModules() {
        DiscoverScreen screen = newSource().getDiscoverScreen().toBlocking().first();

        assertNotNull(screen.getModules());
        assertFalse(screen.getModules().isEmpty());
    }

    @Test
    public void licenceIsRefusedWithTheServersError() {
        TestSubscriber<LicenceResponse> subscriber = new TestSubscriber<>();
        newSource().getLicence().subscribe(subscriber);
        // Waits up to ten seconds for completion or an error; asserting earlier could find no
        // events yet.
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);

        subscriber.assertNoValues();
        assertEquals(1, subscriber.getOnErrorEvents().size());
        Throwable error = subscriber.getOnErrorEvents().get(0);
        // The error's text is the assertion message, so a wrong error type reports what actually
        // arrived.
        assertTrue(String.valueOf(error), error instanceof ErrorResponse);
        // The refusal must carry the 403 code and a non-empty message from the response.
        assertEquals(403, ((ErrorResponse) error).getCode());
        assertFalse(((ErrorResponse) error).getErrorMessage().isEmpty());
    }
}
