/*
 * Wraps a KaraokeRecorder with flags that mirror its state: prepared after bind, previewing
 * between attach and detach, and capturing from a successful prepareRecording until stopCapture or
 * detach. bind prepares at most once per instance. attach resumes the GLSurfaceView before
 * starting the preview, and detach releases the recorder before pausing the view. status() is
 * ready only when prepared and previewing are both true.
 */
package com.dorrazo.dorrazo.karaoke.recording

import android.databinding.ObservableBoolean
import android.opengl.GLSurfaceView
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.karaoke.a.KaraokeRecorder
import com.brirario.domain.storage.StorageFacade
import rx.Observable

/**
 * The presenter's side of the front-camera recorder: it follows the screen's lifecycle, starts and
 * stops the capture, and reports the elapsed recording time (-1 while not recording).
 */
class RecordingView(activity: FragmentActivity, private val surfaceView: GLSurfaceView, fileManager: StorageFacade) {

    /**
     * Whether the camera preview is running and whether a take is being recorded.
     */
    class Status(private val ready: Boolean, private val playing: Boolean) {
        fun isReady() = ready
        fun isPlaying() = playing
    }

    /**
     * The cover shown over the preview; visible is meant for the layout to bind.
     */
    class Overlay {
        /**
         * An ObservableBoolean, so a layout bound to it updates whenever show or hide flips it.
         */
        val visible = ObservableBoolean(false)
        fun show() = visible.set(true)
        fun hide() = visible.set(false)
    }

    private val recorder = KaraokeRecorder(activity, surfaceView, fileManager)
    private var prepared = false
    private var previewing = false
    private var capturing = false

    val overlay = Overlay()

    /**
     * Obtained from the recorder once, at construction; subscribers receive the durations it
     * emits.
     */
    val tickObservable: Observable<Long> = recorder.observeRecordDuration()

    fun bind() {
        if (!prepared) {
            recorder.prepare()
            prepared = true
        }
    }

    fun attach() {
        surfaceView.onResume()
        recorder.startPreview()
        previewing = true
    }

    /**
     * Both flags are cleared first, so status() reports neither ready nor playing once the
     * recorder is released.
     */
    fun detach() {
        capturing = false
        previewing = false
        recorder.release()
        surfaceView.onPause()
    }

    /**
     * Only stops the duration ticks; the recorder itself is released in detach.
     */
    fun recycle() {
        recorder.stopTicking()
    }

    fun status() = Status(prepared && previewing, capturing)

    /**
     * Starts writing a new take; false when one is already being written.
     */
    fun prepareRecording(): Boolean {
        val started = recorder.startRecording()
        // capturing follows the recorder's answer, so a refused start leaves status unchanged.
        if (started) capturing = true
        return started
    }

    fun stopCapture() {
        capturing = false
        recorder.stopRecording()
    }

    /**
     * Drops the files of a cancelled take.
     */
    fun reset() {
        recorder.deleteRecordings()
    }

    fun hide() {
        overlay.hide()
    }

    fun outputDirectory(): String = recorder.getDirectoryPath()
}
