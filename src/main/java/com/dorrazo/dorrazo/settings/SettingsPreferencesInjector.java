/*
 * Injects eight dependencies into an AbstractSettingsPresenter: navigation, auth routing, auth
 * control, app preferences, event tracking, storage and two plain String values. Providers are
 * captured at construction and read only inside injectMembers, with one get() each, in the order
 * the fields are assigned. Because the parameter type is abstract, the instance passed in is some
 * concrete subclass, and only these eight fields are set on it.
 */
package com.dorrazo.dorrazo.settings;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.storage.StorageFacade;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsPreferencesInjector implements MembersInjector<AbstractSettingsPresenter> {
    private final Provider<Navigator> appProvider;
    private final Provider<AuthRouter> authProvider;
    private final Provider<AuthController> authRepositoryProvider;
    private final Provider<AppPreferences> profileProvider;
    private final Provider<EventTracker> configProvider;
    private final Provider<StorageFacade> storageProvider;
    /**
     * nameProvider and tokenProvider share the type Provider<String>, so the compiler cannot tell
     * them apart. Their order in the constructor and in create alone decides which value becomes
     * deviceId and which becomes partner.
     */
    private final Provider<String> nameProvider;
    private final Provider<String> tokenProvider;

    public SettingsPreferencesInjector(Provider<Navigator>  appProvider, Provider<AuthRouter>  authProvider, Provider<AuthController>  authRepositoryProvider, Provider<AppPreferences>  profileProvider, Provider<EventTracker>  configProvider, Provider<StorageFacade>  storageProvider, Provider<String> nameProvider, Provider<String> tokenProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert nameProvider != null;
        this.nameProvider = nameProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
    }

    public static MembersInjector<AbstractSettingsPresenter> create(Provider<Navigator>  appProvider, Provider<AuthRouter>  authProvider, Provider<AuthController>  authRepositoryProvider, Provider<AppPreferences>  profileProvider, Provider<EventTracker>  configProvider, Provider<StorageFacade>  storageProvider, Provider<String>  nameProvider, Provider<String>  tokenProvider) {
        return new SettingsPreferencesInjector(appProvider, authProvider, authRepositoryProvider, profileProvider, configProvider, storageProvider, nameProvider, tokenProvider);
    }

    @Override
    public void injectMembers(AbstractSettingsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.router = appProvider.get();
            instance.authRouter = authProvider.get();
            instance.stateMachineManager = authRepositoryProvider.get();
            instance.preferences = profileProvider.get();
            instance.analyticsReporter = configProvider.get();
            instance.fileManager = storageProvider.get();
            // Both String values are fetched fresh on each call, and no check is made on them
            // here, so a provider returning null leaves the field null.
            instance.deviceId = nameProvider.get();
            instance.partner = tokenProvider.get();
        }

    }
}
