/*
 * Assembles the app's object graph. Builder gathers eight module objects, and build supplies
 * defaults for all of them except the required AppModule2. The constructor then runs five
 * initialize steps that assign every provider and members-injector field in dependency order. Each
 * factory call captures the provider fields it is handed at that moment, so a field must be
 * assigned above every line that passes it, while the lambda providers read their fields only when
 * get() runs. Fields wrapped in DoubleCheck.provider create their object on the first get() and
 * return it afterwards, and the getters and inject overloads only read fields once construction
 * has finished.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrazo.dorrazo.WebViewActivity;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.auth.login.LoginActivity;
import com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity;
import com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity;
import com.dorrazo.dorrazo.auth.topup.TopUpActivity;
import com.dorrazo.dorrazo.downloads.DownloadsActivity;
import com.dorrazo.dorrazo.history.PlaybackHistoryActivity;
import com.dorrazo.dorrazo.karaoke.KaraokeActivity;
import com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity;
import com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity;
import com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity;
import com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver;
import com.dorrazo.dorrazo.player.notification.NotificationPlayerService;
import com.dorrazo.dorrazo.profile.EditPasswordActivity;
import com.dorrazo.dorrazo.profile.EditProfileActivity;
import com.dorrazo.dorrazo.search.SearchActivity;
import com.dorrazo.dorrazo.seeall.SeeAllActivity;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.dorrazo.splash.SplashActivity;
import com.dorrazo.dorrazo.utils.CustomFileProvider;
import com.dorrazo.dorrazo.utils.MigrationService;
import com.dorrazo.dorrazo.utils.glide.DorrazoGlideModule;

import java.util.HashMap;
import java.util.Set;

import rx.Scheduler;

/**
 * Component that wires the providers and members injectors of the app.
 */
public final class DaggerAppComponent implements BaseAppComponent {
  /**
   * Fields are declared in roughly alphabetical order of their names, not in the order they are
   * assigned. Moving a declaration changes nothing. Only the sequence of assignments across the
   * five initialize steps decides whether a factory receives a set field or null. A is
   * DoubleCheck-wrapped, so all of its readers share the one StorageFacade made on its first
   * get().
   */
  private javax.inject.Provider<com.brirario.domain.storage.StorageFacade> A;

  /**
   * B is the Gson built from builder.c. I, L, aj_2, bS and dR read it, and because it is
   * DoubleCheck-wrapped all five see the same Gson object.
   */
  private javax.inject.Provider<com.google.gson.Gson> B;

  /**
   * C takes no inputs, yet D and many interactors and injectors in every step read it, among them
   * ap_2, ay_2, aA, aM, aP, aU, aV, bm, bS, er, gy, gB, gK and gV.
   */
  private javax.inject.Provider<com.brirario.data.module.NetworkStateObservable> C;

  /**
   * D is built from C alone, and only L, aj_2, dQ and dR read it.
   */
  private javax.inject.Provider<com.brirario.data.module.NetworkRetryPolicy> D;

  /**
   * E depends on builder.b and m_3, and ag_2 is its only reader, so a change to E reaches the rest
   * of the graph only through ag_2 and then ah_2.
   */
  private javax.inject.Provider<com.brirario.domain.auth.AuthState2> E;

  /**
   * F, J, K, O, P, k_3, l_3, bA, eC, eD and eG all have the type Provider<String>. Passing one in
   * place of another at a factory call still compiles, so argument positions among them must be
   * checked against each factory by hand. F itself is read by H, eC, eD, fY and hq.
   */
  private javax.inject.Provider<String> F;

  /**
   * G is the only Provider<Integer> in the class. It comes from builder.b, and only H, eC and eD
   * read it, always in the position right after F.
   */
  private javax.inject.Provider<Integer> G;

  /**
   * H is DoubleCheck-wrapped, so every reader shares one DeviceInfo. Many interactor factories
   * take H, ah_2 and M together. In bu, bW, bX, co_2 and gf the order is H, ah_2, M, while ci_2
   * takes ah_2, H, M, so the same trio does not always sit in the same positions.
   */
  private javax.inject.Provider<com.brirario.data.entity.auth.DeviceInfo> H;

  private javax.inject.Provider<com.brirario.data.util.GsonWrapper> I;

  /**
   * J comes from builder.d and is read by L and bS, and also inside the ar_2 lambda, which calls
   * J.get() each time it builds a RadioUrlBuilder.
   */
  private javax.inject.Provider<String> J;

  /**
   * K has a single reader, L.
   */
  private javax.inject.Provider<String> K;

  /**
   * L is the shared RemoteDataSource. It reaches the action factories N, S, T, U, aa_2, ab_2 and
   * ac_2 and the mapper root at_2. It is also read directly by aM, aS, aU, fo and gU.
   */
  private javax.inject.Provider<com.brirario.data.module.RemoteDataSource> L;

  /**
   * M is created from m_3 alone. It is the last argument of ae_2 and an input of many interactors,
   * and the fl, fN, ga, gb and gV injectors read it directly.
   */
  private javax.inject.Provider<com.brirario.domain.auth.AuthStore> M;

  /**
   * N and the other action fields through ad_2 are stored without DoubleCheck, so no caching is
   * added to them here. Their only consumer is ae_2, which is wrapped.
   */
  private javax.inject.Provider<com.brirario.domain.action.AttainLicenseCommand> N;

  private javax.inject.Provider<String> O;

  private javax.inject.Provider<String> P;

  /**
   * Q is built from builder.f together with contextProvider, m_3, O, l_3 and P. Readers include S,
   * ac_2, aB, aM, aR, bn_2, bD, cV, cW, dW, ec_2, fv, gk, gr, gB, gY, hq and the ringtone
   * injector.
   */
  private javax.inject.Provider<com.brirario.domain.core.EventTracker> Q;

  private javax.inject.Provider<com.brirario.domain.interactor.DeleteItem> R;

  private javax.inject.Provider<com.brirario.domain.action.UserSignInAction> S;

  private javax.inject.Provider<com.brirario.domain.action.TokenSignInAction> T;

  private javax.inject.Provider<com.brirario.domain.action.UpdateLicenseCommand> U;

  private javax.inject.Provider<com.brirario.domain.action.ClearTokenAction> V;

  private javax.inject.Provider<com.brirario.domain.action.LicenceValidationAction> W;

  private javax.inject.Provider<com.brirario.domain.action.ClearMediaTokenAction> X;

  /**
   * Y comes from builder.b, and Z is its only reader.
   */
  private javax.inject.Provider<com.brirario.domain.core.OnCompleteCallback> Y;

  private javax.inject.Provider<com.brirario.domain.action.SignOutAction> Z;

  /**
   * aA wraps C in an interactor. It feeds aB, bK and eL, and it is the tenth entry of the
   * twelve-provider list used by the larger activity injectors.
   */
  private javax.inject.Provider<com.brirario.domain.interactor.ObserveNetworkConnected> aA;

  /**
   * aB is the Navigator that getRouter returns. Because it is DoubleCheck-wrapped, getRouter and
   * every screen injector that reads aB obtain the same object once the first get() has run.
   */
  private javax.inject.Provider<com.dorrazo.dorrazo.Navigator> aB;

  /**
   * aC is built from builder.a_5 alone. Besides getKaraokeRouter, it is read by dW, ec_2 and gY,
   * so all of them share one KaraokeRouter.
   */
  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.KaraokeRouter> aC;

  private javax.inject.Provider<com.brirario.domain.interactor.singleton.AppBackgroundObserver> aD;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.ui.theme.NightModeEvaluator> aE;

  /**
   * aF is the ThemeManager that getViewFactory returns. It depends on aE, which depends on aD. It
   * is handed to the splash, web view, karaoke, settings and several other activity injectors.
   */
  private javax.inject.Provider<com.dorrazo.dorrazo.base.ui.theme.ThemeManager> aF;

  /**
   * aG, ao_2 and y_2 are three separate Provider<rx.Scheduler> fields, built by three different
   * builder.b factories. The compiler cannot catch one used in place of another. aH, aJ and aL
   * take y_2 and then aG, while ap_2 takes y_2 and then ao_2.
   */
  private javax.inject.Provider<rx.Scheduler> aG;

  private javax.inject.Provider<com.brirario.domain.interactor.MediaControllerInteractor> aH;

  private javax.inject.Provider<com.brirario.domain.player.playback.PlayerController> aI;

  private javax.inject.Provider<com.brirario.domain.interactor.PlayerStateUseCase> aJ;

  private javax.inject.Provider<com.brirario.domain.player.playback.PlaybackController> aK;

  private javax.inject.Provider<com.brirario.domain.interactor.RealmPlayerInteractor> aL;

  private javax.inject.Provider<com.brirario.domain.interactor.PlaybackEventUploader> aM;

  private javax.inject.Provider<com.brirario.domain.interactor.NoisyAudioMonitor> aN;

  private javax.inject.Provider<com.brirario.domain.player.AudioFocusManager> aO;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.NetworkStateReceiver> aP;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.AppUtils> aQ;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.LoginAnalyticsUseCase> aR;

  private javax.inject.Provider<com.brirario.domain.state.reducers.PlaylistRefresher> aS;

  private javax.inject.Provider<com.brirario.data.mapper.model.SyncObjectStore> aT;

  private javax.inject.Provider<com.brirario.domain.playerstate.SyncManager> aU;

  private javax.inject.Provider<com.brirario.domain.interactor.ObserveNetworkStatus> aV;

  private javax.inject.Provider<com.brirario.domain.interactor.history.TrimPlaybackHistory> aW;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.MediaEjectReceiver> aX;

  /**
   * Of the DorrazoApp injector's eighteen inputs, aH, aJ, aL, aM, aP, aR, aU and aW are read
   * nowhere else, so a change to any of them affects only this injector.
   */
  private dagger.MembersInjector<com.dorrazo.dorrazo.DorrazoApp> dorrazoAppMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.ScrollPositionPublisher> aZ;

  private javax.inject.Provider<com.brirario.domain.action.DeviceSignInAction> aa_2;

  private javax.inject.Provider<com.brirario.domain.action.AttainLicenseSilentCommand> ab_2;

  private javax.inject.Provider<com.brirario.domain.action.AuthRetry> ac_2;

  private javax.inject.Provider<com.brirario.domain.action.SilentSignInAction> ad_2;

  private javax.inject.Provider<com.brirario.domain.license.NaAuthActionHandler> ae_2;

  /**
   * ae_2 holds the NaAuthActionHandler, and af_2 is built from it and builder.g, the
   * CommandControlModule, whose provideCommandControl takes exactly that type and returns it as
   * AuthActionHandler.
   */
  private javax.inject.Provider<com.brirario.domain.license.AuthActionHandler> af_2;

  private javax.inject.Provider<com.brirario.domain.auth.AuthStateMachine> ag_2;

  /**
   * ah_2 is the AuthController. It is the first of the six providers that every activity injector
   * except splash and web view begins with.
   */
  private javax.inject.Provider<com.brirario.domain.auth.AuthController> ah_2;

  private javax.inject.Provider<com.brirario.domain.core.AuthErrorRetrier> ai_2;

  private javax.inject.Provider<com.brirario.domain.downloadqueue.DownloadQueue> aj_2;

  private javax.inject.Provider<com.brirario.domain.storage.MediaStorageEjector> ak_2;

  private javax.inject.Provider<com.brirario.domain.player.StorageEjectUseCase> al_2;

  private javax.inject.Provider<com.brirario.domain.interactor.basic.ErrorsUseCase> am_2;

  private javax.inject.Provider<com.brirario.domain.player.PlayerMediaSourceFactory> an_2;

  private javax.inject.Provider<rx.Scheduler> ao_2;

  private javax.inject.Provider<com.brirario.domain.player.playback.DefaultPlayerController> ap_2;

  private javax.inject.Provider<com.brirario.domain.player.playback.SneakPlayer> aq_2;

  private javax.inject.Provider<com.brirario.domain.core.RadioUrlBuilder> ar_2;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.AuthStateUseCase> as_2;

  private javax.inject.Provider<com.brirario.data.mapper.model.RemoteSourceFactory> at_2;

  private javax.inject.Provider<com.brirario.data.mapper.TrackStore> au;

  private javax.inject.Provider<com.brirario.data.mapper.TrackSource> av_2;

  private javax.inject.Provider<com.brirario.domain.interactor.GetRadioWithSignInUseCase> aw_2;

  private javax.inject.Provider<com.brirario.domain.player.PlayerCallbacks> ax_2;

  private javax.inject.Provider<com.brirario.domain.player.playback.RadioPlaybackManager> ay_2;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.TogglePlaybackUseCase> az_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.mymusic.karaoke.SnapsRouter> b;

  private javax.inject.Provider<String> bA;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.DefaultCacheFolder> bB;

  private javax.inject.Provider<com.brirario.domain.interactor.PlaylistPropertyUpdate> bC;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2> bD;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2> bE;

  private javax.inject.Provider<com.brirario.domain.interactor.IsTrackCached> bF;

  private javax.inject.Provider<com.brirario.domain.interactor.IsTrackDownloaded> bG;

  private javax.inject.Provider<com.brirario.domain.interactor.PlaylistItemsStore> bH;

  private javax.inject.Provider<com.brirario.domain.interactor.GetPlaylistItems> bI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.TrackItemViewModel> bJ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.FullPlayerViewModel> bK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.splash.SplashActivity> splashActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.player2.ThumbnailGenerator> bM;

  private javax.inject.Provider<com.brirario.domain.interactor.ThumbnailUrlInteractor> bN;

  private javax.inject.Provider<com.brirario.domain.interactor.UserKaraokeSaver> bO;

  private javax.inject.Provider<com.brirario.domain.interactor.InsertItem> bP;

  private javax.inject.Provider<com.brirario.domain.interactor.DeleteDownload> bQ;

  private javax.inject.Provider<com.brirario.domain.interactor.GetRecordingHistory> bR;

  private javax.inject.Provider<com.brirario.domain.player.service.SnapUploadManager> bS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.ui.base.UploadItemViewModel> bT;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.TrackSavedInMyMusicState> bU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.notification.NotificationPlayerService> notificationPlayerServiceMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.PlayNextTrackUseCase> bW;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.PreviousTrackUseCase> bX;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ToggleRepeatUseCase> bY;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ConsumptionState> bZ;

  private javax.inject.Provider<com.brirario.domain.interactor.TabBarEventsObserver> ba_2;

  private javax.inject.Provider<com.brirario.domain.interactor.TabBarEventsUseCase> bb_2;

  private javax.inject.Provider<com.brirario.domain.interactor.TabLosingActiveStateObservable> bc_2;

  private javax.inject.Provider<com.brirario.data.mapper.SearchStore> bd_2;

  private javax.inject.Provider<com.brirario.data.mapper.SearchSource> be_2;

  private javax.inject.Provider<com.brirario.data.mapper.RawComponentStore> bf_2;

  private javax.inject.Provider<com.brirario.data.mapper.RawComponentSource> bg_2;

  /**
   * bh_2 maps an Integer key to a function that builds a BindingComponent from a ViewGroup. It is
   * DoubleCheck-wrapped, so bi and gc both start from the same HashMap instance.
   */
  private javax.inject.Provider<HashMap<Integer, kotlin.jvm.functions.Function1<ViewGroup, com.dorrazo.dorrazo.ui.base.module.BindingComponent<?, ?, ?>>>> bh_2;

  /**
   * bi reaches the module loader bj_2 together with bg_2.
   */
  private javax.inject.Provider<Set<Integer>> bi;

