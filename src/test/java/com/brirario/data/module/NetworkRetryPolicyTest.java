/*
 * Exercises NetworkRetryPolicy.retryOnNetworkError with deferred sources that count their
 * subscriptions, so each test checks both the result and how many attempts were made. An IO error
 * is retried, while any other error goes straight to the fallback function. The last test replaces
 * the computation scheduler with a TestScheduler, so retry delays pass in virtual time instead of
 * real time.
 */
package com.brirario.data.module;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The retry rule every API call of RemoteDataSource goes through. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class NetworkRetryPolicyTest {

    /**
     * Built on a fresh NetworkStateObservable whose connectivity is never set.
     */
    private final NetworkRetryPolicy policy = new NetworkRetryPolicy(new NetworkStateObservable());

    @Test
    public void anIoErrorIsRetriedUntilTheCallGoesThrough() {
        AtomicInteger calls = new AtomicInteger();
        // defer re-runs the lambda on every resubscription, so the counter counts attempts: the
        // first one fails with an IOException and the second emits "ok".
        Observable<String> flaky = Observable.defer(() -> calls.incrementAndGet() == 1
                ? Observable.<String>error(new IOException("connection reset"))
                : Observable.just("ok"));

        assertEquals("ok", policy.retryOnNetworkError(flaky, error -> Observable.<String>empty()).toBlocking().first());
        // Two subscriptions: one failure and one successful retry.
        assertEquals(2, calls.get());
    }

    @Test
    public void anyOtherErrorIsNotRetriedAndEndsInTheFallback() {
        AtomicInteger calls = new AtomicInteger();
        Observable<String> failing = Observable.defer(() -> {
            calls.incrementAndGet();
            return Observable.<String>error(new IllegalStateException("bad answer"));
        });

        // The fallback's observable replaces the failed source, and toList shows that "fallback"
        // is its only emission.
        assertEquals(Collections.singletonList("fallback"), policy
                .retryOnNetworkError(failing, error -> Observable.just("fallback")).toList().toBlocking().first());
        // A single subscription shows the IllegalStateException was not retried.
        assertEquals(1, calls.get());
    }

    @Test
    public void afterNineFailedRetriesAConnectedDeviceStillRetriesUntilTheCallGoesThrough() {
        TestScheduler time = new TestScheduler();
        // Delays scheduled on the computation scheduler now wait on virtual time. The finally
        // block resets the hooks so other tests run on real schedulers.
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        try {
            NetworkStateObservable network = new NetworkStateObservable();
            // The device is reported as connected, which the test name ties to retries continuing
            // past the ninth failure.
            network.updateConnectivity(new ConnectivityState(true));
            AtomicInteger calls = new AtomicInteger();
            Observable<String> down = Observable.defer(() -> calls.incrementAndGet() <= 10
                    ? Observable.<String>error(new IOException("connection reset"))
                    : Observable.just("ok"));
            TestSubscriber<String> result = new TestSubscriber<>();
            new NetworkRetryPolicy(network).retryOnNetworkError(down, error -> Observable.<String>empty()).subscribe(result);

            // Thirty virtual seconds cover every delay between the ten failures, so the eleventh
            // call succeeds.
            time.advanceTimeBy(30, TimeUnit.SECONDS);
            result.assertValue("ok");
            assertEquals(11, calls.get());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
