/*
 * Makes a new NetworkStateObservable, which needs no dependencies, whenever it is asked.
 */
package com.brirario.data.module;

import dagger.internal.Factory;

public final class ConfigModuleFactory implements Factory<NetworkStateObservable> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ConfigModuleFactory INSTANCE = new ConfigModuleFactory();

  @Override
  public NetworkStateObservable get() {  
    return newInstance();
  }

  public NetworkStateObservable newInstance() {    return new NetworkStateObservable();
  }

  /**
   * Returns the same factory every time; only the observables it hands out are new.
   */
  public static Factory<NetworkStateObservable> create() {    return INSTANCE;
  }
}
