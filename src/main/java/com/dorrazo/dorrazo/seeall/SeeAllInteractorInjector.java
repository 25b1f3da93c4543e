/*
 * Writes a RequiredModuleInteractor from a single provider into the getModuleUseCase field of each
 * SeeAllScreenViewModel passed to injectMembers, throwing a NullPointerException for a null
 * target.
 */
package com.dorrazo.dorrazo.seeall;

import com.brirario.domain.interactor.RequiredModuleInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeAllInteractorInjector implements MembersInjector<SeeAllScreenViewModel> {
    private final Provider<RequiredModuleInteractor> interactor;

    public SeeAllInteractorInjector(Provider<RequiredModuleInteractor> interactor) {
        // Checked only when assertions are enabled; create goes through this constructor, so both
        // paths get the same check.
        assert interactor != null;
        this.interactor = interactor;
    }

    public static MembersInjector<SeeAllScreenViewModel> create(Provider<RequiredModuleInteractor> interactor) {
        return new SeeAllInteractorInjector(interactor);
    }

    @Override
    public void injectMembers(SeeAllScreenViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getModuleUseCase = interactor.get();
    }
}
