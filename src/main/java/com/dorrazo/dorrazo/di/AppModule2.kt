/*
 * Supplies the app's shared dependencies by hand. Most methods either return their argument typed
 * as an interface, or build a new object on each call, so the class caches nothing and holds no
 * state beyond the Context it was given. Some results are meant to feed others. The map from
 * provideComponentMap goes into provideComponentAdapter and provideHolderIdSet. The AppPreferences
 * from providePreferences goes into provideDownloadQueueCipher and provideSession. The component
 * map links each ComponentType ordinal to a function that builds a view holder for a parent
 * ViewGroup.
 */
package com.dorrazo.dorrazo.di

import android.content.Context
import android.provider.Settings
import android.util.Base64
import android.view.ViewGroup
import com.dorrazo.dorrazo.album.carousel.AlbumListViewHolder
import com.dorrazo.dorrazo.album.collection.AlbumCollectionListHolder
import com.dorrazo.dorrazo.album.grid.AlbumGridHolder
import com.dorrazo.dorrazo.albumlist.AlbumExposedViewHolder
import com.dorrazo.dorrazo.albumlist.AlbumSingleLargeViewHolder
import com.dorrazo.dorrazo.albumlist.AlbumSingleSmallViewHolder
import com.dorrazo.dorrazo.artist.single.SingleLargeArtistHolder
import com.dorrazo.dorrazo.artist.single.SingleSmallArtistHolder
import com.dorrazo.dorrazo.artistlist.footer.ArtistListFooterHolder
import com.dorrazo.dorrazo.di.artist.PlaylistCarouselViewHolder
import com.dorrazo.dorrazo.di.playlist.AlbumCarouselViewHolder
import com.dorrazo.dorrazo.di.search.TrackCollectionViewHolder as TrackCollectionListViewHolder
import com.dorrazo.dorrazo.di.session.ProfileListHolder
import com.dorrazo.dorrazo.history.AlbumsHistoryViewHolder
import com.dorrazo.dorrazo.history.ArtistsHistoryViewHolder
import com.dorrazo.dorrazo.history.EmptyHistoryViewHolder
import com.dorrazo.dorrazo.history.SongsHistoryViewHolder
import com.dorrazo.dorrazo.injection.controller.CategoryGridHolder
import com.dorrazo.dorrazo.injection.download.PlaylistCarouselBodyHolder
import com.dorrazo.dorrazo.injection.download.PlaylistModuleHolder
import com.dorrazo.dorrazo.injection.media.PlaylistCollectionViewHolder
import com.dorrazo.dorrazo.injection.playback.PlaylistGridBodyHolder
import com.dorrazo.dorrazo.injection.player.ExpandedPlaylistViewHolder
import com.dorrazo.dorrazo.injection.player.LargePlaylistViewHolder
import com.dorrazo.dorrazo.injection.player.SmallPlaylistViewHolder
import com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderHolder
import com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderHolder
import com.dorrazo.dorrazo.injection.provider.interactor.ArtistListBodyHolder
import com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionViewHolder
import com.dorrazo.dorrazo.injection.storage.KaraokeSingleViewHolder
import com.dorrazo.dorrazo.injection.sync.KaraokeListHolder
import com.dorrazo.dorrazo.injection.ui.SnapListHolder
import com.dorrazo.dorrazo.leafscreens.playlist.PlaylistTrackViewHolder
import com.dorrazo.dorrazo.seeall.album.AlbumHolder
import com.dorrazo.dorrazo.seeall.album.ArtistHolder
import com.dorrazo.dorrazo.seeall.category.CategoryHolder
import com.dorrazo.dorrazo.seeall.injection.UserListHolder
import com.dorrazo.dorrazo.seeall.playback.ArtistSeeAllHolder
import com.dorrazo.dorrazo.seeall.playback.FeaturedSeeAllHolder
import com.dorrazo.dorrazo.seeall.sections.AlbumSeeAllHolder
import com.dorrazo.dorrazo.seeall.sections.PlaylistSeeAllHolder
import com.dorrazo.dorrazo.seeall.track.PlaylistHolder
import com.dorrazo.dorrazo.seeall.track.TrackHolder
import com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewHolder
import com.dorrazo.dorrazo.ui.branding.BrandingHolder
import com.dorrazo.dorrazo.ui.empty.EmptyHolder
import com.dorrazo.dorrazo.ui.module.image.ImageListHolder
import com.dorrazo.dorrazo.ui.module.karaoke.collection.KaraokeCollectionHolder
import com.dorrazo.dorrazo.ui.module.singleimage.SingleImageHolder
import com.dorrazo.dorrazo.ui.module.text.ModuleTextSingleBodyViewHolder
import com.dorrazo.dorrazo.ui.module.track.TrackCollectionViewHolder
import com.dorrazo.dorrazo.ui.nodata.NoDataHolder
import com.dorrazo.dorrazo.ui.search.noresults.SearchNoResultsHolder
import com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderHolder
import com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallHolder
import com.dorrazo.dorrazo.concurrency.BackgroundExecutor
import com.dorrazo.dorrazo.concurrency.LooperScheduler
import com.dorrazo.dorrazo.concurrency.MainThreadScheduler
import com.dorrazo.dorrazo.player.notification.PlayerNotificationController
import com.dorrazo.dorrazo.ui.base.ViewHolderFactory
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.dorrazo.dorrazo.utils.AndroidDeviceStorage
import com.dorrazo.dorrazo.utils.DefaultCacheFolder
import com.brirario.data.layout.ComponentType
import com.brirario.data.mapper.DataSource
import com.brirario.data.mapper.RawComponentSource
import com.brirario.data.mapper.RawComponentStore
import com.brirario.data.mapper.RxDataStore
import com.brirario.data.mapper.SearchSource
import com.brirario.data.mapper.SearchStore
import com.brirario.data.mapper.TrackSource
import com.brirario.data.mapper.TrackStore
import com.brirario.data.mapper.UserSource
import com.brirario.data.mapper.UserStore
import com.brirario.data.mapper.model.RealmSyncObjectStore
import com.brirario.data.mapper.model.SyncObjectStore
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.OnCompleteCallback
import com.brirario.domain.downloadqueue.model.Crypt
import com.brirario.domain.player.PlayerCallbacks
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Scheduler

