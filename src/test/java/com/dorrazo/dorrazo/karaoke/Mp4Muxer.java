/*
 * Shadows MediaMuxer so that a stopped muxer leaves a playable MP4 at its path. The constructor
 * registers a Take under the real muxer's native handle. nativeAddTrack records each track's
 * format, and nativeWriteSampleData keeps only audio-track bytes while tracking the latest sample
 * time. nativeStop removes the Take and pipes its audio into an ffmpeg process. The static map is
 * shared by every muxer and thread, so calls must come in the order constructor, addTrack,
 * writeSampleData, stop; a handle with no registered Take fails with a NullPointerException.
 */
package com.dorrazo.dorrazo.karaoke;

import android.media.MediaMuxer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's MP4 muxer, for the start's device (AppStart.Run). Robolectric's writes the samples it
 * is given one after another, in no container, so nothing can play or trim the take. This one keeps
 * the audio track's samples (16-bit PCM: the device's encoder stand-in passes its input on) and,
 * when stopped, has Debian's ffmpeg write the MP4 at the muxer's path: that audio as AAC and, for
 * the video track, plain frames of its size and rate (no camera draws a picture here), as long as
 * the take, to its last sample's time.
 */
@Implements(MediaMuxer.class)
public class Mp4Muxer extends ShadowMediaMuxer {

    /** The takes being written, by the muxer's native handle. */
    private static final Map<Long, Take> takes = new ConcurrentHashMap<>();

    /**
     * The real MediaMuxer, read only for its native handle once the parent constructor has set it.
     */
    @RealObject private MediaMuxer muxer;

    @Override
    @Implementation
    protected void __constructor__(String path, int format) throws IOException {
        super.__constructor__(path, format);
        // The handle is read after super.__constructor__ so mNativeObject is already set; the
        // static native methods receive this same long, which is how they find this Take.
        takes.put(ReflectionHelpers.getField(muxer, "mNativeObject"), new Take(path));
    }

    @Implementation
    protected static int nativeAddTrack(long handle, String[] keys, Object[] values) {
        // The parent assigns the track index, and formats are keyed by it so later sample writes
        // can look up that track's mime.
        int track = ShadowMediaMuxer.nativeAddTrack(handle, keys, values);
        Map<String, Object> format = new HashMap<>();
        // keys and values are parallel arrays, so pairs are taken at the same index.
        for (int i = 0; i < keys.length; i++) format.put(keys[i], values[i]);
        takes.get(handle).formats.put(track, format);
        return track;
    }

    @Implementation
    protected static void nativeWriteSampleData(long handle, int track, ByteBuffer data, int offset, int size, long timeUs, int flags) {
        Take take = takes.get(handle);
        // The Take's monitor is shared with its synchronized write(), so stopping never reads the
        // audio buffer while a sample is being appended from another thread.
        synchronized (take) {
            // endUs is the latest time over every track, video included; for example, audio ending
            // at 4.9 s and a video frame at 5.0 s give 5_000_000.
            take.endUs = Math.max(take.endUs, timeUs);
            if (take.formats.get(track).get("mime").toString().startsWith("audio/")) {
                byte[] sample = new byte[size];
                // duplicate() leaves the caller's position untouched; the bytes from offset to
                // offset + size are copied out.
                data.duplicate().position(offset).get(sample);
                // Samples are appended in arrival order without their times, so ffmpeg reads them
                // as one continuous PCM stream.
                take.audio.write(sample, 0, size);
            }
        }
    }

    @Implementation
    protected static void nativeStop(long handle) {
        ShadowMediaMuxer.nativeStop(handle);
        try {
            // remove() drops the handle's entry before writing, so this Take is no longer
            // reachable through the map.
            takes.remove(handle).write();
        } catch (IOException | InterruptedException e) {
            // The native method's signature allows no checked exceptions, so ffmpeg failures
            // surface unchecked.
            throw new IllegalStateException("ffmpeg did not write the take", e);
        }
    }

    /**
     * Per-muxer state: the output path, the track formats, the raw audio, and the end time in
     * microseconds.
     */
    private static final class Take {
        final String path;
        final Map<Integer, Map<String, Object>> formats = new ConcurrentHashMap<>();
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        long endUs;

        Take(String path) {
            this.path = path;
        }

        Map<String, Object> format(String kind) {
            // Returns the first track whose mime starts with kind; get() throws if there is none,
            // so write() needs both an audio and a video track.
            return formats.values().stream().filter(format -> format.get("mime").toString().startsWith(kind)).findFirst().get();
        }

        synchronized void write() throws IOException, InterruptedException {
            Map<String, Object> audioFormat = format("audio/");
            Map<String, Object> video = format("video/");
            // Input 0 is signed 16-bit little-endian PCM on stdin at the audio format's rate and
            // channel count; input 1 is a gray lavfi colour source at the video's width, height
            // and frame rate. apad pads the audio with silence up to -t, and -t is endUs / 1e6
            // seconds (5_000_000 gives "5.0"). -y overwrites the file already at path.
            Process ffmpeg = new ProcessBuilder(Arrays.asList("ffmpeg", "-nostdin", "-v", "error", "-y",
                    "-f", "s16le", "-ar", audioFormat.get("sample-rate").toString(), "-ac", audioFormat.get("channel-count").toString(), "-i", "pipe:0",
                    "-f", "lavfi", "-i", "color=c=gray:s=" + video.get("width") + "x" + video.get("height") + ":r=" + video.get("frame-rate"),
                    "-af", "apad", "-t", String.valueOf(endUs / 1e6), "-c:v", "mpeg4", "-c:a", "aac", "-f", "mp4", path))
                    .redirectOutput(ProcessBuilder.Redirect.INHERIT).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // Closing stdin ends the PCM input; without it ffmpeg would keep waiting for audio and
            // waitFor would not return.
            try (OutputStream in = ffmpeg.getOutputStream()) {
                audio.writeTo(in);
            }
            // Output and errors are inherited rather than piped, so nothing has to drain them
            // before waitFor; a nonzero exit becomes an IOException.
            if (ffmpeg.waitFor() != 0) throw new IOException("ffmpeg exited with " + ffmpeg.exitValue());
        }
    }
}
