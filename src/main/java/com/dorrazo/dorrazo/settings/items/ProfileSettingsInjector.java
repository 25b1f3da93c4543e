/*
 * Fills three fields of an ExtendedSwitchViewModel after it has been built: a
 * PostUserProfileUseCase, a GetPlaylistById value and the AppPreferences. Each provider is stored
 * once and queried once per injectMembers call, so the view model holds whatever instances those
 * bindings hand out at injection time.
 */
package com.dorrazo.dorrazo.settings.items;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.GetPlaylistById;
import com.brirario.domain.interactor.profile.PostUserProfileUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileSettingsInjector implements MembersInjector<ExtendedSwitchViewModel> {
    private final Provider<PostUserProfileUseCase> profileInteractorProvider;
    private final Provider<GetPlaylistById> getPlaylistByIdProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * All three arguments are required, but the null checks are asserts and run only when
     * assertions are enabled.
     */
    public ProfileSettingsInjector(Provider<PostUserProfileUseCase>  profileInteractorProvider, Provider<GetPlaylistById>  getPlaylistByIdProvider, Provider<AppPreferences>  appPreferencesProvider) {
        assert profileInteractorProvider != null;
        this.profileInteractorProvider = profileInteractorProvider;
        assert getPlaylistByIdProvider != null;
        this.getPlaylistByIdProvider = getPlaylistByIdProvider;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<ExtendedSwitchViewModel> create(Provider<PostUserProfileUseCase>  profileInteractorProvider, Provider<GetPlaylistById>  getPlaylistByIdProvider, Provider<AppPreferences>  appPreferencesProvider) {
        return new ProfileSettingsInjector(profileInteractorProvider, getPlaylistByIdProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(ExtendedSwitchViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider-to-field pairing is fixed here: profileInteractorProvider feeds
            // postUserProfileUseCase, getPlaylistByIdProvider feeds observerUserUseCase, and
            // appPreferencesProvider feeds preferences.
            instance.postUserProfileUseCase = profileInteractorProvider.get();
            instance.observerUserUseCase = getPlaylistByIdProvider.get();
            instance.preferences = appPreferencesProvider.get();
        }

    }
}
