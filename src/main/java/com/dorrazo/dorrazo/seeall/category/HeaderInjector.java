/*
 * Supplies a CategoryPresenter with a Navigator, read from one provider and stored in its
 * mainRouter field on every injectMembers call.
 */
package com.dorrazo.dorrazo.seeall.category;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HeaderInjector implements MembersInjector<CategoryPresenter> {
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    public HeaderInjector(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        assert appContext != null;
        this.appContext = appContext;
    }

    public static MembersInjector<CategoryPresenter> create(Provider<com.dorrazo.dorrazo.Navigator> appContext) {
        return new HeaderInjector(appContext);
    }

    @Override
    public void injectMembers(CategoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Unlike the presenters in the album package, the target field here is mainRouter rather
        // than router.
        instance.mainRouter = appContext.get();
    }
}
