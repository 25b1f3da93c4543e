package com.brirario.domain.scheduler

import rx.Scheduler

/**
 * Gives callers a way to obtain a Scheduler instance on each get call.
 */
interface SingleSupplier { fun get() : Scheduler }
