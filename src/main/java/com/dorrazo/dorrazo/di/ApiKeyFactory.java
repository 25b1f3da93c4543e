/*
 * Turns a Context from the injected provider into a String by calling AppModule2.getAndroidId each
 * time get() runs, and fails fast if the module returns null.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the String that AppModule2.getAndroidId derives from the Context.
 */
public final class ApiKeyFactory implements Factory<String> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public ApiKeyFactory(AppModule2 module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched again on every call and passed straight through. A null result throws
    // NullPointerException with the message below instead of reaching the consumer.
    return Preconditions.checkNotNull(
        module.getAndroidId(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule2 module, Provider<Context> contextProvider) {
    return new ApiKeyFactory(module, contextProvider);
  }
}
