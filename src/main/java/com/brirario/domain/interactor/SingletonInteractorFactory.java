/*
 * Shares one stateless factory through getInstance(); its get() creates a new NoisyAudioMonitor on
 * each call, with no arguments and no member injection.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

public final class SingletonInteractorFactory implements Factory<NoisyAudioMonitor> {
  private static final SingletonInteractorFactory INSTANCE = new SingletonInteractorFactory();

  @Override
  public NoisyAudioMonitor get() {
    return new NoisyAudioMonitor();
  }

  public static Factory<NoisyAudioMonitor> getInstance() {
    return INSTANCE;
  }
}
