package com.dorrazo.dorrazo.di

import android.content.Context
import android.provider.Settings
import android.util.Base64
import android.view.ViewGroup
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
 * Hand-written provider module: each method builds or exposes one dependency, and most simply
 * narrow an implementation to the interface callers depend on.
 */
open class AppModule2(private val context: Context) {

    fun getContext(): Context {
        return context
    }

    /**
     * Reads the platform's per-device id through the given context's content resolver, not the
     * module's own context.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The io, computation and main providers each return a fresh LooperScheduler per call, so
     * callers never share one instance.
     */
    fun provideIoScheduler(): Scheduler {
        return LooperScheduler()
    }

    fun provideComputationScheduler(): Scheduler {
        return LooperScheduler()
    }

    fun provideJobExecutorInterface(jobExecutor: BackgroundExecutor): ThreadExecutor {
        return jobExecutor
    }

    fun provideMainScheduler(): Scheduler {
        return LooperScheduler()
    }

    fun provideUiThread(uiThread: MainThreadScheduler): SingleSupplier {
        return uiThread
    }

    fun provideArtistRepository(repository: SearchStore): SearchSource {
        return repository
    }

    fun provideAlbumRepository(repository: RawComponentStore): RawComponentSource {
        return repository
    }

    fun providePlaylistRepository(repository: UserStore): UserSource {
        return repository
    }

    fun provideCollectionRepository(repository: RxDataStore): DataSource {
        return repository
    }

    /**
     * Carrier name and country code are fixed values here, not read from the device or network.
     */
    fun getCarrierName(): String {
        return "samplecarrier"
    }

    fun getCountryCode(): String {
        return "MV"
    }

    fun provideHistoryRepository(repository: TrackStore): TrackSource {
        return repository
    }

    fun getDefaultValue(): Int {
        return 0
    }

    /**
     * Key and nonce are stored as Base64 text and decoded with the default flags before building
     * the cipher.
     */
    fun provideDownloadQueueCipher(preferences: AppPreferences): Crypt {
        // Base64.decode throws IllegalArgumentException on malformed input, so a corrupt stored
        // value fails here rather than inside Crypt.
        val key = Base64.decode(preferences.getStoredGlobalKey(), Base64.DEFAULT)
        val nonce = Base64.decode(preferences.getStoredGlobalNonce(), Base64.DEFAULT)
        return Crypt(key, nonce)
    }

    /**
     * The preferences are built with an empty token string, so any token use has to come from
     * elsewhere.
     */
    fun providePreferences(): AppPreferences {
        val firebaseToken = ""
        return AppPreferences(context, firebaseToken)
    }

    /**
     * The factory receives the map as is; a view type with no entry in it has no holder to build.
     */
    fun provideComponentAdapter(componentAdapterProvider: HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>):
            ViewHolderFactory {
        return ViewHolderFactory(componentAdapterProvider)
    }

