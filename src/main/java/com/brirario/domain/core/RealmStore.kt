/*
 * Keeps the local Realm store of tracks, albums (Tile), artists (Category), playlists (Show),
 * users (CachedEntry), snapshots (Download) and playback history (Bookmark) consistent, and
 * records a sync marker for changes that must reach the server. Functions that write without
 * calling executeTransaction need an open write transaction from the caller, while the toggles,
 * batch operations and applyUploadResult open their own and so cannot run inside another one.
 * Adding reuses stored tracks, albums and artists or builds new linked ones. Removing clears a
 * flag while other objects still reference a record, otherwise deletes it and prunes albums and
 * artists left empty.
 */
package com.brirario.domain.core

import com.brirario.data.db.PlaybackEventMigration
import com.brirario.data.db.RealmEventsModule
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.Bookmark
import com.brirario.data.model.CachedEntry
import com.brirario.data.model.CachedItem
import com.brirario.data.model.CachedScreen
import com.brirario.data.model.Category
import com.brirario.data.model.Download
import com.brirario.data.model.Preference
import com.brirario.data.model.Show
import com.brirario.data.model.Tile
import com.brirario.data.util.EMPTY as empty
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.mapping.toCategoryRealm
import com.brirario.domain.mapping.toPlaybackItemRealm
import com.brirario.domain.mapping.toPlaylistSummaryRealm
import com.brirario.domain.mapping.toTileRealm
import com.brirario.domain.mapping.toTrackRealm
import com.brirario.domain.mapping.toTrackRealmList
import com.brirario.domain.mapping.toUserRealm
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.PlaybackHistoryModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.model.UserModel
import util.log.AppLogger
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.rx.RealmObservableFactory
import java.util.UUID

/** Runs [f] with the default realm and closes the realm afterwards. */
fun <T> useRealm(f: (Realm) -> T): T =
    Realm.getDefaultInstance().use(f)

/**
 * Events live in their own realm file, limited to the classes of RealmEventsModule, with Rx
 * observables enabled and upgraded to PlaybackEventMigration's schemaVersion independently of the
 * default realm.
 */
private val eventsConfig: RealmConfiguration = RealmConfiguration.Builder()
        .name("events.realm")
        .rxFactory(RealmObservableFactory())
        .modules(RealmEventsModule())
        .schemaVersion(PlaybackEventMigration.schemaVersion)
        .migration(PlaybackEventMigration())
        .build()

/**
 * The returned instance must be closed by the caller, unlike useRealm which closes it itself.
 */
fun openEventsRealm(): Realm = Realm.getInstance(eventsConfig)

/**
 * The lookup runs before the transaction. A saved track is released (unflagged or deleted), and
 * anything else is added to the library; both paths record a sync marker.
 */
fun Realm.toggleTrackInLibrary(track: TrackModel) {
    val existing = where(CachedScreen::class.java).equalTo("id", track.id).findFirst()
    executeTransaction {
        if (existing != null && existing.isSaved) releaseTrack(existing)
        else addTrackToLibrary(track)
    }
}

/**
 * Needs the caller's transaction. An unknown track is built with its album and artist links and
 * stored as saved, while a stored one (for example only a playlist member) just gets isSaved set;
 * emit false skips the sync marker.
 */
fun Realm.addTrackToLibrary(track: TrackModel, emit: Boolean = true) {
    val cached = where(CachedScreen::class.java).equalTo("id", track.id).findFirst()
    if (cached == null) copyToRealmOrUpdate(buildDbTrack(track)) else cached.isSaved = true
    if (emit) recordSyncEvent(track.id, SyncEventType.TrackType, SyncActions.add)
}

/**
 * Does nothing when no track with this id is stored; needs the caller's transaction.
 */
fun Realm.removeTrackFromLibrary(track: TrackModel, emit: Boolean) {
    where(CachedScreen::class.java).equalTo("id", track.id).findFirst()?.let { releaseTrack(it, emit) }
}

/**
 * Only saved tracks are touched, so calling this twice records a single remove marker.
 */
