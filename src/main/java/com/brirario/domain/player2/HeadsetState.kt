/*
 * Immutable headset snapshot whose defaults mean no headset, no microphone, EMPTY name.
 */
package com.brirario.domain.player2

import com.brirario.data.util.EMPTY

data class HeadsetState(
        val isHeadsetPlugged: Boolean = false,
        val hasMicrophone: Boolean = false,
        val name: String = EMPTY
)