/**
 * The class is open, so any provider can be overridden in a subclass. The constructor context is
 * the only field. getContext, providePreferences, providePlaybackNotifier and provideDeviceStorage
 * use it, while getAndroidId and provideVideoComposer use the Context passed to them instead.
 */
open class AppModule2(private val context: Context) {

    fun getContext(): Context {
        return context
    }

    /**
     * Reads the ANDROID_ID secure setting through the content resolver of the context argument,
     * not of the module's own context.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Each call creates a separate LooperScheduler, so two callers never share an instance. The
     * computation and main providers below return the same scheduler type.
     */
    fun provideIoScheduler(): Scheduler {
        return LooperScheduler()
    }

    fun provideComputationScheduler(): Scheduler {
        return LooperScheduler()
    }

    /**
     * This method and the other one-line bindings below return the very object passed in, only
     * viewed through an interface type. Nothing is wrapped or copied, so callers share its state.
     */
    fun provideJobExecutorInterface(jobExecutor: BackgroundExecutor): ThreadExecutor {
        return jobExecutor
    }

    fun provideMainScheduler(): Scheduler {
        return LooperScheduler()
    }

    fun provideUiThread(uiThread: MainThreadScheduler): SingleSupplier {
        return uiThread
    }

    /**
     * Exposes the given SearchStore as a SearchSource. The method names stay as they stand and are
     * not matched to the store types.
     */
    fun provideArtistRepository(repository: SearchStore): SearchSource {
        return repository
    }

    /**
     * Exposes the given RawComponentStore as a RawComponentSource, the same instance.
     */
    fun provideAlbumRepository(repository: RawComponentStore): RawComponentSource {
        return repository
    }

    /**
     * Exposes the given UserStore as a UserSource, the same instance.
     */
    fun providePlaylistRepository(repository: UserStore): UserSource {
        return repository
    }