  private javax.inject.Provider<com.brirario.domain.interactor.ModuleLoader> bj_2;

  private javax.inject.Provider<com.brirario.domain.interactor.HeaderSubjectHolder> bk;

  private javax.inject.Provider<com.brirario.domain.interactor.ScreenModulesInteractor> bl_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.discover.page.DiscoverFragment> bm;

  private javax.inject.Provider<com.dorrazo.dorrazo.auth.AuthRouter> bn_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> bo;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.KaraokeActivity> karaokeActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase> bq;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.controls.PlayPauseViewModel> br_2;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ObserveMediaSettingsUseCase> bs;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.ShareUseCase> bt_2;

  private javax.inject.Provider<com.brirario.domain.interactor.download.RemoveDownloadTrackUseCase> bu;

  private javax.inject.Provider<com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase> bv_2;

  private javax.inject.Provider<com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase> bw;

  private javax.inject.Provider<com.brirario.domain.interactor.ToggleSavedTrack> bx_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable> by;

  private javax.inject.Provider<com.brirario.domain.interactor.GetRadioUseCase> bz_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.mymusic.MyMusicRouter> c;

  private javax.inject.Provider<com.brirario.domain.interactor.ModulesCollector> cA;

  private javax.inject.Provider<com.brirario.domain.interactor.GetLeafScreenMusic> cB;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafLoader> cC;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.PlayPauseUseCase> cD;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ObservePlayerEventUseCase> cE;

  private javax.inject.Provider<com.brirario.domain.interactor.BackgroundPauseTrigger> cF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel> cG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.ArtistMusicFragment> cH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.PlayerCoordinatorFragment> cI;

  private javax.inject.Provider<com.brirario.domain.interactor.download.ObserveDownloadStatusUseCase> cJ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel> cK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.nowplaying.TrackListViewModel> cL;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.LicenseOrNaUseCase> cM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.SettingsObserverPresenter> cN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.downloads.DownloadsViewModel> cO;

  private javax.inject.Provider<com.brirario.data.mapper.UserStore> cP;

  private javax.inject.Provider<com.brirario.data.mapper.UserSource> cQ;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.PostUserProfileUseCase> cR;

  private javax.inject.Provider<com.brirario.domain.interactor.GetPlaylistById> cS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel> cT;

  private javax.inject.Provider<com.dorrazo.dorrazo.player.PlayerSheetHelper> cU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.historynav.DiscoverScreenFragment> cV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.MyMusicFragment2> cW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.karaoke.KaraokeFragment> cX;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.SeekTo> cY;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ToggleShuffleUseCase> cZ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver> notificationPlayerActionsReceiverMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.LoadFollowedItemsInteractor> cb;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.albums2.ArtistTabViewModel> cc_2;

  private javax.inject.Provider<com.brirario.domain.interactor.IsTrackSaved> cd;

  private javax.inject.Provider<com.brirario.domain.interactor.RealmTransactionInteractor> ce_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel> cf;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.provider.interactor.ArtistListItemViewModel> cg_2;

  private javax.inject.Provider<com.brirario.domain.interactor.SaveUserSettings> ch;

  private javax.inject.Provider<com.brirario.domain.interactor.download.UpdateDownloadListUseCase> ci_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu> cj;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu> ck_2;

  private javax.inject.Provider<com.brirario.domain.interactor.CheckDownloadedSnaps> cl;

  private javax.inject.Provider<com.brirario.domain.interactor.download.DownloadProgressUseCase> cm_2;

  private javax.inject.Provider<com.brirario.domain.interactor.download.DownloadTracksUseCase> cn;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.PlayPlaylist> co_2;

  private javax.inject.Provider<com.brirario.domain.interactor.IsFavoriteStored> cp;

  private javax.inject.Provider<com.brirario.data.mapper.RxDataStore> cq_2;

  private javax.inject.Provider<com.brirario.data.mapper.DataSource> cr;

  private javax.inject.Provider<com.brirario.domain.interactor.GetLeafScreenModulesUseCase> cs_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.LeafModulesPresenter> ct;

  private javax.inject.Provider<com.brirario.domain.interactor.GetPlaylistFromLibraryUseCase> cu_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.PlaylistIdPresenter> cv;

  private javax.inject.Provider<com.brirario.domain.interactor.LoadSnap> cw_2;

  private javax.inject.Provider<com.brirario.domain.interactor.AddTrackToPlaylist> cx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistDetailPresenter> cy_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel> cz;

  private javax.inject.Provider<com.dorrazo.dorrazo.historynav.MediaLibrary> d;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter> dA;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter> dB;

  private javax.inject.Provider<com.brirario.domain.interactor.AlbumInLibraryInteractor> dC;

  private javax.inject.Provider<com.brirario.domain.interactor.GetAlbumScreen> dD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.AlbumViewModel> dE;

  private javax.inject.Provider<com.brirario.domain.interactor.GetAlbum> dF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.detail.AlbumDetailPresenter> dG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.download.PlaylistModuleViewModel> dH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.ArtistFollowPresenter> dI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.contextmenu.ArtistContextMenu> dJ;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.ArtistContextMenu> dK;

  private javax.inject.Provider<com.brirario.domain.interactor.GetPlaylistWithSongsUseCase> dL;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.SeekUseCase> dM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistLeafPresenter> dN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter> dO;

  private javax.inject.Provider<com.brirario.data.mapper.UrlStore> dP;

  private javax.inject.Provider<com.brirario.domain.interactor.LoadLyricsInteractor> dQ;

  private javax.inject.Provider<com.brirario.domain.interactor.InstrumentalDownloadInteractor> dR;

  private javax.inject.Provider<com.brirario.domain.interactor.sync.AudioEvents> dS;

  private javax.inject.Provider<com.brirario.domain.interactor.sync.VideoEvents> dT;

  private javax.inject.Provider<com.brirario.domain.interactor.sync.AudioVideoSyncUseCase> dU;

  private javax.inject.Provider<com.brirario.domain.player.HeadsetMonitor> dV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.KaraokePresenter> dW;

  private javax.inject.Provider<com.brirario.domain.interactor.KaraokePlayerUseCase> dX;

  private javax.inject.Provider<com.brirario.domain.player2.FfmpegClipEditor> dY;

  private javax.inject.Provider<com.brirario.domain.player2.VideoComposer> dZ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.PlayerViewModel> da_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderViewModel> db;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.ProfileInteractor> dc_2;

  private javax.inject.Provider<com.brirario.domain.interactor.UserModelInteractor> dd;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.MyMusicPresenter> de_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.albumlist.AlbumHeaderViewModel> df;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.collection.AlbumCollectionPresenter> dg_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.carousel.AlbumListViewModel> dh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.albumlist.AlbumExposedViewModel> di_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.carousel.AlbumItemViewModel> dj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.artistlist.footer.ArtistListFooterViewModel> dk_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.artistlist.item.ArtistListHeaderViewModel> dl;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.download.PlaylistCarouselViewModel> dm_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.download.PlaylistCarouselItemViewModel> dn;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.player.PlaylistHeaderViewModel> do__2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.media.PlaylistCollectionViewModel> dp;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.playback.PlaylistGridViewModel> dq_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.grid.AlbumGridViewModel> dr;

  private dagger.MembersInjector<com.dorrazo.dorrazo.artist.single.SingleArtistViewModel> ds_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.provider.interactor.ArtistListBodyViewModel> dt;

  private dagger.MembersInjector<com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewModel> du_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.player.ExpandedPlaylistViewModel> dv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.search.TrackCollectionViewModel> dw_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionViewModel> dx;

  private javax.inject.Provider<com.brirario.domain.interactor.CountDownloadedTracksInteractor> dy_2;

  private javax.inject.Provider<com.brirario.domain.interactor.SyncSavedTracks> dz;

  private javax.inject.Provider<com.dorrazo.dorrazo.concurrency.BackgroundExecutor> e_3;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenActivity> myMusicPlaylistLeafScreenActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.BaseActivity> eB;

  private javax.inject.Provider<String> eC;

  private javax.inject.Provider<String> eD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity> licenseInfoActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity> ringtoneLeafScreenActivityMembersInjector;

  private javax.inject.Provider<String> eG;

  private javax.inject.Provider<com.brirario.domain.core.AuthCoordinator> eH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.topup.TopUpActivity> topUpActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity> subscriptionActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.BasePlayerActivity> eK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.artists.TrackItemViewModel> eL;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.sections.AlbumSeeAllViewModel> eM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.sections.AlbumViewModel> eN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.sections.PlaylistSeeAllViewModel> eO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemViewModel> eP;

  private javax.inject.Provider<com.brirario.domain.interactor.GetFollowedPlaylistsUseCase> eQ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.PlaylistsViewModel> eR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.playback.ArtistViewModel> eS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.playback.ArtistListViewModel> eT;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.playback.FeaturedSeeAllViewModel> eU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.track.PlaylistPresenter> eV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.track.TrackPresenter> eW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment> eX;

  private javax.inject.Provider<com.brirario.domain.interactor.DiscoverModulesInteractor> eY;

  private dagger.MembersInjector<com.dorrazo.dorrazo.discover.HeaderDiscoveryViewModel> eZ;

  private javax.inject.Provider<com.brirario.domain.player2.SnapRecorder> ea_2;

  private javax.inject.Provider<com.brirario.domain.interactor.EnqueueSnapDownload> eb;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.KaraokeViewModel> ec_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter> ed;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.tracks.AlbumTracksPresenter> ee_2;

  private javax.inject.Provider<com.brirario.domain.interactor.GetLeafScreenAbout> ef;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutPresenter> eg_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutFragment> eh;

  private javax.inject.Provider<com.brirario.domain.interactor.GetLibrarySongsUseCase> ei_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.artists.TracksViewModel> ej;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel> ek_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu> el;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu> em_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.album.grid.AlbumListItemViewModel> en;

  private javax.inject.Provider<com.brirario.domain.interactor.RequiredModuleInteractor> eo_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.SeeAllScreenViewModel> ep;

  private dagger.MembersInjector<com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel> eq_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase> er;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.SeeAllActivity> seeAllActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.album.AlbumPresenter> et;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.album.ArtistPresenter> eu_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.PhotoMenu> ev;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.EditProfileViewModel> ew_2;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.PostChangePasswordUseCase> ex;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.ChangePasswordViewModel> ey;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenActivity> playlistLeafScreenActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.scheduler.ThreadExecutor> f_3;

  private javax.inject.Provider<com.brirario.domain.interactor.SaveUserProfile> fA;

  private javax.inject.Provider<com.brirario.domain.interactor.IsPlaylistInLibrary> fB;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.DefaultProfileInteractor> fC;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.ProfileEditInteractor> fD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel> fE;

  private javax.inject.Provider<com.brirario.domain.interactor.LeafScreenModulesInteractor> fF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment.ProfileSnapsPresenter> fG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment.PlaylistsLeafScreen> fH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment> fI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment> fJ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.utils.glide.DorrazoGlideModule> dorrazoGlideModuleMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.AttainingLicenseUseCase> fL;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.SignedInUseCase> fM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.login.AutoLoginDialog> fN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.RemoveDownloadDialog> fO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.ConfirmUnSaveOrDeleteDialog> fP;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.ConfirmAlbumUnSaveDialog> fQ;

  private javax.inject.Provider<com.brirario.domain.interactor.AddTracksToLibrary> fR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog> fS;

  private javax.inject.Provider<com.brirario.domain.interactor.SaveSnap> fT;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistPresenter> fU;

  private javax.inject.Provider<com.brirario.domain.interactor.StaleItemsInteractor> fV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistItemViewModel> fW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.DeniedImeiDialogFragment> fX;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.BaseErrorDialogFragment> fY;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.login.LoginActivity> loginActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.albums.AlbumViewModel> fa;

  private javax.inject.Provider<com.brirario.domain.interactor.LoadLibraryTracksInteractor> fb_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.albums.AlbumsViewModel> fc;

  private dagger.MembersInjector<com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel> fd_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.playlist.AlbumCarouselViewModel> fe;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.profile.TrackListViewModel> ff_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.album.CollectionListViewModel> fg;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.artist.PlaylistCarouselViewModel> fh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderViewModel> fi;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.SignedInOrLicenseUseCase> fj;

  private javax.inject.Provider<com.brirario.domain.interactor.injected.PassCodeErrorUseCase> fk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.passcode.PassCodeViewModel> fl;

  private javax.inject.Provider<com.dorrazo.dorrazo.search.SearchRouter> fm;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.SearchActivity> searchActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.SearchHistoryUseCase> fo;

  private javax.inject.Provider<com.brirario.domain.interactor.ClearCache> fp;

  private javax.inject.Provider<com.brirario.domain.interactor.SaveSearchQuery> fq;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.SearchPresenter> fr;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.session.ProfileSectionViewModel> fs;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.ui.SnapSectionViewModel> ft;

  private javax.inject.Provider<com.brirario.domain.interactor.GetScreenModulesUseCase> fu;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.SearchResultsPresenter> fv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.SearchResultsFragment> fw;

  private dagger.MembersInjector<com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel> fx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter> fy;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.ShareProfileMenu> fz;

  private javax.inject.Provider<com.dorrazo.dorrazo.concurrency.MainThreadScheduler> g_3;

  private javax.inject.Provider<com.brirario.domain.interactor.GetCategoryScreen> gA;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel> gB;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity> categoryLeafScreenActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel> gD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.WebViewActivity> webViewActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.SettingsActivity> settingsActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.downloads.DownloadsActivity> downloadsActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.EditProfileActivity> editProfileActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.EditPasswordActivity> editPasswordActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity> addToPlaylistActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.BaseTabFragment> gK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.controller.CategoryItemPresenter> gL;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.controller.CategoryGridPresenter> gM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.category.CategoryPresenter> gN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.di.track.ShowListViewModel> gO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.injection.UserItemViewModel> gP;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.injection.UserListPresenter> gQ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.player.TrackViewModel> gR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel> gS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.utils.MigrationService> migrationServiceMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.GetUserByEmail> gU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordViewModel> gV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.gpu.processor.GpuProcessor> gW;

  private javax.inject.Provider<com.brirario.domain.interactor.GetSnapDetails> gX;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.share.ShareItem> gY;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity> karaokeShareActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.login.LoginViewModel> ga;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.signup.SignUpViewModel> gb;

  private javax.inject.Provider<com.dorrazo.dorrazo.ui.base.ViewHolderFactory> gc;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.config.ModuleAdapter> gd;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.ObservePlaylistStateUseCase> ge;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.PlayTrack> gf;

  private javax.inject.Provider<com.brirario.domain.interactor.playback.GetRadioTracksUseCase> gg;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.animation.AnimationHelper> gh;

  private javax.inject.Provider<com.brirario.domain.interactor.IsRecommendationEnabled> gi;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.PlaybackQueueAdapter> gj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.BaseAuthHandler> gk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel> gl;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity> snapsFeedActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel> gn;

  private javax.inject.Provider<com.brirario.domain.interactor.LikedKaraokeSync> go;

  private javax.inject.Provider<com.brirario.domain.interactor.FetchTrackById> gp;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.CustomFileProvider> customFileProviderProvider;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.share.ShareSnapUseCase> gr;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.contextmenu.SnapContextMenu> gs;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel> gt;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.storage.KaraokeSingleViewModel> gu;

