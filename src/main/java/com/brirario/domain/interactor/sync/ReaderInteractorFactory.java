package com.brirario.domain.interactor.sync;

/**
 * Stateless, so one shared instance serves every request, while each create call returns a new
 * VideoEvents.
 */
public final class ReaderInteractorFactory implements a.a.b_2 {

    private static final ReaderInteractorFactory INSTANCE = new ReaderInteractorFactory();

    @Override
    public Object b() {
        return create();
    }

    public VideoEvents create() {
        return new VideoEvents();
    }

    /**
     * Returns the shared factory, not a shared VideoEvents.
     */
    public static a.a.b_2<VideoEvents> getInstance() {
        return INSTANCE;
    }
}
