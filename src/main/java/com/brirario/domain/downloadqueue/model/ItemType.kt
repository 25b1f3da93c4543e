/*
 * Distinguishes the two kinds of download item that subclasses report.
 */
package com.brirario.domain.downloadqueue.model

enum class ItemType {
    TRACK, SNAP
}
