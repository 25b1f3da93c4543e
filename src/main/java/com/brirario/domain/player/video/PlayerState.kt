/*
 * Sealed set of player states. Every state carries mutable playback fields: play-when-ready,
 * position, buffered position, duration and video info, which callers fill in after creation. It
 * also has a fixed suppressed flag that only Paused sets. Factory maps numeric codes to states and
 * falls back to an unsuppressed Paused. Equality needs the same subclass and equal mutable fields,
 * so two fresh Playing instances are equal, while Playing and Buffering never are.
 */
package com.brirario.domain.player.video

sealed class PlayerState(var playWhenReady: Boolean = false,
                         var position: Long = 0,
                         var bufferedPosition: Long = 0,
                         var duration: Long = 0,
                         var videoInfo: VideoInfo? = null,
                         val suppressed: Boolean = false) {

    class Playing : PlayerState()

    class Paused(suppressed: Boolean = false) : PlayerState(suppressed = suppressed)

    class Buffering : PlayerState()

    class Ended : PlayerState()

    class Idle : PlayerState()

    class PlayerError(val throwable: Throwable) : PlayerState()

    class VideoSizeChanged(val width: Int,
                           val height: Int,
                           val pixelWidthHeightRatio: Float,
                           val unappliedRotationDegrees: Int) : PlayerState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            // Base fields must match too, so two size changes with equal dimensions but different
            // positions are not equal.
            if (!super.equals(other)) return false

            other as VideoSizeChanged

            if (width != other.width) return false
            if (height != other.height) return false
            if (pixelWidthHeightRatio != other.pixelWidthHeightRatio) return false

            return true
        }

        /**
         * Starts from the base hash and mixes in the same fields that equals compares, so equal
         * objects hash alike.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + pixelWidthHeightRatio.hashCode()
            return result
        }
    }

    companion object Factory {

        // ExoPlayer state codes: 1 idle, 2 buffering, 3 ready, 4 ended
        fun fromCode(code: Int): PlayerState {
            // Example: code 3 gives Playing, and any unlisted code such as 0 or 5 gives
            // Paused(false).
            return when (code) {
                3 -> Playing()
                2 -> Buffering()
                4 -> Ended()
                1 -> Idle()
                else -> Paused(false)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checking the runtime class first means different subclasses are never equal, even when
        // every field matches.
        if (other?.javaClass != javaClass) return false

        other as PlayerState

        if (playWhenReady != other.playWhenReady) return false
        if (position != other.position) return false
        if (bufferedPosition != other.bufferedPosition) return false
        if (duration != other.duration) return false
        if (videoInfo != other.videoInfo) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = 31 * playWhenReady.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + bufferedPosition.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        return result
    }

}
