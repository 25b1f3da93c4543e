/*
 * Fills an already constructed DorrazoApp with its dependencies. The static create method forwards
 * its arguments one for one to the constructor, which keeps one Provider per dependency in final
 * fields. Each later injectMembers call asks every provider for a value and writes it straight
 * into the app's fields. The injector holds no other state and reads no fields of the instance, so
 * one injector can fill more than one instance. All eighteen Provider type arguments differ, so
 * passing two providers in swapped order is a compile error rather than a silent miswiring.
 */
package com.dorrazo.dorrazo;

import com.dorrazo.dorrazo.utils.AppUtils;
import com.dorrazo.dorrazo.utils.NetworkStateReceiver;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.playerstate.SyncManager;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.history.TrimPlaybackHistory;
import com.brirario.domain.interactor.RealmPlayerInteractor;
import com.brirario.domain.interactor.MediaControllerInteractor;
import com.brirario.domain.interactor.ObserveNetworkStatus;
import com.brirario.domain.interactor.PlayerStateUseCase;
import com.brirario.domain.interactor.PlaybackEventUploader;
import com.brirario.domain.interactor.injected.LoginAnalyticsUseCase;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.player.AudioFocusManager;
import com.brirario.domain.storage.StorageFacade;
import com.dorrazo.dorrazo.base.MediaEjectReceiver;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes the eighteen injected fields of DorrazoApp from one provider each. The field and provider
 * names do not always match the injected type: syncManagerProvider supplies a
 * PlaybackEventUploader, and syncQueueProvider supplies a SyncManager. So when renaming or
 * retyping a field, go by the type, not the name.
 */
public final class DorrazoApp_MembersInjector implements MembersInjector<DorrazoApp> {
  /**
   * Each provider below is final and set once in the constructor, so the sources cannot change
   * after creation; the injector only ever calls get() on them.
   */
  private final Provider<MediaControllerInteractor> mediaTrackingPlaybackProvider;

  private final Provider<PlayerStateUseCase> sneakTrackingPlaybackProvider;

  private final Provider<RealmPlayerInteractor> karaokeTrackingPlaybackProvider;

  private final Provider<PlaybackEventUploader> syncManagerProvider;

  private final Provider<AudioFocusManager> audioFocusManagerProvider;

  private final Provider<NetworkStateReceiver> connectivityStateChangedReceiverProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppBackgroundObserver> backgroundStateObserverProvider;

  private final Provider<StorageFacade> fileManagerProvider;

  private final Provider<AuthController> stateMachineManagerProvider;

  private final Provider<AppUtils> mParticleHelperProvider;

  private final Provider<LoginAnalyticsUseCase> trackUserUseCaseProvider;

  private final Provider<SyncManager> syncQueueProvider;

  private final Provider<ObserveNetworkStatus> observeNetworkStateUseCaseProvider;

  private final Provider<TrimPlaybackHistory> removeOlderHistoryUseCaseProvider;

  /**
   * Navigator has no import, so it resolves to a type in this same package.
   */
  private final Provider<Navigator> appCoordinatorProvider;

  private final Provider<ErrorsUseCase> observeErrorsUseCaseProvider;

  private final Provider<MediaEjectReceiver> mediaStorageReceiverProvider;

  /**
   * Adding a dependency means a new parameter here and in create, a new field, and a new line in
   * injectMembers. The compiler checks the first two by type, but if the injectMembers line is
   * left out, the app field simply keeps its default value.
   */
  public DorrazoApp_MembersInjector(Provider<MediaControllerInteractor> mediaTrackingPlaybackProvider, Provider<PlayerStateUseCase> sneakTrackingPlaybackProvider, Provider<RealmPlayerInteractor> karaokeTrackingPlaybackProvider, Provider<PlaybackEventUploader> syncManagerProvider, Provider<AudioFocusManager> audioFocusManagerProvider, Provider<NetworkStateReceiver> connectivityStateChangedReceiverProvider, Provider<AppPreferences> preferencesProvider, Provider<AppBackgroundObserver> backgroundStateObserverProvider, Provider<StorageFacade> fileManagerProvider, Provider<AuthController> stateMachineManagerProvider, Provider<AppUtils> mParticleHelperProvider, Provider<LoginAnalyticsUseCase> trackUserUseCaseProvider, Provider<SyncManager> syncQueueProvider, Provider<ObserveNetworkStatus> observeNetworkStateUseCaseProvider, Provider<TrimPlaybackHistory> removeOlderHistoryUseCaseProvider, Provider<Navigator> appCoordinatorProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider, Provider<MediaEjectReceiver> mediaStorageReceiverProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is, and it only shows up as a NullPointerException when injectMembers calls get()
    // on it.
    assert mediaTrackingPlaybackProvider != null;
    this.mediaTrackingPlaybackProvider = mediaTrackingPlaybackProvider;
    assert sneakTrackingPlaybackProvider != null;
    this.sneakTrackingPlaybackProvider = sneakTrackingPlaybackProvider;
    assert karaokeTrackingPlaybackProvider != null;
    this.karaokeTrackingPlaybackProvider = karaokeTrackingPlaybackProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert audioFocusManagerProvider != null;
    this.audioFocusManagerProvider = audioFocusManagerProvider;
    assert connectivityStateChangedReceiverProvider != null;
    this.connectivityStateChangedReceiverProvider = connectivityStateChangedReceiverProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert backgroundStateObserverProvider != null;
    this.backgroundStateObserverProvider = backgroundStateObserverProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert stateMachineManagerProvider != null;
    this.stateMachineManagerProvider = stateMachineManagerProvider;
    assert mParticleHelperProvider != null;
    this.mParticleHelperProvider = mParticleHelperProvider;
    assert trackUserUseCaseProvider != null;
    this.trackUserUseCaseProvider = trackUserUseCaseProvider;
    assert syncQueueProvider != null;
    this.syncQueueProvider = syncQueueProvider;
    assert observeNetworkStateUseCaseProvider != null;
    this.observeNetworkStateUseCaseProvider = observeNetworkStateUseCaseProvider;
    assert removeOlderHistoryUseCaseProvider != null;
    this.removeOlderHistoryUseCaseProvider = removeOlderHistoryUseCaseProvider;
    assert appCoordinatorProvider != null;
    this.appCoordinatorProvider = appCoordinatorProvider;
    assert observeErrorsUseCaseProvider != null;
    this.observeErrorsUseCaseProvider = observeErrorsUseCaseProvider;
    assert mediaStorageReceiverProvider != null;
    this.mediaStorageReceiverProvider = mediaStorageReceiverProvider;
  }

