/*
 * Combines ExoPlayer's audio, video, player and media-source listeners with AudioSessionIdListener
 * into one type for a single forwarder.
 */
package com.brirario.domain.player

interface PlayerEventListener: com.google.android.exoplayer2.audio.AudioRendererEventListener,
    com.google.android.exoplayer2.video.VideoRendererEventListener,
    com.google.android.exoplayer2.Player.EventListener,
    com.google.android.exoplayer2.source.MediaSourceEventListener,
    AudioSessionIdListener
