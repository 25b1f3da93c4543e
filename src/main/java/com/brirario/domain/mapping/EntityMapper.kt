package com.brirario.domain.mapping

import com.brirario.data.entity.Album
import com.brirario.data.entity.AlbumCollection
import com.brirario.data.entity.Artist
import com.brirario.data.entity.ArtistCollection
import com.brirario.data.entity.Category
import com.brirario.data.entity.CategoryCollection
import com.brirario.data.entity.Cobranding
import com.brirario.data.entity.Image
import com.brirario.data.entity.KaraokeCollection
import com.brirario.data.entity.KaraokeInfo
import com.brirario.data.entity.Model
import com.brirario.data.entity.PlaybackHistoryResponseInfo
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.PlaylistCollection
import com.brirario.data.entity.PlaylistExposed
import com.brirario.data.entity.RadioResponse
import com.brirario.data.entity.SingleText
import com.brirario.data.entity.Snap
import com.brirario.data.entity.Track
import com.brirario.data.entity.TrackNamedCollection as TrackCollection
import com.brirario.data.entity.User
import com.brirario.data.layout.ItemList
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.AlbumNamedCollectionModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ArtistNamedCollectionModel
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.CategoryNamedCollectionModel
import com.brirario.domain.model.CobrandingModel
import com.brirario.domain.model.EmptyCheck
import com.brirario.domain.model.ImageModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.KaraokeInfoModel
import com.brirario.domain.model.KaraokeNamedCollectionModel
import com.brirario.domain.model.PlaybackHistoryModel
import com.brirario.domain.model.PlaylistExposedModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.PlaylistsSectionModel
import com.brirario.domain.model.RadioModel
import com.brirario.domain.model.SingleTextModel
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.model.TrackNamedCollectionModel
import com.brirario.domain.model.UserModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no fields apart from instance, so no mapper keeps state from one call to the next.
 */
object EntityMapper {

    /** The mapper itself, under the name its Kotlin callers use. */
    val instance: EntityMapper
        get() = this

    /** A playlist maps to a [PlaylistModel], so callers that store it get that type back. */
    fun toDomain(playlist: Playlist): PlaylistModel? = toPlaylistModel(playlist)

    // Data to Domain entities mapping methods
    // ---------------------------------------

    fun toDomain(model: Model?): EmptyCheck? = when (model) {

        // data entities: artists
        is Artist -> toArtistModel(model)

        // data entities: albums
        is Album -> toAlbumModel(model)

        // data entities: images
        is Image -> toImageModel(model)

        // data entities: playlists
        is Playlist -> toPlaylistModel(model)
        is PlaylistExposed -> toPlaylistExposedModel(model)

        // data entities: tracks
        is Track -> toTrackModel(model)

        // data entities: snaps
        is Snap -> toSnapModel(model)

        // data entities: single text
        is SingleText -> toSingleTextModel(model)

        // data entities: named collections
        is ArtistCollection -> toArtistNamedCollectionModel(model)
        is AlbumCollection -> toAlbumNamedCollectionModel(model)
        is PlaylistCollection -> toPlaylistsSectionModel(model)
        is TrackCollection -> toTrackNamedCollectionModel(model)
        is KaraokeCollection -> toKaraokeNamedCollectionModel(model)
        is CategoryCollection -> toCategoryNamedCollectionModel(model)

        // cobrandings
        is Cobranding -> toCobrandingModel(model)

        // category
        is Category -> toCategoryModel(model)

        // layout item lists
        is ItemList<*> -> toItemListModel(model)

        // ad hoc
        is User -> toUserModel(model)
        is RadioResponse -> toRadioModel(model)
        is PlaybackHistoryResponseInfo -> toPlaybackHistoryModel(model)

        else -> toAlwaysPlayableModel(model)
    }



    // Artist
    // ------

