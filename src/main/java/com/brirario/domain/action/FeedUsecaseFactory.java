package com.brirario.domain.action;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds an AttainLicenseSilentCommand in two stages. First it calls the constructor with a
 * RemoteDataSource, AppPreferences, DeviceInfo and AuthStore, each fetched from its own provider.
 * Then it hands the object to a members injector that fills any injected fields or methods. It
 * takes the same four providers as SearchUsecaseFactory, which builds the non-silent
 * AttainLicenseCommand, and adds only the injection stage.
 */
public final class FeedUsecaseFactory implements Factory<AttainLicenseSilentCommand> {
  /**
   * Applied after construction, so injected members are not yet set while the constructor runs.
   */
  private final MembersInjector<AttainLicenseSilentCommand> attainLicenseSilentCommandMembersInjector;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public AttainLicenseSilentCommand get() {  
    return create();
  }

  /**
   * Each of the five arguments is checked only when assertions are enabled; otherwise a null is
   * stored and surfaces as a NullPointerException in create().
   */
  public FeedUsecaseFactory(MembersInjector<AttainLicenseSilentCommand> attainLicenseSilentCommandMembersInjector, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {  
    assert attainLicenseSilentCommandMembersInjector != null;
    this.attainLicenseSilentCommandMembersInjector = attainLicenseSilentCommandMembersInjector;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * Java evaluates the four get() calls left to right before the constructor runs, and if one of
   * them throws, no command is built and the injector is never called. Each get() call on this
   * factory therefore makes four provider calls and one injection pass.
   */
  public AttainLicenseSilentCommand create() {    return MembersInjectors.injectMembers(attainLicenseSilentCommandMembersInjector, new AttainLicenseSilentCommand(remoteDataSourceProvider.get(), appPreferencesProvider.get(), deviceInfoProvider.get(), authStoreProvider.get()));
  }

  /**
   * Static overload with the full argument list; it only wraps the arguments in a factory and
   * builds nothing yet.
   */
  public static Factory<AttainLicenseSilentCommand> create(MembersInjector<AttainLicenseSilentCommand> attainLicenseSilentCommandMembersInjector, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {    return new FeedUsecaseFactory(attainLicenseSilentCommandMembersInjector, remoteDataSourceProvider, appPreferencesProvider, deviceInfoProvider, authStoreProvider);
  }
}
