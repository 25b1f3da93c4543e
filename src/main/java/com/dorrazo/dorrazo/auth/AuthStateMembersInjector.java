/*
 * Fills a BaseAuthHandler's auth controller and event tracker fields after the handler exists,
 * taking one value from each provider per injectMembers call; the handler's fields are assigned
 * directly from here, so they cannot be private.
 */
package com.dorrazo.dorrazo.auth;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.EventTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthStateMembersInjector implements MembersInjector<BaseAuthHandler> {
  private final Provider<AuthController> authProvider;

  private final Provider<EventTracker> storeProvider;

  public AuthStateMembersInjector(
      Provider<AuthController> authProvider, Provider<EventTracker> storeProvider) {
    assert authProvider != null;
    this.authProvider = authProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<BaseAuthHandler> create(
      Provider<AuthController> authProvider, Provider<EventTracker> storeProvider) {
    return new AuthStateMembersInjector(authProvider, storeProvider);
  }

  @Override
  public void injectMembers(BaseAuthHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first get() throws, neither field is written; if the second throws,
    // stateMachineManager is already set but analyticsReporter keeps its old value.
    instance.stateMachineManager = authProvider.get();
    instance.analyticsReporter = storeProvider.get();
  }
}
