/*
 * Completes an ErrorNotificationManager after construction by assigning an AppBackgroundObserver
 * to backgroundStateObserver and a Navigator to routerMain, each taken from its own provider when
 * injectMembers runs.
 */
package com.dorrazo.dorrazo.utils;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManagerInjector implements MembersInjector<ErrorNotificationManager> {
    private final Provider<AppBackgroundObserver>  interactorProvider;
    private final Provider<Navigator> appProvider;

    public ManagerInjector(Provider<AppBackgroundObserver>  interactorProvider, Provider<Navigator> appProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static MembersInjector<ErrorNotificationManager> create(Provider<AppBackgroundObserver>  interactorProvider, Provider<Navigator> appProvider) {
        return new ManagerInjector(interactorProvider, appProvider);
    }

    @Override
    public void injectMembers(ErrorNotificationManager instance) {
        // The null check comes first, so neither provider is queried for a missing target; a
        // non-null instance gets both fields set in one call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.backgroundStateObserver = interactorProvider.get();
            instance.routerMain = appProvider.get();
        }

    }
}