    /**
     * Exposes the given RxDataStore as a DataSource, the same instance.
     */
    fun provideCollectionRepository(repository: RxDataStore): DataSource {
        return repository
    }

    /**
     * Returns a fixed literal on every call; no telephony or device lookup takes place.
     */
    fun getCarrierName(): String {
        return "samplecarrier"
    }

    /**
     * Returns a fixed two-letter code on every call, independent of device locale or SIM.
     */
    fun getCountryCode(): String {
        return "MV"
    }

    /**
     * Exposes the given TrackStore as a TrackSource, the same instance.
     */
    fun provideHistoryRepository(repository: TrackStore): TrackSource {
        return repository
    }

    /**
     * Always returns zero.
     */
    fun getDefaultValue(): Int {
        return 0
    }

    /**
     * Both stored strings are Base64-decoded with the DEFAULT flags, the key first and then the
     * nonce. The raw bytes are handed to Crypt. Input that is not valid Base64 makes Base64.decode
     * throw IllegalArgumentException before any Crypt is built, so the preferences must already
     * hold both values.
     */
    fun provideDownloadQueueCipher(preferences: AppPreferences): Crypt {
        val key = Base64.decode(preferences.getStoredGlobalKey(), Base64.DEFAULT)
        val nonce = Base64.decode(preferences.getStoredGlobalNonce(), Base64.DEFAULT)
        return Crypt(key, nonce)
    }

    /**
     * Each call creates a new AppPreferences on the module's context. Code that must see the same
     * instance has to share one result, as provideDownloadQueueCipher and provideSession do by
     * taking it as a parameter.
     */
    fun providePreferences(): AppPreferences {
        val firebaseToken = ""
        return AppPreferences(context, firebaseToken)
    }

    /**
     * Expects the map built by provideComponentMap, keyed by ComponentType ordinal, with values
     * that build a holder from a parent ViewGroup.
     */
    fun provideComponentAdapter(componentAdapterProvider: HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>):
            ViewHolderFactory {
        return ViewHolderFactory(componentAdapterProvider)
    }

