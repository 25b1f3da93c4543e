/*
 * Writes a Navigator from one provider into the router field of each PlaylistSeeAllViewModel
 * handed to injectMembers, throwing on a null target.
 */
package com.dorrazo.dorrazo.seeall.sections;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionAppInjector implements MembersInjector<PlaylistSeeAllViewModel> {
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    public SectionAppInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<PlaylistSeeAllViewModel> create(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new SectionAppInjector(appContext);
    }

    @Override
    public void injectMembers(PlaylistSeeAllViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reached only after the null check, so a missing view model never triggers a provider
        // lookup.
        instance.router = appContext.get();
    }
}
