/*
 * A snapshot of the upload queue: the item uploading now, every known item, the items waiting
 * behind it, and whether the change should be applied at once. The queue reducers build a new
 * State at each step, usually around a fresh deque.
 */
package com.brirario.domain.upload.model

import java.util.ArrayDeque

class State(
    val currentUploadingSnap: QueueItem? = null,
    val snapsList: List<QueueItem> = emptyList(),
    val uploadQueue: ArrayDeque<QueueItem> = ArrayDeque(),
    val applyImmediate: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (currentUploadingSnap != other.currentUploadingSnap) return false
        if (snapsList != other.snapsList) return false
        // java.util.ArrayDeque does not override equals, so this compares deque instances, and
        // States holding different deques are unequal even when the items match.
        if (uploadQueue != other.uploadQueue) return false
        if (applyImmediate != other.applyImmediate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentUploadingSnap.hashCode()
        result = 31 * result + snapsList.hashCode()
        result = 31 * result + uploadQueue.hashCode()
        result = 31 * result + (if (applyImmediate) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "State(currentUploadingSnap=$currentUploadingSnap, snapsList=$snapsList, uploadQueue=$uploadQueue, applyImmediate=$applyImmediate)"
    }

    fun copyWith(
        currentUploadingSnap: QueueItem? = this.currentUploadingSnap,
        snapsList: List<QueueItem> = this.snapsList,
        uploadQueue: ArrayDeque<QueueItem> = this.uploadQueue,
        applyImmediate: Boolean = this.applyImmediate
    ): State {
        // Omitted arguments reuse the same references, so the deque is shared with this State
        // rather than copied.
        return State(currentUploadingSnap, snapsList, uploadQueue, applyImmediate)
    }
}