    /**
     * Capacity is set from the number of ComponentType values. Keys are ordinals, so they follow
     * the enum's declaration order at run time. Constructor references and the function objects in
     * this package both fit the (ViewGroup) -> BindingComponent type. Several types share one
     * holder: SINGLE_TEXT_HEADER and SINGLE_TEXT_BODY, and also KARAOKE_LIST_BODY and
     * KARAOKE_VIDEO_MULTIPLE_DEFAULT. Not every type gets an entry; DISCOVER_HEADER_BODY, for one,
     * is added only in provideHolderIdSet. A repeated key would let the later put replace the
     * earlier one.
     */
    fun provideComponentMap(): HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>> {
        return HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>(ComponentType.values().size).apply {
            put(ComponentType.ARTIST_LIST_HEADER.ordinal, ArtistListHeaderFactory)
            put(ComponentType.ARTIST_LIST_FOOTER.ordinal, ::ArtistListFooterHolder)
            put(ComponentType.ARTIST_LIST_BODY.ordinal, ::ArtistListBodyHolder)
            put(ComponentType.ARTIST_LIST_TOP.ordinal, ArtistListTopFactory)
            put(ComponentType.ARTIST_HEADER.ordinal, ::ArtistHeaderHolder)
            put(ComponentType.ARTIST_SINGLE_LARGE_BODY.ordinal, ::SingleLargeArtistHolder)
            put(ComponentType.ARTIST_SINGLE_HEADER_KARAOKE.ordinal, ::ArtistSingleHeaderHolder)
            put(ComponentType.ARTIST_SINGLE_SMALL_BODY.ordinal, ::SingleSmallArtistHolder)
            put(ComponentType.ARTIST_LIST_SEEALL.ordinal, ::ArtistSeeAllHolder)
            put(ComponentType.ARTISTLIST_LIST_SEEALL.ordinal, ::FeaturedSeeAllHolder)
            put(ComponentType.ALBUM_SINGLE_SMALL_BODY.ordinal, ::AlbumSingleSmallViewHolder)
            put(ComponentType.ALBUM_SINGLE_LARGE_BODY.ordinal, ::AlbumSingleLargeViewHolder)
            put(ComponentType.ALBUM_LIST_SEEALL.ordinal, ::AlbumSeeAllHolder)
            put(ComponentType.ALBUMLIST_LIST_SEEALL.ordinal, ::PlaylistSeeAllHolder)
            put(ComponentType.EMPTY.ordinal, ::EmptyHolder)
            put(ComponentType.ALBUM_MULTI_BODY.ordinal, ::AlbumListViewHolder)
            put(ComponentType.ALBUM_LEAFGRID_BODY.ordinal, ::AlbumGridHolder)
            put(ComponentType.PLAYLIST_MULTI_BODY.ordinal, ::PlaylistCarouselBodyHolder)
            put(ComponentType.PLAYLIST_LEAFGRID_BODY.ordinal, ::PlaylistGridBodyHolder)
            put(ComponentType.PLAYLIST_COLLECTION_MULTI_BODY.ordinal, ::PlaylistCollectionViewHolder)
            put(ComponentType.PLAYLIST_LIST_SEEALL.ordinal, ::AlbumHolder)
            put(ComponentType.PLAYLISTLIST_LIST_SEEALL.ordinal, ::ArtistHolder)
            put(ComponentType.PLAYLIST_LARGE_BODY.ordinal, ::LargePlaylistViewHolder)
            put(ComponentType.PLAYLIST_SMALL_BODY.ordinal, ::SmallPlaylistViewHolder)
            put(ComponentType.TRACK_LIST_HEADER_ALBUM.ordinal, TrackListHeaderAlbumFactory)
            put(ComponentType.TRACK_LIST_BODY_ARTIST.ordinal, TrackListBodyArtistFactory)
            put(ComponentType.TRACK_LIST_BODY_DEFAULT.ordinal, TrackListBodyDefaultFactory)
            put(ComponentType.TRACK_LIST_BODY_ALBUM.ordinal, TrackListBodyAlbumFactory)
            put(ComponentType.TRACK_LIST_FOOTER_PLAYLIST.ordinal, TrackListFooterPlaylistFactory)
            put(ComponentType.TRACK_LIST_BODY_PLAYLIST.ordinal, TrackListBodyPlaylistFactory)
            put(ComponentType.TRACK_LIST_FOOTER_ALBUM.ordinal, TrackListFooterAlbumFactory)
            put(ComponentType.TRACK_COLLECTION_MULTI_BODY.ordinal, ::TrackCollectionListViewHolder)
            put(ComponentType.TRACK_LIST_TOP.ordinal, ::AlbumCarouselViewHolder)
            put(ComponentType.TRACK_LIST_SEEALL.ordinal, ::TrackHolder)
            put(ComponentType.PLAYLIST_TRACK_LIST.ordinal, ::PlaylistTrackViewHolder)
            put(ComponentType.PLAYLIST_PROFILE.ordinal, ::ProfileListHolder)
            put(ComponentType.TRACKLIST_LIST_SEEALL.ordinal, ::PlaylistHolder)
            put(ComponentType.ARTIST_COLLECTION_MULTI_BODY.ordinal, ::ArtistCollectionViewHolder)
            put(ComponentType.ALBUM_COLLECTION_BODY.ordinal, ::AlbumCollectionViewHolder)
            put(ComponentType.TRACK_COLLECTION_BODY.ordinal, ::TrackCollectionViewHolder)
            put(ComponentType.TRACK_SINGLE_HEADER_KARAOKE.ordinal, ::SingleTrackHeaderHolder)
            put(ComponentType.TRACK_SINGLE_SMALL.ordinal, ::SingleTrackSmallHolder)
            put(ComponentType.ALBUM_COLLECTION_MULTI_BODY.ordinal, ::AlbumCollectionListHolder)
            put(ComponentType.PLAYLIST_SINGLE_EXPOSED_BODY.ordinal, ::ExpandedPlaylistViewHolder)
            put(ComponentType.IMAGE_LIST_BODY.ordinal, ::ImageListHolder)
            put(ComponentType.IMAGE_SINGLE_HEADER.ordinal, ::SingleImageHolder)
            put(ComponentType.KARAOKE_SINGLE_BODY.ordinal, ::KaraokeSingleViewHolder)
            put(ComponentType.KARAOKE_LIST_BODY.ordinal, ::KaraokeListHolder)
            put(ComponentType.KARAOKE_COLLECTION_MULTI_BODY.ordinal, ::KaraokeCollectionHolder)
            put(ComponentType.KARAOKE_PROFILE.ordinal, ::SnapListHolder)
            put(ComponentType.KARAOKE_VIDEO_MULTIPLE_DEFAULT.ordinal, ::KaraokeListHolder)
            put(ComponentType.PROFILE_MESSAGE_RESULT.ordinal, ::NoDataHolder)
            put(ComponentType.EMPTY_PLAYBACK_HISTORY.ordinal, ::EmptyHistoryViewHolder)
            put(ComponentType.TRACK_LIST_HISTORY.ordinal, ::ArtistsHistoryViewHolder)
            put(ComponentType.ALBUM_LIST_HISTORY.ordinal, ::SongsHistoryViewHolder)
            put(ComponentType.ARTIST_LIST_HISTORY.ordinal, ::AlbumsHistoryViewHolder)
            put(ComponentType.SINGLE_TEXT_HEADER.ordinal, ::ModuleTextSingleBodyViewHolder)
            put(ComponentType.SINGLE_TEXT_BODY.ordinal, ::ModuleTextSingleBodyViewHolder)
            put(ComponentType.ALBUM_SINGLE_EXPOSED_BODY.ordinal, ::AlbumExposedViewHolder)
            put(ComponentType.PLAYLIST_MULTI_EXPOSED_BODY.ordinal, ::PlaylistModuleHolder)
            put(ComponentType.SEARCH_EMPTY_RESULT.ordinal, ::SearchNoResultsHolder)
            put(ComponentType.COBRANDING_SINGLE_BODY.ordinal, ::BrandingHolder)
            put(ComponentType.CATEGORY_GRID_BODY.ordinal, ::CategoryGridHolder)
            put(ComponentType.CATEGORY_LIST_SEEALL.ordinal, ::CategoryHolder)
            put(ComponentType.USER_LIST_TOP.ordinal, ::PlaylistCarouselViewHolder)
            put(ComponentType.USER_LIST_SEEALL.ordinal, ::UserListHolder)
        }
    }

