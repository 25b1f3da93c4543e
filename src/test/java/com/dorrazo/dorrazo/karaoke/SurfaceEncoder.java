/*
 * Shadows MediaCodec so code that encodes from a surface can run. createInputSurface hands back a
 * Surface over a new SurfaceTexture. signalEndOfInputStream queues an empty end-of-stream input
 * buffer, which the codec then reports on its output side.
 */
package com.dorrazo.dorrazo.karaoke;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The device's encoders, for the start's device (AppStart.Run): Robolectric's MediaCodec as a
 * surface-input encoder, as a device's is. It gives the surface the frames are drawn into, and at
 * the end of that input it puts out the end of its stream.
 */
@Implements(MediaCodec.class)
public class SurfaceEncoder extends ShadowMediaCodec {
    @RealObject private MediaCodec codec;

    @Implementation
    protected Surface createInputSurface() {
        // Texture name 0; nothing here renders into it.
        return new Surface(new SurfaceTexture(0));
    }

    @Implementation
    protected void signalEndOfInputStream() {
        // A timeout of -1 waits for a free input buffer; the size and time are zero, and only the
        // end-of-stream flag matters.
        codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
}
