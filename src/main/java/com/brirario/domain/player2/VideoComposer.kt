/*
 * Builds the final snap video with ffmpeg in one or two steps and exposes the resulting file path
 * as an Observable. composeVideo trims the recorded video, and ComposeCallback decides what
 * happens next. With a headset, the trimmed clip is mixed with the track's audio file through
 * composeSnap and EmitCallback; otherwise the trimmed path is emitted directly. snapFileInfo is
 * set when the Observable is subscribed and read later by composeSnap, so a trim started from
 * composeVideo must come before any mix.
 */
package com.brirario.domain.player2

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import java.io.File
import rx.Observable
import rx.Subscriber

class VideoComposer(private val videoComposer: FfmpegClipEditor,
                    private val fileManager: StorageFacade) {
    lateinit var snapFileInfo: SnapItem

    fun composeVideo(params: ComposerParams): Observable<String> {
        // A missing karaokeInfo yields an error Observable without starting any ffmpeg work.
        if (params.karaokeRecordModel.track.karaokeInfo == null) {
            return Observable.error(IllegalArgumentException("karaokeInfo should not be null"))
        }
        return Observable.create(Observable.OnSubscribe<String> { subscriber ->
            val karaokeInfo = params.karaokeRecordModel.track.karaokeInfo
            snapFileInfo = SnapItem(karaokeInfo)
            val originalVideo = File(params.karaokeRecordModel.videoPath)
            val callback = ComposeCallback(
                    subscriber,
                    params.karaokeRecordModel.headsetUsed,
                    params.karaokeRecordModel.startPositionTrack,
                    params.clipStartPosition,
                    params.videoVolume)
            // The trim length is capped by maxRecDuration, e.g. clipDuration 30000 with
            // maxRecDuration 15000 trims 15000.
            videoComposer.trim(originalVideo, params.clipStartPosition, Math.min(params.clipDuration, params.maxRecDuration), callback)
        })
    }

    private fun composeSnap(path: String,
                            afterDuration: Long,
                            trimDuration: Long,
                            videoVolume: Int,
                            subscriber: Subscriber<in String>) {
        val audioFile = fileManager.getFile(snapFileInfo).toFile()
        // The mix offset is the sum of its two inputs; ComposeCallback passes startPositionTrack
        // and clipStartPosition, so 2000 and 5000 give 7000.
        videoComposer.mix(File(path),
                audioFile,
                afterDuration + trimDuration,
                videoVolume,
                EmitCallback(subscriber))
    }

    private inner class EmitCallback(private val subscriber: Subscriber<in String>) : ExecuteBinaryResponseHandler() {

        override fun onFailure(message: String) {
            super.onFailure(message)
            subscriber.onError(IllegalArgumentException(message))
        }

        /**
         * The mix output message is emitted as the final video path.
         */
        override fun onSuccess(message: String) {
            super.onSuccess(message)
            subscriber.onNext(message)
            subscriber.onCompleted()
        }
    }

    private inner class ComposeCallback(private val subscriber: Subscriber<in String>,
                                        private val composeAfter: Boolean,
                                        private val clipStart: Long,
                                        private val clipDuration: Long,
                                        private val videoVolume: Int) : ExecuteBinaryResponseHandler() {

        override fun onFailure(message: String?) {
            super.onFailure(message)
            subscriber.onError(IllegalArgumentException(message))
        }

        override fun onSuccess(message: String?) {
            super.onSuccess(message)
            // A null path reports an error, and the let below is skipped, so nothing more is
            // emitted.
            if (message == null) {
                subscriber.onError(IllegalArgumentException("FilePath should not be null"))
            }
            message?.let {
                when (composeAfter) {
                    true -> composeSnap(it, clipStart, clipDuration, videoVolume, subscriber)
                    else -> {
                        subscriber.onNext(message)
                        subscriber.onCompleted()
                    }
                }
            }
        }
    }

}
