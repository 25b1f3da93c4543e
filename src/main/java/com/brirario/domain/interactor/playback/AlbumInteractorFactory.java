/*
 * Builds a PlayPauseUseCase on each request. provide takes one value from each of five providers,
 * passes them to the use-case constructor, then runs the members injector on the new object and
 * returns it. get is the untyped entry point of the raw Factory interface and only delegates to
 * provide. Nothing is cached here, so every call yields a new use case, built from the providers
 * and injector fixed at construction.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class AlbumInteractorFactory implements dagger.internal.Factory {

    /**
     * Applied by provide only after the constructor has returned, so anything it injects is still
     * unset while the PlayPauseUseCase constructor runs.
     */
    private final dagger.MembersInjector<PlayPauseUseCase> lazy;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<SingleSupplier> singleSupplierProvider;
    private final javax.inject.Provider<AuthController> authControllerProvider;
    private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
    private final javax.inject.Provider<AuthStore> authStoreProvider;

    public AlbumInteractorFactory(dagger.MembersInjector<PlayPauseUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored silently and fails with a NullPointerException when provide first uses it.
        assert lazy != null;
        this.lazy = lazy;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert singleSupplierProvider != null;
        this.singleSupplierProvider = singleSupplierProvider;
        assert authControllerProvider != null;
        this.authControllerProvider = authControllerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert authStoreProvider != null;
        this.authStoreProvider = authStoreProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    // Builds the use case from the providers and runs the members injector on it
    public PlayPauseUseCase provide() {
        // Providers are read left to right in constructor-parameter order, so the auth controller
        // is obtained before the device info and the auth store; because all five types differ, a
        // reordered argument fails to compile rather than miswiring.
        return dagger.internal.MembersInjectors.injectMembers(lazy, new PlayPauseUseCase(threadExecutorProvider.get(), singleSupplierProvider.get(), authControllerProvider.get(), deviceInfoProvider.get(), authStoreProvider.get()));
    }

    public static dagger.internal.Factory<PlayPauseUseCase> create(dagger.MembersInjector<PlayPauseUseCase> lazy, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<SingleSupplier> singleSupplierProvider, javax.inject.Provider<AuthController> authControllerProvider, javax.inject.Provider<DeviceInfo> deviceInfoProvider, javax.inject.Provider<AuthStore> authStoreProvider) {
        return new AlbumInteractorFactory(lazy, threadExecutorProvider, singleSupplierProvider, authControllerProvider, deviceInfoProvider, authStoreProvider);
    }
}
