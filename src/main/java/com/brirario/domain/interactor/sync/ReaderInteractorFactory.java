/*
 * Supplies a new VideoEvents on each get or create call through one shared, field-free factory
 * instance returned by getInstance.
 */
package com.brirario.domain.interactor.sync;

public final class ReaderInteractorFactory implements dagger.internal.Factory {

    private static final ReaderInteractorFactory INSTANCE = new ReaderInteractorFactory();

    @Override
    public Object get() {
        return create();
    }

    public VideoEvents create() {
        return new VideoEvents();
    }

    public static dagger.internal.Factory<VideoEvents> getInstance() {
        return INSTANCE;
    }
}
