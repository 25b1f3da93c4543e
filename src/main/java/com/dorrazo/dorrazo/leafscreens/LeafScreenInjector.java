/*
 * Fills the two use-case fields of a ConfirmTracksDeleteDialog from providers captured at
 * construction. Callers build it through create or the constructor, then call injectMembers once
 * per dialog. Each call pulls a new value from both providers, so whether dialogs share objects
 * depends on how those providers are bound.
 */
package com.dorrazo.dorrazo.leafscreens;

import com.brirario.domain.interactor.AddTracksToLibrary;
import com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog}.
 *
 */
public final class LeafScreenInjector implements MembersInjector<ConfirmTracksDeleteDialog> {
  private final Provider<DeleteTracksFromDownloadListUseCase> interactorProvider;
  private final Provider<AddTracksToLibrary> addTracksToLibraryProvider;

  public LeafScreenInjector(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<AddTracksToLibrary> addTracksToLibraryProvider
  ) {
    // The asserts run only when assertions are enabled with -ea; otherwise a null provider is
    // stored and surfaces later as a NullPointerException from get inside injectMembers.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert addTracksToLibraryProvider != null;
    this.addTracksToLibraryProvider = addTracksToLibraryProvider;
  }

  public static MembersInjector<ConfirmTracksDeleteDialog> create(
      Provider<DeleteTracksFromDownloadListUseCase> interactorProvider,
      Provider<AddTracksToLibrary> addTracksToLibraryProvider) {
    return new LeafScreenInjector(interactorProvider, addTracksToLibraryProvider);
  }

  @Override
  public void injectMembers(ConfirmTracksDeleteDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must be visible from this class;
    // removeTrackListFromMyMusicUseCase receives the AddTracksToLibrary value.
    instance.deleteFromDownloadCase = interactorProvider.get();
    instance.removeTrackListFromMyMusicUseCase = addTracksToLibraryProvider.get();
  }
}
