/*
 * Produces an AuthRouter by passing the current EventTracker from its provider to
 * AppModule.provideAuthRouter, and rejects a null result.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.core.EventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFactory implements Factory<AuthRouter> {
  private final AppModule module;

  private final Provider<EventTracker> configProvider;

  public AuthFactory(AppModule module, Provider<EventTracker> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AuthRouter get() {
    // The tracker is fetched again on every get(). A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAuthRouter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRouter> create(AppModule module,
      Provider<EventTracker> configProvider) {
    return new AuthFactory(module, configProvider);
  }
}
