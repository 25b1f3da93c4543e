/*
 * Play head driven by a clock: play() stamps a start time on the uptime clock, native_pause()
 * banks the frames played since then, and flush() zeroes the bank. getPlaybackHeadPosition() gives
 * the lesser of the frames the parent shadow counts as written and the frames the clock allows.
 */
package com.dorrazo.dorrazo.player;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The audio output as a device has it: the play head moves at the track's sample rate while
 * playing, never past what was written. Robolectric's own AudioTrack reports everything written as
 * played at once, so a 20 s track ends within milliseconds.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {

    @RealObject private AudioTrack track;
    private long playedFrames;
    private long startedAt = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        // A second play() while already playing keeps the first start, so frames already played
        // are not lost.
        if (startedAt < 0) startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        // Banked before the start is cleared, so the next play() counts on from here.
        playedFrames = framesPlayed();
        startedAt = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedFrames = 0;
        if (startedAt >= 0) startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(super.getPlaybackHeadPosition(), framesPlayed());
    }

    private long framesPlayed() {
        // Example: at 44100 Hz, 500 ms after the start gives 500 × 44100 / 1000 = 22050 frames;
        // multiplying before dividing keeps the sub-second part.
        long running = startedAt < 0 ? 0 : (SystemClock.uptimeMillis() - startedAt) * track.getSampleRate() / 1000;
        return playedFrames + running;
    }
}
