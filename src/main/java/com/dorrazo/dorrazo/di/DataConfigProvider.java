/*
 * Builds a UserSource by passing a UserStore to AppModule2.providePlaylistRepository.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.UserSource;
import com.brirario.data.mapper.UserStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataConfigProvider implements Factory<UserSource> {
  private final AppModule2 module;

  private final Provider<UserStore> userStore;

  public DataConfigProvider(AppModule2 module, Provider<UserStore> userStore) {
    assert module != null;
    this.module = module;
    assert userStore != null;
    this.userStore = userStore;
  }

  @Override
  public UserSource get() {
    // get delegates to provideDataConfig, so every call fetches a UserStore and asks the module
    // again; no result is cached here.
    UserSource stringToHash = provideDataConfig();
    return stringToHash;
  }

  public UserSource provideDataConfig() {
    UserSource local = module.providePlaylistRepository(userStore.get());
    // A null UserSource from the module is not passed on; checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSource> create(AppModule2 module, Provider<UserStore> userStore) {
    return new DataConfigProvider(module, userStore);
  }
}
