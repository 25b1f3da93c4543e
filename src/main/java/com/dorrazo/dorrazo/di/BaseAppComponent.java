/*
 * Declares the graph's entry points: getters for a Navigator, a KaraokeRouter and the
 * ThemeManager, followed by the inject overloads. Objects reach it through
 * DorrazoApp.appComponent, as WebViewActivity.onCreate does with inject(this) before it reads
 * themeManager. Every type is written fully qualified, since Java allows one single-type import
 * per simple name and several classes here share a simple name across packages. The overload is
 * fixed at compile time by the argument's declared type, not its runtime class.
 */
package com.dorrazo.dorrazo.di;

/**
 * The app's dependency graph, built by {@link DaggerAppComponent}: the three routers it hands out and
 * one {@code inject} overload for each kind of object that has its fields filled from it.
 */
public interface BaseAppComponent {
  /**
   * Returns a Navigator. AppModule.provideDorrazoApp is the shown builder of one, from the media
   * library, playback toggle, auth, network, tracker, radio and preferences objects.
   */
  com.dorrazo.dorrazo.Navigator getRouter();

  /**
   * AppModule.provideKaraokeRouter builds a KaraokeRouter with no dependencies.
   */
  com.dorrazo.dorrazo.karaoke.KaraokeRouter getKaraokeRouter();

  /**
   * Returns the ThemeManager. WebViewActivity pairs its addWindow call in onCreate with
   * removeWindow in onDestroy, so any window added through it should be removed the same way.
   */
  com.dorrazo.dorrazo.base.ui.theme.ThemeManager getViewFactory();

  /**
   * Only the parameter type tells the overloads apart, so a second method for the same class would
   * not compile. A bare null argument does not compile either, because no overload is more
   * specific than the rest; a null held in a typed variable picks the overload for that variable's
   * type.
   */
  void inject(com.dorrazo.dorrazo.DorrazoApp arg0);

  void inject(com.dorrazo.dorrazo.discover.page.DiscoverFragment arg0);

  void inject(com.dorrazo.dorrazo.karaoke.KaraokeActivity arg0);

  void inject(com.dorrazo.dorrazo.player.controls.PlayPauseViewModel arg0);

  /**
   * This is the first of four TrackItemViewModel classes here, from the player,
   * di.nowplaying.controls, di.nowplaying and mymusic.artists packages, and each has its own
   * overload.
   */
  void inject(com.dorrazo.dorrazo.player.TrackItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.player.FullPlayerViewModel arg0);

  void inject(com.dorrazo.dorrazo.splash.SplashActivity arg0);

  void inject(com.dorrazo.dorrazo.ui.base.UploadItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.player.notification.NotificationPlayerService arg0);

  void inject(com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver arg0);

  void inject(com.dorrazo.dorrazo.mymusic.albums2.ArtistTabViewModel arg0);

  void inject(com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.provider.interactor.ArtistListItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.playlist.LeafModulesPresenter arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.playlist.PlaylistIdPresenter arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistDetailPresenter arg0);

  void inject(com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafLoader arg0);

  void inject(com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistMusicFragment arg0);

  void inject(com.dorrazo.dorrazo.player.PlayerCoordinatorFragment arg0);

  /**
   * Has the same simple name as the di.nowplaying.controls class above; the caller's import
   * decides which of the two overloads it reaches.
   */
  void inject(com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel arg0);

  /**
   * di.profile has a TrackListViewModel of its own further down, and each call binds to whichever
   * class its caller refers to.
   */
  void inject(com.dorrazo.dorrazo.di.nowplaying.TrackListViewModel arg0);

  void inject(com.dorrazo.dorrazo.settings.SettingsObserverPresenter arg0);

  void inject(com.dorrazo.dorrazo.downloads.DownloadsViewModel arg0);

  void inject(com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel arg0);

  void inject(com.dorrazo.dorrazo.historynav.DiscoverScreenFragment arg0);

  void inject(com.dorrazo.dorrazo.mymusic.MyMusicFragment2 arg0);

  void inject(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeFragment arg0);

  void inject(com.dorrazo.dorrazo.player.PlayerViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.mymusic.MyMusicPresenter arg0);

  void inject(com.dorrazo.dorrazo.albumlist.AlbumHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.album.collection.AlbumCollectionPresenter arg0);

  void inject(com.dorrazo.dorrazo.album.carousel.AlbumListViewModel arg0);

  void inject(com.dorrazo.dorrazo.albumlist.AlbumExposedViewModel arg0);

  void inject(com.dorrazo.dorrazo.album.carousel.AlbumItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.artistlist.footer.ArtistListFooterViewModel arg0);

  void inject(com.dorrazo.dorrazo.artistlist.item.ArtistListHeaderViewModel arg0);

  /**
   * This is injection.download.PlaylistCarouselViewModel, not the di.artist class of the same name
   * listed later.
   */
  void inject(com.dorrazo.dorrazo.injection.download.PlaylistCarouselViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.download.PlaylistCarouselItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.player.PlaylistHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.media.PlaylistCollectionViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.playback.PlaylistGridViewModel arg0);

