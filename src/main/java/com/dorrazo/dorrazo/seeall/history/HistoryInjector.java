/*
 * Fills the two use-case fields of a ModuleHistoryPresenter from Dagger providers after the
 * presenter has been constructed. create and the constructor only store the providers.
 * injectMembers pulls one value from each provider per call and writes it straight into the
 * presenter's fields, so those fields are set only once injection has run.
 */
package com.dorrazo.dorrazo.seeall.history;

import com.brirario.domain.interactor.RequiredModuleInteractor;
import com.brirario.domain.interactor.history.RequiredModuleUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryInjector implements MembersInjector<ModuleHistoryPresenter> {
    private final Provider<RequiredModuleInteractor> requiredModuleInteractorProvider;
    private final Provider<RequiredModuleUseCase> requiredModuleUseCaseProvider;

    public HistoryInjector(Provider<RequiredModuleInteractor>  requiredModuleInteractorProvider, Provider<RequiredModuleUseCase>  requiredModuleUseCaseProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and surfaces later as a NullPointerException inside injectMembers.
        assert requiredModuleInteractorProvider != null;
        this.requiredModuleInteractorProvider = requiredModuleInteractorProvider;
        assert requiredModuleUseCaseProvider != null;
        this.requiredModuleUseCaseProvider = requiredModuleUseCaseProvider;
    }

    public static MembersInjector<ModuleHistoryPresenter> create(Provider<RequiredModuleInteractor>  requiredModuleInteractorProvider, Provider<RequiredModuleUseCase>  requiredModuleUseCaseProvider) {
        return new HistoryInjector(requiredModuleInteractorProvider, requiredModuleUseCaseProvider);
    }

    @Override
    public void injectMembers(ModuleHistoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.getModuleUseCase = requiredModuleInteractorProvider.get();
            instance.observeModuleHistoryUseCase = requiredModuleUseCaseProvider.get();
        }

    }
}
