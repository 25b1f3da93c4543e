/*
 * Builds an AuthState2 on each get() by reading AppPreferences from its provider and handing them
 * to AppModule2.provideSession.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.auth.AuthState2;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthState2 that AppModule2.provideSession builds from AppPreferences.
 */
public final class CredentialsFactory implements Factory<AuthState2> {
  private final AppModule2 module;

  /**
   * Queried once per get(), before the module call, so it must be able to supply a value at that
   * moment.
   */
  private final Provider<AppPreferences> settingsProvider;

  public CredentialsFactory(AppModule2 module, Provider<AppPreferences> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthState2 get() {
    // A null session from the module is not passed on. It throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSession(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthState2> create(
      AppModule2 module, Provider<AppPreferences> settingsProvider) {
    return new CredentialsFactory(module, settingsProvider);
  }
}