  void inject(com.dorrazo.dorrazo.album.grid.AlbumGridViewModel arg0);

  void inject(com.dorrazo.dorrazo.artist.single.SingleArtistViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.provider.interactor.ArtistListBodyViewModel arg0);

  void inject(com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.player.ExpandedPlaylistViewModel arg0);

  void inject(com.dorrazo.dorrazo.di.search.TrackCollectionViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionViewModel arg0);

  /**
   * This is the first of three AlbumViewModel overloads, beside those in seeall.sections and
   * mymusic.albums, and each class needs its own entry.
   */
  void inject(com.dorrazo.dorrazo.leafscreens.album.AlbumViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.album.detail.AlbumDetailPresenter arg0);

  void inject(com.dorrazo.dorrazo.injection.download.PlaylistModuleViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistFollowPresenter arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistLeafPresenter arg0);

  /**
   * ArtistTracksPresenter also exists in artist.tracks, with its own overload below.
   */
  void inject(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter arg0);

  void inject(com.dorrazo.dorrazo.karaoke.KaraokePresenter arg0);

  /**
   * mymusic.karaoke has another KaraokeViewModel with a separate overload further down.
   */
  void inject(com.dorrazo.dorrazo.karaoke.KaraokeViewModel arg0);

  void inject(com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter arg0);

  void inject(com.dorrazo.dorrazo.album.tracks.AlbumTracksPresenter arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutPresenter arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutFragment arg0);

  void inject(com.dorrazo.dorrazo.mymusic.artists.TracksViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.album.grid.AlbumListItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.SeeAllScreenViewModel arg0);

  void inject(com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.SeeAllActivity arg0);

  void inject(com.dorrazo.dorrazo.seeall.album.AlbumPresenter arg0);

  void inject(com.dorrazo.dorrazo.seeall.album.ArtistPresenter arg0);

  void inject(com.dorrazo.dorrazo.profile.EditProfileViewModel arg0);

  void inject(com.dorrazo.dorrazo.profile.ChangePasswordViewModel arg0);

  /**
   * Inside BaseActivity's own code, this has the static type BaseActivity, so an inject(this)
   * written there reaches this overload for every subclass instance, not the subclass's own.
   */
  void inject(com.dorrazo.dorrazo.base.BaseActivity arg0);

  void inject(com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity arg0);

  void inject(com.dorrazo.dorrazo.auth.topup.TopUpActivity arg0);

  void inject(com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity arg0);

  /**
   * The same rule holds here: a call written in BasePlayerActivity's code picks this overload
   * whatever the runtime class is.
   */
  void inject(com.dorrazo.dorrazo.base.BasePlayerActivity arg0);

  void inject(com.dorrazo.dorrazo.mymusic.artists.TrackItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.sections.AlbumSeeAllViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.sections.AlbumViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.sections.PlaylistSeeAllViewModel arg0);

