/*
 * Pairs a track with its download progress as a whole percent.
 */
package com.brirario.domain.interactor.download

import com.brirario.domain.model.TrackModel

data class DownloadTrackStatus(val track: TrackModel, val percent: Int)
