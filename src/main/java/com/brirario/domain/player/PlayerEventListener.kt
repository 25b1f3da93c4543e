package com.brirario.domain.player

/**
 * One listener type for audio, video, player and media source callbacks, plus the audio session id
 * callback.
 */
interface PlayerEventListener: com.google.android.exoplayer2.audio.c_2,
    com.google.android.exoplayer2.c.f,
    com.google.android.exoplayer2.d_2.a_2,
    com.google.android.exoplayer2.source.d_2.a_2,
    AudioSessionIdListener
