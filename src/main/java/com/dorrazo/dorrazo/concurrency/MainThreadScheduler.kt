/*
 * Supplies the Android main-thread Rx scheduler through the SingleSupplier interface.
 */
package com.dorrazo.dorrazo.concurrency

import com.brirario.domain.scheduler.SingleSupplier
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

class MainThreadScheduler : SingleSupplier {

    override fun get(): Scheduler = AndroidSchedulers.mainThread()
}