  /**
   * mymusic.playlist.PlaylistItemViewModel; injection.playback has another class of this name
   * above.
   */
  void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistsViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.playback.ArtistViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.playback.ArtistListViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.playback.FeaturedSeeAllViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.track.PlaylistPresenter arg0);

  void inject(com.dorrazo.dorrazo.seeall.track.TrackPresenter arg0);

  /**
   * A call written inside BaseMyMusicFragment's code reaches this overload, even for
   * MyMusicFragment2, which has its own overload above.
   */
  void inject(com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment arg0);

  void inject(com.dorrazo.dorrazo.discover.HeaderDiscoveryViewModel arg0);

  /**
   * The third AlbumViewModel, the one in mymusic.albums.
   */
  void inject(com.dorrazo.dorrazo.mymusic.albums.AlbumViewModel arg0);

  void inject(com.dorrazo.dorrazo.mymusic.albums.AlbumsViewModel arg0);

  void inject(com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel arg0);

  /**
   * The di.playlist carousel, which is unrelated by name to the album carousel in album.carousel.
   */
  void inject(com.dorrazo.dorrazo.di.playlist.AlbumCarouselViewModel arg0);

  void inject(com.dorrazo.dorrazo.di.profile.TrackListViewModel arg0);

  void inject(com.dorrazo.dorrazo.di.album.CollectionListViewModel arg0);

  /**
   * The second PlaylistCarouselViewModel; its overload is separate from the injection.download one
   * above.
   */
  void inject(com.dorrazo.dorrazo.di.artist.PlaylistCarouselViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.auth.passcode.PassCodeViewModel arg0);

  void inject(com.dorrazo.dorrazo.search.SearchActivity arg0);

  void inject(com.dorrazo.dorrazo.search.SearchPresenter arg0);

  void inject(com.dorrazo.dorrazo.di.session.ProfileSectionViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.ui.SnapSectionViewModel arg0);

  void inject(com.dorrazo.dorrazo.search.SearchResultsPresenter arg0);

  void inject(com.dorrazo.dorrazo.search.SearchResultsFragment arg0);

  void inject(com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel arg0);

  /**
   * A nested class, written as outer.inner in Java source. Its overload is separate from that of
   * ProfileScreenFragment, which has its own entry below.
   */
  void inject(com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment.ProfileSnapsPresenter arg0);

  /**
   * Another nested class, and PlaylistsFragment, its outer class, is injected by a separate call
   * to the next overload.
   */
  void inject(com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment.PlaylistsLeafScreen arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment arg0);

  void inject(com.dorrazo.dorrazo.utils.glide.DorrazoGlideModule arg0);

  void inject(com.dorrazo.dorrazo.auth.login.AutoLoginDialog arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.album.RemoveDownloadDialog arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.album.ConfirmUnSaveOrDeleteDialog arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.album.ConfirmAlbumUnSaveDialog arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistPresenter arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.auth.DeniedImeiDialogFragment arg0);

  /**
   * As with BaseActivity, an inject(this) written in BaseErrorDialogFragment's own code reaches
   * this overload. DeniedImeiDialogFragment's overload above is reached only through an argument
   * declared as that type.
   */
  void inject(com.dorrazo.dorrazo.auth.BaseErrorDialogFragment arg0);

  void inject(com.dorrazo.dorrazo.auth.login.LoginActivity arg0);

  void inject(com.dorrazo.dorrazo.auth.login.LoginViewModel arg0);

  void inject(com.dorrazo.dorrazo.auth.signup.SignUpViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.config.ModuleAdapter arg0);

  void inject(com.dorrazo.dorrazo.player.PlaybackQueueAdapter arg0);

  void inject(com.dorrazo.dorrazo.auth.BaseAuthHandler arg0);

  void inject(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel arg0);

  void inject(com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity arg0);

  void inject(com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel arg0);

  void inject(com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.storage.KaraokeSingleViewModel arg0);

  void inject(com.dorrazo.dorrazo.injection.sync.KaraokeListViewModel arg0);

  void inject(com.dorrazo.dorrazo.search.NavigationPresenter arg0);

  void inject(com.dorrazo.dorrazo.search.SearchFragment2 arg0);

  void inject(com.dorrazo.dorrazo.discover.HeaderItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel arg0);

  void inject(com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity arg0);

  void inject(com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel arg0);

  /**
   * Called from WebViewActivity.onCreate after super.onCreate and before
   * themeManager.addWindow(window), the first read of that lateinit field.
   */
  void inject(com.dorrazo.dorrazo.WebViewActivity arg0);

  void inject(com.dorrazo.dorrazo.settings.SettingsActivity arg0);

  void inject(com.dorrazo.dorrazo.downloads.DownloadsActivity arg0);

  void inject(com.dorrazo.dorrazo.profile.EditProfileActivity arg0);

  void inject(com.dorrazo.dorrazo.profile.EditPasswordActivity arg0);

  void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity arg0);

  /**
   * A call written inside BaseTabFragment's own code reaches this overload whatever the runtime
   * class is.
   */
  void inject(com.dorrazo.dorrazo.base.BaseTabFragment arg0);

  void inject(com.dorrazo.dorrazo.injection.controller.CategoryItemPresenter arg0);

  void inject(com.dorrazo.dorrazo.injection.controller.CategoryGridPresenter arg0);

  void inject(com.dorrazo.dorrazo.seeall.category.CategoryPresenter arg0);

  void inject(com.dorrazo.dorrazo.di.track.ShowListViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.injection.UserItemViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.injection.UserListPresenter arg0);

  void inject(com.dorrazo.dorrazo.injection.player.TrackViewModel arg0);

  void inject(com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel arg0);

  void inject(com.dorrazo.dorrazo.utils.MigrationService arg0);

  void inject(com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordViewModel arg0);

  void inject(com.dorrazo.dorrazo.karaoke.gpu.processor.GpuProcessor arg0);

  void inject(com.dorrazo.dorrazo.karaoke.share.ShareItem arg0);

  void inject(com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity arg0);

  void inject(com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel arg0);

  void inject(com.dorrazo.dorrazo.history.PlaybackHistoryActivity arg0);

  void inject(com.dorrazo.dorrazo.history.PlaybackHistoryScreenViewModel arg0);

  void inject(com.dorrazo.dorrazo.player.PlaylistPlayerViewModel arg0);

  void inject(com.dorrazo.dorrazo.seeall.history.ModuleHistoryPresenter arg0);

  void inject(com.dorrazo.dorrazo.base.ui.StorageSettingsViewModel arg0);

  void inject(com.dorrazo.dorrazo.base.ui.NoStorageErrorDialog arg0);

  void inject(com.dorrazo.dorrazo.player.waves.WaveDataSource arg0);

  void inject(com.dorrazo.dorrazo.auth.AuthNotifier arg0);

  void inject(com.dorrazo.dorrazo.utils.ErrorNotificationManager arg0);

  /**
   * If a subclass of AbstractSettingsPresenter has no overload of its own, its inject(this) calls
   * compile against this one. So removing a subclass's overload does not break the build; it moves
   * those calls here.
   */
  void inject(com.dorrazo.dorrazo.settings.AbstractSettingsPresenter arg0);
}
