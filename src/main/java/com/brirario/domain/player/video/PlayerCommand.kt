/*
 * Commands sent to the player: SeekTo carries a position, SetSurface a possibly null surface, and
 * SetSpeed a speed factor.
 */
package com.brirario.domain.player.video

import android.view.Surface

sealed class PlayerCommand {
    class Play : PlayerCommand()

    class Pause : PlayerCommand()

    class Stop : PlayerCommand()

    class SeekTo(val seekPosition: Long) : PlayerCommand()

    class SetSurface(val surface: Surface?) : PlayerCommand()

    class SetSpeed(val speed: Float) : PlayerCommand()
}
