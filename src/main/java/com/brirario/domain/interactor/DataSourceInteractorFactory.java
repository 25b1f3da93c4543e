/*
 * Builds a new ModuleLoader on each get() call from a RawComponentSource and a Set of Integer ids
 * drawn from two providers. Unlike the factories that take a members injector, it returns the
 * constructed object directly, with no member injection step.
 */
package com.brirario.domain.interactor;

import com.brirario.data.mapper.RawComponentSource;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class DataSourceInteractorFactory implements Factory<ModuleLoader> {
  private final Provider<RawComponentSource> dataSourceProvider;

  /**
   * Supplies the Set<Integer> given to each ModuleLoader; this factory neither copies nor checks
   * it.
   */
  private final Provider<Set<Integer>> idSetProvider;

  public DataSourceInteractorFactory(
      Provider<RawComponentSource> dataSourceProvider, Provider<Set<Integer>> idSetProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert idSetProvider != null;
    this.idSetProvider = idSetProvider;
  }

  @Override
  public ModuleLoader get() {
    return new ModuleLoader(dataSourceProvider.get(), idSetProvider.get());
  }

  public static Factory<ModuleLoader> create(
      Provider<RawComponentSource> dataSourceProvider, Provider<Set<Integer>> idSetProvider) {
    return new DataSourceInteractorFactory(dataSourceProvider, idSetProvider);
  }
}