fun Realm.releaseTrack(track: CachedScreen, emit: Boolean = true) {
    if (track.isSaved) {
        // The id is read first because a deleted Realm object can no longer be read.
        val trackId = track.id
        // A track still listed by other objects stays stored with isSaved cleared; only
        // unreferenced tracks are deleted.
        if (track.hasReferences()) {
            track.isSaved = false
            track.count = 1
        } else deleteCascade(track)
        if (emit) recordSyncEvent(trackId, SyncEventType.TrackType, SyncActions.remove)
    }
}

/**
 * Needs an open transaction and a track with both artist and album set, since the !! operators
 * throw otherwise.
 */
fun deleteCascade(track: CachedScreen) {
    val oldArtist = track.artist!!
    val oldAlbum = track.album!!
    // The album goes only when this track is its single item, for example items [t1] when deleting
    // t1, but not [t1, t2].
    if (oldAlbum.items!!.size == 1 && oldAlbum.items!!.first().id == track.id) oldAlbum.deleteFromRealm()
    val oldCategory = track.album?.category
    // Deleting the track before the emptiness checks lets them run on the state without it.
    track.deleteFromRealm()
    oldCategory.deleteIfEmpty()
    oldArtist.deleteIfEmpty()
}

/**
 * Null-safe on the receiver. The artist is deleted only when it has no items, is not pinned and
 * has no tiles.
 */
fun Category?.deleteIfEmpty() {
    if (this != null && items!!.size==0 && !isPinned && tiles!!.isEmpty()) deleteFromRealm()
}

/**
 * Tracks without a url are dropped and duplicates by id removed, for example three tracks where
 * one has an empty url and two share an id leave one. An empty result opens no transaction.
 */
fun Realm.syncTrackBatch(param: AlbumModel) {
    val entities = param.tracks.filter { it.url.isNotEmpty() }.distinctBy { it.id }
    if (entities.isNotEmpty()) executeTransaction {
        // A stored artist is reused, otherwise an unmanaged one is built; with no artist on the
        // model both sides are null.
        val realmArtist = where(Category::class.java).equalTo("id",param.artist?.id).findFirst() ?: param.artist?.toCategoryRealm()
        // A new album is linked to the resolved artist before any track points at it.
        val realmAlbum = where(Tile::class.java).equalTo("id",param.id).findFirst() ?: param.toTileRealm().apply {category = realmArtist}

        // Already stored tracks are only flagged; a marker is recorded just for those not saved
        // before, so re-syncing a saved track adds none.
        val results = where(CachedScreen::class.java).`in`("id",entities.map { it.id }.toTypedArray()).findAll()
        for (track in results) {
            if (track.isSaved.not()) {
                track.isSaved = true
                recordSyncEvent(track.id, SyncEventType.TrackType, SyncActions.add)
            }
        }
        val existingIds = results.map { it.id }
        // Only ids not found above become new entities, so stored tracks are never overwritten.
        val realmTracks = entities.filter { it.id !in existingIds }.toTrackRealmList()

        for (track in realmTracks) {
            track.isSaved = true
            track.album = realmAlbum
            track.artist = realmArtist
            // insertOrUpdate also stores the unmanaged album and artist the track links to.
            insertOrUpdate(track)
            recordSyncEvent(track.id, SyncEventType.TrackType, SyncActions.add)

        }
        insertOrUpdate(realmAlbum)
    }
}

/**
 * Opens its own transactions: one per still-referenced track to unflag it, then a single one that
 * deletes the unreferenced tracks.
 */
fun Realm.removeAlbum(dbAlbum: Tile) {
    val removable = ArrayList<CachedScreen>()
    for (track in dbAlbum.items!!) {
        if (track.hasReferences()) {
            executeTransaction {
                track.isSaved = false
                track.count = 1
                recordSyncEvent(track.id, SyncEventType.TrackType, SyncActions.remove)
            }
        } else {
            removable.add(track)
        }
    }
    // Counts the tracks that stay, for example 5 items with 3 removable give 2, so the album is
    // kept; it is deleted only when the count is 0.
    val hasReferences = dbAlbum.items!!.size - removable.size
    // The artist is captured before the album can be deleted, because its link is unreadable
    // afterwards.
    val oldArtist = dbAlbum.category
    executeTransaction {
        for (track in removable) {
            val trackId = track.id
            track.deleteFromRealm()
            recordSyncEvent(trackId, SyncEventType.TrackType, SyncActions.remove)
        }
        if (hasReferences == 0) dbAlbum.deleteFromRealm()
        oldArtist.deleteIfEmpty()
    }
}

