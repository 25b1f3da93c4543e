/*
 * Declares the analytics contract: one method per screen or user action, plus clearSession.
 * MParticleTracker implements it by turning each call into an mParticle event or identity update.
 */
package com.brirario.domain.core

import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.PlaybackEventModel

interface EventTracker {

    fun reportSignIn()
    fun reportSignOut()
    fun reportSearch(searchRequest: String)
    fun reportTab(tabName: String)
    fun reportAlbum(album: AlbumModel)
    fun reportPlaylist(playlistId: String, title: String)
    fun reportArtist(artist: ArtistModel)
    fun reportPlay(data: PlaybackEventModel)
    fun reportUserProfile(userId: String)
    fun reportNavigationEvent(eventName: String, params: Map<String, String> = emptyMap())
    /**
     * The default body forwards unchanged to reportNavigationEvent, so implementers only need to
     * override that one method. Both functions default params to an empty map.
     */
    fun reportNavigation(eventName: String, params: Map<String, String> = emptyMap()) = reportNavigationEvent(eventName, params)
    fun reportCategory(id: String, name: String)
    fun reportOutOfNetwork()
    fun reportTermsModal()
    fun reportTrackRadio(originId : String, trackTitle : String)
    fun reportCategoryRadio(name: String, categoryId: String, playlistId: String)

    /** Snap Karaoke events **/
    fun reportKaraokeLanding(trackId: String)
    fun reportKaraokeRecording(trackId: String)
    fun reportKaraokeReview(trackId: String)
    fun reportKaraokeSubmit(trackId: String)

    /** Rbt events **/
    fun reportRbtStart(trackId: String)
    fun reportRbtComplete(trackId: String)
    fun reportKaraokeShareScreen(trackId: String)
    fun reportKaraokeShare(trackId: String)

    fun clearSession()

    /**
     * The empty companion gives EventTracker.Companion as a receiver for extension members.
     */
    companion object
}
