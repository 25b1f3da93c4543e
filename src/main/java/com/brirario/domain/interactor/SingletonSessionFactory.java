/*
 * Offers one stateless factory instance through getInstance(); each get() returns a newly
 * constructed PlaylistItemsStore, taking no arguments and skipping member injection.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

public final class SingletonSessionFactory implements Factory<PlaylistItemsStore> {
  private static final SingletonSessionFactory INSTANCE = new SingletonSessionFactory();

  @Override
  public PlaylistItemsStore get() {
    return new PlaylistItemsStore();
  }

  public static Factory<PlaylistItemsStore> getInstance() {
    return INSTANCE;
  }
}
