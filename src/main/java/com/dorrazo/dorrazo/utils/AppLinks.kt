package com.dorrazo.dorrazo.utils

import android.net.Uri

class AppLinks(host: String) {

    private val uriBuilder = Uri.Builder()

    init {
        uriBuilder.scheme(scheme)
        uriBuilder.authority(host)
    }

    companion object AppUriConstants {

        val emptySegment = ""

        val discoverSegment = "discover"
        val mymusicSegment = "mymusic"
        val browseSegment = "browse"
        val artistSegment = "artist"
        val albumSegment = "album"
        val playlistSegment = "playlist"

        val mysongsSegment = "mysongs"
        val myalbumsSegment = "myalbums"
        val myplaylistsSegment = "myplaylists"
        val mysnapsSegment = "mysnaps"
        val myartistsSegment = "myartists"
        val snapsSegment = "snaps"

        private val settingsSegment = "settings"
        private val searchSegment = "search"

        val artistIdParam = "artist_id"
        val albumIdParam = "album_id"
        val playlistIdParam = "playlist_id"
        val categoryIdParam = "category_id"
        val categoryTypeParam = "category_type"
        val trackIdParam = "track_id"
        val searchQueryParam = "search_query"

        /** My Music tab links. */
        val myMusic = MyMusicLinks

        /** The key artist deep links carry their id under. */
        val idQueryParam = artistIdParam

        /** System property naming the scheme of the app's deep links (a setting, like the server addresses). */
        const val LINK_SCHEME = "dorrazo.link.scheme"

        /** The scheme the routers accept deep links under. */
        val scheme: String
            get() = System.getProperty(LINK_SCHEME) ?: throw IllegalStateException("No value set for $LINK_SCHEME")

        /** Hosts and query keys of the shared links (ShareUseCase); the leaf screens read the same keys. */
        fun baseLink() = albumSegment
        fun playlistBaseLink() = playlistSegment
        fun artistBaseLink() = artistSegment
        fun albumIdKey() = albumIdParam
        fun trackIdKey() = trackIdParam
        fun playlistIdKey() = playlistIdParam
        fun artistIdKey() = artistIdParam
    }

    /** The query keys and paths that deep links use, as the screens read them (one object for all routers). */
    object Scheme {
        val playlistIdParam = AppUriConstants.playlistIdParam

        fun getTrackIdKey(): String = trackIdParam

        fun getIdQueryKey(): String = albumIdParam

        fun categoryIdKey(): String = categoryIdParam

        fun categoryTypeKey(): String = categoryTypeParam

        fun getSnapsPath(): String = snapsSegment
    }

    object MyMusicLinks {
        fun snaps() = mysnapsSegment
        fun tracks() = mysongsSegment
        fun albums() = myalbumsSegment
        fun playlists() = myplaylistsSegment
        fun artists() = myartistsSegment
    }

    fun appendPath(segment: String): AppLinks {
        uriBuilder.appendPath(segment)
        return this
    }

    fun appendParam(key: String, value: Any): AppLinks {
        uriBuilder.appendQueryParameter(key, value.toString())
        return this
    }

    fun addParameter(key: String, value: Any) = appendParam(key, value)

    fun build(): Uri {
        val uri = uriBuilder.build()
        return uri
    }
}
