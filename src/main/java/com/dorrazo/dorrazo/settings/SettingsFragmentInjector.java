/*
 * Supplies a SettingsObserverPresenter with its LicenseOrNaUseCase after construction: the
 * constructor stores the provider, and each injectMembers call fetches one value into
 * observerSettingsStateUseCase.
 */
package com.dorrazo.dorrazo.settings;

import com.brirario.domain.interactor.injected.LicenseOrNaUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragmentInjector implements MembersInjector<SettingsObserverPresenter> {
    private final Provider<LicenseOrNaUseCase> interactorProvider;

    public SettingsFragmentInjector(Provider<LicenseOrNaUseCase>  interactorProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<SettingsObserverPresenter> create(Provider<LicenseOrNaUseCase>  interactorProvider) {
        return new SettingsFragmentInjector(interactorProvider);
    }

    @Override
    public void injectMembers(SettingsObserverPresenter instance) {
        // A null target is rejected with an explicit NullPointerException rather than failing on
        // the field write, so the message names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.observerSettingsStateUseCase = interactorProvider.get();
        }

    }
}
