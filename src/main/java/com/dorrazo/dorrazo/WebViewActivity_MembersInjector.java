/*
 * Gives WebViewActivity its theme manager: create or the constructor stores one ThemeManager
 * provider, and each injectMembers call rejects a null activity with NullPointerException, then
 * assigns provider.get() to themeManager.
 */
package com.dorrazo.dorrazo;

import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ThemeManager> providerThemeManagerProvider;

  public WebViewActivity_MembersInjector(Provider<ThemeManager> providerThemeManagerProvider) {
    assert providerThemeManagerProvider != null;
    this.providerThemeManagerProvider = providerThemeManagerProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<ThemeManager> providerThemeManagerProvider) {
    return new WebViewActivity_MembersInjector(providerThemeManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs on every call, so injecting twice asks the provider twice.
    instance.themeManager = providerThemeManagerProvider.get();
  }
}
