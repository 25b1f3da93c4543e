/*
 * Sets up an upload item view model with a thumbnail URL interactor and an upload manager, each
 * taken from a provider supplied at construction or through create.
 */
package com.dorrazo.dorrazo.ui.base;

import com.brirario.domain.interactor.ThumbnailUrlInteractor;
import com.brirario.domain.player.service.SnapUploadManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects getVideoThumbnailUseCase from ThumbnailUrlInteractor and snapsQueue from SnapUploadManager
 * into UploadItemViewModel.
 */
public final class HandlerProviderInjector implements MembersInjector<UploadItemViewModel> {
  private final Provider<ThumbnailUrlInteractor> thumbnailUrlProvider;

  private final Provider<SnapUploadManager> eventProvider;

  public HandlerProviderInjector(Provider<ThumbnailUrlInteractor> thumbnailUrlProvider,
      Provider<SnapUploadManager> eventProvider) {
    // These asserts apply only when assertions are enabled.
    assert thumbnailUrlProvider != null;
    this.thumbnailUrlProvider = thumbnailUrlProvider;
    assert eventProvider != null;
    this.eventProvider = eventProvider;
  }

  public static MembersInjector<UploadItemViewModel> create(
      Provider<ThumbnailUrlInteractor> thumbnailUrlProvider,
      Provider<SnapUploadManager> eventProvider) {
    return new HandlerProviderInjector(thumbnailUrlProvider, eventProvider);
  }

  @Override
  public void injectMembers(UploadItemViewModel instance) {
    // Rejects a null target before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The thumbnail comes first, then the upload manager, so if the first get() throws, snapsQueue
    // is not assigned on this call.
    instance.getVideoThumbnailUseCase = thumbnailUrlProvider.get();
    instance.snapsQueue = eventProvider.get();
  }

}
