/*
 * Video frame width and height together with a ratio value.
 */
package com.brirario.domain.player.video

data class VideoInfo(val width: Int, val height: Int, val ratio: Float)