/**
 * Toggles inside one transaction: a pinned artist is unfollowed, any other is followed.
 */
fun Realm.followArtist(artist: ArtistModel) {
    executeTransaction {
        val category = where(Category::class.java).equalTo("id", artist.id).findFirst()
        if (category != null && category.isPinned) markArtistUnfollowed(artist)
        else markArtistFollowed(artist)
    }
}

/**
 * Needs the caller's transaction. A missing artist is copied from the model before being pinned.
 */
fun Realm.markArtistFollowed(param: ArtistModel, emit: Boolean = true) {
    val existing = where(Category::class.java).equalTo("id", param.id).findFirst()
            ?: copyToRealmOrUpdate(param.toCategoryRealm())
    existing!!.isPinned = true
    if (emit) recordSyncEvent(param.id, SyncEventType.ArtistType, SyncActions.add)
}

fun Realm.markArtistUnfollowed(param: ArtistModel, emit: Boolean = true) {
    val category = where(Category::class.java).equalTo("id", param.id).findFirst()
    if (category != null) {
        // An artist that still has items is kept but unpinned; an empty one is deleted. The marker
        // is recorded even when no artist was stored.
        if (category.items!!.size > 0) category.isPinned = false else category.deleteFromRealm()
    }
    if (emit) recordSyncEvent(param.id, SyncEventType.ArtistType, SyncActions.remove)
}

/**
 * The lookup runs before the transaction. A visible user is hidden and possibly deleted, a hidden
 * one made visible, and an unknown one stored as visible, each with a marker.
 */
fun Realm.toggleUserFollow(user: UserModel, currentUserId: String) {
    val person = where(CachedEntry::class.java).equalTo("id", user.id).findFirst()
    executeTransaction {
        if (person != null) {
            if (person.isVisible) {
                person.isVisible = false
                recordSyncEvent(person.id, SyncEventType.UserFollow, SyncActions.remove)
                // isVisible was just cleared, so the user survives only as the current user or
                // while items or groups still refer to it.
                if (person.isKept(currentUserId).not()) person.deleteFromRealm()
            } else {
                person.isVisible = true
                recordSyncEvent(person.id, SyncEventType.UserFollow, SyncActions.add)
            }
        } else {
            val realmUser = copyToRealmOrUpdate(user.toUserRealm())
            realmUser.isVisible=true
            recordSyncEvent(realmUser.id, SyncEventType.UserFollow, SyncActions.add)
        }
    }
}

/**
 * Unlike toggleUserFollow this records no marker and needs the caller's transaction.
 */
fun Realm.unfollowUser(user: UserModel, currentUserId: String) {
    val person = where(CachedEntry::class.java).equalTo("id", user.id).findFirst()
    if (person != null) {
        person.isVisible = false
        if (person.isKept(currentUserId).not()) person.deleteFromRealm()
    }
}

/**
 * copyToRealmOrUpdate overwrites every field from the model, so the stored visible flag is read
 * first and restored, for example a followed user stays followed after a refresh.
 */
fun Realm.upsertUser(user: UserModel): CachedEntry {
    val isVisible =
        where(CachedEntry::class.java).equalTo("id", user.id).findFirst()?.isVisible == true
    return copyToRealmOrUpdate(user.toUserRealm()).apply { this.isVisible = isVisible }
}

fun Realm.markUserFollowed(user: UserModel) {
    upsertUser(user).isVisible = true
}

/**
 * Needs the caller's transaction and records no sync marker.
 */
