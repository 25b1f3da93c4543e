/*
 * Supplies a String taken from NetworkModule.getPartnerApiUrl on each get call.
 * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
 * returns null.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdProvider implements Factory<String> {
  private final NetworkModule module;

  public DeviceIdProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = provideDeviceId();
    return stringToHash;
  }

  public String provideDeviceId() {
    String local = module.getPartnerApiUrl();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new DeviceIdProvider(module);
  }
}
