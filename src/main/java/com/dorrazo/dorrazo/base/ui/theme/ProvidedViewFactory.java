/*
 * Creates a new ThemeManager on every get call by passing it an Android Context and a
 * NightModeEvaluator, each taken from a provider held since construction. create is a static
 * shortcut for the constructor.
 */
package com.dorrazo.dorrazo.base.ui.theme;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidedViewFactory implements Factory<ThemeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NightModeEvaluator> presenterProvider;

  public ProvidedViewFactory(
          Provider<Context> contextProvider,
          Provider<NightModeEvaluator> presenterProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ThemeManager get() {
    // The Context is fetched before the NightModeEvaluator, matching the argument order of the
    // ThemeManager constructor.
    return new ThemeManager(
            contextProvider.get(),
            presenterProvider.get()
    );
  }

  public static Factory<ThemeManager> create(
          Provider<Context> contextProvider,
          Provider<NightModeEvaluator> presenterProvider) {
    return new ProvidedViewFactory(contextProvider, presenterProvider);
  }
}