fun Realm.addPlaylistToLibrary(playlist: PlaylistModel) {
    val realmPlaylist = where(Show::class.java)
            .equalTo("id", playlist.id)
            .findFirst() ?: createPlaylistFromModel(playlist)
    realmPlaylist.isExplicit = true; realmPlaylist.isFeatured = true
}

fun Realm.followPlaylist(playlist: PlaylistModel, currentUserId: String) {
    val existing = where(Show::class.java).equalTo("id", playlist.id).findFirst()
    executeTransaction {
        // An explicitly followed playlist is removed through updatePlaylist, which also records
        // the remove marker.
        if (existing != null && existing.isExplicit) updatePlaylist(playlist, currentUserId)
        else {
            val realmPlaylist = existing ?: createPlaylistFromModel(playlist)
            realmPlaylist.isExplicit = true; realmPlaylist.updatedAt = System.currentTimeMillis()
            recordSyncEvent(playlist.id, SyncEventType.FollowedPlaylistType, SyncActions.add)
        }
    }
}

/**
 * Looks the playlist up by local id, deletes it with its now unneeded content, and records a
 * remove marker keyed by the remote id when one exists. The marker type is CreatedPlaylistType
 * when the current user owns the model, else FollowedPlaylistType.
 */
fun Realm.updatePlaylist(playlist: PlaylistModel, currentUserId: String, emit: Boolean = true) {
    where(Show::class.java).equalTo("id", playlist.id).findFirst()?.let { existing ->
        val remoteId = existing.remoteId
        releaseContent(existing, currentUserId)
        if (emit) recordSyncEvent(
            remoteId ?: playlist.id,
            if (currentUserId == playlist.user?.id) SyncEventType.CreatedPlaylistType else SyncEventType.FollowedPlaylistType,
            SyncActions.remove
        )
    }
}

/**
 * Track ids and owner id are read before the playlist is deleted, since the deleted object cannot
 * be read.
 */
private fun Realm.releaseContent(playlist: Show, currentUserId: String) {
    val episodeIds = playlist.tracks.map { it.id }.toTypedArray()
    val ownerId = playlist.owner?.id
    playlist.deleteFromRealm()
    if (episodeIds.isNotEmpty()) {
        // Only tracks queried with inLibrary false are candidates, and each goes only when no
        // other object references it. The two following queries prune every empty album and
        // unfollowed empty artist in the realm, not just this playlist's.
        val results = where(CachedScreen::class.java).`in`("id", episodeIds).equalTo("inLibrary", false).findAll()
        for (track in results) {
            if (!track.hasReferences()) track.deleteFromRealm()
        }
        where(Tile::class.java).isEmpty("tracks").findAll().deleteAllFromRealm()
        where(Category::class.java).equalTo("followed", false).isEmpty("tracks").findAll().deleteAllFromRealm()
    }
    // The owner is deleted unless isKept still holds for it.
    if (ownerId != null) where(CachedEntry::class.java).equalTo("id", ownerId).findFirst()?.let {
        if (it.isKept(currentUserId).not()) it.deleteFromRealm()
    }
}

/**
 * Finds the playlist stored under the remote id of [param] or creates it, then copies the
 * model's fields onto it. An already stored playlist gets its tracks replaced when [emit] is set.
 */
fun Realm.upsertPlaylist(param: PlaylistModel, emit: Boolean = true): Show {
    // Lookup is by remote id; with emit false an existing playlist keeps its current tracks.
    val persisted = where(Show::class.java).equalTo("remoteId", param.id).findFirst()
            ?.also { if (emit) replaceTracks(it, param.tracks) }
            ?: createPlaylistFromModel(param)
    persisted.remoteId = param.id
    persisted.title = param.name
    persisted.imageUrl = param.imageUrl
    // Track count goes to episodeCount and duration to seasonCount, the same fields
    // appendTrackToPlaylist and removeTrackAt adjust.
    persisted.episodeCount = param.tracksCount
    persisted.seasonCount = param.duration
    return persisted
}

