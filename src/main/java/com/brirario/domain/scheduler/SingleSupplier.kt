package com.brirario.domain.scheduler

import rx.h_2

/**
 * Gives callers a way to obtain an h_2 instance on each get call.
 */
interface SingleSupplier { fun get() : h_2 }