    /**
     * Keys are ComponentType ordinals, so reordering or inserting enum constants shifts every key
     * and has to stay in step with whatever produces the view types.
     */
    fun provideComponentMap(): HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>> {
        // Initial capacity is the enum size; with the default load factor the map can still grow
        // once it is full.
        return HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>(ComponentType.values().size).apply {
            // Each entry is either a singleton factory object or a constructor reference; both
            // have the shape (ViewGroup) -> holder.
            put(ComponentType.ARTIST_LIST_HEADER.ordinal, ArtistListHeaderFactory)
            put(ComponentType.ARTIST_LIST_FOOTER.ordinal, BannerHolderFactory2)
            put(ComponentType.ARTIST_LIST_BODY.ordinal, TitleHolderFactory2)
            put(ComponentType.ARTIST_LIST_TOP.ordinal, ArtistListTopFactory)
            put(ComponentType.ARTIST_HEADER.ordinal, ::ArtistHeaderHolder)
            put(ComponentType.ARTIST_FOOTER.ordinal, ArtistListFooterFactory)
            put(ComponentType.ARTIST_SINGLE_LARGE_BODY.ordinal, ListHolderFactory)
            put(ComponentType.ARTIST_SINGLE_HEADER_KARAOKE.ordinal, CarouselHolderFactory)
            put(ComponentType.ARTIST_SINGLE_FOOTER_KARAOKE.ordinal, CarouselHeaderHolderFactory)
            put(ComponentType.ARTIST_SINGLE_SMALL_BODY.ordinal, ::ProgressViewHolder)
            put(ComponentType.ARTIST_LIST_SEEALL.ordinal, SeeAllViewHolderFactory)
            put(ComponentType.ARTISTLIST_LIST_SEEALL.ordinal, SeeAllGridHolderFactory)
            put(ComponentType.ALBUM_SINGLE_SMALL_BODY.ordinal, ProductHolderFactory)
            put(ComponentType.ALBUM_SINGLE_LARGE_BODY.ordinal, ProductListHolderFactory)
            put(ComponentType.ALBUM_LIST_SEEALL.ordinal, SeeAllHeaderHolderFactory)
            put(ComponentType.ALBUM_LIST_TOP.ordinal, BannerRowHolderFactory)
            put(ComponentType.ALBUMLIST_LIST_SEEALL.ordinal, SeeAllHolderFactory)
            // The EMPTY type gets its own holder like any other type, not a blank default.
            put(ComponentType.EMPTY.ordinal, FeedHolderFactory)
            put(ComponentType.ALBUM_MULTI_BODY.ordinal, ContentHolderFactory)
            put(ComponentType.ALBUM_MULTI_SMALL_BODY.ordinal, ContentCardHolderFactory)
            put(ComponentType.ALBUM_MULTI_LARGE_BODY.ordinal, ContentRowHolderFactory)
            put(ComponentType.ALBUM_LEAFGRID_BODY.ordinal, ListHolderFactory2)
            put(ComponentType.PLAYLIST_MULTI_BODY.ordinal, ProgressHolderFactory)
            put(ComponentType.PLAYLIST_LEAFGRID_BODY.ordinal, ButtonHolderFactory)
            put(ComponentType.PLAYLIST_COLLECTION_MULTI_BODY.ordinal, HeaderHolderFactory)
            put(ComponentType.PLAYLIST_LIST_TOP.ordinal, SeparatorHolderFactory)
            put(ComponentType.PLAYLIST_LIST_SEEALL.ordinal, SeeAllGridHolderFactory2)
            put(ComponentType.PLAYLISTLIST_LIST_SEEALL.ordinal, SeeAllItemHolderFactory)
            put(ComponentType.PLAYLIST_LARGE_BODY.ordinal, TrackHolderFactory)
            put(ComponentType.PLAYLIST_DEFAULT_BODY.ordinal, TrackRowHolderFactory)
            put(ComponentType.PLAYLIST_SMALL_BODY.ordinal, PlaylistHolderFactory)
            put(ComponentType.TRACK_LIST_HEADER_PLAYLIST.ordinal, ArtistHolderFactory)
            put(ComponentType.TRACK_LIST_HEADER_ALBUM.ordinal, TrackListHeaderAlbumFactory)
            put(ComponentType.TRACK_LIST_BODY_ARTIST.ordinal, TrackListBodyArtistFactory)
            put(ComponentType.TRACK_LIST_BODY_DEFAULT.ordinal, TrackListBodyDefaultFactory)
            put(ComponentType.TRACK_LIST_BODY_ALBUM.ordinal, TrackListBodyAlbumFactory)
            put(ComponentType.TRACK_LIST_FOOTER_PLAYLIST.ordinal, TrackListFooterPlaylistFactory)
            put(ComponentType.TRACK_LIST_BODY_PLAYLIST.ordinal, TrackListBodyPlaylistFactory)
            put(ComponentType.TRACK_LIST_FOOTER_ALBUM.ordinal, TrackListFooterAlbumFactory)
            // Constructor references build a new holder on every call, as the singleton factories
            // do.
            put(ComponentType.TRACK_COLLECTION_MULTI_BODY.ordinal, ::TrackHistoryViewHolder)
            put(ComponentType.TRACK_LIST_TOP.ordinal, ::DividerViewHolder)
            put(ComponentType.TRACK_LIST_TOP_PLAYLIST.ordinal, ::TrackListTopPlaylistHolder)
            put(ComponentType.TRACK_LIST_SEEALL.ordinal, ::TrackListSeeAllHolder)
            put(ComponentType.PLAYLIST_TRACK_LIST.ordinal, ::PlaylistListViewHolder)
            put(ComponentType.PLAYLIST_PROFILE.ordinal, ::PlaylistProfileViewHolder)
            put(ComponentType.TRACKLIST_LIST_SEEALL.ordinal, ::TrackListSeeAllViewHolder)
            put(ComponentType.ARTIST_COLLECTION_MULTI_BODY.ordinal, ::ArtistCollectionViewHolder)
            put(ComponentType.ALBUM_COLLECTION_BODY.ordinal, ::AlbumCollectionViewHolder)
            put(ComponentType.TRACK_COLLECTION_BODY.ordinal, ::TrackCollectionViewHolder)
            put(ComponentType.TRACK_SINGLE_HEADER_KARAOKE.ordinal, ::TrackHeaderViewHolder)
            put(ComponentType.TRACK_SINGLE_FOOTER_KARAOKE.ordinal, ::TrackFooterViewHolder)
            put(ComponentType.TRACK_SINGLE_SMALL.ordinal, ::TrackSmallViewHolder)
            put(ComponentType.ALBUM_COLLECTION_MULTI_BODY.ordinal, ::AlbumCollectionMultiViewHolder)
            put(ComponentType.PLAYLIST_SINGLE_EXPOSED_BODY.ordinal, ::PlaylistSingleViewHolder)
            put(ComponentType.IMAGE_LIST_BODY.ordinal, ::ImageListViewHolder)
            put(ComponentType.IMAGE_SINGLE_HEADER.ordinal, ::ImageHeaderViewHolder)
            put(ComponentType.IMAGE_SINGLE_FOOTER.ordinal, ::ImageFooterViewHolder)
            put(ComponentType.KARAOKE_SINGLE_BODY.ordinal, ::KaraokeSingleViewHolder)
            put(ComponentType.KARAOKE_LIST_BODY.ordinal, ::KaraokeListViewHolder)
            put(ComponentType.KARAOKE_COLLECTION_MULTI_BODY.ordinal, ::KaraokeMultiViewHolder)
            put(ComponentType.KARAOKE_PROFILE.ordinal, ::KaraokeProfileViewHolder)
            put(ComponentType.KARAOKE_VIDEO_MULTIPLE_DEFAULT.ordinal, PromoHolderFactory)
            put(ComponentType.PROFILE_MESSAGE_RESULT.ordinal, CardHolderFactory)
            put(ComponentType.EMPTY_PLAYBACK_HISTORY.ordinal, HistoryHolderFactory)
            put(ComponentType.TRACK_LIST_HISTORY.ordinal, HistoryFooterHolderFactory)
            put(ComponentType.ALBUM_LIST_HISTORY.ordinal, HistoryHeaderHolderFactory)
            put(ComponentType.ARTIST_LIST_HISTORY.ordinal, HistoryItemHolderFactory)
            put(ComponentType.SINGLE_TEXT_HEADER.ordinal, TitleHolderFactory)
            put(ComponentType.SINGLE_TEXT_BODY.ordinal, SubtitleHolderFactory)
            put(ComponentType.SINGLE_TEXT_FOOTER.ordinal, BannerHolderFactory)
            put(ComponentType.ALBUM_SINGLE_EXPOSED_BODY.ordinal, GridHolderFactory)
            put(ComponentType.PLAYLIST_MULTI_EXPOSED_BODY.ordinal, SearchHolderFactory)
            put(ComponentType.SEARCH_EMPTY_RESULT.ordinal, ChipHolderFactory)
            put(ComponentType.COBRANDING_SINGLE_BODY.ordinal, TagHolderFactory)
            put(ComponentType.CATEGORY_GRID_BODY.ordinal, MenuHolderFactory)
            put(ComponentType.CATEGORY_LIST_SEEALL.ordinal, SeeAllRowHolderFactory)
            put(ComponentType.USER_LIST_TOP.ordinal, ShelfHolderFactory)
            put(ComponentType.USER_LIST_SEEALL.ordinal, SeeAllFooterHolderFactory)
        }
    }

