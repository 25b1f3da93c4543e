/*
 * Runs two threads that share one MediaMuxer: the video thread drains an H.264 encoder fed through
 * inputSurface, and the audio thread reads 16-bit mono PCM from the microphone, feeds it to an AAC
 * encoder and drains that. The muxer can only start once both tracks are registered, so each drain
 * waits under lock until addTrack has seen both format changes. The order is construct, start(),
 * draw into inputSurface, then stop(). Each thread then releases its own encoder, and the last one
 * to finish stops and releases the muxer.
 */
package com.dorrazo.dorrazo.karaoke.gpu.processor

import android.annotation.TargetApi
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.view.Surface
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.sync.AudioEvents
import com.brirario.domain.interactor.sync.VideoEvents
import util.log.AppLogger

/**
 * Encodes frames drawn into [inputSurface] (H.264) and the microphone (AAC) into one mp4 at path.
 * When an encoder has written its last sample it signals gpuInteractor (audio) or
 * rotationInteractor (video); the muxer is closed before the second of the two signals.
 */
@TargetApi(18)
class GpuProcessor(path: String, width: Int, height: Int) {

    companion object {
        private const val VIDEO_MIME = "video/avc"
        private const val AUDIO_MIME = "audio/mp4a-latm"
        private const val FRAME_RATE = 30
        private const val BITS_PER_PIXEL = 0.25f
        private const val SAMPLE_RATE = 44100
        private const val AUDIO_BIT_RATE = 64000
        /**
         * AAC frame size in samples; each PCM chunk is therefore 1024 16-bit samples, 2048 bytes.
         */
        private const val SAMPLES_PER_FRAME = 1024
        /**
         * Wait for every dequeue call, in microseconds (10 ms).
         */
        private const val TIMEOUT_US = 10000L
    }

    lateinit var gpuInteractor: AudioEvents
    lateinit var rotationInteractor: VideoEvents

    private val muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private val lock = Object()
    /**
     * All three are guarded by lock: tracksAdded counts addTrack calls, muxerStarted flips once
     * two tracks exist, and encodersRunning counts threads not yet through finish.
     */
    private var tracksAdded = 0
    private var muxerStarted = false
    private var encodersRunning = 2

    private val videoEncoder: MediaCodec = MediaCodec.createEncoderByType(VIDEO_MIME)
    private val audioEncoder: MediaCodec = MediaCodec.createEncoderByType(AUDIO_MIME)
    val inputSurface: Surface

    /**
     * Volatile because stop() sets it on the caller's thread while the audio thread polls it.
     */
    @Volatile private var stopping = false
    private var startNanos = 0L
    private var videoThread: Thread? = null
    private var audioThread: Thread? = null

