/*
 * Builds a DeviceInfo by combining a device-id String and a platform Integer through
 * NetworkModule.provideDeviceInfo.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.entity.auth.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataEntityProvider implements Factory<DeviceInfo> {
  private final NetworkModule module;

  /**
   * The String and Integer providers are distinguished only by type and position, so the order in
   * the constructor and create must match the module call.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<Integer> platformProvider;

  public DataEntityProvider(
      NetworkModule module,
      Provider<String> deviceIdProvider,
      Provider<Integer> platformProvider) {
    assert module != null;
    this.module = module;
    assert deviceIdProvider != null;
    this.deviceIdProvider = deviceIdProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public DeviceInfo get() {
    DeviceInfo stringToHash = provideDataEntity();
    return stringToHash;
  }

  public DeviceInfo provideDataEntity() {
    // Java evaluates the arguments left to right, so deviceIdProvider.get runs before
    // platformProvider.get on each call. Nothing is cached, so every get queries both providers
    // and the module again.
    DeviceInfo local = module.provideDeviceInfo(deviceIdProvider.get(), platformProvider.get());
    // A null DeviceInfo makes checkNotNull throw a NullPointerException rather than return.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo> create(
      NetworkModule module,
      Provider<String> deviceIdProvider,
      Provider<Integer> platformProvider) {
    return new DataEntityProvider(module, deviceIdProvider, platformProvider);
  }
}
