/*
 * Gives a PlayerCoordinatorFragment its two collaborators: getMediaStateUseCase receives an
 * ObserveCurrentTrackUseCase and observeMediaStorageEjectUseCase receives a StorageEjectUseCase,
 * both read from providers captured at construction. Android recreates fragments through their
 * no-argument constructor, so these dependencies arrive through field writes after the fragment
 * exists, and they are unset until injectMembers has run.
 */
package com.dorrazo.dorrazo.player;

import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.player.StorageEjectUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerStateMembersInjector implements MembersInjector<PlayerCoordinatorFragment> {
  private final Provider<ObserveCurrentTrackUseCase> playbackInteractor;

  private final Provider<StorageEjectUseCase> playerRepository;

  public PlayerStateMembersInjector(Provider<ObserveCurrentTrackUseCase> playbackInteractor, Provider<StorageEjectUseCase> playerRepository) {  
	  // Enforced only when assertions are enabled; otherwise a null provider shows up as an
	  // exception at injection.
	  assert playbackInteractor != null;
	  this.playbackInteractor = playbackInteractor;
	  assert playerRepository != null;
	  this.playerRepository = playerRepository;
  }

  public static MembersInjector<PlayerCoordinatorFragment> create(Provider<ObserveCurrentTrackUseCase> playbackInteractor, Provider<StorageEjectUseCase> playerRepository) {  
      return new PlayerStateMembersInjector(playbackInteractor, playerRepository);
  }

  @Override
  public void injectMembers(PlayerCoordinatorFragment instance) {
    // Thrown before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getMediaStateUseCase = playbackInteractor.get();
    instance.observeMediaStorageEjectUseCase = playerRepository.get();
  }
}
