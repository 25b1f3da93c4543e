/*
 * Fills the two dependency fields of an AlbumItemMenu, the share use case and the navigator, from
 * providers stored once at construction. injectMembers takes one value from each provider for
 * every menu.
 */
package com.dorrazo.dorrazo.base.contextmenu;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.ShareUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<AlbumItemMenu> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ShareUseCase> shareUseCaseProvider;

  /**
   * routerProvider is stored as navigatorProvider. The asserts act only with JVM assertions
   * enabled.
   */
  public ViewModelMembersInjector(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> routerProvider) {
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert routerProvider != null;
    this.navigatorProvider = routerProvider;
  }

  public static MembersInjector<AlbumItemMenu> create(Provider<ShareUseCase> shareUseCaseProvider, Provider<Navigator> routerProvider) {
    return new ViewModelMembersInjector(shareUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(AlbumItemMenu instance) {
    // Null is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.shareUseCase = this.shareUseCaseProvider.get();
    instance.router = this.navigatorProvider.get();
  }
}