    init {
        DorrazoApp.appComponent.inject(this)
        val videoFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height)
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        // Bit rate scales with frame area: at 1280x720 it is 0.25 * 30 * 921600 = 6,912,000 bits
        // per second.
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, (BITS_PER_PIXEL * FRAME_RATE * width * height).toInt())
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        // One key frame per second.
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        videoEncoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // Must follow configure and precede start; video frames reach this encoder only through
        // this surface, not through input buffers.
        inputSurface = videoEncoder.createInputSurface()

        val audioFormat = MediaFormat.createAudioFormat(AUDIO_MIME, SAMPLE_RATE, 1)
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO)
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE)
        audioEncoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    }

    fun start() {
        // Audio presentation times are measured from this instant.
        startNanos = System.nanoTime()
        videoEncoder.start()
        audioEncoder.start()
        videoThread = Thread(Runnable { runVideo() }, "GpuProcessor-video").also { it.start() }
        audioThread = Thread(Runnable { runAudio() }, "GpuProcessor-audio").also { it.start() }
    }

    /**
     * Ends both streams; the encoders finish on their own threads.
     */
    fun stop() {
        // Only the first call acts.
        if (stopping) return
        stopping = true
        try {
            // Only the video encoder is told directly; the audio thread notices stopping and
            // queues its own end-of-stream buffer.
            videoEncoder.signalEndOfInputStream()
        } catch (e: Exception) {
            AppLogger.e(e, "Video end of stream failed")
        }
    }

    private fun runVideo() {
        try {
            // Blocks until the encoder emits end of stream, which follows stop().
            drain(videoEncoder, true)
        } catch (e: Exception) {
            AppLogger.e(e, "Video encoding failed")
        }
        // finish and the event run even when draining threw.
        finish(videoEncoder)
        rotationInteractor.emitVideo()
    }

    private fun runAudio() {
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // At least 8192 bytes, four chunks' worth, so AudioRecord keeps room while the encoder is
        // busy.
        val bufferSize = Math.max(minBuffer, SAMPLES_PER_FRAME * 2 * 4)
        var record: AudioRecord? = null
        try {
            record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            record.startRecording()
            val chunk = ByteArray(SAMPLES_PER_FRAME * 2)
            var endQueued = false
            var endWritten = false
            // Ends once the end-of-stream buffer is queued or has come out; the drain after the
            // loop waits for it in the first case.
            while (!endQueued && !endWritten) {
                val index = audioEncoder.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) {
                    val input = audioEncoder.getInputBuffer(index)!!
                    input.clear()
                    // Reads at most what the codec buffer can hold; once stopping, nothing is read
                    // and the buffer carries only the end flag.
                    val read = if (stopping) 0 else record.read(chunk, 0, Math.min(chunk.size, input.remaining()))
                    // Microseconds since start(); 1.5 s in gives 1500000.
                    val time = (System.nanoTime() - startNanos) / 1000L
                    // A negative read is an AudioRecord error code and ends the stream as well.
                    if (stopping || read < 0) {
                        audioEncoder.queueInputBuffer(index, 0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        endQueued = true
                    } else {
                        input.put(chunk, 0, read)
                        audioEncoder.queueInputBuffer(index, 0, read, time, 0)
                    }
                }
                // A non-blocking drain between inputs keeps output buffers flowing back to the
                // encoder.
                if (drain(audioEncoder, false)) endWritten = true
            }
            if (!endWritten) drain(audioEncoder, true)
        } catch (e: Exception) {
            AppLogger.e(e, "Audio encoding failed")
        } finally {
            // stop is only called while recording, but release runs in every case once the
            // recorder was created.
            record?.let {
                if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
                it.release()
            }
        }
        finish(audioEncoder)
        gpuInteractor.emitAudio()
    }

    /**
     * Writes the encoder's pending output to the muxer; with untilEnd it keeps going until the end
     * of the stream. Returns true once the end of the stream was written.
     */
    private fun drain(encoder: MediaCodec, untilEnd: Boolean): Boolean {
        val info = MediaCodec.BufferInfo()
        // The track is found once per call: set by a format change seen in this call, otherwise
        // looked up on the first sample.
        var track = -1
        while (true) {
            val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
            when {
                // Without untilEnd an empty output queue ends the call; with it the loop keeps
                // polling every TIMEOUT_US.
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> if (!untilEnd) return false
                // Each encoder reports its output format before its first sample, which registers
                // its track.
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> track = addTrack(encoder.outputFormat)
                index >= 0 -> {
                    val data = encoder.getOutputBuffer(index)!!
                    // Codec-config buffers hold setup data that already travels in the output
                    // format, so they are skipped by zeroing their size.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                    if (info.size > 0) {
                        if (track < 0) track = trackFor(encoder)
                        // If the other encoder has already finished, waiting stops early, and the
                        // sample is written only if the muxer had started, otherwise dropped.
                        waitForMuxer()
                        // Narrows the buffer to this sample's bytes for writeSampleData.
                        data.position(info.offset)
                        data.limit(info.offset + info.size)
                        synchronized(lock) { if (muxerStarted) muxer.writeSampleData(track, data, info) }
                    }
                    encoder.releaseOutputBuffer(index, false)
                    // Checked after the release so the end buffer is also returned to the codec.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
                }
            }
        }
    }

    private var videoTrack = -1
    private var audioTrack = -1

    /**
     * An identity check picks the track registered for this encoder.
     */
    private fun trackFor(encoder: MediaCodec) = synchronized(lock) { if (encoder === videoEncoder) videoTrack else audioTrack }

    private fun addTrack(format: MediaFormat): Int = synchronized(lock) {
        val track = muxer.addTrack(format)
        // Tracks are told apart by MIME prefix, so the AVC format goes to videoTrack and the AAC
        // format to audioTrack.
        if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) videoTrack = track else audioTrack = track
        tracksAdded++
        if (tracksAdded == 2) {
            // The second track starts the muxer and wakes threads blocked in waitForMuxer.
            muxer.start()
            muxerStarted = true
            lock.notifyAll()
        }
        track
    }

    private fun waitForMuxer() {
        synchronized(lock) {
            // Waits in 100 ms slices and gives up once the muxer starts or either encoder has
            // finished.
            while (!muxerStarted && encodersRunning == 2) lock.wait(100)
        }
    }

    /**
     * Releases the encoder; the last one to finish stops the muxer.
     */
    private fun finish(encoder: MediaCodec) {
        // stop can throw after an encoding error; release still runs.
        try {
            encoder.stop()
        } catch (e: Exception) {
            AppLogger.e(e, "Encoder stop failed")
        }
        encoder.release()
        synchronized(lock) {
            // notifyAll wakes a thread still waiting for the muxer so it sees encodersRunning
            // below 2.
            encodersRunning--
            lock.notifyAll()
            // Only the last thread to arrive stops and releases the muxer; stop is skipped if the
            // muxer never started.
            if (encodersRunning == 0) {
                try {
                    if (muxerStarted) muxer.stop()
                } catch (e: Exception) {
                    AppLogger.e(e, "Muxer stop failed")
                }
                muxer.release()
            }
        }
    }
}
