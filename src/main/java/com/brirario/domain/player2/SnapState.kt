/*
 * Save states SnapRecorder publishes: idle at start, success carrying the snap, or the error.
 */
package com.brirario.domain.player2

import com.brirario.domain.model.SnapModel

sealed class SnapState {
    class SuccessState(var snap: SnapModel) : SnapState()
    class ErrorState(val e: Throwable) : SnapState()
    class IdleState : SnapState()
}
