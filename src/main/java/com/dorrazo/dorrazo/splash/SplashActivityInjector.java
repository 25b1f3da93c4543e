/*
 * Gives an existing SplashActivity its ThemeManager: the provider is kept from construction, and
 * each injectMembers call assigns a newly requested value to dayNightManager, rejecting a null
 * activity with a NullPointerException. The field stays unset until this injection runs.
 */
package com.dorrazo.dorrazo.splash;

import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
    private final Provider<ThemeManager> baseUiProvider;

    public SplashActivityInjector(Provider<ThemeManager> baseUiProvider) {
        assert baseUiProvider != null;
        this.baseUiProvider = baseUiProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<ThemeManager> baseUiProvider) {
        return new SplashActivityInjector(baseUiProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dayNightManager = baseUiProvider.get();
        }

    }
}
