/*
 * Builds ShareParams for albums, tracks, playlists and artists, and runs the share as a use case.
 * A factory assembles an app-link URI with AppLinks, picks a title and description, and requests a
 * 480x480 image URL from ImageLoader. buildUseCaseObservable then hands those params to
 * ShareCallable, which does the actual link generation and sharing.
 */
package com.dorrazo.dorrazo.base

import android.app.Activity
import com.dorrazo.dorrazo.utils.AppLinks
import com.dorrazo.dorrazo.utils.ImageLoader
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ShareUseCase(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier)
    : UseCase<ShareUseCase.ShareParams, Unit>(threadExecutor, postExecutionThread) {

    public override fun buildUseCaseObservable(param: ShareUseCase.ShareParams): Observable<Unit> {
        return Observable.fromCallable(ShareCallable(param))
    }

    /**
     * The constructor order is activity, title, description, imageUrl, deepLink, and the factories
     * below rely on it when they pass two strings side by side.
     */
    class ShareParams(val launchingActivity: Activity, val title: String, val description: String, val imageUrl: String, val deepLink: String)

    companion object ShareParamsFactory {
        /**
         * The album title goes in as title, and the local `title` goes in as description. For
         * example, artist "A" with album "B" gives title "B" and description "A - B".
         */
        fun fromAlbum(launchingActivity: Activity, album: AlbumModel): ShareParams {
            // Without an artist the album title alone is used as description
            val title: String = album.artist?.let {
                "${it.name} - ${album.title}"
            } ?: album.title

            val par = AppLinks(AppLinks.baseLink())
            .addParameter(AppLinks.albumIdKey(), album.albumId)
            // Only the first track's id is appended. For an album with no tracks, the link carries
            // just the album id.
            album.tracks.firstOrNull()?.let {
                par.addParameter(AppLinks.trackIdKey(), it.trackId)
            }

            // Each factory asks for the same 480 by 480 size for the preview image.
            val imageUrl = ImageLoader
                .resizedUrl(height = 480, width = 480, url = album.imageUrl)

            val deepLink = par.build().toString()

            return ShareParams(launchingActivity, album.title, title, imageUrl, deepLink)
        }

        /**
         * The track name becomes the title. The description is "artist - album title", so the
         * track's own name does not appear in it.
         */
        fun fromTrack(launchingActivity: Activity, track: TrackModel): ShareParams {
            val title = "${track.artist.name} - ${track.album.title}"
            val uri = AppLinks(AppLinks.baseLink())
                .addParameter(AppLinks.albumIdKey(), track.album.albumId)
                .addParameter(AppLinks.trackIdKey(), track.trackId)
                .build()

            val url = ImageLoader
                .resizedUrl(height = 480, width = 480, url = track.album.imageUrl)

            return ShareParams(launchingActivity, track.name, title, url, uri.toString())
        }

        /**
         * A playlist link starts from the playlist base link, carries the playlist id, and adds
         * the first track's id only when one exists. Its description is EMPTY.
         */
        fun fromPlaylist(launchingActivity: Activity, playlist: PlaylistModel): ShareParams {
            val par = AppLinks(AppLinks.playlistBaseLink())
                .addParameter(AppLinks.playlistIdKey(), playlist.id)

            playlist.tracks.firstOrNull()?.let { par.addParameter(AppLinks.trackIdKey(), it.trackId) }

            val imageUrl = ImageLoader
                .resizedUrl(height = 480, width = 480, url = playlist.imageUrl)

            val deepLink = par.build().toString()

            return ShareParams(launchingActivity, playlist.name, EMPTY, imageUrl, deepLink)
        }

        /**
         * An artist link carries only the artist id and never a track id. Like the playlist, it
         * passes EMPTY as description.
         */
        fun fromArtist(launchingActivity: Activity, artist: ArtistModel): ShareParams {
            val par = AppLinks(AppLinks.artistBaseLink())
                .addParameter(AppLinks.artistIdKey(), artist.id)

            val imageUrl = ImageLoader
                .resizedUrl(height = 480, width = 480, url = artist.imageUrl)

            val deepLink = par.build().toString()

            return ShareParams(launchingActivity, artist.name, EMPTY, imageUrl, deepLink)
        }
    }
}
