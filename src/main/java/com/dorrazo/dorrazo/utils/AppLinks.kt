package com.dorrazo.dorrazo.utils

import android.net.Uri

class AppLinks(host: String) {

    private val uriBuilder = Uri.Builder()

    init {
        uriBuilder.scheme(emptySegment)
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
    }

    fun appendPath(segment: String): AppLinks {
        uriBuilder.appendPath(segment)
        return this
    }

    fun appendParam(key: String, value: Any): AppLinks {
        uriBuilder.appendQueryParameter(key, value.toString())
        return this
    }

    fun build(): Uri {
        val uri = uriBuilder.build()
        return uri
    }
}
