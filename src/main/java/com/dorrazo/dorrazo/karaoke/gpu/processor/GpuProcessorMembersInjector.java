/*
 * Supplies a GpuProcessor with its audio and video event sources. On every injectMembers call it
 * reads two Providers, captured once at construction, into the processor's gpuInteractor and
 * rotationInteractor fields.
 */
package com.dorrazo.dorrazo.karaoke.gpu.processor;

import com.brirario.domain.interactor.sync.AudioEvents;
import com.brirario.domain.interactor.sync.VideoEvents;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GpuProcessorMembersInjector implements MembersInjector<GpuProcessor> {

    private final Provider<AudioEvents> gpuInteractorProvider;

    private final Provider<VideoEvents> rotationInteractorProvider;

    public GpuProcessorMembersInjector(Provider<AudioEvents> gpuInteractorProvider,
                                       Provider<VideoEvents> rotationInteractorProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later inside
        // injectMembers.
        assert gpuInteractorProvider != null;
        this.gpuInteractorProvider = gpuInteractorProvider;
        assert rotationInteractorProvider != null;
        this.rotationInteractorProvider = rotationInteractorProvider;
    }

    public static MembersInjector<GpuProcessor> create(Provider<AudioEvents> gpuInteractorProvider,
                                                       Provider<VideoEvents> rotationInteractorProvider) {
        return new GpuProcessorMembersInjector(gpuInteractorProvider, rotationInteractorProvider);
    }

    @Override
    public void injectMembers(GpuProcessor instance) {
        // Rejects a null processor before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The AudioEvents value is fetched first; if its provider throws, rotationInteractor is
        // left as it was.
        instance.gpuInteractor = gpuInteractorProvider.get();
        instance.rotationInteractor = rotationInteractorProvider.get();
    }
}
