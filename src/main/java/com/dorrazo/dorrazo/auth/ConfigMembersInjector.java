/*
 * Supplies a BaseErrorDialogFragment with two String values, the app preferences and the auth
 * router, reading one provider per field each time injectMembers is called.
 */
package com.dorrazo.dorrazo.auth;

import com.brirario.domain.core.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfigMembersInjector implements MembersInjector<BaseErrorDialogFragment> {
  private final Provider<String> baseUrlProvider;

  private final Provider<String> tokenProvider;

  private final Provider<AppPreferences> userProvider;

  private final Provider<AuthRouter> clientProvider;

  /**
   * The two String providers share a type, so only their position tells them apart; passing them
   * in the other order would silently swap deviceId and partner.
   */
  public ConfigMembersInjector(
      Provider<String> baseUrlProvider,
      Provider<String> tokenProvider,
      Provider<AppPreferences> userProvider,
      Provider<AuthRouter> clientProvider) {
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<BaseErrorDialogFragment> create(
      Provider<String> baseUrlProvider,
      Provider<String> tokenProvider,
      Provider<AppPreferences> userProvider,
      Provider<AuthRouter> clientProvider) {
    return new ConfigMembersInjector(baseUrlProvider, tokenProvider, userProvider, clientProvider);
  }

  @Override
  public void injectMembers(BaseErrorDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first String provider, baseUrlProvider, fills deviceId, and the second, tokenProvider,
    // fills partner, so the provider names and the field names do not line up.
    instance.deviceId = baseUrlProvider.get();
    instance.partner = tokenProvider.get();
    instance.preferences = userProvider.get();
    instance.authRouter = clientProvider.get();
  }
}
