/*
 * Stateless Dagger Factory for FileCopyObservable. create() returns a single shared INSTANCE, and
 * every get() constructs a new FileCopyObservable with no arguments or injection.
 */
package com.brirario.domain.storage.migration;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory factory} for {@link FileCopyObservable} instances.
 */
public final class CacheBlockFactory implements Factory<FileCopyObservable> {
  private static final CacheBlockFactory INSTANCE = new CacheBlockFactory();

  @Override
  public FileCopyObservable get() {
    return new FileCopyObservable();
  }

  public static Factory<FileCopyObservable> create() {
    return INSTANCE;
  }
}
