/*
 * Sets the router field of a UserListPresenter from a Navigator provider once the presenter
 * exists; each injectMembers call asks the provider for a value and assigns it, and a null
 * presenter is rejected with a NullPointerException.
 */
package com.dorrazo.dorrazo.seeall.injection;

import com.dorrazo.dorrazo.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeAllAppInjector implements MembersInjector<UserListPresenter> {
    private final Provider<Navigator> appProvider;

    public SeeAllAppInjector(Provider<Navigator> appProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static MembersInjector<UserListPresenter> create(Provider<Navigator> appProvider) {
        return new SeeAllAppInjector(appProvider);
    }

    @Override
    public void injectMembers(UserListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.router = appProvider.get();
        }

    }
}
