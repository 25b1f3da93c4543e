/*
 * Extension functions convert domain models into stored objects (Category, Tile, CachedScreen,
 * Show, CachedEntry, Download) and back, plus a few one-way conversions into request and event
 * types. Conversions nest: a track mapping calls the artist mapping and, when asked, the album
 * mapping, and the album mapping can call the artist and track mappings. Fields are often stored
 * under unrelated names, so each write mapping and its read mapping must change together. A
 * missing nested object is replaced by a default-constructed model rather than null. The functions
 * keep no state and need no call order.
 */
package com.brirario.domain.mapping

import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.sync.SyncEvent
import com.brirario.data.model.CachedEntry
import com.brirario.data.model.CachedItem
import com.brirario.data.model.CachedScreen
import com.brirario.data.model.Category
import com.brirario.data.model.Download
import com.brirario.data.model.PlayEvent
import com.brirario.data.model.Show
import com.brirario.data.model.Tile
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.profile.PostUserProfileUseCase
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.KaraokeInfoModel
import com.brirario.domain.model.PasswordModel
import com.brirario.domain.model.PlaybackEventModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.model.UserModel
import java.util.Date

 /**
  * Followers are stored in position and come back as the fourth ArtistModel argument; isPinned is
  * not written, so the Category keeps its default.
  */
 fun ArtistModel.toUserRealm() = Category().apply { id = this@toUserRealm.id; name = this@toUserRealm.name; imgUrl = this@toUserRealm.imageUrl; position = this@toUserRealm.followers }






/**
 * releaseDate is stored as epoch milliseconds in updatedAt and rebuilt with Date(updatedAt).
 * Duration goes into position. With withCategory, a null artist becomes an empty Category instead
 * of null. Tracks are never written.
 */
fun AlbumModel.toPlaylistRealm(withCategory: Boolean = false) = Tile().apply { id=this@toPlaylistRealm.albumId; title=this@toPlaylistRealm.title; imgUrl=this@toPlaylistRealm.imageUrl; updatedAt=this@toPlaylistRealm.releaseDate.getTime(); position=this@toPlaylistRealm.duration; if (withCategory) category=this@toPlaylistRealm.artist?.toUserRealm()?:Category();  }

/**
 * Karaoke data is split across fields: instrumentalUrl goes to subtitle and lyricsUrl to
 * description. Duration goes to timestamp and rbt to explicit. The album is mapped without its
 * category, and only when withAlbum is true.
 */
fun TrackModel.toTrackRealm(withAlbum: Boolean = false) = CachedScreen().apply { id=this@toTrackRealm.trackId; title=this@toTrackRealm.name; url=this@toTrackRealm.url; subtitle=this@toTrackRealm.karaokeInfo?.instrumentalUrl; description=this@toTrackRealm.karaokeInfo?.lyricsUrl; timestamp=this@toTrackRealm.duration; explicit=this@toTrackRealm.rbt; karaokeTrackId=this@toTrackRealm.karaokeInfo?.karaokeTrackId; artist=this@toTrackRealm.artist.toUserRealm(); if (withAlbum) album=this@toTrackRealm.album.toPlaylistRealm(); }
/**
 * The same withAlbum flag applies to every element; an empty list maps to an empty list.
 */
fun List<TrackModel>.toTrackRealmList(withAlbum: Boolean = false): List<CachedScreen> = map { it.toTrackRealm(withAlbum) }

/**
 * The id is written to both id and subtitle. updatedAt records the time of this call, not a model
 * value, and tracks are not written.
 */
fun PlaylistModel.toPlaylistSummaryRealm() = Show().apply { id=this@toPlaylistSummaryRealm.id; subtitle=this@toPlaylistSummaryRealm.id; title=this@toPlaylistSummaryRealm.name; imageUrl=this@toPlaylistSummaryRealm.imageUrl; updatedAt=System.currentTimeMillis(); episodeCount=this@toPlaylistSummaryRealm.tracksCount; seasonCount=this@toPlaylistSummaryRealm.duration }

/**
 * The fifth argument is always 0 because Category stores nothing for it.
 */
fun Category.toUserDomain() = ArtistModel(this.id, this.name, this.imgUrl, this.position, 0, this.isPinned)

/**
 * The constructor gets an empty track list; tracks are filled only when withTracks is set, and
 * null items give an empty list. Each track's album is mapped without tracks, so the nesting stops
 * after one level.
 */
fun Tile.toPlaylistDomain(withTracks: Boolean = false) = AlbumModel(this.id, this.imgUrl, this.title, Date(this.updatedAt), this.position, listOf(), null).also { it.artist = this.category?.toUserDomain()?: ArtistModel(); if (withTracks) it.tracks = this.items?.map(CachedScreen::toTrackDomain)?: listOf() }

