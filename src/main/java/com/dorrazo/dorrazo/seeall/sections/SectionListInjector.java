/*
 * Gives an AlbumViewModel two dependencies, each drawn from its own provider when injectMembers
 * runs: an AlbumItemMenu stored as bottomSheet and a Navigator stored as router.
 */
package com.dorrazo.dorrazo.seeall.sections;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionListInjector implements MembersInjector<AlbumViewModel> {
    private final Provider<com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu> binder;

    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    /**
     * The two providers have different types, so the order used here and in create cannot be
     * swapped without a compile error; the asserts run only when assertions are enabled.
     */
    public SectionListInjector(Provider<com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu> binder, Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert binder != null;
        this.binder = binder;
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<AlbumViewModel> create(Provider<com.dorrazo.dorrazo.base.contextmenu.AlbumItemMenu> binder, Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new SectionListInjector(binder, appContext);
    }

    @Override
    public void injectMembers(AlbumViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // bottomSheet is set before router, so an exception from the AlbumItemMenu provider leaves
        // router at its earlier value.
        instance.bottomSheet = binder.get();
        instance.router = appContext.get();
    }
}
