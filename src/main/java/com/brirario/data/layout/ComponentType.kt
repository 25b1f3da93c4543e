/*
 * Maps each server block id to a screen position and to the type its JSON is read into, and
 * resolves ids back to constants. A constant holding a single entity uses that entity's class. A
 * list-shaped constant takes the type property of a helper object, built once per constant when
 * the enum first loads. The two lookups in the companion both match on the constant's name; one
 * throws on a miss and the other falls back to EMPTY. No constant passes queryParams, so every one
 * of them carries the empty map.
 */
package com.brirario.data.layout

import com.brirario.data.entity.Album
import com.brirario.data.entity.Artist
import com.brirario.data.entity.CategoryCollection
import com.brirario.data.entity.Cobranding
import com.brirario.data.entity.Image
import com.brirario.data.entity.Model
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.PlaylistExposed
import com.brirario.data.entity.SingleText
import com.brirario.data.entity.Snap
import com.brirario.data.entity.Track
import java.lang.reflect.Type

/**
 * Every component a server-rendered screen can show: its block id, the position it sits in, the
 * type its JSON is parsed into and the query parameters added to its URL. Ordinals are used as
 * view types, so declaration order must stay stable. The block id is the constant's own name.
 */
enum class ComponentType(val position: Position, val type: Type, val queryParams: Map<String, String> = emptyMap()) {
    ARTIST_LIST_HEADER(Position.HEADER, ComponentType1().type),
    ARTIST_LIST_FOOTER(Position.FOOTER, ComponentType12().type),
    ARTIST_LIST_BODY(Position.BODY, ComponentType23().type),
    /**
     * Position is set per constant and is what valueOf compares, so ARTIST_LIST_TOP is matched
     * only with Position.BODY.
     */
    ARTIST_LIST_TOP(Position.BODY, ComponentType34().type),
    /**
     * ARTIST_HEADER and ARTIST_FOOTER parse into the same Artist class; only their names and
     * positions tell them apart.
     */
    ARTIST_HEADER(Position.HEADER, Artist::class.java),
    ARTIST_FOOTER(Position.FOOTER, Artist::class.java),
    ARTIST_SINGLE_LARGE_BODY(Position.BODY, Artist::class.java),
    ARTIST_SINGLE_HEADER_KARAOKE(Position.HEADER, Artist::class.java),
    ARTIST_SINGLE_FOOTER_KARAOKE(Position.FOOTER, Artist::class.java),
    ARTIST_SINGLE_SMALL_BODY(Position.BODY, Artist::class.java),
    ARTIST_LIST_SEEALL(Position.BODY, ComponentType42().type),
    ARTISTLIST_LIST_SEEALL(Position.BODY, ComponentType49().type),
    ALBUM_SINGLE_SMALL_BODY(Position.BODY, Album::class.java),
    ALBUM_SINGLE_LARGE_BODY(Position.BODY, Album::class.java),
    ALBUM_LIST_SEEALL(Position.BODY, ComponentType2().type),
    ALBUM_LIST_TOP(Position.BODY, ComponentType3().type),
    ALBUMLIST_LIST_SEEALL(Position.BODY, ComponentType8().type),
    /**
     * The fallback of valueOf, placed at UNKNOWN. valueOf(Position.UNKNOWN, "EMPTY") finds it by a
     * real match, and every miss also returns it, so the result alone cannot tell the two cases
     * apart.
     */
    EMPTY(Position.UNKNOWN, Model::class.java),
    ALBUM_MULTI_BODY(Position.BODY, ComponentType4().type),
    ALBUM_MULTI_SMALL_BODY(Position.BODY, ComponentType6().type),
    ALBUM_MULTI_LARGE_BODY(Position.BODY, ComponentType7().type),
    ALBUM_LEAFGRID_BODY(Position.BODY, ComponentType41().type),
    PLAYLIST_MULTI_BODY(Position.BODY, ComponentType9().type),
    PLAYLIST_LEAFGRID_BODY(Position.BODY, ComponentType10().type),
    PLAYLIST_COLLECTION_MULTI_BODY(Position.BODY, ComponentType13().type),
    PLAYLIST_LIST_TOP(Position.BODY, ComponentType14().type),
    PLAYLIST_LIST_SEEALL(Position.BODY, ComponentType15().type),
    PLAYLISTLIST_LIST_SEEALL(Position.BODY, ComponentType16().type),
    PLAYLIST_LARGE_BODY(Position.BODY, Playlist::class.java),
    PLAYLIST_DEFAULT_BODY(Position.BODY, Playlist::class.java),
    PLAYLIST_SMALL_BODY(Position.BODY, Playlist::class.java),
    TRACK_LIST_HEADER_PLAYLIST(Position.HEADER, ComponentType17().type),
    TRACK_LIST_HEADER_ALBUM(Position.HEADER, ComponentType19().type),
    TRACK_LIST_BODY_ARTIST(Position.BODY, ComponentType20().type),
    TRACK_LIST_BODY_DEFAULT(Position.BODY, ComponentType21().type),
    TRACK_LIST_BODY_ALBUM(Position.BODY, ComponentType22().type),
    TRACK_LIST_FOOTER_PLAYLIST(Position.FOOTER, ComponentType24().type),
    TRACK_LIST_BODY_PLAYLIST(Position.BODY, ComponentType25().type),
    TRACK_LIST_FOOTER_ALBUM(Position.FOOTER, ComponentType26().type),
    TRACK_COLLECTION_MULTI_BODY(Position.BODY, ComponentType29().type),
    TRACK_LIST_TOP(Position.BODY, ComponentType27().type),
    TRACK_LIST_TOP_PLAYLIST(Position.BODY, ComponentType28().type),
    TRACK_LIST_SEEALL(Position.BODY, ComponentType30().type),
    PLAYLIST_TRACK_LIST(Position.BODY, ComponentType31().type),
    PLAYLIST_PROFILE(Position.BODY, ComponentType18().type),
    TRACKLIST_LIST_SEEALL(Position.BODY, ComponentType33().type),
    ARTIST_COLLECTION_MULTI_BODY(Position.BODY, ComponentType45().type),
    ALBUM_COLLECTION_BODY(Position.BODY, ComponentType50().type),
    TRACK_COLLECTION_BODY(Position.BODY, ComponentType32().type),
    TRACK_SINGLE_HEADER_KARAOKE(Position.HEADER, Track::class.java),
    TRACK_SINGLE_FOOTER_KARAOKE(Position.FOOTER, Track::class.java),
    TRACK_SINGLE_SMALL(Position.BODY, Track::class.java),
    ALBUM_COLLECTION_MULTI_BODY(Position.BODY, ComponentType5().type),
    PLAYLIST_SINGLE_EXPOSED_BODY(Position.BODY, PlaylistExposed::class.java),
    IMAGE_LIST_BODY(Position.BODY, ComponentType35().type),
    IMAGE_SINGLE_HEADER(Position.HEADER, Image::class.java),
    IMAGE_SINGLE_FOOTER(Position.FOOTER, Image::class.java),
    KARAOKE_SINGLE_BODY(Position.BODY, Snap::class.java),
    KARAOKE_LIST_BODY(Position.BODY, ComponentType36().type),
    KARAOKE_COLLECTION_MULTI_BODY(Position.BODY, ComponentType37().type),
    KARAOKE_PROFILE(Position.BODY, ComponentType38().type),
    KARAOKE_VIDEO_MULTIPLE_DEFAULT(Position.BODY, ComponentType39().type),
    /**
     * PROFILE_MESSAGE_RESULT, EMPTY_PLAYBACK_HISTORY and SEARCH_EMPTY_RESULT parse into the bare
     * Model class, as EMPTY does. They sit at BODY, though, so each is found by its own name and
     * not by the fallback.
     */
    PROFILE_MESSAGE_RESULT(Position.BODY, Model::class.java),
    EMPTY_PLAYBACK_HISTORY(Position.BODY, Model::class.java),
    TRACK_LIST_HISTORY(Position.BODY, ComponentType40().type),
    ALBUM_LIST_HISTORY(Position.BODY, ComponentType51().type),
    ARTIST_LIST_HISTORY(Position.BODY, ComponentType48().type),
    SINGLE_TEXT_HEADER(Position.HEADER, SingleText::class.java),
    SINGLE_TEXT_BODY(Position.BODY, SingleText::class.java),
    SINGLE_TEXT_FOOTER(Position.FOOTER, SingleText::class.java),
    ALBUM_SINGLE_EXPOSED_BODY(Position.BODY, Album::class.java),
    PLAYLIST_MULTI_EXPOSED_BODY(Position.BODY, ComponentType11().type),
    SEARCH_EMPTY_RESULT(Position.BODY, Model::class.java),
    COBRANDING_SINGLE_BODY(Position.BODY, Cobranding::class.java),
    CATEGORY_GRID_BODY(Position.BODY, CategoryCollection::class.java),
    CATEGORY_LIST_SEEALL(Position.BODY, ComponentType43().type),
    USER_LIST_TOP(Position.BODY, ComponentType46().type),
    USER_LIST_SEEALL(Position.BODY, ComponentType47().type),
    /**
     * Adding a constant after this one keeps every existing ordinal. Inserting one earlier shifts
     * all the constants that follow it, and with them their view types.
     */
    DISCOVER_HEADER_BODY(Position.BODY, ComponentType44().type);

    /** The server's block_id of this component. */
    val componentId: String
        get() = name

    /**
     * Both lookups scan values(), a fresh array on each call, in declaration order, and match
     * names exactly and case-sensitively. fromBlockId("ALBUM_LIST_TOP") returns ALBUM_LIST_TOP,
     * while "album_list_top" throws. valueOf(Position.BODY, "ALBUM_LIST_TOP") returns the same
     * constant, but valueOf(Position.HEADER, "ALBUM_LIST_TOP") returns EMPTY because that constant
     * sits at BODY. This valueOf takes two arguments, so it stands beside the enum's own
     * one-argument valueOf, which still throws on an unknown name.
     */
    companion object {
        /**
         * The component a block id names; an id no constant carries throws NoSuchElementException.
         */
        fun fromBlockId(blockId: String): ComponentType = values().first { it.componentId == blockId }

        /**
         * The component with this id at this position; EMPTY when none sits there.
         */
        fun valueOf(position: Position, componentId: String): ComponentType =
                values().firstOrNull { it.position == position && it.componentId == componentId } ?: EMPTY
    }
}
