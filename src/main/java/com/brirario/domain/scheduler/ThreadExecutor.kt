/*
 * Declares a separate Executor subtype so that callers can depend on it.
 */
package com.brirario.domain.scheduler

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
