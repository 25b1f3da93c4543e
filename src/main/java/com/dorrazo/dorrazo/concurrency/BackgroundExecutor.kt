/*
 * Runs submitted tasks on a thread pool behind the ThreadExecutor interface. execute rejects a
 * null task and hands any other task to the pool. The pool takes its threads from a factory that
 * names each one with a prefix and a running counter.
 */
package com.dorrazo.dorrazo.concurrency

import com.brirario.domain.scheduler.ThreadExecutor
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BackgroundExecutor : ThreadExecutor {
    /**
     * Unbounded queue: ThreadPoolExecutor only adds threads beyond the core size when the queue
     * refuses a task, so this pool runs at most three threads and queues any further tasks.
     */
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()
    private val threadFactory: ThreadFactory = NamedThreadFactory()
    private val executor = ThreadPoolExecutor(
            BackgroundExecutor.Companion.corePoolSize,
            BackgroundExecutor.Companion.maxPoolSize,
            BackgroundExecutor.Companion.keepAliveTime.toLong(),
            BackgroundExecutor.Companion.keepAliveUnit,
            workQueue,
            threadFactory)

    override fun execute(runnable: Runnable?) {
        // The parameter is nullable to match the interface, so a null task is caught here with an
        // IllegalArgumentException before it reaches the pool.
        if (runnable == null) {
            throw IllegalArgumentException("Runnable to executeAuthorization cannot be null")
        }
        this.executor.execute(runnable)
    }

    private class NamedThreadFactory : ThreadFactory {
        companion object {
            private val threadNamePrefix = "android_"
        }

        /**
         * The counter goes up once for each thread made, so threads are named android_0, android_1
         * and so on.
         */
        private var threadCount = 0

        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, BackgroundExecutor.NamedThreadFactory.Companion.threadNamePrefix + threadCount++)
        }
    }

    companion object {
        private val corePoolSize = 3
        private val maxPoolSize = 5
        private val keepAliveTime = 10
        private val keepAliveUnit = TimeUnit.SECONDS
    }

}
