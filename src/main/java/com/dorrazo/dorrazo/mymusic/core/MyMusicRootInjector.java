/*
 * Supplies a SortHeaderViewModel with a Navigator as mainRouter and an AuthController as
 * stateMachine, using providers kept from construction.
 */
package com.dorrazo.dorrazo.mymusic.core;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.auth.AuthController;
import javax.inject.Provider;

public final class MyMusicRootInjector implements MembersInjector<SortHeaderViewModel> {
    private final Provider<Navigator> appProvider;
    private final Provider<AuthController> authProvider;

    public MyMusicRootInjector(Provider<Navigator> appProvider, Provider<AuthController> authProvider) {
        // The asserts guard only when assertions are enabled. With them off, a null provider is
        // kept and the failure moves to the first injectMembers call.
        assert appProvider != null;
        this.appProvider = appProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
    }

    public static MembersInjector<SortHeaderViewModel> create(Provider<Navigator> appProvider, Provider<AuthController> authProvider) {
        return new MyMusicRootInjector(appProvider, authProvider);
    }

    @Override
    public void injectMembers(SortHeaderViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mainRouter = appProvider.get();
        // The AuthController comes from a separate provider call on every injection, so the
        // binding's scope decides whether header view models share one instance.
        instance.stateMachine = authProvider.get();
    }
}
