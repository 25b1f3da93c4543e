/*
 * Rx scheduler whose workers all post onto one dedicated HandlerThread. The thread is started at
 * construction, so its looper exists before createWorker is called.
 */
package com.dorrazo.dorrazo.concurrency

import android.os.HandlerThread
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

class LooperScheduler() : Scheduler(){

    private val threadName = "RealmScheduler"
    private val handlerThread = HandlerThread(threadName)

    init {
        handlerThread.start()
    }

    override fun createWorker(): Worker {
        return AndroidSchedulers.from(handlerThread.looper).createWorker()
    }
}