/** Creates a new local playlist with a random id and no tracks. */
fun Realm.createPlaylist(name: String): Show {
    val id = UUID.randomUUID().toString()
    // createObject needs the primary key up front and an open transaction.
    val playlist = createObject(Show::class.java, id)
    playlist.title = name
    return playlist
}

/** Stores the playlist from [param] together with its tracks and owner. */
fun Realm.createPlaylistFromModel(param: PlaylistModel): Show {
    val entity = param.toPlaylistSummaryRealm()
    val realmPlaylist = copyToRealmOrUpdate(entity)
    replaceTracks(realmPlaylist, param.tracks)
    // The owner goes through upsertUser so a stored user keeps its visible flag.
    param.user?.let { realmPlaylist.owner = upsertUser(it) }
    return realmPlaylist
}

/** Resolves [track] to local storage and inserts it into playlist [playlistId]. */
fun Realm.appendTrackToPlaylist(playlistId: String, track: TrackModel) {
    // An unknown playlist id returns silently without opening a transaction.
    val playlist = where(Show::class.java).equalTo("id", playlistId).findFirst() ?: return
    val existing = where(CachedScreen::class.java).equalTo("id", track.id).findFirst()
    executeTransaction {
        val item = existing ?: copyTrack(track)
        // No duplicate check, so the same track can be appended twice.
        playlist.tracks.add(item)
        // The track's timestamp is added to seasonCount, for example 180 raises 600 to 780;
        // removeTrackAt subtracts it again.
        playlist.seasonCount += item.timestamp.toInt()
        playlist.episodeCount = playlist.tracks.size
        // Only the first track sets the cover, and !! requires it to have an album.
        if (playlist.episodeCount == 1) playlist.imageUrl = item.album!!.imgUrl
        // Playlists with a remote id are marked for a server update.
        if (playlist.remoteId != null) playlist.slug = SyncActions.update
    }
}

/**
 * Opens its own transaction; index must be within the playlist's tracks or removeAt throws.
 */
fun Realm.removeTrackAt(playlist: Show, index: Int) {
    executeTransaction {
        val item = playlist.tracks.removeAt(index)
        playlist.episodeCount = playlist.tracks.size
        playlist.seasonCount -= item.timestamp.toInt()
        // The cover follows the last remaining track, or becomes empty when none remain.
        playlist.imageUrl = playlist.tracks.lastOrNull()?.album?.imgUrl ?: empty
        if (playlist.remoteId != null) playlist.slug = SyncActions.update
        // The removed track is deleted only when it is neither saved nor referenced, then empty
        // albums and unfollowed empty artists are pruned.
        if (item.isSaved.not() && item.hasReferences().not()) {
            item.deleteFromRealm()
            where(Tile::class.java).isEmpty("tracks").findAll().deleteAllFromRealm()
            where(Category::class.java).equalTo("followed", false).isEmpty("tracks").findAll().deleteAllFromRealm()
        }
    }
}

/**
 * A playlist stored under the remote id is released without a marker. Otherwise updatePlaylist
 * runs with emit false, looking the id up as a local id.
 */
fun Realm.syncFollowedPlaylist(playlist: PlaylistModel, currentUserId: String) {
    where(Show::class.java).equalTo("remoteId", playlist.id).findFirst()?.let {
        releaseContent(it, currentUserId)
    } ?: updatePlaylist(playlist, currentUserId, emit = false)
}

/**
 * Replaces the tracks of [playlist] with [newTracks], reusing stored tracks where present.
 * Dropped tracks outside the library that nothing else references are deleted.
 */
private fun Realm.replaceTracks(playlist: Show, newTracks: List<TrackModel>) {
    // Old ids are read before clear() so dropped tracks can still be found.
    val previousIds = playlist.tracks.map { it.id }
    playlist.tracks.clear()
    val newIds = newTracks.map { it.id }.toTypedArray()
    if (newIds.isNotEmpty()) {
        val existing = where(CachedScreen::class.java).`in`("id", newIds).findAll()
        // Model order is kept; each track reuses the stored copy with its id or is stored fresh
        // outside the library.
        newTracks.forEach { track -> playlist.tracks.add(existing.find { it.id == track.id } ?: copyTrack(track)) }
    }
    // For example previous [a, b, c] and new [b, d] give removed [a, c].
    val removedIds = previousIds.filter { it !in newIds }.toTypedArray()
    if (removedIds.isNotEmpty()) {
        // Only removed tracks with inLibrary false are candidates, and referenced ones survive.
        val orphans = where(CachedScreen::class.java).`in`("id", removedIds).equalTo("inLibrary", false).findAll()
        orphans.forEach { if (it.hasReferences().not()) it.deleteFromRealm() }
    }
}

