/*
 * Writes a Navigator from one provider into the router field of each AlbumSeeAllViewModel passed
 * to injectMembers, failing fast on null.
 */
package com.dorrazo.dorrazo.seeall.sections;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionAuthInjector implements MembersInjector<AlbumSeeAllViewModel> {
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    public SectionAuthInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<AlbumSeeAllViewModel> create(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new SectionAuthInjector(appContext);
    }

    @Override
    public void injectMembers(AlbumSeeAllViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is consulted on every call, so separate view models may or may not share
        // one Navigator, depending on the provider.
        instance.router = appContext.get();
    }
}