  /**
   * Static entry point used instead of the constructor; it adds nothing except returning the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<DorrazoApp> create(Provider<MediaControllerInteractor> mediaTrackingPlaybackProvider, Provider<PlayerStateUseCase> sneakTrackingPlaybackProvider, Provider<RealmPlayerInteractor> karaokeTrackingPlaybackProvider, Provider<PlaybackEventUploader> syncManagerProvider, Provider<AudioFocusManager> audioFocusManagerProvider, Provider<NetworkStateReceiver> connectivityStateChangedReceiverProvider, Provider<AppPreferences> preferencesProvider, Provider<AppBackgroundObserver> backgroundStateObserverProvider, Provider<StorageFacade> fileManagerProvider, Provider<AuthController> stateMachineManagerProvider, Provider<AppUtils> mParticleHelperProvider, Provider<LoginAnalyticsUseCase> trackUserUseCaseProvider, Provider<SyncManager> syncQueueProvider, Provider<ObserveNetworkStatus> observeNetworkStateUseCaseProvider, Provider<TrimPlaybackHistory> removeOlderHistoryUseCaseProvider, Provider<Navigator> appCoordinatorProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider, Provider<MediaEjectReceiver> mediaStorageReceiverProvider) {
    return new DorrazoApp_MembersInjector(mediaTrackingPlaybackProvider, sneakTrackingPlaybackProvider, karaokeTrackingPlaybackProvider, syncManagerProvider, audioFocusManagerProvider, connectivityStateChangedReceiverProvider, preferencesProvider, backgroundStateObserverProvider, fileManagerProvider, stateMachineManagerProvider, mParticleHelperProvider, trackUserUseCaseProvider, syncQueueProvider, observeNetworkStateUseCaseProvider, removeOlderHistoryUseCaseProvider, appCoordinatorProvider, observeErrorsUseCaseProvider, mediaStorageReceiverProvider);
  }

  /**
   * Writes the fields directly, so they must stay non-private. The assignments run in the order
   * written, and if one get() throws, the fields already assigned keep their new values while the
   * rest stay untouched.
   */
  @Override
  public void injectMembers(DorrazoApp instance) {
    // Unlike the constructor's asserts, this check always runs, so a null instance fails before
    // any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection, so the provider, not this code, decides whether the
    // app receives a fresh object or a shared one.
    instance.mediaTrackingPlayback = mediaTrackingPlaybackProvider.get();
    instance.sneakTrackingPlayback = sneakTrackingPlaybackProvider.get();
    instance.karaokeTrackingPlayback = karaokeTrackingPlaybackProvider.get();
    instance.submitPlaybackEvents = syncManagerProvider.get();
    instance.audioFocusManager = audioFocusManagerProvider.get();
    instance.connectivityStateChangedReceiver = connectivityStateChangedReceiverProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.backgroundStateObserver = backgroundStateObserverProvider.get();
    instance.fileManager = fileManagerProvider.get();
    instance.stateMachineManager = stateMachineManagerProvider.get();
    instance.mParticleHelper = mParticleHelperProvider.get();
    instance.trackUserUseCase = trackUserUseCaseProvider.get();
    instance.syncQueue = syncQueueProvider.get();
    instance.observeNetworkStateUseCase = observeNetworkStateUseCaseProvider.get();
    instance.removeOlderHistoryUseCase = removeOlderHistoryUseCaseProvider.get();
    instance.appCoordinator = appCoordinatorProvider.get();
    instance.observeErrorsUseCase = observeErrorsUseCaseProvider.get();
    // Nothing here calls a method on the app, so any setup that uses these fields has to run after
    // injectMembers returns.
    instance.mediaStorageReceiver = mediaStorageReceiverProvider.get();
  }
}
