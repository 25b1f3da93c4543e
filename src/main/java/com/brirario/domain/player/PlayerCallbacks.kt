/*
 * Two hooks, onStart and onStop, for player start and stop.
 */
package com.brirario.domain.player

interface PlayerCallbacks {

    fun onStart()

    fun onStop()
}
