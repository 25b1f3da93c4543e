/*
 * Supplies a new AudioEvents on each get or create call through one shared, field-free factory
 * instance returned by getInstance.
 */
package com.brirario.domain.interactor.sync;

public final class ObserverInteractorFactory implements dagger.internal.Factory {

    private static final ObserverInteractorFactory INSTANCE = new ObserverInteractorFactory();

    @Override
    public Object get() {
        return create();
    }

    public AudioEvents create() {
        return new AudioEvents();
    }

    public static dagger.internal.Factory<AudioEvents> getInstance() {
        return INSTANCE;
    }
}
