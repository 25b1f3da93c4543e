/*
 * Supplies a SearchRouter by calling AppModule.provideSearchRouter on each get(), with no other
 * inputs.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.search.SearchRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEngineFactory implements Factory<SearchRouter> {
  private final AppModule module;

  public SearchEngineFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchRouter get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRouter> create(AppModule module) {
    return new SearchEngineFactory(module);
  }
}
