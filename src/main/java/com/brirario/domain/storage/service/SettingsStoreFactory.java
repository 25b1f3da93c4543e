/*
 * Stateless Dagger Factory for FileDeleter. create() returns the single shared INSTANCE, and each
 * get() call builds a new FileDeleter.
 */
package com.brirario.domain.storage.service;

import dagger.internal.Factory;

/**
 * Provides instances of {@link FileDeleter}.
 */
public final class SettingsStoreFactory implements Factory<FileDeleter> {
  private static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

  @Override public FileDeleter get() {
    return new FileDeleter();
  }

  public static Factory<FileDeleter> create() {
    return INSTANCE;
  }
}
