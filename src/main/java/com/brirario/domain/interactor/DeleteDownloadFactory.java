/*
 * Supplies DeleteDownload objects with five dependencies: a Scheduler, a SingleSupplier, a
 * ThumbnailGenerator, a StorageFacade and AppPreferences. get() reads each provider once, in field
 * order, and passes the results by position to the DeleteDownload constructor. It then runs member
 * injection on the result. Construction happens first, so injected members are not yet set while
 * the constructor runs.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.player2.ThumbnailGenerator;
import com.brirario.domain.storage.StorageFacade;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteDownloadFactory
    implements Factory<DeleteDownload> {
  private final MembersInjector<DeleteDownload> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  /**
   * fileProvider holds the ThumbnailGenerator provider and storageProvider the StorageFacade one.
   * Each goes into its own constructor slot by type.
   */
  private final Provider<ThumbnailGenerator> fileProvider;
  
  private final Provider<StorageFacade> storageProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public DeleteDownloadFactory(MembersInjector<DeleteDownload> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<ThumbnailGenerator> fileProvider, Provider<StorageFacade> storageProvider, Provider<AppPreferences> settingsProvider)
  {
    // These are assertions only. With them disabled, a null provider is accepted here and surfaces
    // as a NullPointerException in get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (fileProvider != null);
    this.fileProvider = fileProvider;
    assert (storageProvider != null);
    this.storageProvider = storageProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public DeleteDownload get()
  {
    // Java evaluates these provider calls left to right, so providers that do work on first use
    // run in this order.
    return MembersInjectors.injectMembers(this.membersInjector, new DeleteDownload(this.schedulerProvider.get(), this.repositoryProvider.get(), this.fileProvider.get(), this.storageProvider.get(), this.settingsProvider.get()));
  }
  
  public static Factory<DeleteDownload> create(MembersInjector<DeleteDownload> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<ThumbnailGenerator> fileProvider, Provider<StorageFacade> storageProvider, Provider<AppPreferences> settingsProvider)
  {
    return new DeleteDownloadFactory(membersInjector, schedulerProvider, repositoryProvider, fileProvider, storageProvider, settingsProvider);
  }
  
}