    private fun toArtistModel(artist: Artist?): ArtistModel? =
            artist?.run {
                // Each field is copied across as is, nulls included, and a null artist gives null
                // through the safe call.
                ArtistModel(
                        id = artistId,
                        name = name,
                        imageUrl = imageUrl,
                        followers = followers,
                        karaokeCount = karaokeCount
                )
            }



    // Image
    // -----

    private fun toImageModel(image: Image?): ImageModel? =
            image?.run {
                ImageModel(imageUrl, title)
            }



    // Album
    // -----

    private fun toAlbumModel(album: Album?): AlbumModel? {
        // A null album maps to null, and toTrackModel then needs an album argument or its non-null
        // assertion throws.
        if (album == null) {
            return null
        }

        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls or threads; the US locale keeps parsing apart from the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Null, empty or whitespace-only dates become Date(0), the 1970-01-01 UTC epoch, so
        // releaseDate is never null.
        val releaseDate = if (album.releaseDate.isNullOrBlank()) {
            // TODO: what should we do when release date is empty?
            Date(0)
        } else {
            try {
                // A value such as 2019-03-05 parses to local midnight of that day in the default
                // time zone.
                dateFormat.parse(album.releaseDate)
            } catch (e: ParseException) {
                // Text that does not fit the pattern also falls back to the epoch, so the rest of
                // the album still maps.
                Date(0)
            }
        }


        // Mapped once and shared by the album and by every track that has no artist of its own.
        val artistModel = toArtistModel(album.artist)

        // Built before the tracks so each track can refer to it; a missing duration becomes 0.
        val albumModel = AlbumModel(
                albumId = album.albumId,
                imageUrl = album.imageUrl,
                title = album.title,
                releaseDate = releaseDate,
                duration = album.albumDuration ?: 0,
                artist = artistModel
        )

        // TODO: why do we need to parse all the tracks in the album every time?
        val tracksModel = album.tracks.map {
            // a track's own artist takes precedence over the album artist
            val trackArtist = toArtistModel(it.artist) ?: artistModel

            // Each track gets a copy of the album with an empty track list, so albums and tracks
            // never point back at each other, and toTrackModel does not map track.album again. The
            // copy is taken while tracks is still unassigned. If neither the track nor the album
            // has an artist, the non-null assertion inside toTrackModel throws.
            toTrackModel(it, trackArtist, albumModel.copy(tracks = listOf()))!!
        }.toList()

        // Assigned only after mapping, because each track needed albumModel to exist first; only
        // this instance holds the full list.
        albumModel.tracks = tracksModel
        return albumModel
    }



    // Playlist
    // --------

    fun toPlaylistModel(playlist: Playlist?): PlaylistModel? {
        if (playlist == null) {
            return null
        }

        // Missing strings become empty and missing counts and revision become 0, while duration
        // passes through as it is; a user with no id leaves user null.
        return PlaylistModel(
                id = playlist.id.orEmpty(),
                name = playlist.name.orEmpty(),
                imageUrl = playlist.imageUrl.orEmpty(),
                tracksCount = playlist.tracksCount ?: 0,
                tracks = playlist.tracks.toDomainList() as List<TrackModel>,
                duration = playlist.duration,
                revision = playlist.revision ?: 0,
                user = toUserModel(playlist.user)
        )
    }

    /**
     * Unlike toPlaylistModel, every scalar field passes through unchanged, with no defaults.
     */
    private fun toPlaylistExposedModel(playlist: PlaylistExposed?): PlaylistExposedModel? {
        if (playlist == null) {
            return null
        }

        return PlaylistExposedModel(
                playlistId = playlist.playlistId,
                title = playlist.title,
                imageUrl = playlist.imageUrl,
                duration = playlist.duration,
                tracksCount = playlist.tracksCount,
                tracks = playlist.tracks.toDomainList() as List<TrackModel>
        )
    }



    // Track
    // -----