/**
 * Stores [track] outside the library and returns the managed copy.
 */
fun Realm.copyTrack(track: TrackModel): CachedScreen {
    // buildDbTrack marks the track saved, so the flag is cleared before storing. Needs the
    // caller's transaction.
    val entity = buildDbTrack(track).apply { isSaved = false }
    return copyToRealmOrUpdate(entity)
}

/**
 * Builds an unmanaged [CachedScreen] for the track, linked to its album and artist.
 * An artist missing from the realm is copied into it.
 */
private fun Realm.buildDbTrack(trackModel: TrackModel): CachedScreen {
    // The result is unmanaged, but a missing artist is written to the realm here, so this needs an
    // open transaction.
    val newDbTrackEntity = trackModel.toTrackRealm().apply { this.isSaved = true }

    val existingRealmAlbum = where(Tile::class.java)
            .equalTo("id", trackModel.album.id)
            .findFirst()

    // A stored album is reused; otherwise an unmanaged album is built and stored along with the
    // track.
    if (existingRealmAlbum != null) {
        newDbTrackEntity.album = existingRealmAlbum
    } else {
        newDbTrackEntity.album = trackModel.album.toTileRealm()
    }

    val existingRealmArtist = where(Category::class.java)
            .equalTo("id", trackModel.artist.id)
            .findFirst()

    if (existingRealmArtist != null) {
        newDbTrackEntity.album!!.category = existingRealmArtist
        newDbTrackEntity.artist = existingRealmArtist
    } else {
        // Plain copyToRealm is enough because the lookup just found no artist with this id.
        val newRealmCategory = copyToRealm(trackModel.artist.toCategoryRealm())
        newDbTrackEntity.album!!.category = newRealmCategory
        newDbTrackEntity.artist = newRealmCategory
    }
    return newDbTrackEntity
}

/**
 * Converts a [SnapModel] into a snap entity, linking its stored or newly stored track and user,
 * and saves or updates it in the database.
 */
fun Realm.upsertSnapshot(param: SnapModel): Download {
    // The snapshot's track is reused when stored, otherwise stored outside the library.
    val dbTrack = where(CachedScreen::class.java)
            .equalTo("id", param.originalTrack.id)
            .findFirst() ?: copyTrack(param.originalTrack)

    val playbackItem = param.toPlaybackItemRealm(dbTrack)

    val dbUser = where(CachedEntry::class.java)
            .equalTo("id", param.user.id)
            .findFirst()

    // The user link reuses the stored user or upserts it, keeping its visible flag.
    playbackItem.file = dbUser ?: upsertUser(param.user)
    return copyToRealmOrUpdate(playbackItem)
}

fun Realm.deleteSnapshot(snap: Download, currentUserId: String) {
    // Both links are read before the snapshot is deleted; !! requires both to be set.
    val possibleTrack = snap.track!!
    val possibleUser = snap.file!!

    snap.deleteFromRealm()

    // The track goes only when unsaved and unreferenced, the user only when isKept fails, then
    // empty albums and unfollowed empty artists are pruned.
    if (possibleTrack.isSaved.not() && possibleTrack.hasReferences().not()) possibleTrack.deleteFromRealm()
    if (possibleUser.isKept(currentUserId).not()) possibleUser.deleteFromRealm()

    where(Tile::class.java).isEmpty("tracks").findAll().deleteAllFromRealm()
    where(Category::class.java).equalTo("followed", false).isEmpty("tracks").findAll().deleteAllFromRealm()
}

