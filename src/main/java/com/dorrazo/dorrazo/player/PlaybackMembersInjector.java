/*
 * Fills two fields of a FullPlayerViewModel: getPlayerState receives an ObserveCurrentTrackUseCase
 * and observeInternetAvailabilityUseCase receives an ObserveNetworkConnected. Both providers are
 * kept from construction and asked again on every injectMembers call, so a view model injected
 * twice gets whatever each provider returns at that time.
 */
package com.dorrazo.dorrazo.player;

import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackMembersInjector implements MembersInjector<FullPlayerViewModel> {
  private final Provider<ObserveCurrentTrackUseCase> cacheInteractor;

  private final Provider<ObserveNetworkConnected> trackInteractor;

  public PlaybackMembersInjector(Provider<ObserveCurrentTrackUseCase> cacheInteractor, Provider<ObserveNetworkConnected> trackInteractor) {  
	  // With assertions disabled, these checks do nothing, and a null provider fails later at get.
	  assert cacheInteractor != null;
	  this.cacheInteractor = cacheInteractor;
	  assert trackInteractor != null;
	  this.trackInteractor = trackInteractor;
  }

  public static MembersInjector<FullPlayerViewModel> create(Provider<ObserveCurrentTrackUseCase> cacheInteractor, Provider<ObserveNetworkConnected> trackInteractor) {  
      return new PlaybackMembersInjector(cacheInteractor, trackInteractor);
  }

  @Override
  public void injectMembers(FullPlayerViewModel instance) {
    // A null target is rejected before any provider is asked, so no dependency is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getPlayerState = cacheInteractor.get();
    instance.observeInternetAvailabilityUseCase = trackInteractor.get();
  }
}
