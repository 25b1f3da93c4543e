package com.brirario.domain.interactor;

/**
 * Builds ModulesCollector from a ModuleLoader without applying an injector.
 */
public final class CoreInteractorFactory implements a.a.b_2 {
  private final javax.a.a_2<ModuleLoader> cache;

  public CoreInteractorFactory(javax.a.a_2<ModuleLoader> cache) {
    assert cache != null;
    this.cache = cache;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * Returns a new ModulesCollector on every call, calling cache.b() each time.
   */
  public ModulesCollector create() {
    return new ModulesCollector(cache.b());
  }

  public static a.a.b_2<ModulesCollector> create(javax.a.a_2<ModuleLoader> cache) {
    return new CoreInteractorFactory(cache);
  }
}
