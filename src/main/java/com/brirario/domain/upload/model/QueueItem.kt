/*
 * Holds one snap's entry in the upload list: the snap, whether it belongs to the current user,
 * progress, a queued flag and a status. The queue reducers change status and startUpload in place,
 * so the same instance carries over from one State to the next.
 */
package com.brirario.domain.upload.model

import com.brirario.domain.model.SnapModel

class QueueItem {
    constructor(
        snapModel: SnapModel,
        isUserSnap: Boolean,
        uploadProgress: Float = 0f,
        startUpload: Boolean = false
    ) {
        this.snapModel = snapModel
        this.isUserSnap = isUserSnap
        this.uploadProgress = uploadProgress
        this.startUpload = startUpload
        // The starting status depends only on snapModel.isUploaded, so an item that is not yet
        // uploaded starts as FAILED, never UPLOADING; AddSnap sets UPLOADING later.
        status =
            if (snapModel.isUploaded) UploadStatus.UPLOADED else UploadStatus.FAILED
    }

    val snapModel: SnapModel
    var uploadProgress = 0f
    var startUpload = false
    val isUserSnap: Boolean
    var status: UploadStatus

    override fun toString(): String {
        return "SnapsQueueItem(snapModel=$snapModel, isUserSnap=$isUserSnap, uploadProgress=$uploadProgress, startUpload=$startUpload)"
    }

    enum class UploadStatus {
        UPLOADED, UPLOADING, FAILED
    }

    /**
     * Status is left out of equality and hashCode, so two items that differ only in status compare
     * equal; progress uses Float.compareTo, which agrees with Float.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueItem) return false

        if (snapModel != other.snapModel) return false
        if (isUserSnap != other.isUserSnap) return false
        if (uploadProgress.compareTo(other.uploadProgress) != 0) return false
        if (startUpload != other.startUpload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = snapModel.hashCode()
        result = 31 * result + (if (isUserSnap) 1 else 0)
        result = 31 * result + uploadProgress.hashCode()
        result = 31 * result + (if (startUpload) 1 else 0)
        return result
    }
}
