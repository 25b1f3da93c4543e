/*
 * Each action reduces one upload State to a new State, but QueueItem objects are changed in place
 * and carried across. Together the actions run a single-slot pipeline: one current item, a FIFO
 * deque behind it, and finishing actions that pop the head into the current slot. applyImmediate
 * is true whenever the current slot was finished, removed or filled from empty.
 */
package com.brirario.domain.upload.queue

import com.brirario.domain.model.SnapModel
import com.brirario.domain.upload.model.QueueItem
import com.brirario.domain.upload.model.State
import java.util.ArrayDeque

internal sealed class QueueAction {

    abstract fun reduce(state: State): State

    class SyncSnaps(private val snaps: List<SnapModel>, private val userId: String) :
        QueueAction() {
        /**
         * Items whose id is already known keep their QueueItem and only copy isUploaded onto its
         * snap model; unknown ids get new items, which are never queued because startUpload starts
         * false.
         */
        override fun reduce(state: State): State {
            val newQueueSnaps = mutableListOf<QueueItem>()
            snaps.forEach { snap ->
                val existingSnap = state.snapsList.firstOrNull { it.snapModel.id == snap.id }
                if (existingSnap == null) {
                    val isItemUserSnap = snap.user.id == userId
                    newQueueSnaps.add(
                        QueueItem(
                            snap,
                            isItemUserSnap
                        )
                    )
                } else {
                    existingSnap.snapModel.isUploaded = snap.isUploaded
                }
            }

            // Items whose snap is no longer part of the synced list
            val removedSnaps = mutableListOf<QueueItem>()
            state.snapsList.forEach { item ->
                if (snaps.firstOrNull { it.id == item.snapModel.id } == null) {
                    removedSnaps.add(item)
                }
            }

            // Kept items stay in their earlier order and new ones follow. Example: snapsList [A,
            // B] synced against [B, C] gives removed [A] and the list [B, C].
            val newSnapsQueueList = state.snapsList.filter { !removedSnaps.contains(it) } + newQueueSnaps
            // The upload queue is rebuilt from scratch from every item with startUpload set but the
            // current snap (its flag is cleared only when its upload starts, after this reducer may
            // have run again), and each of them is marked UPLOADING.
            val uploadSnaps = newSnapsQueueList.filter { it.startUpload && it !== state.currentUploadingSnap }
            val updatedUploadQueue: ArrayDeque<QueueItem> =
                ArrayDeque(uploadSnaps)
            updatedUploadQueue.forEach {
                it.status = QueueItem.UploadStatus.UPLOADING
            }

            var shouldApplyImmediately = false
            val currentSnap = state.currentUploadingSnap
            // Continuing the example with A current and B flagged startUpload: A was removed, so
            // applyImmediate becomes true and B is popped into the current slot, which leaves the
            // queue empty.
            val snapToUpload = if (currentSnap != null) {
                shouldApplyImmediately =
                    removedSnaps.firstOrNull { it.snapModel.id == currentSnap.snapModel.id } != null
                // The current snap was removed, so move on to the next queued one
                if (shouldApplyImmediately) {
                    if (updatedUploadQueue.isEmpty()) null else updatedUploadQueue.pop()
                } else {
                    currentSnap
                }
            } else if (updatedUploadQueue.isNotEmpty()) {
                shouldApplyImmediately = true
                updatedUploadQueue.pop()
            } else {
                null
            }

            return State(
                snapToUpload,
                newSnapsQueueList,
                updatedUploadQueue,
                shouldApplyImmediately
            )
        }
    }

    class AddSnap(private val snapModel: SnapModel, private val userId: String) : QueueAction() {
        /**
         * Reuses the item with a matching id if one exists; otherwise it creates one and appends
         * it to the list copy.
         */
        override fun reduce(state: State): State {
            val currentSnaps = mutableListOf<QueueItem>().also { it.addAll(state.snapsList) }
            val snap = state.snapsList
                .firstOrNull { it.snapModel.id == snapModel.id }
                ?: QueueItem(
                    snapModel,
                    snapModel.user.id == userId
                ).also {
                    currentSnaps.add(it)
                }
            snap.startUpload = true
            snap.status = QueueItem.UploadStatus.UPLOADING

            val currentUploadQueue = ArrayDeque<QueueItem>().also { it.addAll(state.uploadQueue) }
            // The item is appended without looking for an existing entry, so adding a snap that is
            // already queued or current queues it again.
            currentUploadQueue.add(snap)
            val currentUploadingSnap =
                state.currentUploadingSnap ?: currentUploadQueue.pop()
            val shouldApplyImmediately = currentUploadingSnap != state.currentUploadingSnap
            return State(
                currentUploadingSnap,
                currentSnaps,
                currentUploadQueue,
                shouldApplyImmediately
            )
        }
    }

    class FailUpload : QueueAction() {
        override fun reduce(state: State): State {
            // The failed item keeps its place in snapsList and only its status changes. The queue
            // copy gives up its head to the current slot, or the slot becomes null when the queue
            // is empty.
            state.currentUploadingSnap?.also { it.status = QueueItem.UploadStatus.FAILED }
            val currentQueueState = ArrayDeque(state.uploadQueue)
            return state.copyWith(
                currentUploadingSnap = if (currentQueueState.isEmpty()) null else currentQueueState.pop(),
                uploadQueue = currentQueueState,
                applyImmediate = true
            )
        }
    }

    class UploadDone : QueueAction() {

        override fun reduce(state: State): State {
            // The same advance as FailUpload, but the finished item is marked UPLOADED.
            state.currentUploadingSnap?.also { it.status = QueueItem.UploadStatus.UPLOADED }
            val currentQueueState = ArrayDeque(state.uploadQueue)
            return state.copyWith(
                currentUploadingSnap = if (currentQueueState.isEmpty()) null else currentQueueState.pop(),
                uploadQueue = currentQueueState,
                applyImmediate = true
            )
        }
    }

}
