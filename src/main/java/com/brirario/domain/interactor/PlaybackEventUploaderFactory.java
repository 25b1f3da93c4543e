/*
 * Produces PlaybackEventUploader objects wired to a Scheduler, a RemoteDataSource, a
 * NetworkStateObservable and an EventTracker. Unlike most factories in this package, it takes no
 * SingleSupplier. get() reads each provider once and calls the constructor with the four values in
 * field order. It then runs the members injector before returning.
 */
package com.brirario.domain.interactor;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.core.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlaybackEventUploaderFactory
    implements Factory<PlaybackEventUploader> {
  private final MembersInjector<PlaybackEventUploader> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<RemoteDataSource> dataProvider;
  
  /**
   * storageProvider supplies the NetworkStateObservable and settingsProvider the EventTracker. Go
   * by the declared Provider types when editing these fields.
   */
  private final Provider<NetworkStateObservable> storageProvider;
  
  private final Provider<EventTracker> settingsProvider;
  
  public PlaybackEventUploaderFactory(MembersInjector<PlaybackEventUploader> membersInjector, Provider<Scheduler> schedulerProvider, Provider<RemoteDataSource> dataProvider, Provider<NetworkStateObservable> storageProvider, Provider<EventTracker> settingsProvider)
  {
    // The asserts reject null only with assertions enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
    assert (storageProvider != null);
    this.storageProvider = storageProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public PlaybackEventUploader get()
  {
    // A new uploader is built on every call.
    return MembersInjectors.injectMembers(this.membersInjector, new PlaybackEventUploader(this.schedulerProvider.get(), this.dataProvider.get(), this.storageProvider.get(), this.settingsProvider.get()));
  }
  
  public static Factory<PlaybackEventUploader> create(MembersInjector<PlaybackEventUploader> membersInjector, Provider<Scheduler> schedulerProvider, Provider<RemoteDataSource> dataProvider, Provider<NetworkStateObservable> storageProvider, Provider<EventTracker> settingsProvider)
  {
    return new PlaybackEventUploaderFactory(membersInjector, schedulerProvider, dataProvider, storageProvider, settingsProvider);
  }
  
}
