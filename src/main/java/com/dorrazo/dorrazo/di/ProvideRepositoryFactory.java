/*
 * Adapts AppModule2's provideLocalStore method to a Factory<SyncObjectStore> and calls that method
 * again on every get().
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.model.SyncObjectStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<SyncObjectStore> {
  private final AppModule2 component;

  public ProvideRepositoryFactory(AppModule2 component) {
    assert component != null;
    this.component = component;
  }

  @Override
  public SyncObjectStore get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null; otherwise it returns the value as is.
    return Preconditions.checkNotNull(this.component.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncObjectStore> create(AppModule2 component) {
    return new ProvideRepositoryFactory(component);
  }
}
