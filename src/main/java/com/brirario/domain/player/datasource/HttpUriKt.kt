/*
 * Reports whether the Uri scheme contains "http", so "https" also matches.
 */
package com.brirario.domain.player.datasource

import android.net.Uri

fun Uri.isHttpUri(): Boolean {
    return this.scheme != null && this.scheme!!.contains("http")
}