  private dagger.MembersInjector<com.dorrazo.dorrazo.injection.sync.KaraokeListViewModel> gv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.NavigationPresenter> gw;

  private javax.inject.Provider<com.brirario.domain.interactor.GetScreenModules> gx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.SearchFragment2> gy;

  private dagger.MembersInjector<com.dorrazo.dorrazo.discover.HeaderItemViewModel> gz;

  private javax.inject.Provider<com.brirario.domain.scheduler.SingleSupplier> h_3;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel> ha;

  private dagger.MembersInjector<com.dorrazo.dorrazo.history.PlaybackHistoryActivity> playbackHistoryActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.history.PlaybackHistoryObservable> hc;

  private javax.inject.Provider<com.brirario.domain.interactor.history.TrackHistoryUseCase> hd;

  private javax.inject.Provider<com.brirario.domain.interactor.history.AlbumHistoryUseCase> he;

  private javax.inject.Provider<com.brirario.domain.interactor.history.ArtistHistoryUseCase> hf;

  private javax.inject.Provider<com.brirario.domain.interactor.history.ObserveAllHistoryUseCase> hg;

  private dagger.MembersInjector<com.dorrazo.dorrazo.history.PlaybackHistoryScreenViewModel> hh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.PlaylistPlayerViewModel> hi;

  private javax.inject.Provider<com.brirario.domain.interactor.history.RequiredModuleUseCase> hj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.history.ModuleHistoryPresenter> hk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.ui.StorageSettingsViewModel> hl;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.ui.NoStorageErrorDialog> hm;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.waves.WaveDataSource> hn;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.AuthNotifier> ho;

  private dagger.MembersInjector<com.dorrazo.dorrazo.utils.ErrorNotificationManager> hp;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.AbstractSettingsPresenter> hq;

  /**
   * contextProvider wraps builder.b's context factory in DoubleCheck, so every reader receives the
   * same Context object.
   */
  private javax.inject.Provider<android.content.Context> contextProvider;

  /**
   * j_3 has a single reader, an_2, which takes it as its second argument.
   */
  private javax.inject.Provider<com.brirario.domain.player.ExoPlayerWrapper> j_3;

  private javax.inject.Provider<String> k_3;

  private javax.inject.Provider<String> l_3;

  private javax.inject.Provider<com.brirario.domain.core.AppPreferences> m_3;

  private javax.inject.Provider<okhttp3.OkHttpClient> n_3;

  private javax.inject.Provider<com.brirario.data.module.ApiEndpoints> o_3;

  /**
   * p_2 is built from builder.b and m_3, and it is read by r_2, s_2 and an_2.
   */
  private javax.inject.Provider<com.brirario.domain.downloadqueue.model.Crypt> p_2;

  /**
   * q_2 is created without inputs and is read across the steps by r_2, s_2, t_2, w_2, x_2, aj_2,
   * al_2, am_2, dW, gB and hm.
   */
  private javax.inject.Provider<com.brirario.domain.interactor.basic.ErrorRelay> q_2;

  private javax.inject.Provider<com.brirario.domain.storage.CacheStorage> r_2;

  private javax.inject.Provider<com.brirario.domain.storage.PermanentStorage> s_2;

  private javax.inject.Provider<com.brirario.domain.storage.SnapsStorage> t_2;

  private javax.inject.Provider<com.brirario.domain.storage.FileFactory> u_2;

  private javax.inject.Provider<com.brirario.domain.storage.migration.FileCopyObservable> v_2;

  /**
   * This fully qualified type is the domain storage service, not the imported
   * com.dorrazo.dorrazo.utils.MigrationService that migrationServiceMembersInjector serves. The
   * two share a simple name, so either one must be written out in full wherever both are meant.
   */
  private javax.inject.Provider<com.brirario.domain.storage.service.MigrationService> w_2;

  private javax.inject.Provider<com.brirario.domain.storage.migration.StorageManager> x_2;

  /**
   * y_2 comes from builder.b. Most interactor factories that take a scheduler pair put either f_3
   * or y_2 in front of h_3.
   */
  private javax.inject.Provider<rx.Scheduler> y_2;

  /**
   * z_2 is stored unwrapped, and A is its only reader.
   */
  private javax.inject.Provider<com.brirario.domain.storage.migration.CopyFilesUseCase> z_2;

  /**
   * The five initialize steps must run in this order. Each one reads fields that the earlier ones
   * have already assigned. For example, initialize2 passes aH, aJ and aL, which are set in
   * initialize. Running a later step first would hand those factories null fields.
   */
  private DaggerAppComponent(Builder builder) {
    // This check runs only when assertions are enabled. Without them, a null builder fails inside
    // initialize when it reads the builder's first module field.
    assert builder != null;
    // The module fields are read straight from builder. This constructor therefore relies on build
    // having already filled a_5 and c through h with defaults and having rejected a null b.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    // Once this call returns, every provider and injector field holds a value. None of the getters
    // or inject methods checks for null, and since the constructor is private, no caller can reach
    // them earlier.
    initialize5(builder);
  }

  /**
   * This is the only way to get a Builder, since its constructor is private. Call appModule on it
   * before build.
   */
  public static Builder builder() {
    // Each call starts a fresh Builder whose eight module fields are all null.
    return new Builder();
  }

