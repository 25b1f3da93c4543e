/*
 * Sets the router field of an AlbumPresenter to a Navigator drawn from one provider each time
 * injectMembers runs.
 */
package com.dorrazo.dorrazo.seeall.album;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FooterInjector implements MembersInjector<AlbumPresenter> {
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    public FooterInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<AlbumPresenter> create(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new FooterInjector(appContext);
    }

    @Override
    public void injectMembers(AlbumPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The null check above runs first, so the provider is only asked for a Navigator when
        // there is a real presenter to receive it.
        instance.router = appContext.get();
    }
}