    // Every registered component type except the discover header
    fun provideHolderIdSet(holders: HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>): Set<Int> {
        // Map keys minus one ordinal gives a new read-only set, so the map itself is never
        // modified.
        return holders.keys - ComponentType.DISCOVER_HEADER_BODY.ordinal
    }

    /**
     * The auth state is read from preferences once, when this provider is called, not kept live.
     */
    fun provideSession(preferences: AppPreferences): AuthState2 {
        return preferences.getAuthState()
    }

    /**
     * Each call creates a new notification controller bound to the module's context.
     */
    fun providePlaybackNotifier(): PlayerCallbacks {
        return PlayerNotificationController(context)
    }

    /**
     * Uses the context passed in, not the module's own, together with a freshly created k
     * instance.
     */
    fun provideVideoComposer(context: Context): com.github.hiteshsondhi88.libffmpeg.p {
        return com.github.hiteshsondhi88.libffmpeg.p.a(context, com.github.hiteshsondhi88.libffmpeg.k())
    }

    /**
     * Each call returns a new RealmSyncObjectStore; callers that need to share one must cache it.
     */
    fun provideLocalStore(): SyncObjectStore {
        return RealmSyncObjectStore()
    }

    fun provideDeviceStorage(): OnCompleteCallback {
        return AndroidDeviceStorage(context)
    }

    fun provideSystemUtils(): DefaultCacheFolder {
        return DefaultCacheFolder()
    }

}
