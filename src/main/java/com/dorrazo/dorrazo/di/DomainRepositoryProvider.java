/*
 * Supplies an AuthActionHandler by passing a NaAuthActionHandler to
 * CommandControlModule.provideCommandControl.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.license.AuthActionHandler;
import com.brirario.domain.license.NaAuthActionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainRepositoryProvider implements Factory<AuthActionHandler> {
  private final CommandControlModule module;

  /**
   * The input handler is obtained lazily. naAuthActionHandlerProvider.get is only called inside
   * provideDomainRepository, so building this factory does not create one.
   */
  private final Provider<NaAuthActionHandler> naAuthActionHandlerProvider;

  public DomainRepositoryProvider(
      CommandControlModule module,
      Provider<NaAuthActionHandler> naAuthActionHandlerProvider) {
    assert module != null;
    this.module = module;
    assert naAuthActionHandlerProvider != null;
    this.naAuthActionHandlerProvider = naAuthActionHandlerProvider;
  }

  @Override
  public AuthActionHandler get() {
    // Nothing is cached: each get repeats the provider lookup and the module call.
    AuthActionHandler stringToHash = provideDomainRepository();
    return stringToHash;
  }

  public AuthActionHandler provideDomainRepository() {
    AuthActionHandler local = module.provideCommandControl(naAuthActionHandlerProvider.get());
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthActionHandler> create(
      CommandControlModule module,
      Provider<NaAuthActionHandler> naAuthActionHandlerProvider) {
    return new DomainRepositoryProvider(module, naAuthActionHandlerProvider);
  }
}