    private fun toTrackModel(track: Track?,
                             artist: ArtistModel? = null,
                             album: AlbumModel? = null): TrackModel? {
        if (track == null) {
            return null
        }
        // An artist argument wins over the track's own artist.
        val artistToAssign = artist ?: toArtistModel(track.artist)
        // With no album argument, the track's album is mapped in full, including all its tracks.
        val albumToAssgn = album ?: toAlbumModel(track.album)

        // artist and album are required: if both the argument and the track's own field are null,
        // the non-null assertion throws.
        return TrackModel(
                name = track.name,
                url = track.url,
                duration = track.duration,
                trackId = track.trackId,
                position = track.position,
                artist = artistToAssign!!,
                album = albumToAssgn!!,
                karaokeInfo = toKaraokeInfoModel(track.karaokeInfo),
                rbt = track.rbt
        )
    }

    /**
     * Karaoke info exists only when a karaoke track id is present; missing audio or lyrics URLs
     * become empty strings.
     */
    private fun toKaraokeInfoModel(karaokeTrack: KaraokeInfo?): KaraokeInfoModel? =
            karaokeTrack?.run {
                if (karaokeTrackId != null) {
                    KaraokeInfoModel(audioUrl.orEmpty(), karaokeTrackId.orEmpty(), lyricsUrl.orEmpty())
                } else {
                    null
                }
            }



    // Collection
    // ----------

    private fun toAlbumNamedCollectionModel(albumCollection: AlbumCollection?): AlbumNamedCollectionModel? =
            albumCollection?.run {
                // The title passes through as it is here, while the artist and karaoke collections
                // turn a null title into an empty string.
                AlbumNamedCollectionModel(
                        title = title,
                        itemsCount = elementsCount,
                        items = items.toDomainList() as List<AlbumModel>
                )
            }

    private fun toArtistNamedCollectionModel(artistCollection: ArtistCollection?): ArtistNamedCollectionModel? =
            artistCollection?.run {
                ArtistNamedCollectionModel(
                        title = title.orEmpty(),
                        itemsCount = elementsCount,
                        items = items.toDomainList() as List<ArtistModel>
                )
            }

    /**
     * Each item must map to a SnapModel; because of type erasure the list cast is not checked at
     * run time, so a wrong element fails only when it is read.
     */
    private fun toKaraokeNamedCollectionModel(karaokeCollection: KaraokeCollection?): KaraokeNamedCollectionModel? =
            karaokeCollection?.run {
                KaraokeNamedCollectionModel(
                        title.orEmpty(),
                        items.toDomainList() as List<SnapModel>
                )
            }

    /**
     * The count comes from elementsNumber, where most other collections use elementsCount.
     */
    private fun toPlaylistsSectionModel(playlistCollection: PlaylistCollection?): PlaylistsSectionModel? =
            playlistCollection?.run {
                PlaylistsSectionModel(
                        title = title,
                        count = elementsNumber,
                        items = items.toDomainList() as List<PlaylistModel>
                )
            }

    private fun toTrackNamedCollectionModel(trackCollection: TrackCollection?): TrackNamedCollectionModel? =
            trackCollection?.run {
                TrackNamedCollectionModel(
                        title = title,
                        itemsCount = itemsCount,
                        items = items.toDomainList() as List<TrackModel>
                )
            }

    private fun toCategoryNamedCollectionModel(categoryCollection: CategoryCollection?):
            CategoryNamedCollectionModel? =
            categoryCollection?.run {
                CategoryNamedCollectionModel(
                        title = title,
                        itemsCount = elementsCount,
                        items = items.toDomainList() as List<CategoryModel>
                )
            }



    // User
    // ----

    private fun toUserModel(user: User?): UserModel? =
            user?.run {
                if (id.isNullOrEmpty()) {
                    return null
                }

                // Every nullable field gets a default of an empty string, 0 or false; id is known
                // to be non-empty after the check above.
                UserModel(
                        id = id!!,
                        name = name.orEmpty(),
                        followersCount = followersCount ?: 0,
                        playlistCount = playlistCount ?: 0,
                        imageUrl = imageUrl.orEmpty(),
                        email = email.orEmpty(),
                        followedByCount = followedByCount ?: 0,
                        isPrivate = this.isPrivate ?: false,
                        facebookId = facebookId.orEmpty(),
                        bio = bio.orEmpty(),
                        snapsCount = snapsCount ?: 0,
                        revision = revision ?: 0
                )
            }



