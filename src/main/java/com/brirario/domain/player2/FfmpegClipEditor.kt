/*
 * Lets a caller trim or mix a video by File and milliseconds without building command lines.
 * create loads the binary and returns the editor even when loading fails. trim and mix each build
 * an argument array and pick an output file beside the input. They pass both to execute, which
 * forwards FFmpeg's callbacks but replaces the success message with the output path.
 */
package com.brirario.domain.player2

import android.content.Context
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException
import java.io.File
import java.util.Locale

/**
 * Trims and mixes recorded snaps with the FFmpeg binary. Each job reports the path of the file it
 * wrote through the handler's onSuccess, instead of FFmpeg's console output.
 */
class FfmpegClipEditor private constructor(private val ffmpeg: FFmpeg) {

    companion object {
        /**
         * Loads the FFmpeg binary for this device, reporting through loadHandler; an unsupported
         * CPU is reported as a failure.
         */
        @JvmStatic
        fun create(context: Context, loadHandler: LoadBinaryResponseHandler): FfmpegClipEditor {
            val ffmpeg = FFmpeg.getInstance(context)
            try {
                ffmpeg.loadBinary(loadHandler)
            } catch (e: FFmpegNotSupportedException) {
                // An unsupported CPU arrives as an exception, so both callbacks are raised here to
                // give loadHandler the same ending as a failed load.
                loadHandler.onFailure()
                loadHandler.onFinish()
            }
            return FfmpegClipEditor(ffmpeg)
        }

        /**
         * Locale.US keeps a dot as the decimal separator whatever the device locale, so 1500 gives
         * "1.500".
         */
        private fun seconds(millis: Long): String = String.format(Locale.US, "%.3f", millis / 1000.0)

        /**
         * Keeps the directory, drops the extension and forces .mp4: /x/clip.mov with "_trim" gives
         * /x/clip_trim.mp4.
         */
        private fun output(source: File, suffix: String): File =
                File(source.parentFile, source.nameWithoutExtension + suffix + ".mp4")
    }

    /**
     * Cuts durationMs of video starting at startMs into "<name>_trim.mp4" beside it.
     */
    fun trim(video: File, startMs: Long, durationMs: Long, handler: ExecuteBinaryResponseHandler) {
        val out = output(video, "_trim")
        // -y overwrites an earlier output. -ss before -i seeks the input, and -c copy copies the
        // streams without re-encoding.
        execute(arrayOf("-y", "-ss", seconds(startMs), "-i", video.path, "-t", seconds(durationMs),
                "-c", "copy", out.path), out, handler)
    }

    /**
     * Mixes the video's own sound, at videoVolume percent, with audio played from audioStartMs,
     * into "<name>_mix.mp4" beside the video; the video's length is kept.
     */
    fun mix(video: File, audio: File, audioStartMs: Long, videoVolume: Int, handler: ExecuteBinaryResponseHandler) {
        val out = output(video, "_mix")
        // Turns a percent into a factor: 80 gives "0.80" and 150 gives "1.50".
        val volume = String.format(Locale.US, "%.2f", videoVolume / 100.0)
        // The second -ss applies only to the audio input. amix with duration=first ends with the
        // video's scaled sound, and a video without an audio stream has no [0:a], so the job ends
        // in onFailure.
        execute(arrayOf("-y", "-i", video.path, "-ss", seconds(audioStartMs), "-i", audio.path,
                "-filter_complex", "[0:a]volume=$volume[voice];[voice][1:a]amix=inputs=2:duration=first[mix]",
                "-map", "0:v", "-map", "[mix]", "-c:v", "copy", "-c:a", "aac", "-strict", "experimental",
                out.path), out, handler)
    }

    private fun execute(command: Array<String>, out: File, handler: ExecuteBinaryResponseHandler) {
        ffmpeg.execute(command, object : ExecuteBinaryResponseHandler() {
            override fun onStart() = handler.onStart()
            override fun onProgress(message: String?) = handler.onProgress(message)
            override fun onFailure(message: String?) = handler.onFailure(message)
            // FFmpeg's message is dropped in favour of the output path, as the class comment
            // describes.
            override fun onSuccess(message: String?) = handler.onSuccess(out.path)
            override fun onFinish() = handler.onFinish()
        })
    }
}
