package com.dorrazo.dorrazo.databinding

// Binding classes the holders name after their layout (as the binding compiler names them), which
// stand here under another name: each name below is the class generated for the same layout.

/** item_artist_list_seeall */
typealias ItemArtistListSeeallBinding = ItemArtistListSeeAllBinding

/** item_my_music_playlists */
typealias ItemMyMusicPlaylistsBinding = PlaylistItemBinding

/** item_my_music_tracks */
typealias ItemMyMusicTracksBinding = TrackItemBinding

/** item_playlist_row */
typealias ItemPlaylistRowBinding = PlaylistRowBinding

/** module_album_single_exposed_body */
typealias ModuleAlbumSingleExposedBodyBinding = AlbumSingleExposedBodyBinding2

/** module_album_single_large_body */
typealias ModuleAlbumSingleLargeBodyBinding = AlbumSingleLargeBodyBinding

/** module_album_single_small_body */
typealias ModuleAlbumSingleSmallBodyBinding = AlbumSingleSmallBodyBinding

/** module_artist_single_large_body */
typealias ModuleArtistSingleLargeBinding = ArtistSingleLargeBodyBinding

/** module_artist_single_small_body */
typealias ModuleArtistSingleSmallBinding = ArtistSingleSmallBodyBinding

/** module_branding_body */
typealias ModuleBrandingBodyBinding = BrandingBodyBinding

/** module_karaoke_collection_list_body */
typealias ModuleKaraokeCollectionListBodyBinding = KaraokeCollectionListBodyBinding

/** module_karaoke_list_body */
typealias ModuleKaraokeListBodyBinding = KaraokeListBodyBinding

/** module_karaoke_single_body */
typealias ModuleKaraokeSingleBodyBinding = KaraokeSingleBodyBinding

/** module_list_seeall */
typealias ModuleListSeeallBinding = ListSeeAllBinding

/** module_playlist_collection_list_body */
typealias ModulePlaylistCollectionListBodyBinding = PlaylistCollectionListBodyBinding

/** module_playlist_grid_body */
typealias ModulePlaylistGridBodyBinding = PlaylistGridListBodyBinding

/** module_playlist_list_body */
typealias ModulePlaylistListBodyBinding = PlaylistListBodyBinding

/** module_playlist_multi_exposed_body */
typealias ModulePlaylistMultiExposedBinding = PlaylistMultiExposedBodyBinding

/** module_playlist_single_exposed_body */
typealias ModulePlaylistSingleExposedBinding = PlaylistSingleExposedBodyBinding2

/** module_playlist_single_large_body */
typealias ModulePlaylistSingleLargeBinding = PlaylistSingleLargeBodyBinding

/** module_playlist_single_small_body */
typealias ModulePlaylistSingleSmallBinding = PlaylistSingleSmallBodyBinding

/** module_track_list_body_album */
typealias ModuleTrackListBodyAlbumBinding = TrackListAlbumBodyBinding

/** module_track_list_body_artist */
typealias ModuleTrackListBodyArtistBinding = TrackListArtistBodyBinding

/** module_track_list_footer */
typealias ModuleTrackListFooterBinding = TrackListFooterBinding
