/*
 * Fills ten fields of a KaraokePresenter, each from its own provider. create() and the constructor
 * keep the providers. injectMembers rejects a null target, then calls get() once per provider and
 * assigns the results in the order below. Many target fields have names unlike their providers, so
 * the pairing in injectMembers is what counts.
 */
package com.dorrazo.dorrazo.karaoke;

import com.brirario.domain.core.EventTracker;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.interactor.LoadLyricsInteractor;
import com.brirario.domain.interactor.InstrumentalDownloadInteractor;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.interactor.sync.AudioVideoSyncUseCase;
import com.brirario.domain.player.HeadsetMonitor;
import com.brirario.domain.player.playback.PlaybackController;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeServiceMembersInjector implements
        MembersInjector<KaraokePresenter> {
  private final Provider<LoadLyricsInteractor> lyricsProvider;

  private final Provider<PlaybackController> playbackProvider;

  private final Provider<KaraokeRouter> routerProvider;

  private final Provider<InstrumentalDownloadInteractor> instrumentalProvider;

  /**
   * Feeds observeFinishMediaEncodingUseCase with an AudioVideoSyncUseCase.
   */
  private final Provider<AudioVideoSyncUseCase> finishProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<HeadsetMonitor> headsetProvider;

  /**
   * The SingleSupplier from this provider is stored in postExecutionThread.
   */
  private final Provider<SingleSupplier> threadProvider;

  /**
   * The StorageFacade goes into fileManager, and the ErrorRelay below goes into errorsObservable.
   */
  private final Provider<StorageFacade> storageProvider;

  private final Provider<ErrorRelay> errorsProvider;

  /**
   * The ten Provider types are all distinct, so reordered arguments fail to compile.
   */
  public KaraokeServiceMembersInjector(Provider<LoadLyricsInteractor> lyricsProvider, Provider<PlaybackController> playbackProvider, Provider<KaraokeRouter> routerProvider, Provider<InstrumentalDownloadInteractor> instrumentalProvider, Provider<AudioVideoSyncUseCase> finishProvider, Provider<EventTracker> analyticsProvider, Provider<HeadsetMonitor> headsetProvider, Provider<SingleSupplier> threadProvider, Provider<StorageFacade> storageProvider, Provider<ErrorRelay> errorsProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and throws at
    // its get() during injection.
    assert lyricsProvider != null;
    this.lyricsProvider = lyricsProvider;
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert instrumentalProvider != null;
    this.instrumentalProvider = instrumentalProvider;
    assert finishProvider != null;
    this.finishProvider = finishProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert headsetProvider != null;
    this.headsetProvider = headsetProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert errorsProvider != null;
    this.errorsProvider = errorsProvider;
  }

  public static MembersInjector<KaraokePresenter> create(Provider<LoadLyricsInteractor> lyricsProvider, Provider<PlaybackController> playbackProvider, Provider<KaraokeRouter> routerProvider, Provider<InstrumentalDownloadInteractor> instrumentalProvider, Provider<AudioVideoSyncUseCase> finishProvider, Provider<EventTracker> analyticsProvider, Provider<HeadsetMonitor> headsetProvider, Provider<SingleSupplier> threadProvider, Provider<StorageFacade> storageProvider, Provider<ErrorRelay> errorsProvider) {
    // Hands its ten arguments, in the same order, to the constructor.
    return new KaraokeServiceMembersInjector(lyricsProvider, playbackProvider, routerProvider, instrumentalProvider, finishProvider, analyticsProvider, headsetProvider, threadProvider, storageProvider, errorsProvider);}

  @Override
  public void injectMembers(KaraokePresenter instance) {
    // Thrown before any get() call, so a null target queries no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The LoadLyricsInteractor is assigned to karaokeLyricsUseCase. Each provider is asked again
    // on every call, so reinjection overwrites earlier values.
    instance.karaokeLyricsUseCase = lyricsProvider.get();
    // The PlaybackController value goes into mediaPlayer, and the InstrumentalDownloadInteractor
    // two lines down goes into downloadKaraokeInstrumentalUseCase.
    instance.mediaPlayer = playbackProvider.get();
    instance.router = routerProvider.get();
    instance.downloadKaraokeInstrumentalUseCase = instrumentalProvider.get();
    instance.observeFinishMediaEncodingUseCase = finishProvider.get();
    instance.analyticsReporter = analyticsProvider.get();
    instance.headsetStateHelper = headsetProvider.get();
    instance.postExecutionThread = threadProvider.get();
    instance.fileManager = storageProvider.get();
    // Assigned last, so errorsObservable is set only if the nine earlier get() calls all succeed.
    instance.errorsObservable = errorsProvider.get();
  }

  
}
