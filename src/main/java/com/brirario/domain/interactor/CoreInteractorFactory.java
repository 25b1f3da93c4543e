/*
 * Supplies new ModulesCollector objects built from a ModuleLoader provider. There is no members
 * injector, so the constructor's result is returned as it is.
 */
package com.brirario.domain.interactor;

public final class CoreInteractorFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ModuleLoader> cache;

  public CoreInteractorFactory(javax.inject.Provider<ModuleLoader> cache) {
    assert cache != null;
    this.cache = cache;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Returns a new ModulesCollector on every call, calling cache.get() each time.
   */
  public ModulesCollector create() {
    return new ModulesCollector(cache.get());
  }

  public static dagger.internal.Factory<ModulesCollector> create(javax.inject.Provider<ModuleLoader> cache) {
    return new CoreInteractorFactory(cache);
  }
}
