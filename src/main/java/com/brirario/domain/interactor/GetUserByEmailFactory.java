/*
 * Supplies GetUserByEmail objects built from a ThreadExecutor, a SingleSupplier and a
 * RemoteDataSource. Each get() fetches the three values from their providers and passes them to
 * the constructor in that order. It then runs the members injector on the new instance before
 * handing it back. create is the static way to assemble the factory.
 */
package com.brirario.domain.interactor;

import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserByEmailFactory
    implements Factory<GetUserByEmail> {
  private final MembersInjector<GetUserByEmail> membersInjector;
  
  private final Provider<ThreadExecutor> configProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  /**
   * dataProvider yields the RemoteDataSource, which is the third constructor argument.
   */
  private final Provider<RemoteDataSource> dataProvider;
  
  public GetUserByEmailFactory(MembersInjector<GetUserByEmail> membersInjector, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<RemoteDataSource> dataProvider)
  {
    // These are assert-based checks, active only with assertions enabled. A null that slips past
    // fails on the first get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (configProvider != null);
    this.configProvider = configProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
  }
  
  @Override
  public GetUserByEmail get()
  {
    // A fresh GetUserByEmail is made per call.
    return MembersInjectors.injectMembers(this.membersInjector, new GetUserByEmail(this.configProvider.get(), this.repositoryProvider.get(), this.dataProvider.get()));
  }
  
  public static Factory<GetUserByEmail> create(MembersInjector<GetUserByEmail> membersInjector, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<RemoteDataSource> dataProvider)
  {
    return new GetUserByEmailFactory(membersInjector, configProvider, repositoryProvider, dataProvider);
  }
}
