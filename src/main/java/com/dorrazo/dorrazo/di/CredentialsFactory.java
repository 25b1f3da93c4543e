package com.dorrazo.dorrazo.di;

import com.brirario.domain.auth.AuthSession;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthSession that CoreModule.provideSession builds from AppPreferences.
 */
public final class CredentialsFactory implements Factory<AuthSession> {
  private final CoreModule module;

  private final Provider<AppPreferences> settingsProvider;

  public CredentialsFactory(CoreModule module, Provider<AppPreferences> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthSession get() {
    // Preferences are fetched on each call; a null session throws instead of being injected.
    return Preconditions.checkNotNull(
        module.provideSession(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthSession> create(
      CoreModule module, Provider<AppPreferences> settingsProvider) {
    return new CredentialsFactory(module, settingsProvider);
  }
}