    // Radio
    // -----

    private fun toRadioModel(radio: RadioResponse?): RadioModel? {
        if (radio == null) {
            return null
        }

        return RadioModel(
                id = radio.id.orEmpty(),
                name = radio.name.orEmpty(),
                tracks = radio.tracks.toDomainList() as List<TrackModel>
        )
    }



    // Single text
    // -----------

    private fun toSingleTextModel(singleText: SingleText?): SingleTextModel? =
            singleText?.run {
                SingleTextModel(this.text)
            }



    // Cobranding
    // -----------

    private fun toCobrandingModel(cobranding: Cobranding?): CobrandingModel? =
            cobranding?.run {
                CobrandingModel(
                        imageUrl = cobranding.imgUrl
                )
            }



    // Snap
    // ----

    fun toSnapModel(snap: Snap?): SnapModel? {

        // A snap needs its original track: a null snap or a snap without a track maps to null.
        if (snap == null) return null
        // No artist or album is passed, so the track's own artist and album must both be present.
        val track = toTrackModel(snap.originalTrack) ?: return null

        // A snap with no user gets a placeholder user whose id and name are EMPTY.
        val user = if (snap.user == null) {
            UserModel(
                    id = EMPTY,
                    name = EMPTY
            )
        } else {
            // A user that is present but has no id makes toUserModel return null, and this
            // assertion throws.
            toUserModel(snap.user)!!
        }

        // The same snap id fills both id and remoteId, and every snap mapped here is marked as
        // uploaded.
        return SnapModel(
                id = snap.id.orEmpty(),
                remoteId = snap.id.orEmpty(),
                user = user,
                originalTrack = track,
                description = snap.description.orEmpty(),
                likesCount = snap.likesCount,
                thumbnailUrl = snap.thumbnailUrl.orEmpty(),
                videoUrl = snap.videoUrl.orEmpty(),
                isUploaded = true
        )
    }




    // Category
    // ----

    fun toCategoryModel(category: Category?): CategoryModel? =
            category?.run {
                // Each missing field becomes an empty string, so none of these five fields is
                // null.
                CategoryModel(
                        id = this.id.orEmpty(),
                        name = this.name.orEmpty(),
                        type = this.type.orEmpty(),
                        imageUrl = this.imageUrl.orEmpty(),
                        radioUrl = this.radioUrl.orEmpty()
                )
            }



    // Playback history
    // ------------------------

    fun toPlaybackHistoryModel(playbackHistoryResponseInfo: PlaybackHistoryResponseInfo?) =
            playbackHistoryResponseInfo?.run {
                track?.let {
                    // timeStamp becomes the order value, and the track is mapped from its own
                    // artist and album.
                    PlaybackHistoryModel(
                            id = playbackEventId,
                            order = timeStamp,
                            track = toTrackModel(it)!!
                    )
                }
            }




    // Layout
    // ----

    private fun toAlwaysPlayableModel(model: Model?) = AlwaysPlayableModel()

    /**
     * Returned for a null model and for any type that has no mapper, since no type check matches
     * null; isEmpty always reports true.
     */
    class AlwaysPlayableModel : EmptyCheck {
        override fun isEmpty() = true
    }

    private fun List<Model>?.toDomainList(): List<EmptyCheck> =
            if (this != null)
                mutableListOf<EmptyCheck>().apply {
                    this@toDomainList.forEach {
                        this.add(toDomain(it)!!)
                    }
                }
            else {
                emptyList()
            }

    private fun toItemListModel(homeLayoutItem: ItemList<*>) =
            homeLayoutItem.run {
                ItemListModel<EmptyCheck>().apply {
                    this.displayName = this@run.displayName
                    this.totalCount = this@run.elementsNumber
                    this.items = this@run.items.toDomainList()
                }
            }
}
