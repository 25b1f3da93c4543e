/*
 * Creates a new AnimationHelper on each get() from the Context the provider returns. No field
 * injection follows, so that Context is its only dependency.
 */
package com.dorrazo.dorrazo.base.animation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseComponentFactory implements Factory<AnimationHelper> {
    private final Provider<Context> contextProvider;

    public BaseComponentFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnimationHelper get() {
        // Each call returns a new instance; any sharing comes from a wrapping provider.
        return new AnimationHelper(this.contextProvider.get());
    }

    public static Factory<AnimationHelper> create(Provider<Context> contextProvider) {
        return new BaseComponentFactory(contextProvider);
    }
}
