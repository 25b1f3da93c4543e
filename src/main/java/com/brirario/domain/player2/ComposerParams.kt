/*
 * Bundles the recording, clip window, recording limit, description, submission flag and video
 * volume read by VideoComposer and SnapRecorder.
 */
package com.brirario.domain.player2

import com.brirario.domain.model.KaraokeRecordModel

data class ComposerParams(
        val karaokeRecordModel: KaraokeRecordModel,
        val clipStartPosition: Long,
        val clipDuration: Long,
        val maxRecDuration: Long,
        val tellUsText: String,
        val submitToIdol: Boolean,
        val videoVolume: Int
)