/**
 * Looks the snapshot up by remote id and does nothing when none is stored.
 */
fun Realm.removeSnapshotByRemoteId(snap: SnapModel, currentUserId: String) {
    where(Download::class.java).equalTo("remoteId", snap.id).findFirst()?.let { deleteSnapshot(it, currentUserId) }
}

fun Realm.updateSnapshotFields(snap: SnapModel) {
    // Looks up by local id; a missing snapshot leaves nothing changed.
    val thumb = where(Download::class.java).equalTo("id", snap.id).findFirst()
    if (thumb != null) {
        thumb.title = snap.remoteId
        thumb.checksum = snap.thumbnailUrl
        thumb.localPath = snap.videoUrl

        thumb.progress = snap.likesCount
        thumb.complete = snap.isUploaded
    }
}

fun Realm.saveSnapshot(snap: SnapModel) {
    // Looks up by remote id: a missing snapshot is stored through upsertSnapshot, an existing one
    // has its remote fields copied, and either way ends marked complete.
    var snapDb = where(Download::class.java).equalTo("remoteId", snap.id).findFirst()
    if (snapDb == null) {
        snapDb = upsertSnapshot(snap)
    } else {
        snapDb.title = snap.remoteId
        snapDb.checksum = snap.thumbnailUrl
        snapDb.localPath = snap.videoUrl

        snapDb.progress = snap.likesCount
        snapDb.cancelled = snap.isLiked
    }
    snapDb.complete = true
}

/**
 * True while any of items, sections or playlists is non-empty; the !! operators throw on a null
 * list.
 */
private fun CachedScreen.hasReferences(): Boolean = items!!.isNotEmpty() || sections!!.isNotEmpty() || playlists!!.isNotEmpty()

/**
 * A user is kept while visible, when it is the current user, or while items or groups are
 * non-empty.
 */
private fun CachedEntry.isKept(currentUserId: String): Boolean = isVisible || id == currentUserId || items!!.isNotEmpty() || groups!!.isNotEmpty()

/** Upserts the [SyncEventType] marker that flags an entity for the next sync upload. */
fun Realm.recordSyncEvent(id: String, entityType: SyncEventType, eventType: String): CachedItem {
    // One marker per entity type and id: a type string T and id 42 give the key T_42.
    val entityKey = entityType.type + "_$id"
    val marker = where(CachedItem::class.java)
            .equalTo("id", entityKey)
            .equalTo("objectType", entityType.type)
            .findFirst() ?: copyToRealmOrUpdate(
                CachedItem().apply {
                    this.id = entityKey
                    // The timestamp is set only when the marker is first created, not when it is
                    // reused.
                    timestamp = System.currentTimeMillis()
                    objectType = entityType.type
                    title = id
                })
    // A reused marker takes the latest action, so add then remove before a sync leaves only
    // remove, and downloaded is reset so the marker is picked up again.
    marker.apply {
        this.url = eventType
        downloaded = false
    }
    AppLogger.i("prepared SyncObject $marker")
    return marker
}

/**
 * Applies the server's answer to a playlist upload in its own transaction. For add, the local
 * playlist with sentId must exist or !! throws. Otherwise the received playlist is upserted and an
 * update marker keyed by the received id is recorded.
 */
fun Realm.applyUploadResult(
        sentId: String,
        uploadType: String,
        received: Playlist) {
    executeTransaction {
        val existing: Show
        val object1: CachedItem

        if (uploadType == SyncActions.add) {
            existing= where(Show::class.java).equalTo("id", sentId).findFirst()!!
            object1 = recordSyncEvent(
                    sentId,
                    SyncEventType.CreatedPlaylistType,
                    SyncActions.add)
        } else {
            existing=upsertPlaylist(EntityMapper.instance.toDomain(received)!!)
            object1 = recordSyncEvent(
                    received.id!!,
                    SyncEventType.CreatedPlaylistType,
                    SyncActions.update)
        }
        // Both branches then copy the server's id, revision, duration and track count onto the
        // playlist and marker, and tag the playlist.
        object1.title = received.id
        existing.remoteId = received.id
        existing.isFeatured = false
        received.revision?.let { existing.rank = it }
        existing.seasonCount = received.duration
        existing.episodeCount = received.tracksCount ?: 0
        existing.slug = SyncActions.tag
        // The owner is replaced only when the mapped user is a UserModel.
        received.user?.let { remoteUser ->
            (EntityMapper.instance.toDomain(remoteUser) as? UserModel)?.let { existing.owner = upsertUser(it) }
        }
    }
}

