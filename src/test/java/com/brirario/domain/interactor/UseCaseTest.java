/*
 * Drives TabBarEventsUseCase, built on a BackgroundExecutor and a MainThreadScheduler, against a
 * TabBarEventsObserver whose tab selections it relays. Each test first selects a tab on tabBar. It
 * then executes the use case with a subscriber that records into a thread-safe list. Finally it
 * pumps the main looper through await until that list fills, because results reach the subscriber
 * only when the main looper runs. JUnit builds a new instance for each test, so no subscription or
 * selection carries over between tests.
 */
package com.brirario.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brirario.domain.interactor.TabBarEventsObserver.Tab;
import com.dorrazo.dorrazo.concurrency.BackgroundExecutor;
import com.dorrazo.dorrazo.concurrency.MainThreadScheduler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.Subscribers;

/**
 * The UseCase base through a real use case (the tab bar relay), on the executor and
 * main-thread scheduler the app's component gives the use cases.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class UseCaseTest {

    private final TabBarEventsObserver tabBar = new TabBarEventsObserver();
    /**
     * The use case reads from tabBar, so a tab selected before execute is what the subscriber
     * later gets: in the second test, DISCOVER first and then BROWSE.
     */
    private final TabBarEventsUseCase tabClicks = new TabBarEventsUseCase(new BackgroundExecutor(), new MainThreadScheduler(), tabBar);

    @Test(timeout = 30_000)
    public void resultsAreDeliveredOnTheMainThreadNotOnTheWorker() throws Exception {
        // A list that can be written and read from different threads, because the delivering
        // thread and the polling test thread are not assumed to be the same.
        List<Thread> deliveredOn = new CopyOnWriteArrayList<>();
        tabBar.selectMyMusic();

        tabClicks.execute(Unit.INSTANCE, Subscribers.create(tab -> deliveredOn.add(Thread.currentThread())));

        await(() -> !deliveredOn.isEmpty());
        // Comparing with the main looper's own thread, not just any thread other than the worker,
        // shows that the hop through MainThreadScheduler took place.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get(0));
    }

    @Test(timeout = 30_000)
    public void afterUnsubscribeARunningExecutionGetsNothingMoreAndTheUseCaseCanRunAgain() throws Exception {
        List<Tab> first = new CopyOnWriteArrayList<>();
        List<Tab> second = new CopyOnWriteArrayList<>();
        tabBar.selectDiscover();
        tabClicks.execute(Unit.INSTANCE, Subscribers.create(first::add));
        await(() -> !first.isEmpty());

        // Unsubscribing ends the first execution, so the BROWSE selected next may reach only the
        // second subscriber.
        tabClicks.unsubscribe();
        tabBar.selectBrowse();
        tabClicks.execute(Unit.INSTANCE, Subscribers.create(second::add));
        // BROWSE arriving in second proves the use case runs again after unsubscribe; by then
        // first would also hold BROWSE if it were still subscribed.
        await(() -> second.contains(Tab.BROWSE));

        assertEquals(List.of(Tab.DISCOVER), first);
    }

    /** Runs the main looper until the condition holds: delivery to the main thread waits on it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        while (!condition.getAsBoolean()) {
            // idle() runs whatever is queued on the paused main looper, and the sleep gives the
            // worker time to post more; a condition that never holds ends only through the 30 s
            // test timeout.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