  /**
   * This first step wires the providers that nearly everything else depends on. Those include
   * contextProvider, m_3, f_3 and h_3, y_2, A, L, H and M, ah_2, ay_2 and aB.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // b, c and d form a chain in which each factory receives the field set on the line before.
    // Reordering these three lines would pass null into bf and bd.
    this.b = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.MyMusicSourceFactory.create(builder.a_5));
    this.c = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.MyMusicRepositoryFactory.create(builder.a_5, b));
    this.d = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.MediaLibraryFactory.create(builder.a_5, c));
    // e_3 needs no module, and its only reader is f_3 on the next line.
    this.e_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.concurrency.PlaybackProviderModule.createProvider());
    // f_3 is the ThreadExecutor that most interactor factories in every step take right after the
    // noOp injector, followed by h_3.
    this.f_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DomainConfigProvider.create(builder.b, e_3));
    // g_3, like e_3, has a single reader: h_3 on the next line.
    this.g_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.concurrency.PlaylistProviderModule.createProvider());
    // h_3 is the SingleSupplier placed second in the scheduler pair of most interactors, whether
    // the first member is f_3 or y_2.
    this.h_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.CacheManagerFactory.create(builder.b, g_3));
    // contextProvider is read by many later lines, such as j_3, o_3, r_2, s_2, t_2 and x_2. It
    // must stay assigned before all of them.
    this.contextProvider = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ContextFactory.create(builder.b));
    // Unlike most fields nearby, j_3 is stored as the factory's result without the DoubleCheck.provider
    // wrapper applied. Keep the same form if this line is moved.
    this.j_3 = com.brirario.domain.player.PlayerFactory.newFactory(contextProvider);
    // k_3 comes from builder.c. It is read by o_3 and, at call time, by the eH lambda in
    // initialize3.
    this.k_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.PreferenceKeyProvider.create(builder.c));
    // l_3, N, O, P and the other unwrapped fields below follow the same pattern. Their factory
    // result is stored directly.
    this.l_3 = com.dorrazo.dorrazo.di.EndpointFactory.create(builder.b);
    // m_3 needs only builder.b, yet nearly every later factory reads it, so it must stay ahead of
    // p_2, o_3 and the storage chain.
    this.m_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ConfigFactory.create(builder.b));
    // n_3 comes from builder.d, and its only reader is o_3.
    this.n_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.HttpClientProvider.create(builder.d));
    // o_3 takes five earlier fields: contextProvider, k_3, l_3, m_3 and n_3. All five must be
    // assigned above this line.
    this.o_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DataServiceProvider.create(builder.d, contextProvider, k_3, l_3, m_3, n_3));
    // p_2 reads m_3, which is set two lines up.
    this.p_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DownloadQueueFactory.create(builder.b, m_3));
    // q_2 has no inputs, so it only needs to come before r_2, the first line that passes it.
    this.q_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.basic.SingletonFactory.singletonProvider());
    // r_2, s_2 and t_2 share p_2, q_2 and m_3, so those three must be set first. r_2 and s_2 take
    // the same argument list in the same order, while t_2 takes no p_2.
    this.r_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.PrimaryStoreFactory.create(dagger.internal.MembersInjectors.noOp(), contextProvider, p_2, q_2, m_3));
    this.s_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.SecondaryStoreFactory.create(dagger.internal.MembersInjectors.noOp(), contextProvider, p_2, q_2, m_3));
    this.t_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.ContextStoreFactory.create(dagger.internal.MembersInjectors.noOp(), contextProvider, q_2, m_3));
    // u_2 combines r_2, s_2 and t_2. It must come after all three.
    this.u_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.CompositeStoreFactory.create(r_2, s_2, t_2));
    // v_2 has no inputs. w_2 and z_2 read it.
    this.v_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.migration.CacheBlockFactory.create());
    // w_2 reads v_2 and q_2, and both are assigned above it.
    this.w_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.service.SettingsBoundFactory.create(v_2, q_2));
    // x_2 needs r_2, s_2, t_2 and w_2. It therefore sits after both the u_2 and w_2 groups.
    this.x_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.migration.StorageAggregateFactory.create(contextProvider, m_3, r_2, s_2, t_2, w_2, com.brirario.domain.storage.service.SettingsStoreFactory.create()));
    // y_2 depends only on builder.b, and many factories in all later steps read it.
    this.y_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.SchedulerFactory.create(builder.b));
    // z_2 reads y_2, which is assigned on the line just above. y_2 must remain before it.
    this.z_2 = com.brirario.domain.storage.migration.MediaStoreFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, y_2, v_2);
    // A is passed to dozens of later providers in every initialize step. u_2, x_2, y_2 and z_2
    // must all be ready before this line.
    this.A = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.QueueStoreFactory.create(u_2, x_2, y_2, z_2));
    // B reads builder.c, the ApiConfig module, which is also the source of k_3.
    this.B = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.GsonProvider.create(builder.c));
    // C is created with no arguments, so its only placement constraint is to come before D.
    this.C = dagger.internal.DoubleCheck.provider(com.brirario.data.module.ConfigModuleFactory.create());
    // D reads C from the previous line.
    this.D = dagger.internal.DoubleCheck.provider(com.brirario.data.module.ClientModuleFactory.create(C));
    // E reads builder.b and m_3.
    this.E = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.CredentialsFactory.create(builder.b, m_3));
    // F reads contextProvider as well as builder.b, so contextProvider must stay above this line.
    this.F = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ApiKeyFactory.create(builder.b, contextProvider));
    this.G = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.VersionFactory.create(builder.b));
    // H is built from F and G. Both are taken from builder.b, so the app module must be set.
    this.H = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DataEntityProvider.create(builder.d, F, G));
    this.I = dagger.internal.DoubleCheck.provider(com.brirario.data.util.GsonFactory.create(B));
    // J and K both come from builder.d, and both must be set before L.
    this.J = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DeviceIdProvider.create(builder.d));
    this.K = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ApiSecretProvider.create(builder.d));
    // L receives seven earlier fields: o_3, H, B, I, J, K and D. It is the only use of builder.e.
    this.L = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DataRepositoryProvider.create(builder.e, o_3, H, B, I, J, K, D));
    // M needs only m_3. It sits here because N and the action factories just below read it.
    this.M = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.AuthUserFactory.of(m_3));
    // N is followed by S, T, U, V, W, X, Z, aa_2, ab_2, ac_2 and ad_2. All of them are collected
    // into ae_2 further down. Each must be assigned before that line.
    this.N = com.brirario.domain.action.SearchUsecaseFactory.create(L, m_3, H, M);
    this.O = com.dorrazo.dorrazo.di.ApiKeyProvider.create(builder.d);
    this.P = com.dorrazo.dorrazo.di.AppStringProvider.create(builder.b);
    // Q is the only use of builder.f. It reads O and P, which are set on the two lines above.
    this.Q = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DomainConfigFactory.create(builder.f, contextProvider, m_3, O, l_3, P));
    // R is read both by S and ac_2 here and by cR in initialize2.
    this.R = com.brirario.domain.interactor.DeleteItemFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // S takes Q and R on top of L, m_3 and M, so it must come after both of them.
    this.S = com.brirario.domain.action.PurchaseUsecaseFactory.create(L, m_3, Q, R, M);
    // T reads only L, m_3 and M.
    this.T = com.brirario.domain.action.LoginUsecaseFactory.create(L, m_3, M);
    this.U = com.brirario.domain.action.ReportUsecaseFactory.create(L, m_3, H, M);
    // V and X each take only m_3, and W takes m_3 and M, with no L.
    this.V = com.brirario.domain.action.ShareUsecaseFactory.create(m_3);
    this.W = com.brirario.domain.action.LogoutUsecaseFactory.create(m_3, M);
    this.X = com.brirario.domain.action.CacheUsecaseFactory.create(m_3);
    // Y is created here, just before its only reader, Z.
    this.Y = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.FeatureFactory.create(builder.b));
    // Z is the only action in this group that reads A, so it cannot move above A's line.
    this.Z = com.brirario.domain.action.StorageUsecaseFactory.create(m_3, A, Y);
    this.aa_2 = com.brirario.domain.action.ProfileUsecaseFactory.create(L, m_3, H, M);
    // ab_2 and ac_2 take a noOp members injector as their first argument, unlike N, S, T and U.
    this.ab_2 = com.brirario.domain.action.FeedUsecaseFactory.create(dagger.internal.MembersInjectors.noOp(), L, m_3, H, M);
    this.ac_2 = com.brirario.domain.action.NotifyUsecaseFactory.create(dagger.internal.MembersInjectors.noOp(), L, m_3, Q, R, M);
    // ad_2 receives only the noOp injector, so it can sit anywhere as long as it stays above ae_2.
    this.ad_2 = com.brirario.domain.action.DefaultUsecaseFactory.create(dagger.internal.MembersInjectors.noOp());
    // ae_2 takes thirteen earlier providers in a fixed argument order. N, S, T, U, V, W, X, Z,
    // aa_2, ab_2, ac_2 and ad_2 come in that order, and M is last. Swapping two of the same type
    // would still compile.
    this.ae_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.license.UsecaseFactory.create(dagger.internal.MembersInjectors.noOp(), com.brirario.domain.action.EmptyUsecaseFactory.create(), N, S, T, U, V, W, X, Z, aa_2, ab_2, ac_2, ad_2, M));
    // af_2 is the only use of builder.g.
    this.af_2 = com.dorrazo.dorrazo.di.DomainRepositoryProvider.create(builder.g, ae_2);
    // ag_2 combines E and af_2, and ah_2 is its only reader.
    this.ag_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.AuthServiceFactory.of(E, af_2));
    // ah_2 is passed to most screens and interactors below. It needs ag_2, and through it af_2 and
    // E, to be set first.
    this.ah_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.AuthComponentFactory.of(f_3, h_3, ag_2, H, M, m_3));
    // DoubleCheck makes this lambda run only once, on the first get(). At that moment it reads
    // ah_2, m_3 and M, not at this line. So if ah_2 were assigned after this line, this provider
    // would still work, but a factory call that passes ah_2 would not. aj_2, dQ and dR read ai_2.
    this.ai_2 = dagger.internal.DoubleCheck.provider(() -> new com.brirario.domain.core.AuthErrorRetrier(ah_2.get(), m_3.get(), M.get()));
    // aj_2 pulls in o_3, A, B, D, ai_2, x_2 and q_2. Both an_2 and ay_2 read it.
    this.aj_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.downloadqueue.DownloadQueueFactory.of(o_3, A, B, D, ai_2, x_2, q_2));
    // ak_2 needs no inputs. al_2 reads it here, and aX reads it in initialize2.
    this.ak_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.DefaultStoreFactory.create());
    // al_2 is stored unwrapped. an_2, ay_2 and cI read it.
    this.al_2 = com.brirario.domain.player.LazyPlayerFactory.newFactory(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ak_2, m_3, q_2);
    // am_2 goes into an_2, and it is also the sixth entry of the shared list that opens every
    // activity injector.
    this.am_2 = com.brirario.domain.interactor.basic.DependentFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, q_2);
    // an_2 must precede ap_2, aq_2 and aK, which all take it as their first argument.
    this.an_2 = com.brirario.domain.player.PlayerServiceFactory.newFactory(contextProvider, j_3, aj_2, p_2, A, al_2, am_2);
    // ao_2 is the IoSchedulerFactory scheduler. ap_2, aq_2 and aK read it.
    this.ao_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.IoSchedulerFactory.create(builder.b));
    // com.brirario.domain.interactor.SessionInteractorFactory.instance() is called here and again in ay_2. Each call site builds its own argument.
    this.ap_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.playback.PlayerControllerFactory.newFactory(an_2, com.brirario.domain.interactor.SessionInteractorFactory.instance(), y_2, ao_2, C, ah_2));
    // aq_2 reads an_2 and ao_2, and it feeds ay_2 and cE.
    this.aq_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.playback.PlayerQueueFactory.newFactory(an_2, ao_2));
    // Without DoubleCheck, every get() on ar_2 builds a new RadioUrlBuilder, reading J.get() at
    // that moment. ay_2 is its only reader.
    this.ar_2 = () -> new com.brirario.domain.core.RadioUrlBuilder(J.get());
    // as_2 reads ah_2. It is read by ay_2, by the twelve-provider activity injectors, and by fN
    // and gB.
    this.as_2 = com.brirario.domain.interactor.injected.SessionInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    // at_2 wraps L and is the common input of au, bd_2, bf_2, cq_2, cP and the dP lambda, so all
    // of those mappers share one RemoteSourceFactory.
    this.at_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.mapper.model.ModelMapperFactory.create(L));
    // au is stored unwrapped, and its only reader is av_2.
    this.au = com.brirario.data.mapper.SessionMapperFactory.create(at_2);
    // av_2 is read by aw_2, bz_2 and gg.
    this.av_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.LocalStoreFactory.create(builder.b, au));
    // aw_2 needs av_2 from the line above, together with m_3, ah_2, H and M.
    this.aw_2 = com.brirario.domain.interactor.LoginInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, av_2, m_3, ah_2, H, M);
    // ax_2 depends only on builder.b. It is read by ay_2 and by the larger activity injectors.
    this.ax_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.PlayerStateFactory.create(builder.b));
    // ay_2 depends on twelve values: ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, com.brirario.domain.interactor.SessionInteractorFactory.instance(), y_2,
    // al_2 and ah_2. It is read by many interactors in all later steps.
    this.ay_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.playback.PlaybackServiceFactory.newFactory(ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, com.brirario.domain.interactor.SessionInteractorFactory.instance(), y_2, al_2, ah_2));
    // az_2 reads ay_2 from the line above. It is one of aB's inputs, so it must precede aB.
    this.az_2 = com.brirario.domain.interactor.playback.PlaylistInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    // aA reads only C after the scheduler pair, and it too must precede aB.
    this.aA = com.brirario.domain.interactor.ConfigDataInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, C);
    // aB is read by nearly every screen injector from initialize2 onward. Its inputs d, az_2,
    // ah_2, aA, Q, ay_2 and m_3 all come earlier in this method.
    this.aB = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.AppFactory.create(builder.a_5, d, az_2, ah_2, aA, Q, ay_2, m_3));
    // aC needs only builder.a_5.
    this.aC = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.KaraokeFactory.create(builder.a_5));
    // aD has no inputs. It is read by aE, aU, the DorrazoApp injector, ho and hp.
    this.aD = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.singleton.SingletonInteractorFactory.getInstance());
    // aE reads builder.d and aD, and aF on the next line reads aE.
    this.aE = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.UiStateProvider.create(builder.d, aD));
    this.aF = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.ui.theme.ProvidedViewFactory.create(contextProvider, aE));
    this.aG = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.MainSchedulerFactory.create(builder.b));
    // aH, aJ and aL share one shape: noOp, y_2, aG, a player source, then m_3.
    this.aH = com.brirario.domain.interactor.PlaybackInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, aG, ay_2, m_3);
    // aI is the only use of builder.h. aJ, bx_2, dz and aU read it.
    this.aI = com.dorrazo.dorrazo.di.PlayQueueFactory.create(builder.h, ay_2);
    // aJ reads aI from the line above.
    this.aJ = com.brirario.domain.interactor.PlayerStateUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, aG, aI, m_3);
    // aK needs an_2, ao_2 and A. aL reads it here, and dW, dX, ec_2, gn and gt read it later.
    this.aK = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.playback.PlayerSessionFactory.newFactory(an_2, ao_2, A));
    this.aL = com.brirario.domain.interactor.StreamInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, aG, aK, m_3);
    // aM passes aG, not y_2, as its first provider, and it reads L, C and Q.
    this.aM = com.brirario.domain.interactor.PlaybackEventUploaderFactory.create(dagger.internal.MembersInjectors.noOp(), aG, L, C, Q);
    // aN is read by aO here and by cF in initialize2.
    this.aN = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.SingletonInteractorFactory.getInstance());
    // aO reads aN from the line above. It is injected into both DorrazoApp and
    // NotificationPlayerService.
    this.aO = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.ContextPlayerFactory.newFactory(contextProvider, ay_2, aN));
    // aP receives only C after the noOp injector.
    this.aP = com.dorrazo.dorrazo.utils.CacheProvider.create(dagger.internal.MembersInjectors.noOp(), C);
    // aQ has no inputs, and it is the fourth entry of the shared activity list.
    this.aQ = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.utils.AppUtilsFactory.getInstance());
    // aR reads ah_2 and Q, and it is read only by the DorrazoApp injector.
    this.aR = com.brirario.domain.interactor.injected.AccountInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2, Q);
    // DoubleCheck makes this lambda run once, building a single PlaylistRefresher from y_2 and L
    // on the first get(). aU and cu_2 read it.
    this.aS = dagger.internal.DoubleCheck.provider(() -> new com.brirario.domain.state.reducers.PlaylistRefresher(y_2.get(), L.get()));
    // aT is stored unwrapped, and aU is its only reader.
    this.aT = com.dorrazo.dorrazo.di.ProvideRepositoryFactory.create(builder.b);
    // aU takes ten inputs, including aT, which is set on the line above, and contextProvider.
    this.aU = dagger.internal.DoubleCheck.provider(com.brirario.domain.playerstate.PlayerStateControllerFactory.of(y_2, m_3, L, aI, aS, C, ah_2, aD, contextProvider, aT));
    // aV reads C. It is read by bm, gy, gK and the DorrazoApp injector.
    this.aV = com.brirario.domain.interactor.ConfigDataStoreInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, C);
    // aW has one reader: the DorrazoApp injector.
    this.aW = com.brirario.domain.interactor.history.ChainedFactoryZeta.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
  }

  /**
   * This second step reads fields from initialize, such as aH through aX, ah_2, ay_2 and aB. It
   * must run after that step.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // aX is stored unwrapped and depends only on ak_2, which initialize has already set.
    this.aX = com.dorrazo.dorrazo.base.StorageFactory.create(dagger.internal.MembersInjectors.noOp(), ak_2);
    // The DorrazoApp injector takes eighteen providers in a fixed order. aX is the last of them and
    // is set on the line just above.
    this.dorrazoAppMembersInjector = com.dorrazo.dorrazo.DorrazoApp_MembersInjector.create(aH, aJ, aL, aM, aO, aP, m_3, aD, A, ah_2, aQ, aR, aU, aV, aW, aB, am_2, aX);
    // aZ has no inputs. It is read by bm, cH, cV, cX, eh, eX, fI, fJ, fw, gy and gK, and by the
    // see-all, search and playback-history activity injectors.
    this.aZ = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.ScrollPositionPublisherFactory.create());
    // ba_2 has no inputs. It is read by bb_2 and cV.
    this.ba_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.TabSwitcherFactory.create());
    // bb_2 reads ba_2, and it is read by bm, cX, eX, gy and gK.
    this.bb_2 = com.brirario.domain.interactor.StoreMediaInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ba_2);
    // bc_2 has no inputs. It is read by bm, cF, gy and gK.
    this.bc_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.TabStateHolderFactory.create());
    // bd_2 and be_2 form a pair: first the mapper over at_2, then builder.b's SearchSource built
    // on top of it.
    this.bd_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.mapper.ProfileMapperFactory.create(at_2));
    // be_2 is read by fu and inside the bl_2 and gx lambdas.
    this.be_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.RemoteStoreFactory.create(builder.b, bd_2));
    // bf_2 and bg_2 repeat the same mapper-then-source pairing for RawComponentSource, and bg_2
    // feeds bj_2.
    this.bf_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.mapper.ListMapperFactory.create(at_2));
    this.bg_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DataStoreFactory.create(builder.b, bf_2));
    // bh_2 reads only builder.b.
    this.bh_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ViewFactoryMapFactory.create(builder.b));
    // bi is derived from bh_2. gc in initialize4 also reads bh_2.
    this.bi = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ViewTypeSetFactory.create(builder.b, bh_2));
    // bj_2 is shared by bl_2, cs_2, cA, eo_2, eY, fu, gx and gA. It has to stay in this method,
    // ahead of all of them.
    this.bj_2 = com.brirario.domain.interactor.DataSourceInteractorFactory.create(bg_2, bi);
    // bk has no inputs. It is read inside the bl_2 and eY lambdas.
    this.bk = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.HeaderSubjectHolderFactory.create());
    // Without DoubleCheck, each get() builds a new ScreenModulesInteractor, calling get() on f_3,
    // h_3, be_2, bj_2 and bk at that time. The lambda reads those fields when it runs, so they
    // only need to be set before the first get(). bm on the next line, by contrast, captures
    // bl_2's current value, so bl_2 must stay above it.
    this.bl_2 = () -> new com.brirario.domain.interactor.ScreenModulesInteractor(f_3.get(), h_3.get(), be_2.get(), bj_2.get(), bk.get());
    // bm, gy and gK share the leading five providers aZ, C, aV, bb_2 and bc_2. bm and gy each add
    // one screen-module provider, bl_2 and gx, while gK takes no sixth.
    this.bm = com.dorrazo.dorrazo.discover.page.ComponentMembersInjector.create(aZ, C, aV, bb_2, bc_2, bl_2);
    // bn_2 reads builder.a_5 and Q. It is third in the shared six. It is also read by de_2, ew_2,
    // ey, fY, ga, gb, gV and hq.
    this.bn_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.AuthFactory.create(builder.a_5, Q));
    // bo reads contextProvider. It is fifth in the shared six, and it also goes to the
    // NotificationPlayerService injector.
    this.bo = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.player.notification.NotificationBuilderFactory.create(contextProvider));
    // The arguments ah_2, aB, bn_2, aQ, bo and am_2 open every activity injector in this same
    // order, except the splash and web view injectors. KaraokeActivity adds only aF to them.
    this.karaokeActivityMembersInjector = com.dorrazo.dorrazo.karaoke.KaraokeActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    // bq reads ay_2. It is read by br_2, bJ, bK, bU, cI, da_2 and the twelve-provider activity
    // injectors.
    this.bq = com.brirario.domain.interactor.playback.DependentFactoryG.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.br_2 = com.dorrazo.dorrazo.player.controls.SessionMembersInjector.create(bq, az_2);
    // bs reads ay_2, and it goes to bJ and da_2.
    this.bs = com.brirario.domain.interactor.playback.ChannelInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // bt_2 takes only f_3 and h_3. It is read by bD, cj, ct, cv, da_2, dA, dE, dG, dI, dJ, dN and
    // el.
    this.bt_2 = com.dorrazo.dorrazo.base.DataSourceFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3);
    // bu uses y_2 instead of f_3 as its first scheduler, and bD is its only reader.
    this.bu = com.brirario.domain.interactor.download.AccountInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2, H, ah_2, M);
    // bv_2 feeds bw here, and later the dialog injectors fO, fP and fS.
    this.bv_2 = com.brirario.domain.interactor.download.QueueInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // bw reads bv_2. It goes to bD, cK and eL.
    this.bw = com.brirario.domain.interactor.download.PlaylistInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bv_2);
    // bx_2 reads aI, H, ah_2, M and m_3. It goes to bD, the notification receiver injector and
    // da_2.
    this.bx_2 = com.brirario.domain.interactor.ToggleSavedTrackFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aI, H, ah_2, M, m_3);
    // by has no inputs. It is read by bD, da_2, er, fx and gs.
    this.by = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.karaoke.KaraokeHelperProvider.createProvider());
    this.bz_2 = com.brirario.domain.interactor.FollowInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, av_2, m_3);
    // bA comes from builder.d. It is read by bD and da_2.
    this.bA = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.UserAgentProvider.create(builder.d));
    // bB comes from builder.b. It is read by bD and the ringtone activity injector.
    this.bB = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.UtilsFactory.create(builder.b));
    this.bC = com.brirario.domain.interactor.NotificationInteractorFactory3.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // bD receives fifteen providers. All of them, up to bC on the line above, must already be
    // assigned. bE is then built from bD.
    this.bD = com.dorrazo.dorrazo.base.contextmenu.ScreenMembersInjector.create(bt_2, aB, bu, bw, bx_2, H, ah_2, by, bz_2, Q, ay_2, bA, bB, bC, m_3);
    // bE is DoubleCheck-wrapped, so bJ, cG, cK, da_2 and eL share one TrackContextMenu2. bD is the
    // members injector handed to ScreenFactory for it.
    this.bE = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.contextmenu.ScreenFactory.create(bD));
    // bF and bG take the same y_2 and h_3 pair and differ only in their factory. Their distinct
    // types keep them from being swapped at a call site.
    this.bF = com.brirario.domain.interactor.DownloadInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bG = com.brirario.domain.interactor.RefreshInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // bH has no inputs. It is read by bI and gj.
    this.bH = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.SingletonSessionFactory.getInstance());
    this.bI = com.brirario.domain.interactor.StoreConfigInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bH);
    // bJ uses bE, which is set a few lines up. bE must stay before it.
    this.bJ = com.dorrazo.dorrazo.player.PlayerControlMembersInjector.create(bq, bs, bE, bF, bG, bI);
    // bK reads only bq and aA.
    this.bK = com.dorrazo.dorrazo.player.PlaybackMembersInjector.create(bq, aA);
    // The splash injector takes only aF, without the shared six that other activity injectors
    // begin with.
    this.splashActivityMembersInjector = com.dorrazo.dorrazo.splash.SplashActivityInjector.create(aF);
    // bM reads A. It is read by bN, bQ and bS.
    this.bM = dagger.internal.DoubleCheck.provider(com.brirario.domain.player2.PlaybackControllerFactory.of(A));
    // bN reads bM. It goes to bT, gt and gY.
    this.bN = com.brirario.domain.interactor.DownloadInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bM);
    // bO, bP and bQ have bS as their only reader. bR is also read by gl and gn.
    this.bO = com.brirario.domain.interactor.UserKaraokeSaverFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bP = com.brirario.domain.interactor.InsertItemFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bQ = com.brirario.domain.interactor.DeleteDownloadFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, bM, A, m_3);
    this.bR = com.brirario.domain.interactor.SettingsInteractorFactory3.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    // bS combines twelve earlier values. bT, gl, ea_2, gs and gt read it.
    this.bS = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.service.PlayerPreferencesFactory.of(y_2, m_3, bM, o_3, J, C, bO, bP, bQ, B, A, bR));
    // bT combines bN and bS.
    this.bT = com.dorrazo.dorrazo.ui.base.HandlerProviderInjector.create(bN, bS);
    // bU reads bq and bG. It is read only by the NotificationPlayerService injector.
    this.bU = com.brirario.domain.interactor.playback.DependentFactoryF.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bq, bG, y_2);
    this.notificationPlayerServiceMembersInjector = com.dorrazo.dorrazo.player.notification.NotificationServiceMembersInjector.create(bU, bo, aO, ay_2);
    // bW and bX receive identical arguments. Both also go to da_2 and the notification receiver
    // injector.
    this.bW = com.brirario.domain.interactor.playback.SearchInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.bX = com.brirario.domain.interactor.playback.TrackInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    // bY reads ay_2, and it goes to the receiver injector and da_2.
    this.bY = com.brirario.domain.interactor.playback.DependentFactoryD.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // bZ has no inputs. It is read by the receiver injector and gn.
    this.bZ = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.playback.DependentSingletonFactory.singletonProvider());
    this.notificationPlayerActionsReceiverMembersInjector = com.dorrazo.dorrazo.player.notification.NotificationReceiverMembersInjector.create(az_2, bW, bX, bY, bx_2, bZ);
    // cb reads y_2 and h_3, and it is read only by cc_2.
    this.cb = com.brirario.domain.interactor.PlaylistInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cc_2 = com.dorrazo.dorrazo.mymusic.albums2.MyMusicAlbumInjector.create(cb, aB);
    // cd is read by cf, cg_2, db, ds_2, dI, dN, eS and fi.
    this.cd = com.brirario.domain.interactor.SchedulerInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // Without DoubleCheck, each get() builds a new RealmTransactionInteractor from the current
    // get() of y_2, h_3, H, ah_2 and M. It is read by cf, db, ds_2, dI, dJ, eS and fi.
    this.ce_2 = () -> new com.brirario.domain.interactor.RealmTransactionInteractor(y_2.get(), h_3.get(), H.get(), ah_2.get(), M.get());
    this.cf = com.dorrazo.dorrazo.mymusic.albums2.MyMusicAlbumsInjector.create(cd, ce_2);
    this.cg_2 = com.dorrazo.dorrazo.injection.provider.interactor.TrackSavedProviderInjector.create(cd);
    // This is also a plain lambda, so every get() yields a new SaveUserSettings. cj, ct and cv
    // read it.
    this.ch = () -> new com.brirario.domain.interactor.SaveUserSettings(y_2.get(), h_3.get(), m_3.get(), H.get(), ah_2.get(), M.get(), m_3.get());
    // ci_2 is read by cj, ct, cv, dA, dE, dG, dJ and dN.
    this.ci_2 = com.brirario.domain.interactor.download.LibraryInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2, ah_2, H, M);
    // cj is stored unwrapped and is used only through ck_2 on the next lines.
    this.cj = com.dorrazo.dorrazo.base.contextmenu.ListenerMembersInjector.create(bt_2, ch, ci_2, m_3);
    // ck_2 wraps cj. The playlist injectors ct and cv, along with ek_2, eq_2 and eP, read ck_2
    // rather than cj.
    this.ck_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.contextmenu.ListenerFactory.create(cj));
    // cl is read by ct, cv, dN and eP.
    this.cl = com.brirario.domain.interactor.CheckDownloadedSnapsFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // cm_2 takes both y_2 and f_3 ahead of h_3, unlike its neighbours, and fo does the same later.
    this.cm_2 = com.brirario.domain.interactor.download.SearchInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, f_3, h_3, ay_2);
    this.cn = com.brirario.domain.interactor.download.PlaybackInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // co_2 is read by twenty-three injectors across initialize2 to initialize5, so any change to
    // its inputs reaches a wide set of screens.
    this.co_2 = com.brirario.domain.interactor.playback.DependentFactoryC.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    // cp is read by ct, cv, ek_2, eq_2 and eP.
    this.cp = com.brirario.domain.interactor.StoreInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // cq_2 is read by cr and by the dD lambda.
    this.cq_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.mapper.ProviderMapperFactory.create(at_2));
    // cr is read by cs_2 and fF, and inside the cB, ef and gA lambdas.
    this.cr = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.RepositoryFactory.create(builder.b, cq_2));
    // cs_2 reads cr and bj_2. It is the last argument of ct only.
    this.cs_2 = com.brirario.domain.interactor.CommentInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, bj_2);
    // ct and cv take the same first eleven arguments. They differ only in the last one: cs_2 for
    // ct, cu_2 for cv.
    this.ct = com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenMembersInjector.create(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cs_2);
    // cu_2 reads aS from initialize, and cv is its only reader.
    this.cu_2 = com.brirario.domain.interactor.ProfileInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aS);
    this.cv = com.dorrazo.dorrazo.leafscreens.playlist.PlaylistPresenterInjector.create(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cu_2);
    // cw_2 and cx are combined by cy_2, and cx is also read by fW.
    this.cw_2 = com.brirario.domain.interactor.LoadSnapFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.cx = com.brirario.domain.interactor.FeedInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cy_2 = com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistDetailInjector.create(cw_2, cx);
    // cz takes only co_2.
    this.cz = com.dorrazo.dorrazo.di.nowplaying.controls.ControlsItemMembersInjector.create(co_2);
    // cA wraps bj_2. It is read by fF and inside the cB, dD and ef lambdas.
    this.cA = com.brirario.domain.interactor.CoreInteractorFactory.create(bj_2);
    // Each get() builds a new GetLeafScreenMusic from f_3, h_3, cr and cA. cC is the only reader.
    this.cB = () -> new com.brirario.domain.interactor.GetLeafScreenMusic(f_3.get(), h_3.get(), cr.get(), cA.get());
    this.cC = com.dorrazo.dorrazo.leafscreens.artist.ArtistListInjector.create(cB);
    // cD, cE and cF form a trio that cG, cK, gR and gS read together.
    this.cD = com.brirario.domain.interactor.playback.AlbumInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2, H, M);
    // cE takes aq_2 ahead of f_3 and h_3.
    this.cE = com.brirario.domain.interactor.playback.ProfileInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), aq_2, f_3, h_3);
    // cF reads bc_2 and aN.
    this.cF = com.brirario.domain.interactor.StoreSessionInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bc_2, aN);
    // cG needs cD, cE and cF, which are set on the three lines above. It also needs bE, bF and bG.
    this.cG = com.dorrazo.dorrazo.di.nowplaying.controls.ControlsMembersInjector.create(cD, cE, cF, ay_2, co_2, bE, bF, bG);
    this.cH = com.dorrazo.dorrazo.leafscreens.artist.ArtistItemInjector.create(aZ);
    // cI reads bq and al_2.
    this.cI = com.dorrazo.dorrazo.player.PlayerStateMembersInjector.create(bq, al_2);
    // cJ is read by cK and eL.
    this.cJ = com.brirario.domain.interactor.download.DownloadInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2);
    // cK takes bE, bG and bF in that order, while cG takes bE, bF and bG. bF and bG have different
    // types, so each order must match its own factory. cK also adds cJ and bw.
    this.cK = com.dorrazo.dorrazo.di.nowplaying.NowPlayingMembersInjector.create(cD, cE, cF, ay_2, bE, bG, bF, cJ, bw);
    this.cL = com.dorrazo.dorrazo.di.nowplaying.QueueAdapterMembersInjector.create(co_2);
    // cM reads ah_2, and cN is its only reader.
    this.cM = com.brirario.domain.interactor.injected.NotificationInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.cN = com.dorrazo.dorrazo.settings.SettingsFragmentInjector.create(cM);
    // cO takes only m_3.
    this.cO = com.dorrazo.dorrazo.downloads.DownloadsFragmentMembersInjector.create(m_3);
    // cP and cQ repeat the mapper-then-source pairing. cQ is read by cR, dc_2 and ex.
    this.cP = dagger.internal.DoubleCheck.provider(com.brirario.data.mapper.SettingsMapperFactory.create(at_2));
    this.cQ = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.DataConfigProvider.create(builder.b, cP));
    // cR reads R, which is assigned in initialize. It is read by cT and ew_2.
    this.cR = com.brirario.domain.interactor.profile.ProfileRefreshInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ, R);
    // cS reads y_2 and h_3, and cT is its only reader.
    this.cS = com.brirario.domain.interactor.CacheInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
  }

  /**
   * The third step reads fields set in both earlier steps, such as aB, co_2, ci_2 and cd.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // cT reads cR and cS from the end of initialize2, together with m_3.
    this.cT = com.dorrazo.dorrazo.settings.items.ProfileSettingsInjector.create(cR, cS, m_3);
    // cU depends only on builder.a_5. It opens the tail cU, bq, as_2, aA, er, ax_2 that the larger
    // activity injectors add after the shared six, and cV reads it too.
    this.cU = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.PlayerControllerFactory.create(builder.a_5));
    // cV reads d, the last of the b, c, d chain from initialize, together with aZ, Q, cU and ba_2.
    this.cV = com.dorrazo.dorrazo.historynav.PlaylistMembersInjector.create(aZ, Q, d, cU, ba_2);
    // cW reads c and Q, and cX below reads b, so each field of the b, c, d chain has a direct
    // screen reader in this step.
    this.cW = com.dorrazo.dorrazo.mymusic.MyMusicLibraryMembersInjector.create(c, Q);
    this.cX = com.dorrazo.dorrazo.mymusic.karaoke.MyMusicSongsInjector.create(aZ, bb_2, b);
    // cY and cZ both take f_3, h_3 and ay_2, and cZ is also read by dN.
    this.cY = com.brirario.domain.interactor.playback.DependentFactoryB.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.cZ = com.brirario.domain.interactor.playback.DependentFactoryE.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // da_2 takes seventeen providers, mixing fields from all three steps so far. Its argument
    // order must match its factory.
    this.da_2 = com.dorrazo.dorrazo.player.PlayerScreenMembersInjector.create(aB, cY, az_2, bW, bX, bq, bs, cZ, bY, bG, bx_2, bE, bF, ah_2, bt_2, by, bA);
    // db, ds_2 and fi take the same three providers, ce_2, cd and aB, each in a different order:
    // ce_2, cd, aB for db; cd, ce_2, aB for ds_2; and aB, ce_2, cd for fi.
    this.db = com.dorrazo.dorrazo.ui.artist.single.header.RealmSavedAppProviderInjector.create(ce_2, cd, aB);
    // dc_2 reads cQ, and dd is its only reader.
    this.dc_2 = com.brirario.domain.interactor.profile.ProfileInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ, m_3, H, ah_2, M);
    // dd is read by de_2 and ew_2.
    this.dd = com.brirario.domain.interactor.AuthInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, dc_2, ah_2);
    // de_2 reads dd together with m_3, aB, bn_2 and ah_2.
    this.de_2 = com.dorrazo.dorrazo.mymusic.MyMusicScreenMembersInjector.create(dd, m_3, aB, bn_2, ah_2);
    // The run of injectors from here through dx takes aB alone. The exceptions are di_2, dv and
    // dw_2, which add co_2, and ds_2, which adds cd and ce_2. None of them depends on anything
    // assigned in this step.
    this.df = com.dorrazo.dorrazo.albumlist.AppProviderSimpleInjector.create(aB);
    this.dg_2 = com.dorrazo.dorrazo.album.collection.PlayerMembersInjector.create(aB);
    this.dh = com.dorrazo.dorrazo.album.carousel.AppProviderAltInjector.create(aB);
    this.di_2 = com.dorrazo.dorrazo.albumlist.AppAndDomainProviderInjector.create(aB, co_2);
    this.dj = com.dorrazo.dorrazo.album.carousel.AppProviderInjector.create(aB);
    this.dk_2 = com.dorrazo.dorrazo.artistlist.footer.InteractorProviderInjector.create(aB);
    this.dl = com.dorrazo.dorrazo.artistlist.item.AppProviderReaderInjector.create(aB);
    this.dm_2 = com.dorrazo.dorrazo.injection.download.DownloadMembersInjector.create(aB);
    this.dn = com.dorrazo.dorrazo.injection.download.DownloadCacheMembersInjector.create(aB);
    this.do__2 = com.dorrazo.dorrazo.injection.player.PlayerMembersInjector.create(aB);
    this.dp = com.dorrazo.dorrazo.injection.media.MediaMembersInjector.create(aB);
    this.dq_2 = com.dorrazo.dorrazo.injection.playback.PlaybackCacheMembersInjector.create(aB);
    this.dr = com.dorrazo.dorrazo.album.grid.SyncMembersInjector.create(aB);
    this.ds_2 = com.dorrazo.dorrazo.ui.artist.single.page.SavedRealmAppProviderInjector.create(cd, ce_2, aB);
    this.dt = com.dorrazo.dorrazo.injection.provider.interactor.AppProviderInteractorInjector.create(aB);
    this.du_2 = com.dorrazo.dorrazo.tabs.songs.list.AuthMembersInjector.create(aB);
    this.dv = com.dorrazo.dorrazo.injection.player.PlayerViewMembersInjector.create(co_2, aB);
    this.dw_2 = com.dorrazo.dorrazo.di.search.SearchMembersInjector.create(co_2, aB);
    this.dx = com.dorrazo.dorrazo.injection.provider.legacy.AppProviderLegacyInjector.create(aB);
    // Each get() builds a new CountDownloadedTracksInteractor. dE, dG and fa read it.
    this.dy_2 = () -> new com.brirario.domain.interactor.CountDownloadedTracksInteractor(y_2.get(), h_3.get());
    // dz is read by dA, dE, dG, fO, fP and fQ.
    this.dz = com.brirario.domain.interactor.SyncSavedTracksFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aI, H, ah_2, M, m_3);
    // dA reads bt_2, dz, aB and ci_2, and it is used only through dB.
    this.dA = com.dorrazo.dorrazo.base.contextmenu.RouteMembersInjector.create(bt_2, dz, aB, ci_2);
    // Unlike bE, ck_2 and dK, dB is not DoubleCheck-wrapped, so no caching is added here over the
    // ContextMenuPresenter it provides. dE, dG and fa read it.
    this.dB = com.dorrazo.dorrazo.base.contextmenu.RouteComponentFactory.create(dA);
    this.dC = com.brirario.domain.interactor.ReportInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // Each get() builds a new GetAlbumScreen, using cq_2 where cB and ef use cr. dE is its only
    // reader.
    this.dD = () -> new com.brirario.domain.interactor.GetAlbumScreen(f_3.get(), h_3.get(), cq_2.get(), cA.get());
    // dE and dG share their first ten arguments. They differ only in the last one: dD for dE, dF
    // for dG.
    this.dE = com.dorrazo.dorrazo.leafscreens.album.AlbumScreenInjector.create(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dD);
    // Each get() builds a new GetAlbum, and dG is its only reader.
    this.dF = () -> new com.brirario.domain.interactor.GetAlbum(y_2.get(), h_3.get());
    this.dG = com.dorrazo.dorrazo.leafscreens.album.detail.AlbumDetailScreenInjector.create(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dF);
    // dH takes co_2 and aB.
    this.dH = com.dorrazo.dorrazo.injection.download.DownloadQueueMembersInjector.create(co_2, aB);
    // dI reads cd, bt_2 and ce_2.
    this.dI = com.dorrazo.dorrazo.leafscreens.artist.ArtistViewInjector.create(cd, bt_2, ce_2);
    this.dJ = com.dorrazo.dorrazo.base.contextmenu.ControllerMembersInjector.create(bt_2, aB, ce_2, ci_2);
    // dK is wrapped, so dN receives a shared ArtistContextMenu.
    this.dK = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.contextmenu.ControllerFactory.create(dJ));
    this.dL = com.brirario.domain.interactor.TrackInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.dM = com.brirario.domain.interactor.playback.ArtistInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // dN takes eleven providers, and the last four, ci_2, cl, cm_2 and cn, all come from
    // initialize2.
    this.dN = com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistMembersInjectorFactory.create(cd, bt_2, cZ, dK, dL, co_2, dM, ci_2, cl, cm_2, cn);
    // dO reads dL, co_2 and aB.
    this.dO = com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistPresenterFactory.create(dL, co_2, aB);
    // Each get() builds a new UrlStore. Its only reader is the dQ lambda below, which is also
    // unwrapped, so every dQ.get() builds a fresh UrlStore through this lambda as well.
    this.dP = () -> new com.brirario.data.mapper.UrlStore(at_2.get());
    // Each get() builds a new LoadLyricsInteractor, making nine get() calls at that moment: f_3,
    // h_3, dP, A, D, ai_2, ah_2, H and M. dW is its only reader.
    this.dQ = () -> new com.brirario.domain.interactor.LoadLyricsInteractor(f_3.get(), h_3.get(), dP.get(), A.get(), D.get(), ai_2.get(), ah_2.get(), H.get(), M.get());
    // dR takes o_3, A, D, B, ai_2, ah_2, H and M after the scheduler pair. Compared with dQ's
    // inputs, it has o_3 and B instead of dP.
    this.dR = com.brirario.domain.interactor.InteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, o_3, A, D, B, ai_2, ah_2, H, M);
    // dS and dT have no inputs. dU combines them here, and gW reads them directly in initialize5.
    this.dS = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.sync.ObserverInteractorFactory.getInstance());
    this.dT = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.sync.ReaderInteractorFactory.getInstance());
    this.dU = com.brirario.domain.interactor.sync.CompositeInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, dS, dT);
    // dV reads contextProvider and f_3, and dW is its only reader.
    this.dV = com.brirario.domain.player.PlaybackFactory.newFactory(contextProvider, f_3);
    // dW reads dQ, dR and dU, which are set just above. It also reads aK, aC, Q, dV, h_3, A and
    // q_2.
    this.dW = com.dorrazo.dorrazo.karaoke.KaraokeServiceMembersInjector.create(dQ, aK, aC, dR, dU, Q, dV, h_3, A, q_2);
    // dX reads aK, and ec_2 is its only reader.
    this.dX = com.brirario.domain.interactor.PlayerInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, aK);
    // dY is stored unwrapped and reads builder.b and contextProvider. dZ is its only reader.
    this.dY = com.dorrazo.dorrazo.di.FfmpegProvider.create(builder.b, contextProvider);
    this.dZ = com.brirario.domain.player2.MediaPlayerFactory.of(dY, A);
    // ea_2 needs dZ, and dZ needs dY from builder.b. It must come before eb here and before gX in
    // initialize5.
    this.ea_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player2.PlayerServiceFactory.of(dZ, m_3, A, bS));
    // eb reads ea_2, and ec_2 is its only reader.
    this.eb = com.brirario.domain.interactor.EnqueueSnapDownloadFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ea_2);
    // ec_2 combines dX and eb with aK, m_3, aC and Q.
    this.ec_2 = com.dorrazo.dorrazo.karaoke.KaraokeFragmentMembersInjector.create(dX, eb, aK, m_3, aC, Q);
    // ed and ee_2 take the same two providers, co_2 and aB.
    this.ed = com.dorrazo.dorrazo.artist.tracks.LyricsMembersInjector.create(co_2, aB);
    this.ee_2 = com.dorrazo.dorrazo.album.tracks.QueueItemMembersInjector.create(co_2, aB);
    // Each get() builds a new GetLeafScreenAbout from the same four sources as cB. eg_2 is its
    // only reader.
    this.ef = () -> new com.brirario.domain.interactor.GetLeafScreenAbout(f_3.get(), h_3.get(), cr.get(), cA.get());
    this.eg_2 = com.dorrazo.dorrazo.leafscreens.artist.ArtistScreenInjector.create(ef);
    this.eh = com.dorrazo.dorrazo.leafscreens.artist.ArtistHeaderInjector.create(aZ);
    // ei_2 reads y_2 and h_3, and ej is its only reader.
    this.ei_2 = com.brirario.domain.interactor.ArtistInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.ej = com.dorrazo.dorrazo.mymusic.artists.MyMusicArtistInjector.create(ei_2, co_2);
    // ek_2 reads ck_2 and cp besides aB.
    this.ek_2 = com.dorrazo.dorrazo.injection.playback.PlaybackMembersInjector.create(aB, ck_2, cp);
    this.el = com.dorrazo.dorrazo.base.contextmenu.ViewModelMembersInjector.create(bt_2, aB);
    // em_2 is stored unwrapped. en and eN read it.
    this.em_2 = com.dorrazo.dorrazo.base.contextmenu.ViewModelFactory.create(el);
    this.en = com.dorrazo.dorrazo.album.grid.SyncServiceMembersInjector.create(aB, em_2);
    // eo_2 reads bj_2. It is read by ep and hk.
    this.eo_2 = com.brirario.domain.interactor.NotificationInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bj_2);
    this.ep = com.dorrazo.dorrazo.seeall.SeeAllInteractorInjector.create(eo_2);
    this.eq_2 = com.dorrazo.dorrazo.ui.base.ProfileProviderInjector.create(ck_2, cp);
    // er reads by and C. It is the eleventh entry of the twelve-provider activity list, and the
    // snaps feed injector reads it as well.
    this.er = com.dorrazo.dorrazo.karaoke.KaraokeModuleProvider.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, by, C);
    // This activity injector takes the common six providers, then cU through ax_2, then aF and aZ.
    // The same leading groups recur in the playlist, search, category and history injectors.
    this.seeAllActivityMembersInjector = com.dorrazo.dorrazo.seeall.SeeAllActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    this.et = com.dorrazo.dorrazo.seeall.album.FooterInjector.create(aB);
    this.eu_2 = com.dorrazo.dorrazo.seeall.album.FooterAuthInjector.create(aB);
    // ev gives only a noOp injector to SessionFactory, and ew_2 is its only reader.
    this.ev = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.contextmenu.SessionFactory.create(dagger.internal.MembersInjectors.noOp()));
    // ew_2 takes seven providers, including dd and cR.
    this.ew_2 = com.dorrazo.dorrazo.profile.ProfileSettingsInjector.create(ev, dd, cR, m_3, aB, bn_2, ah_2);
    // ex reads cQ and goes only to ey.
    this.ex = com.brirario.domain.interactor.profile.ProfileSyncInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ);
    this.ey = com.dorrazo.dorrazo.profile.ProfileFieldsInjector.create(ex, bn_2);
    // This injector and the next take identical twelve-provider lists: the shared six, then cU,
    // bq, as_2, aA, er and ax_2.
    this.playlistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.myMusicPlaylistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    // eB takes only the first six shared providers: ah_2, aB, bn_2, aQ, bo and am_2. These are the
    // same six that head the other activity injectors.
    this.eB = com.dorrazo.dorrazo.base.ServiceMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2);
    // eC and eD both read builder.d, F and G. eD also reads m_3 ahead of them.
    this.eC = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ServerUrlProvider.create(builder.d, F, G));
    this.eD = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.SessionStringProvider.create(builder.d, m_3, F, G));
    // eC and eD, set on the two lines above, are both read here.
    // subscriptionActivityMembersInjector reads only eC.
    this.licenseInfoActivityMembersInjector = com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivityInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, eC, eD);
    // The ringtone injector adds aF, m_3, az_2, ay_2, Q and bB to the shared six, a different tail
    // from the other twelve-provider injectors.
    this.ringtoneLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF, m_3, az_2, ay_2, Q, bB);
    // eG reads builder.d, and the top-up injector is its only reader.
    this.eG = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.LocaleProvider.create(builder.d));
    // DoubleCheck makes this lambda run once. The AuthCoordinator it builds reads k_3, m_3, ah_2
    // and M at the first get(). The top-up injector is its only reader.
    this.eH = dagger.internal.DoubleCheck.provider(() -> new com.brirario.domain.core.AuthCoordinator(k_3.get(), m_3.get(), ah_2.get(), M.get()));
    // The top-up injector adds eG and eH to the shared six.
    this.topUpActivityMembersInjector = com.dorrazo.dorrazo.auth.topup.TopUpActivityInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, eG, eH);
    this.subscriptionActivityMembersInjector = com.dorrazo.dorrazo.auth.subscription.SubscriptionActivityInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, eC);
    // eK takes the same twelve-provider list as the playlist leaf screen injectors.
    this.eK = com.dorrazo.dorrazo.base.PlayerMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    // eL reads bE, cJ, bw and aA.
    this.eL = com.dorrazo.dorrazo.mymusic.artists.MyMusicArtistsInjector.create(bE, cJ, bw, aA);
    // eM and eO take aB alone, while eN adds em_2 ahead of aB.
    this.eM = com.dorrazo.dorrazo.seeall.sections.SectionAuthInjector.create(aB);
    this.eN = com.dorrazo.dorrazo.seeall.sections.SectionListInjector.create(em_2, aB);
    this.eO = com.dorrazo.dorrazo.seeall.sections.SectionAppInjector.create(aB);
  }

  /**
   * The fourth step relies on fields from all earlier steps, for example bj_2, co_2, aB and ah_2.
   */
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    // eP reads aB, ck_2, cp, cl and m_3, all from earlier steps.
    this.eP = com.dorrazo.dorrazo.mymusic.playlist.PlaylistDetailInjector.create(aB, ck_2, cp, cl, m_3);
    // eQ is read only by eR.
    this.eQ = com.brirario.domain.interactor.AlbumInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.eR = com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemInjector.create(eQ, m_3);
    // eS takes the cd and ce_2 pair, while eT and eU take only aB.
    this.eS = com.dorrazo.dorrazo.seeall.playback.PlaybackInjector.create(cd, ce_2);
    this.eT = com.dorrazo.dorrazo.seeall.playback.PlaybackAppInjector.create(aB);
    this.eU = com.dorrazo.dorrazo.seeall.playback.PlaybackTrackInjector.create(aB);
    // eV and eW take only co_2.
    this.eV = com.dorrazo.dorrazo.seeall.track.TracksMediaInjector.create(co_2);
    this.eW = com.dorrazo.dorrazo.seeall.track.TracksInjector.create(co_2);
    // eX takes aZ and bb_2, which are the first and fourth providers shared by bm, gy and gK.
    this.eX = com.dorrazo.dorrazo.mymusic.MyMusicListMembersInjector.create(aZ, bb_2);
    // Each get() builds a new DiscoverModulesInteractor, and eZ is its only reader. It uses bj_2
    // and bk like bl_2, but not be_2.
    this.eY = () -> new com.brirario.domain.interactor.DiscoverModulesInteractor(f_3.get(), h_3.get(), bj_2.get(), bk.get());
    this.eZ = com.dorrazo.dorrazo.discover.ServiceMembersInjector.create(eY);
    // fa reads aB, dB and dy_2.
    this.fa = com.dorrazo.dorrazo.mymusic.albums.MyMusicTracksInjector.create(aB, dB, dy_2);
    // fb_2 is read only by fc.
    this.fb_2 = com.brirario.domain.interactor.SearchInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fc = com.dorrazo.dorrazo.mymusic.albums.MyMusicTrackInjector.create(fb_2);
    // fd_2 takes only co_2, and fe adds aB.
    this.fd_2 = com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallMembersInjector.create(co_2);
    this.fe = com.dorrazo.dorrazo.di.playlist.PlaylistMembersInjector.create(aB, co_2);
    // ff_2, fg and fh take only aB.
    this.ff_2 = com.dorrazo.dorrazo.di.profile.ProfileMembersInjector.create(aB);
    this.fg = com.dorrazo.dorrazo.di.album.AlbumMembersInjector.create(aB);
    this.fh = com.dorrazo.dorrazo.di.artist.ArtistMembersInjector.create(aB);
    // fi takes aB, ce_2 and cd, in that order.
    this.fi = com.dorrazo.dorrazo.ui.artist.single.header.compact.AppRealmSavedProviderInjector.create(aB, ce_2, cd);
    // fj and fk both read ah_2, and fl combines them.
    this.fj = com.brirario.domain.interactor.injected.SyncInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.fk = com.brirario.domain.interactor.injected.UploadInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    // fl reads aB, ah_2, m_3, fj, fk and M.
    this.fl = com.dorrazo.dorrazo.auth.passcode.PasscodeMembersInjector.create(aB, ah_2, m_3, fj, fk, M);
    // fm is stored unwrapped, reads builder.a_5, and is read only by the search activity injector.
    this.fm = com.dorrazo.dorrazo.di.SearchEngineFactory.create(builder.a_5);
    // The search activity injector extends the twelve-provider list with aZ and fm.
    this.searchActivityMembersInjector = com.dorrazo.dorrazo.search.SearchActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aZ, fm);
    // fo reads L directly, with y_2, f_3 and h_3 ahead of it.
    this.fo = com.brirario.domain.interactor.SearchHistoryUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, f_3, h_3, L);
    // fp and fq each take only y_2 and h_3. Together with fo, they are combined by fr.
    this.fp = com.brirario.domain.interactor.ClearCacheFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fq = com.brirario.domain.interactor.SaveSearchQueryFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fr = com.dorrazo.dorrazo.search.SearchStateInjector.create(fo, fp, fq);
    // fs takes aB and m_3, and ft takes aB alone.
    this.fs = com.dorrazo.dorrazo.di.session.SessionMembersInjector.create(aB, m_3);
    this.ft = com.dorrazo.dorrazo.injection.ui.UiMembersInjector.create(aB);
    // fu reads be_2 and bj_2, the same two sources as the gx lambda, and fv is its only reader.
    this.fu = com.brirario.domain.interactor.SettingsInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, be_2, bj_2);
    this.fv = com.dorrazo.dorrazo.search.SearchTaskInjector.create(fu, Q);
    // fw takes only aZ.
    this.fw = com.dorrazo.dorrazo.search.SearchHelperInjector.create(aZ);
    // fx reads aB, co_2 and by.
    this.fx = com.dorrazo.dorrazo.ui.track.single.header.KaraokeMembersInjector.create(aB, co_2, by);
    // fy takes only ah_2.
    this.fy = com.dorrazo.dorrazo.mymusic.playlist.PlaylistInjector.create(ah_2);
    // fz is not DoubleCheck-wrapped, and fE is its only reader.
    this.fz = com.dorrazo.dorrazo.base.contextmenu.RouteFactory.create(dagger.internal.MembersInjectors.noOp());
    // Each get() builds a new SaveUserProfile. fE and gP read it.
    this.fA = () -> new com.brirario.domain.interactor.SaveUserProfile(y_2.get(), h_3.get(), m_3.get(), H.get(), ah_2.get(), M.get());
    // fB is also read by fE and gP, so those two injectors share both fA and fB.
    this.fB = com.brirario.domain.interactor.SyncInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // fC has no inputs. fD, fG and fH read it.
    this.fC = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.profile.DefaultProfileInteractorFactory.getInstance());
    this.fD = com.brirario.domain.interactor.profile.ProfileEditInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, fC);
    // fE reads fA, fB and fD. fD in turn needs fC, which fG and fH also share.
    this.fE = com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenMembersInjector.create(fz, m_3, aB, fA, fB, fD);
    // fF reads cr and cA. fG and fH read it, and both take the same pair, fF and fC.
    this.fF = com.brirario.domain.interactor.ShareInteractorFactory2.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, cA);
    this.fG = com.dorrazo.dorrazo.leafscreens.profile.ProfileSettingsMembersInjector.create(fF, fC);
    this.fH = com.dorrazo.dorrazo.leafscreens.profile.ProfileDialogMembersInjector.create(fF, fC);
    // fI and fJ take only aZ.
    this.fI = com.dorrazo.dorrazo.leafscreens.profile.ProfileFooterMembersInjector.create(aZ);
    this.fJ = com.dorrazo.dorrazo.leafscreens.profile.ProfileHeaderMembersInjector.create(aZ);
    // The Glide module injector reads only o_3, from initialize.
    this.dorrazoGlideModuleMembersInjector = com.dorrazo.dorrazo.utils.glide.GlideModuleInjector.create(o_3);
    // fL reads ah_2, and fN is its only reader.
    this.fL = com.brirario.domain.interactor.injected.FeedInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    // fM reads ah_2. It is read by fN, ga, gb and gV.
    this.fM = com.brirario.domain.interactor.injected.SearchInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    // fN reads ah_2, m_3, fL, fM, as_2 and M.
    this.fN = com.dorrazo.dorrazo.auth.login.LoginPresenterMembersInjector.create(ah_2, m_3, fL, fM, as_2, M);
    // fO and fP receive the same bv_2 and dz pair, and fQ takes dz alone.
    this.fO = com.dorrazo.dorrazo.leafscreens.album.AlbumInjector.create(bv_2, dz);
    this.fP = com.dorrazo.dorrazo.leafscreens.album.AlbumTrackInjector.create(bv_2, dz);
    this.fQ = com.dorrazo.dorrazo.leafscreens.album.AlbumHeaderInjector.create(dz);
    // fR is read only by fS, which also reads bv_2.
    this.fR = com.brirario.domain.interactor.SearchInteractorFactory3.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fS = com.dorrazo.dorrazo.leafscreens.LeafScreenInjector.create(bv_2, fR);
    // fT is read only by fU.
    this.fT = com.brirario.domain.interactor.SaveSnapFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.fU = com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistInjector.create(fT);
    // fV and cx feed fW.
    this.fV = com.brirario.domain.interactor.PlayerInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.fW = com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistItemInjector.create(fV, cx);
    // fX takes only m_3.
    this.fX = com.dorrazo.dorrazo.auth.SessionMembersInjector.create(m_3);
    // fY reads F, l_3, m_3 and bn_2. F and l_3 are both Provider<String>, so their order here must
    // match the factory's by hand.
    this.fY = com.dorrazo.dorrazo.auth.ConfigMembersInjector.create(F, l_3, m_3, bn_2);
    // The login activity injector takes exactly the shared six, like eB and the karaoke share
    // injector.
    this.loginActivityMembersInjector = com.dorrazo.dorrazo.auth.login.LoginActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2);
    // ga and gb both read aB, bn_2, fM, M and ah_2, in different orders, and ga also reads m_3.
    this.ga = com.dorrazo.dorrazo.auth.login.LoginFormMembersInjector.create(aB, bn_2, fM, m_3, M, ah_2);
    this.gb = com.dorrazo.dorrazo.auth.signup.AccountMembersInjector.create(aB, bn_2, M, ah_2, fM);
    // gc is built from bh_2, which is set in initialize2.
    this.gc = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.di.ViewAdapterFactory.create(builder.b, bh_2));
    // gd reads only gc.
    this.gd = com.dorrazo.dorrazo.injection.config.ConfigMembersInjector.create(gc);
    // ge, gf, gg, gh and gi have gj as their only reader.
    this.ge = com.brirario.domain.interactor.playback.DependentFactoryH.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.gf = com.brirario.domain.interactor.playback.DependentFactoryA.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    // gg reads contextProvider and av_2, along with f_3, h_3 and m_3.
    this.gg = com.brirario.domain.interactor.playback.DependentFactoryI.create(dagger.internal.MembersInjectors.noOp(), contextProvider, f_3, h_3, av_2, m_3);
    this.gh = com.dorrazo.dorrazo.base.animation.BaseComponentFactory.create(contextProvider);
    // The SingletonPlaylistFactory value is created inline as gi's last argument and is not stored
    // in any field.
    this.gi = com.brirario.domain.interactor.StoreSettingsInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, m_3, com.brirario.domain.interactor.SingletonPlaylistFactory.getInstance());
    // gj needs ge, gf, gg, gh and gi from the lines above, plus ay_2 and bH.
    this.gj = com.dorrazo.dorrazo.player.PlayerFragmentMembersInjector.create(ge, gf, ay_2, gg, gh, gi, bH);
    // gk reads ah_2 and Q.
    this.gk = com.dorrazo.dorrazo.auth.AuthStateMembersInjector.create(ah_2, Q);
    // gl reads bR, aB and bS.
    this.gl = com.dorrazo.dorrazo.mymusic.karaoke.MyMusicSongInjector.create(bR, aB, bS);
    // The snaps feed injector adds aF and er to the shared six.
    this.snapsFeedActivityMembersInjector = com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF, er);
    // gn reads bR, az_2, aK, ay_2, ah_2 and bZ.
    this.gn = com.dorrazo.dorrazo.karaoke.feed.FeedFragmentMembersInjector.create(bR, az_2, aK, ay_2, ah_2, bZ);
    // go and gp are read only by gt.
    this.go = com.brirario.domain.interactor.LikedKaraokeSyncFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ah_2, H, m_3, M);
    this.gp = com.brirario.domain.interactor.ScheduledInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // customFileProviderProvider wraps a factory that is given only a noOp injector, and gr is its
    // only reader.
    this.customFileProviderProvider = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.utils.CustomFileProviderFactory.create(dagger.internal.MembersInjectors.noOp()));
    // gr is read by gs here and by gY in initialize5.
    this.gr = com.dorrazo.dorrazo.karaoke.share.ShareDelegateFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, A, customFileProviderProvider, Q);
    // gs reads gr, and gr reads customFileProviderProvider. Those two lines must stay above.
    this.gs = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.contextmenu.SessionFactory2.create(dagger.internal.MembersInjectors.noOp(), aB, bS, gr, by));
    // gt reads eight providers: bN, go, gp, aK, gs, m_3, bS and A.
    this.gt = com.dorrazo.dorrazo.karaoke.feed.FeedMembersInjector.create(bN, go, gp, aK, gs, m_3, bS, A);
    // gu, gv and gw take only aB.
    this.gu = com.dorrazo.dorrazo.injection.storage.StorageMembersInjector.create(aB);
    this.gv = com.dorrazo.dorrazo.injection.sync.SyncMembersInjector.create(aB);
    this.gw = com.dorrazo.dorrazo.search.SearchFieldInjector.create(aB);
    // Each get() builds a new GetScreenModules. It takes the same sources as bl_2 except bk, and
    // gy is its only reader.
    this.gx = () -> new com.brirario.domain.interactor.GetScreenModules(f_3.get(), h_3.get(), be_2.get(), bj_2.get());
    this.gy = com.dorrazo.dorrazo.search.SearchQueryInjector.create(aZ, C, aV, bb_2, bc_2, gx);
    // gz takes only co_2.
    this.gz = com.dorrazo.dorrazo.discover.InteractorMembersInjector.create(co_2);
    // Each get() builds a new GetCategoryScreen from cr and bj_2, and gB is its only reader.
    this.gA = () -> new com.brirario.domain.interactor.GetCategoryScreen(f_3.get(), h_3.get(), cr.get(), bj_2.get());
    // gB reads nine providers. Among them are aw_2 and q_2, which no other injector in this step
    // takes.
    this.gB = com.dorrazo.dorrazo.leafscreens.category.CategoryPresenterInjector.create(aB, gA, aw_2, ay_2, q_2, Q, as_2, C, ah_2);
    // This injector takes the same twelve-provider list as eK and the playlist leaf injectors.
    this.categoryLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.gD = com.dorrazo.dorrazo.injection.client.ClientMembersInjector.create(aB);
    // The web view injector, like the splash injector, takes only aF.
    this.webViewActivityMembersInjector = com.dorrazo.dorrazo.WebViewActivity_MembersInjector.create(aF);
    // This injector and the next four all take the shared six plus aF, so their argument lists are
    // identical.
    this.settingsActivityMembersInjector = com.dorrazo.dorrazo.settings.SettingsActivityInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.downloadsActivityMembersInjector = com.dorrazo.dorrazo.downloads.DownloadsActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.editProfileActivityMembersInjector = com.dorrazo.dorrazo.profile.EditProfileActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.editPasswordActivityMembersInjector = com.dorrazo.dorrazo.profile.EditPasswordActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.addToPlaylistActivityMembersInjector = com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivityInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    // gK reads the first five providers of bm and gy, and nothing else.
    this.gK = com.dorrazo.dorrazo.base.CoreActivityMembersInjector.create(aZ, C, aV, bb_2, bc_2);
  }

  /**
   * This last step reads fields from every earlier step. hq is the final field assigned before the
   * component is returned.
   */
  @SuppressWarnings("unchecked")
  private void initialize5(final Builder builder) {
    // gL through gO take only aB.
    this.gL = com.dorrazo.dorrazo.injection.controller.SessionMembersInjector.create(aB);
    this.gM = com.dorrazo.dorrazo.injection.controller.ControllerMembersInjector.create(aB);
    this.gN = com.dorrazo.dorrazo.seeall.category.HeaderInjector.create(aB);
    this.gO = com.dorrazo.dorrazo.di.track.TrackMembersInjector.create(aB);
    // gP takes fA and fB from initialize4.
    this.gP = com.dorrazo.dorrazo.seeall.injection.SeeAllDataInjector.create(fA, fB);
    this.gQ = com.dorrazo.dorrazo.seeall.injection.SeeAllAppInjector.create(aB);
    // gR and gS receive identical argument lists: cD, cE, cF and ay_2.
    this.gR = com.dorrazo.dorrazo.injection.player.PlayerServiceMembersInjector.create(cD, cE, cF, ay_2);
    this.gS = com.dorrazo.dorrazo.ui.base.PlayerProviderInjector.create(cD, cE, cF, ay_2);
    // The MigrationService injector reads only A.
    this.migrationServiceMembersInjector = com.dorrazo.dorrazo.utils.MigrationServiceInjector.create(A);
    // gU reads L, and gV is its only reader.
    this.gU = com.brirario.domain.interactor.GetUserByEmailFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, L);
    // gV reads gU, C, ah_2, fM, bn_2 and M.
    this.gV = com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordActivityInjector.create(gU, C, ah_2, fM, bn_2, M);
    // gW reads dS and dT directly, not through dU.
    this.gW = com.dorrazo.dorrazo.karaoke.gpu.processor.GpuProcessorMembersInjector.create(dS, dT);
    // gX reads ea_2, and gY is its only reader.
    this.gX = com.brirario.domain.interactor.ConfigInteractorFactory.create(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ea_2);
    // gY reads bN, aC, gr, gX and Q.
    this.gY = com.dorrazo.dorrazo.karaoke.share.KaraokeShareMembersInjector.create(bN, aC, gr, gX, Q);
    // The karaoke share activity injector takes exactly the shared six.
    this.karaokeShareActivityMembersInjector = com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2);
    // ha reads aB and ah_2.
    this.ha = com.dorrazo.dorrazo.mymusic.core.MyMusicRootInjector.create(aB, ah_2);
    // The playback history injector takes the same fourteen providers, in the same order, as the
    // see-all activity injector.
    this.playbackHistoryActivityMembersInjector = com.dorrazo.dorrazo.history.PlaybackHistoryActivityMembersInjector.create(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    // hc feeds hd, he and hf. hg and hj each combine those three, but in a different order: hg
    // takes hd, he, hf, and hj takes he, hf, hd.
    this.hc = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.history.ChainedSingletonFactory.singletonProvider());
    // hd, he and hf each take hc first, so all three share the single instance that DoubleCheck
    // makes for hc.
    this.hd = com.brirario.domain.interactor.history.ChainedFactoryEpsilon.create(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.he = com.brirario.domain.interactor.history.ChainedFactoryAlpha.create(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.hf = com.brirario.domain.interactor.history.ChainedFactoryBeta.create(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.hg = com.brirario.domain.interactor.history.ChainedFactoryGamma.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, hd, he, hf);
    // hh reads only hg.
    this.hh = com.dorrazo.dorrazo.history.HistoryMembersInjector.create(hg);
    // hi takes only co_2.
    this.hi = com.dorrazo.dorrazo.player.MiniPlayerMembersInjector.create(co_2);
    this.hj = com.brirario.domain.interactor.history.ChainedFactoryDelta.create(dagger.internal.MembersInjectors.noOp(), y_2, h_3, he, hf, hd);
    // hk reads eo_2 and hj.
    this.hk = com.dorrazo.dorrazo.seeall.history.HistoryInjector.create(eo_2, hj);
    // hl takes only A, and hm adds aB and q_2.
    this.hl = com.dorrazo.dorrazo.base.ui.StorageMembersInjector.create(A);
    this.hm = com.dorrazo.dorrazo.base.ui.ViewMembersInjector.create(aB, A, q_2);
    // hn takes only ay_2.
    this.hn = com.dorrazo.dorrazo.player.waves.WaveMembersInjector.create(ay_2);
    // ho and hp both read aD, together with ah_2 and aB respectively.
    this.ho = com.dorrazo.dorrazo.auth.AuthFlowMembersInjector.create(ah_2, aD);
    this.hp = com.dorrazo.dorrazo.utils.ManagerInjector.create(aD, aB);
    // hq reads eight providers: aB, bn_2, ah_2, m_3, Q, A, F and l_3.
    this.hq = com.dorrazo.dorrazo.settings.SettingsPreferencesInjector.create(aB, bn_2, ah_2, m_3, Q, A, F, l_3);
  }

  @Override
  public com.dorrazo.dorrazo.Navigator getRouter() {
    // Each call returns whatever aB.get() yields. Repeated calls go through the same stored
    // provider.
    return aB.get();
  }

  @Override
  public com.dorrazo.dorrazo.karaoke.KaraokeRouter getKaraokeRouter() {
    // aC is DoubleCheck-wrapped, so every call returns the KaraokeRouter created on the first
    // call. It is the same object that the providers given to dW, ec_2 and gY yield.
    return aC.get();
  }

  @Override
  public com.dorrazo.dorrazo.base.ui.theme.ThemeManager getViewFactory() {
    // Returns the single ThemeManager held by aF, which is created on the first get() from
    // contextProvider and aE.
    return aF.get();
  }

  /**
   * Each inject overload passes its argument straight to the members injector built for that class
   * in the initialize steps, and the method stores nothing itself. Since the constructor is
   * private and build returns only a finished component, every injector field is already set when
   * any overload runs.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.DorrazoApp arg0) {
    dorrazoAppMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.discover.page.DiscoverFragment arg0) {
    bm.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.KaraokeActivity arg0) {
    karaokeActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.controls.PlayPauseViewModel arg0) {
    br_2.injectMembers(arg0);
  }

  /**
   * Four classes named TrackItemViewModel have overloads here: in player, di.nowplaying.controls,
   * di.nowplaying and mymusic.artists. They are served by bJ, cG, cK and eL, so the caller's
   * import decides which overload and injector run.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.player.TrackItemViewModel arg0) {
    bJ.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.FullPlayerViewModel arg0) {
    bK.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.splash.SplashActivity arg0) {
    splashActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.ui.base.UploadItemViewModel arg0) {
    bT.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.notification.NotificationPlayerService arg0) {
    notificationPlayerServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver arg0) {
    notificationPlayerActionsReceiverMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.albums2.ArtistTabViewModel arg0) {
    cc_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.albums2.ArtistItemViewModel arg0) {
    cf.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.provider.interactor.ArtistListItemViewModel arg0) {
    cg_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.playlist.LeafModulesPresenter arg0) {
    ct.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.playlist.PlaylistIdPresenter arg0) {
    cv.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistDetailPresenter arg0) {
    cy_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel arg0) {
    cz.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafLoader arg0) {
    cC.injectMembers(arg0);
  }

  /**
   * This is the di.nowplaying.controls variant. It goes to cG, whose inputs include co_2, unlike
   * cK.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel arg0) {
    cG.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistMusicFragment arg0) {
    cH.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.PlayerCoordinatorFragment arg0) {
    cI.injectMembers(arg0);
  }

  /**
   * This is the di.nowplaying variant. It goes to cK, which adds cJ and bw to the cD, cE, cF trio.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel arg0) {
    cK.injectMembers(arg0);
  }

  /**
   * TrackListViewModel also exists in di.profile, which is routed to ff_2, while this
   * di.nowplaying one goes to cL.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.di.nowplaying.TrackListViewModel arg0) {
    cL.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.settings.SettingsObserverPresenter arg0) {
    cN.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.downloads.DownloadsViewModel arg0) {
    cO.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel arg0) {
    cT.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.historynav.DiscoverScreenFragment arg0) {
    cV.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.MyMusicFragment2 arg0) {
    cW.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeFragment arg0) {
    cX.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.PlayerViewModel arg0) {
    da_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.provider.datasetcore.ArtistHeaderViewModel arg0) {
    db.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.MyMusicPresenter arg0) {
    de_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.albumlist.AlbumHeaderViewModel arg0) {
    df.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.collection.AlbumCollectionPresenter arg0) {
    dg_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.carousel.AlbumListViewModel arg0) {
    dh.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.albumlist.AlbumExposedViewModel arg0) {
    di_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.carousel.AlbumItemViewModel arg0) {
    dj.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.artistlist.footer.ArtistListFooterViewModel arg0) {
    dk_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.artistlist.item.ArtistListHeaderViewModel arg0) {
    dl.injectMembers(arg0);
  }

  /**
   * PlaylistCarouselViewModel also exists in di.artist, which is served by fh; this
   * injection.download class goes to dm_2. Both injectors take only aB.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.injection.download.PlaylistCarouselViewModel arg0) {
    dm_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.download.PlaylistCarouselItemViewModel arg0) {
    dn.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.player.PlaylistHeaderViewModel arg0) {
    do__2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.media.PlaylistCollectionViewModel arg0) {
    dp.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.playback.PlaylistGridViewModel arg0) {
    dq_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.grid.AlbumGridViewModel arg0) {
    dr.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.artist.single.SingleArtistViewModel arg0) {
    ds_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.provider.interactor.ArtistListBodyViewModel arg0) {
    dt.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.tabs.songs.list.AlbumCollectionViewModel arg0) {
    du_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.player.ExpandedPlaylistViewModel arg0) {
    dv.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.search.TrackCollectionViewModel arg0) {
    dw_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionViewModel arg0) {
    dx.injectMembers(arg0);
  }

  /**
   * AlbumViewModel exists in leafscreens.album, seeall.sections and mymusic.albums, served by dE,
   * eN and fa respectively.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.album.AlbumViewModel arg0) {
    dE.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.album.detail.AlbumDetailPresenter arg0) {
    dG.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.download.PlaylistModuleViewModel arg0) {
    dH.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistFollowPresenter arg0) {
    dI.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistLeafPresenter arg0) {
    dN.injectMembers(arg0);
  }

  /**
   * ArtistTracksPresenter also exists in artist.tracks, which is served by ed; this
   * leafscreens.artist.injection class goes to dO.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistTracksPresenter arg0) {
    dO.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.KaraokePresenter arg0) {
    dW.injectMembers(arg0);
  }

  /**
   * The karaoke package's KaraokeViewModel goes to ec_2, while the mymusic.karaoke class of the
   * same name goes to gl.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.KaraokeViewModel arg0) {
    ec_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.artist.tracks.ArtistTracksPresenter arg0) {
    ed.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.tracks.AlbumTracksPresenter arg0) {
    ee_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutPresenter arg0) {
    eg_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.artist.ArtistAboutFragment arg0) {
    eh.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.artists.TracksViewModel arg0) {
    ej.injectMembers(arg0);
  }

  /**
   * PlaylistItemViewModel also exists in mymusic.playlist, which is served by eP; this
   * injection.playback class goes to ek_2.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel arg0) {
    ek_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.album.grid.AlbumListItemViewModel arg0) {
    en.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.SeeAllScreenViewModel arg0) {
    ep.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel arg0) {
    eq_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.SeeAllActivity arg0) {
    seeAllActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.album.AlbumPresenter arg0) {
    et.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.album.ArtistPresenter arg0) {
    eu_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.profile.EditProfileViewModel arg0) {
    ew_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.profile.ChangePasswordViewModel arg0) {
    ey.injectMembers(arg0);
  }

  /**
   * Java picks an overload by the argument's compile-time type. Code holding an activity typed as
   * BaseActivity therefore reaches eB and only the shared six providers, even when a more specific
   * overload exists for that class.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.base.BaseActivity arg0) {
    eB.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity arg0) {
    licenseInfoActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity arg0) {
    ringtoneLeafScreenActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.topup.TopUpActivity arg0) {
    topUpActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity arg0) {
    subscriptionActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * BasePlayerActivity is served by eK and its twelve providers, not just the shared six that the
   * BaseActivity overload uses.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.base.BasePlayerActivity arg0) {
    eK.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.artists.TrackItemViewModel arg0) {
    eL.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.sections.AlbumSeeAllViewModel arg0) {
    eM.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.sections.AlbumViewModel arg0) {
    eN.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.sections.PlaylistSeeAllViewModel arg0) {
    eO.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistItemViewModel arg0) {
    eP.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistsViewModel arg0) {
    eR.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.playback.ArtistViewModel arg0) {
    eS.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.playback.ArtistListViewModel arg0) {
    eT.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.playback.FeaturedSeeAllViewModel arg0) {
    eU.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.track.PlaylistPresenter arg0) {
    eV.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.track.TrackPresenter arg0) {
    eW.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment arg0) {
    eX.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.discover.HeaderDiscoveryViewModel arg0) {
    eZ.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.albums.AlbumViewModel arg0) {
    fa.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.albums.AlbumsViewModel arg0) {
    fc.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.ui.track.single.small.SingleTrackSmallViewModel arg0) {
    fd_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.playlist.AlbumCarouselViewModel arg0) {
    fe.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.profile.TrackListViewModel arg0) {
    ff_2.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.album.CollectionListViewModel arg0) {
    fg.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.artist.PlaylistCarouselViewModel arg0) {
    fh.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.provider.datasetextra.ArtistSingleHeaderViewModel arg0) {
    fi.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.passcode.PassCodeViewModel arg0) {
    fl.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.SearchActivity arg0) {
    searchActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.SearchPresenter arg0) {
    fr.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.session.ProfileSectionViewModel arg0) {
    fs.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.ui.SnapSectionViewModel arg0) {
    ft.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.SearchResultsPresenter arg0) {
    fv.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.SearchResultsFragment arg0) {
    fw.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.ui.track.single.header.SingleTrackHeaderViewModel arg0) {
    fx.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.PlaylistAddPresenter arg0) {
    fy.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.profile.UserProfileLeafScreenViewModel arg0) {
    fE.injectMembers(arg0);
  }

  /**
   * The nested ProfileScreenFragment.ProfileSnapsPresenter has its own overload, served by fG,
   * separate from ProfileScreenFragment itself, which goes to fJ.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment.ProfileSnapsPresenter arg0) {
    fG.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment.PlaylistsLeafScreen arg0) {
    fH.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.profile.PlaylistsFragment arg0) {
    fI.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.profile.ProfileScreenFragment arg0) {
    fJ.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.utils.glide.DorrazoGlideModule arg0) {
    dorrazoGlideModuleMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.login.AutoLoginDialog arg0) {
    fN.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.album.RemoveDownloadDialog arg0) {
    fO.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.album.ConfirmUnSaveOrDeleteDialog arg0) {
    fP.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.album.ConfirmAlbumUnSaveDialog arg0) {
    fQ.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog arg0) {
    fS.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistPresenter arg0) {
    fU.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.CustomPlaylistItemViewModel arg0) {
    fW.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.DeniedImeiDialogFragment arg0) {
    fX.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.BaseErrorDialogFragment arg0) {
    fY.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.login.LoginActivity arg0) {
    loginActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.login.LoginViewModel arg0) {
    ga.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.signup.SignUpViewModel arg0) {
    gb.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.config.ModuleAdapter arg0) {
    gd.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.PlaybackQueueAdapter arg0) {
    gj.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.BaseAuthHandler arg0) {
    gk.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.karaoke.KaraokeViewModel arg0) {
    gl.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity arg0) {
    snapsFeedActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.feed.KaraokeFeedViewModel arg0) {
    gn.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.feed.KaraokeSnapViewModel arg0) {
    gt.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.storage.KaraokeSingleViewModel arg0) {
    gu.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.sync.KaraokeListViewModel arg0) {
    gv.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.NavigationPresenter arg0) {
    gw.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.search.SearchFragment2 arg0) {
    gy.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.discover.HeaderItemViewModel arg0) {
    gz.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.category.CategoryLeafViewModel arg0) {
    gB.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity arg0) {
    categoryLeafScreenActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel arg0) {
    gD.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.WebViewActivity arg0) {
    webViewActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.settings.SettingsActivity arg0) {
    settingsActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.downloads.DownloadsActivity arg0) {
    downloadsActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.profile.EditProfileActivity arg0) {
    editProfileActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.profile.EditPasswordActivity arg0) {
    editPasswordActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity arg0) {
    addToPlaylistActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * BaseTabFragment is served by gK and its five providers.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.base.BaseTabFragment arg0) {
    gK.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.controller.CategoryItemPresenter arg0) {
    gL.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.controller.CategoryGridPresenter arg0) {
    gM.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.category.CategoryPresenter arg0) {
    gN.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.di.track.ShowListViewModel arg0) {
    gO.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.injection.UserItemViewModel arg0) {
    gP.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.injection.UserListPresenter arg0) {
    gQ.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.injection.player.TrackViewModel arg0) {
    gR.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel arg0) {
    gS.injectMembers(arg0);
  }

  /**
   * This is the utils MigrationService, not the domain storage service held by w_2.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.utils.MigrationService arg0) {
    migrationServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordViewModel arg0) {
    gV.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.gpu.processor.GpuProcessor arg0) {
    gW.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.share.ShareItem arg0) {
    gY.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity arg0) {
    karaokeShareActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.mymusic.core.SortHeaderViewModel arg0) {
    ha.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.history.PlaybackHistoryActivity arg0) {
    playbackHistoryActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.history.PlaybackHistoryScreenViewModel arg0) {
    hh.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.PlaylistPlayerViewModel arg0) {
    hi.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.seeall.history.ModuleHistoryPresenter arg0) {
    hk.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.base.ui.StorageSettingsViewModel arg0) {
    hl.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.base.ui.NoStorageErrorDialog arg0) {
    hm.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.player.waves.WaveDataSource arg0) {
    hn.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.auth.AuthNotifier arg0) {
    ho.injectMembers(arg0);
  }

  @Override
  public void inject(com.dorrazo.dorrazo.utils.ErrorNotificationManager arg0) {
    hp.injectMembers(arg0);
  }

  /**
   * hq, used here, is the last field the constructor assigns.
   */
  @Override
  public void inject(com.dorrazo.dorrazo.settings.AbstractSettingsPresenter arg0) {
    hq.injectMembers(arg0);
  }

  /**
   * Collects the modules passed to the component. Only the app module (field b) has no default.
   */
  public static final class Builder {
    /**
     * No method sets a_5 or c through h, so build always fills each of them with a new default
     * instance. a_5 feeds b, c, d, aB, aC, bn_2, cU and fm.
     */
    private AppModule a_5;

    /**
     * b, the AppModule2, is the only module without a default, and more factories read it than any
     * other module.
     */
    private AppModule2 b;

    /**
     * c feeds k_3 and B.
     */
    private ApiConfig c;

    /**
     * d feeds n_3, o_3, H, J, K, O, aE, bA, eC, eD and eG.
     */
    private NetworkModule d;

    /**
     * e, f, g and h each have a single reader: L, Q, af_2 and aI respectively.
     */
    private DataModule e;

    private AnalyticsModule f;

    private CommandControlModule g;

    private MediaControllerModule h;

    /**
     * The private constructor forces callers to go through DaggerAppComponent.builder.
     */
    private Builder() {
    }

    /**
     * Any module left unset is replaced by a new default instance. The exception is the app
     * module: build throws IllegalStateException, naming AppModule2, when it is missing. Calling build
     * twice reuses the same module instances.
     */
    public BaseAppComponent build() {
      // a_5 is defaulted before b is checked, so even a build that throws leaves this Builder
      // holding a new AppModule.
      if (a_5 == null) {
        this.a_5 = new AppModule();

      }
      // For example, builder().build() without an appModule call reaches this check with b null
      // and throws. No component is created, and none of its providers are created either.
      if (b == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      if (c == null) {
        this.c = new ApiConfig();

      }
      if (d == null) {
        this.d = new NetworkModule();

      }
      if (e == null) {
        this.e = new DataModule();

      }
      if (f == null) {
        this.f = new AnalyticsModule();

      }
      if (g == null) {
        this.g = new CommandControlModule();

      }
      if (h == null) {
        this.h = new MediaControllerModule();

      }
      // Each build returns a new component that runs all five initialize steps again. Two
      // components built from one Builder share the module objects, but each has its own
      // DoubleCheck providers and therefore its own instances.
      return new DaggerAppComponent(this);
    }

    /**
     * This is the only setter on the Builder. The value is stored through Preconditions.checkNotNull before build
     * reads it.
     */
    public Builder appModule(AppModule2 appModule) {
      this.b = dagger.internal.Preconditions.checkNotNull(appModule);

      // Returning this allows builder().appModule(m).build() to chain, and calling appModule again
      // replaces the stored module.
      return this;
    }
  }
}
