/*
 * Checks that LooperScheduler runs work on one thread named RealmScheduler, in submission order.
 * Five values are emitted with subscribeOn and handed on with observeOn, both using the same
 * scheduler, and each value is recorded with the name of the thread it ran on. Completion counts
 * the latch down, and the test waits up to 5 s for it. It then checks that values 1 to 5 were seen
 * in order, all on that thread.
 */
package com.dorrazo.dorrazo.concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LooperSchedulerTest {

    @Test
    public void workFromEveryWorkerRunsInOrderOnTheOneRealmThread() throws InterruptedException {
        LooperScheduler scheduler = new LooperScheduler();
        // A thread-safe list, as entries are added on the scheduler's thread and read on the test
        // thread.
        List<String> seen = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);

        Observable.range(1, 5)
                .subscribeOn(scheduler)
                .doOnNext(i -> seen.add(Thread.currentThread().getName() + ":" + i))
                .observeOn(scheduler)
                .doOnCompleted(done::countDown)
                .subscribe();

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(5, seen.size());
        for (int i = 0; i < 5; i++) {
            assertEquals("RealmScheduler:" + (i + 1), seen.get(i));
        }
    }
}
