/*
 * Picks one of four texture-coordinate arrays, each holding four (s, t) pairs, for the given
 * rotation, then optionally mirrors it on either axis.
 */
package com.dorrazo.dorrazo.karaoke.gpu.b

import com.dorrazo.dorrazo.karaoke.gpu.Rotation

object TextureCoords {
    private val defaultCoordsArray = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)
    val defaultCoords get() = defaultCoordsArray

    private val rotate90Coords = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f)

    private val rotate180Coords = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f)

    private val rotate270Coords = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f)

    /**
     * Horizontal flipping inverts the even (s) slots and vertical flipping the odd (t) slots, each
     * making a new array. With no flip, the object's own array instance is returned. For example,
     * ROTATION_0 with flipH turns the first pair (0, 1) into (1, 1).
     */
    fun getCoords(rotation: Rotation, flipH: Boolean, flipV: Boolean): FloatArray {
        var coords = when (rotation) {
            Rotation.ROTATION_0 -> defaultCoords
            Rotation.ROTATION_90 -> rotate90Coords
            Rotation.ROTATION_180 -> rotate180Coords
            Rotation.ROTATION_270 -> rotate270Coords
            else -> defaultCoords
        }
        // A rotation that matches no listed case falls back to the default array before any flip
        // is applied.
        if (flipH) {
            coords = floatArrayOf(
                flip(coords[0]), coords[1], flip(coords[2]), coords[3],
                flip(coords[4]), coords[5], flip(coords[6]), coords[7]
            )
        }
        if (flipV) {
            coords = floatArrayOf(
                coords[0], flip(coords[1]), coords[2], flip(coords[3]),
                coords[4], flip(coords[5]), coords[6], flip(coords[7])
            )
        }
        return coords
    }

    /**
     * Maps 0 to 1 and every other value to 0, so it mirrors correctly only for coordinates that
     * are exactly 0 or 1.
     */
    private fun flip(i: Float): Float = if (i == 0.0f) 1.0f else 0.0f
}
