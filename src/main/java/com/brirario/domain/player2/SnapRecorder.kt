/*
 * Turns a composed karaoke clip into a stored snap and reports the outcome as a stream of states.
 * saveSnap asks VideoComposer for the composed video path, copies that file into a new
 * timestamp-named file from StorageFacade, builds a SnapModel for it and, when asked, hands it to
 * the upload queue. Outcomes go into one shared BehaviorSubject that observeState exposes.
 * saveSnap returns nothing, so callers learn the result only by observing.
 */
package com.brirario.domain.player2

import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.UserModel
import com.brirario.domain.player.service.SnapUploadManager
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import rx.Observable
import rx.subjects.BehaviorSubject

class SnapRecorder(
        private val videoComposer: VideoComposer,
        private val prefs: AppPreferences,
        private val fileManager: StorageFacade,
        private val snapsQueue: SnapUploadManager
) {

    /**
     * Keeps the latest state, so a late observer still receives the last idle, success or error
     * state.
     */
    private val stateSubject = BehaviorSubject.create<SnapState>()

    fun saveSnap(params: ComposerParams, addToQueue: Boolean) {
        // A failure in composing, copying or building the model ends in ErrorState through the
        // error handler passed to subscribe.
        videoComposer.composeVideo(params)
                .map { videoPath ->
                    val createdDate = Date()
                    // The same Date feeds the file name, the key and recordingDate, so all three
                    // agree.
                    val snapFile = createSnapFile(createdDate)
                    val videoFile = File(videoPath)
                    fileManager.copyFile(videoFile, snapFile)
                    val uniqueID = SnapModel.buildKey(params.karaokeRecordModel.track.karaokeTitle, createdDate.time)
                    val time = createdDate.time
                    val user = UserModel(id = prefs.getUserId(), name = EMPTY)
                    val track = params.karaokeRecordModel.track
                    val tellUsText = params.tellUsText
                    val submitToIdol = params.submitToIdol
                    val localName = snapFile.name
                    val snapModel = SnapModel(
                            id = uniqueID,
                            recordingDate = time,
                            user = user,
                            originalTrack = track,
                            description = tellUsText,
                            submitToDorrazoIdol = submitToIdol,
                            localVideoName = localName
                    )
                    snapModel
                }
                .doOnNext { if (addToQueue) snapsQueue.saveSnap(it) }
                .doOnSubscribe { stateSubject.onNext(SnapState.IdleState()) }
                .subscribe({ stateSubject.onNext(SnapState.SuccessState(it)) }, { stateSubject.onNext(SnapState.ErrorState(it)) })
    }

    fun observeState(): Observable<SnapState> {
        return stateSubject.asObservable()
    }

    private fun createSnapFile(createdDate: Date): File {
        // Locale.US keeps the formatted digits stable whatever the device locale; two snaps saved
        // within the same second get the same file name.
        val formatter = SimpleDateFormat("MMddyyyy-HH-mm-ss", Locale.US)
        val dateTime = formatter.format(createdDate)
        val snapName = "Snap" + dateTime + ".mp4"
        return fileManager.getFile(SnapItem(snapName, EMPTY)).toFile()
    }
}