    // Every registered component type and the discover header, which its own header fragment shows
    fun provideHolderIdSet(holders: HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>): Set<Int> {
        // Map keys plus one ordinal gives a new read-only set, so the map itself is never
        // modified.
        return holders.keys + ComponentType.DISCOVER_HEADER_BODY.ordinal
    }

    /**
     * The auth state comes from the preferences passed in, not from a fresh providePreferences
     * call.
     */
    fun provideSession(preferences: AppPreferences): AuthState2 {
        return preferences.getAuthState()
    }

    /**
     * Builds a new PlayerNotificationController on the module's context each call and exposes it
     * only as PlayerCallbacks.
     */
    fun providePlaybackNotifier(): PlayerCallbacks {
        return PlayerNotificationController(context)
    }

    /**
     * Uses the context argument and a new LoadBinaryResponseHandler with nothing overridden, so no
     * custom binary-load callbacks are attached here.
     */
    fun provideVideoComposer(context: Context): com.brirario.domain.player2.FfmpegClipEditor {
        return com.brirario.domain.player2.FfmpegClipEditor.create(context, com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler())
    }

    /**
     * Each call returns a new RealmSyncObjectStore, seen by callers only as SyncObjectStore.
     */
    fun provideLocalStore(): SyncObjectStore {
        return RealmSyncObjectStore()
    }

    /**
     * Creates a new AndroidDeviceStorage on the module's context; callers see only its
     * OnCompleteCallback type.
     */
    fun provideDeviceStorage(): OnCompleteCallback {
        return AndroidDeviceStorage(context)
    }

    /**
     * A new DefaultCacheFolder is created per call with no arguments.
     */
    fun provideSystemUtils(): DefaultCacheFolder {
        return DefaultCacheFolder()
    }

}