fun Realm.addPlaybackHistory(
        playbackHistoryModel: PlaybackHistoryModel,
        sync: Boolean,
): Bookmark? {
    // The history model's order is used as the entry's timestamp.
    return addPlaybackEntry(playbackHistoryModel.track, playbackHistoryModel.id, playbackHistoryModel.order, sync)
}

/**
 * Appends a playback history entry for [track]; with [sync] a sync event is queued as well.
 * Returns null without adding anything when the first entry of the history sorted by
 * descending order already holds [track].
 */
fun Realm.addPlaybackEntry(
        track: TrackModel,
        id: String = UUID.randomUUID().toString(),
        timestamp: Long = lastPlaybackPosition() + 1,
        sync: Boolean = true,
): Bookmark? {
    // Repeated plays are collapsed: if the newest entry already holds track X, playing X again
    // returns null, while playing Y adds an entry. The default timestamp is one above the newest
    // entry's, for example 41 gives 42, or 1 on an empty history.
    val previous = where(Bookmark::class.java).findAllSorted("order", Sort.DESCENDING).firstOrNull()
    if (previous?.track?.id == track.id) return null

    var playedTrack = where(CachedScreen::class.java).equalTo("id", track.id).findFirst()
    if (playedTrack == null) playedTrack = copyTrack(track)

    // Needs the caller's transaction; createObject fails if an entry with this id already exists.
    val historyEvent = createObject(Bookmark::class.java, id)
    historyEvent.timestamp=timestamp
    historyEvent.track = playedTrack
    if (sync) {
        // The marker is keyed by the history entry id, and a Preference links it to the played
        // track.
        val genre = recordSyncEvent(id, SyncEventType.PlaybackHistory, SyncActions.add)
        val preference = createObject(Preference::class.java)
        preference.genre = genre
        preference.track = playedTrack
    }
    return historyEvent
}

private fun Realm.lastPlaybackPosition(): Long =
        where(Bookmark::class.java).findAllSorted("order", Sort.DESCENDING).firstOrNull()?.timestamp ?: 0L

fun Realm.updatePlaybackPosition(id: String, timestamp: Long) {
    where(Bookmark::class.java).equalTo("id", id).findFirst()?.timestamp = timestamp
}

/**
 * Keeps the newest maxCount entries by order; for example 105 entries with maxCount 100 delete the
 * 5 with the lowest order. Needs the caller's transaction.
 */
fun Realm.trimPlaybackHistory(maxCount: Int) {
    val all = where(Bookmark::class.java)
    val total = all.count().toInt()
    if (total > maxCount) {
        val surplus = all.findAllSorted("order", Sort.ASCENDING).take(total - maxCount)
        // Re-queries the surplus by id to get results that deleteAllFromRealm can remove.
        val surplusTracks = all.`in`("id", surplus.map { it.id }.toTypedArray()).findAll()
        // Tracks are collected before the entries are deleted, since their links are unreadable
        // afterwards.
        val affectedTracks = surplusTracks.mapNotNull { it.track }.distinctBy { it.id }
        surplusTracks.deleteAllFromRealm()
        for (track in affectedTracks) {
            // Only tracks that are unsaved and no longer referenced are cascaded, which may also
            // remove their album and artist.
            if (track.isSaved.not() && track.hasReferences().not()) deleteCascade(track)
        }
    }
}

fun Realm.addTracksToLibrary(param: List<TrackModel>) {
    // All tracks are added in one transaction, each recording its own add marker.
    executeTransaction {
        for (track in param) {
            addTrackToLibrary(track)
        }
    }
}
