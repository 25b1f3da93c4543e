/*
 * Marks a failure as an I/O error, the only kind NetworkRetryPolicy retries.
 */
package com.brirario.data.module

import java.io.IOException

fun Throwable.isIoException(): Boolean = this is IOException
