/*
 * Maps a camera-reported rotation in degrees onto one of four clockwise steps.
 */
package com.dorrazo.dorrazo.karaoke.gpu

/**
 * Clockwise rotation of the camera image, in the steps the camera reports.
 */
enum class Rotation {
    ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270;

    companion object {
        /**
         * 0, 90, 180 or 270 degrees; anything else is treated as 0.
         */
        fun fromDegrees(degrees: Int): Rotation = when ((degrees % 360 + 360) % 360) {
            // Out-of-range input wraps first: -90 becomes 270 and 450 becomes 90, while 45 falls
            // through to ROTATION_0.
            90 -> ROTATION_90
            180 -> ROTATION_180
            270 -> ROTATION_270
            else -> ROTATION_0
        }
    }
}
