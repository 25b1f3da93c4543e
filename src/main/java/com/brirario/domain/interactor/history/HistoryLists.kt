/*
 * Holder emitted by ObserveAllHistoryUseCase, bundling the latest track, album and artist history
 * lists.
 */
package com.brirario.domain.interactor.history

import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel

class HistoryLists(val trackList: List<TrackModel>, val albumList: List<AlbumModel>, val artistList: List<ArtistModel>)