// a count of 2 marks the track's file as on disk (isSavedOnDisk); explicit holds the stored rbt flag
fun CachedScreen.toTrackDomain(): TrackModel = TrackModel(this.title, this.url, this.timestamp, this.id, 0,
        this.artist?.toUserDomain()?: ArtistModel(),
        this.album?.toPlaylistDomain()?:AlbumModel(),
        this.subtitle?.let { KaraokeInfoModel(it, this.label?: EMPTY, this.description?: EMPTY) }, this.count == 2, explicit)

/**
 * A null imageUrl becomes EMPTY, and a null owner gives a null user.
 */
fun Show.toPlaylistSummaryDomain() = PlaylistModel(this.id, this.title, this.imageUrl?: EMPTY, this.episodeCount, this.tracks.map(CachedScreen::toTrackDomain), this.seasonCount, this.rank, this.owner?.toAlbumInfoDomain())

/**
 * The positional order must mirror toAlbumInfoRealm, for example position carries followersCount
 * and score carries playlistCount.
 */
fun CachedEntry.toAlbumInfoDomain() = UserModel(this.id, this.name, this.position, this.score, this.image, this.thumbnail, this.duration, this.featured, this.caption, this.summary, this.total, this.offset)

/**
 * Values cross over names: videoUrl goes to localPath, localVideoName to url, thumbnailUrl to
 * checksum and likesCount to progress. The caller supplies the already-mapped track, so the caller
 * decides whether it carries an album.
 */
fun SnapModel.toDownloadRealm(track: CachedScreen) = Download().apply { id=this@toDownloadRealm.id; title=this@toDownloadRealm.remoteId; addedAt=this@toDownloadRealm.recordingDate; this.track=track; file=this@toDownloadRealm.user.toAlbumInfoRealm(); localPath=this@toDownloadRealm.videoUrl; url=this@toDownloadRealm.localVideoName; checksum=this@toDownloadRealm.thumbnailUrl; status=this@toDownloadRealm.description; paused=this@toDownloadRealm.submitToDorrazoIdol; complete=this@toDownloadRealm.isUploaded; progress=this@toDownloadRealm.likesCount; isLiked=this@toDownloadRealm.isLiked }

/**
 * A null file becomes a UserModel with EMPTY id and name, and a null track becomes a TrackModel
 * with default artist and album.
 */
fun Download.toPlaybackItemDomain() = SnapModel(this.id, this.title, this.file?.toAlbumInfoDomain()?:UserModel(EMPTY, EMPTY), this.track?.toTrackDomain()?: TrackModel(artist = ArtistModel(), album = AlbumModel()), this.status, this.paused, this.progress, this.checksum, this.localPath, this.url, this.addedAt, this.complete, this.isLiked)

/**
 * Email is stored in thumbnail and facebookId in caption; toAlbumInfoDomain reads them back by
 * position.
 */
fun UserModel.toAlbumInfoRealm() = CachedEntry().apply { id=this@toAlbumInfoRealm.id; name=this@toAlbumInfoRealm.name; summary=this@toAlbumInfoRealm.bio; thumbnail=this@toAlbumInfoRealm.email; caption=this@toAlbumInfoRealm.facebookId; duration=this@toAlbumInfoRealm.followedByCount; position=this@toAlbumInfoRealm.followersCount; image=this@toAlbumInfoRealm.imageUrl; total=this@toAlbumInfoRealm.snapsCount; featured=this@toAlbumInfoRealm.isPrivate; score=this@toAlbumInfoRealm.playlistCount; offset=this@toAlbumInfoRealm.revision }

fun PlayEvent.toProfileDetails() = PlaybackEventModel(trackId, trackName, trackArtistId, trackArtistName, trackAlbumId, trackAlbumName, appVersion, networkType, completed, durationMs)
fun PasswordModel.toSessionEntity() = PasswordChange(currentPassword, newPassword)
/**
 * The !! operators throw NullPointerException when title or imageUrl is null.
 */
fun CachedItem.toProfileEntity(session: String) = SyncEvent(this.title!!, this.timestamp, this.imageUrl!!, this.url, session, null)
/**
 * Only bio, isPrivate, name and revision are copied.
 */
fun UserModel.toProfileParams() = PostUserProfileUseCase.UserParams().apply { this.bio = this@toProfileParams.bio; this.isPrivate = this@toProfileParams.isPrivate; this.name = this@toProfileParams.name; this.revision = this@toProfileParams.revision }

/** The names RealmStore calls these mappings under. */
fun ArtistModel.toCategoryRealm() = toUserRealm()
/**
 * The default withCategory=false applies, so this alias never writes a category.
 */
fun AlbumModel.toTileRealm() = toPlaylistRealm()
fun SnapModel.toPlaybackItemRealm(track: CachedScreen) = toDownloadRealm(track)
/**
 * This overloads toUserRealm by receiver: an ArtistModel gives a Category, while a UserModel gives
 * a CachedEntry.
 */
fun UserModel.toUserRealm() = toAlbumInfoRealm()
