package com.brirario.domain.interactor;

import com.brirario.domain.player2.ThumbnailGenerator;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Passes a ThumbnailGenerator as the last argument of ThumbnailUrlInteractor.
 */
public final class DownloadInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<ThumbnailUrlInteractor> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<ThumbnailGenerator> downloads;

  public DownloadInteractorFactory(a.a.a_2<ThumbnailUrlInteractor> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<ThumbnailGenerator> downloads) {
    // These checks are assertions and are off unless enabled at runtime.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert downloads != null;
    this.downloads = downloads;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * A new ThumbnailUrlInteractor is made per call from cache, repository and downloads, in that
   * order.
   */
  public ThumbnailUrlInteractor create() {
    return a.a.c_2.a(
        injector, new ThumbnailUrlInteractor(cache.b(), repository.b(), downloads.b()));
  }

  public static a.a.b_2<ThumbnailUrlInteractor> create(a.a.a_2<ThumbnailUrlInteractor> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<ThumbnailGenerator> downloads) {
    return new DownloadInteractorFactory(injector, cache, repository, downloads);
  }
}
