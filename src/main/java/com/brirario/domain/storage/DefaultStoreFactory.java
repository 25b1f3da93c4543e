/*
 * Stateless Dagger Factory for MediaStorageEjector. create() always hands back the one shared
 * INSTANCE, while each get() call builds a new MediaStorageEjector.
 */
package com.brirario.domain.storage;

import dagger.internal.Factory;

/**
 * Provides instances of {@link MediaStorageEjector}.
 */
public final class DefaultStoreFactory implements Factory<MediaStorageEjector> {
  private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

  @Override public MediaStorageEjector get() {
    return new MediaStorageEjector();
  }

  public static Factory<MediaStorageEjector> create() {
    return INSTANCE;
  }
}
