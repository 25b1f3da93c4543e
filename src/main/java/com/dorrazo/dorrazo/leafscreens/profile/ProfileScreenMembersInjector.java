/*
 * Populates the dependency fields of a UserProfileLeafScreenViewModel through the
 * dagger.MembersInjector contract. The providers are fixed at construction, directly or via
 * create. Each injectMembers call reads every provider once and assigns the result to a single
 * field, in the order the fields are declared. Because provider names describe neither the value
 * nor the target, the generic type on each field is the reliable guide when adding or moving a
 * dependency.
 */
package com.dorrazo.dorrazo.leafscreens.profile;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.base.contextmenu.ShareProfileMenu;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.IsPlaylistInLibrary;
import com.brirario.domain.interactor.SaveUserProfile;
import com.brirario.domain.interactor.profile.ProfileEditInteractor;

/**
 * Fills a UserProfileLeafScreenViewModel from six providers. The field names on the instance differ from the
 * provider names, for example appRouter is fed by profileHelper with a ShareProfileMenu.
 */
public final class ProfileScreenMembersInjector implements dagger.MembersInjector<UserProfileLeafScreenViewModel> {
    private final javax.inject.Provider<ShareProfileMenu> profileHelper;
    private final javax.inject.Provider<AppPreferences> userSession;
    private final javax.inject.Provider<Navigator> appContext;
    /**
     * SaveUserProfile from this provider is stored in followUserUseCase.
     */
    private final javax.inject.Provider<SaveUserProfile> profileInteractor;
    /**
     * Supplies IsPlaylistInLibrary, assigned to observeUserFollowedState.
     */
    private final javax.inject.Provider<IsPlaylistInLibrary> profileUpdater;
    /**
     * Supplies ProfileEditInteractor, assigned to observeProfileLeafScreen.
     */
    private final javax.inject.Provider<ProfileEditInteractor> profileLoader;

    /**
     * Each assert guards one provider only when assertions are enabled. Without them a null
     * provider is kept and surfaces as a NullPointerException on its get inside injectMembers.
     */
    public ProfileScreenMembersInjector(javax.inject.Provider<ShareProfileMenu> profileHelper, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<SaveUserProfile> profileInteractor, javax.inject.Provider<IsPlaylistInLibrary> profileUpdater, javax.inject.Provider<ProfileEditInteractor> profileLoader) {
        assert profileHelper != null;
        this.profileHelper = profileHelper;
        assert userSession != null;
        this.userSession = userSession;
        assert appContext != null;
        this.appContext = appContext;
        assert profileInteractor != null;
        this.profileInteractor = profileInteractor;
        assert profileUpdater != null;
        this.profileUpdater = profileUpdater;
        assert profileLoader != null;
        this.profileLoader = profileLoader;
    }

    /**
     * Static shortcut that forwards its six arguments, unchanged and in order, to the constructor.
     */
    public static dagger.MembersInjector<UserProfileLeafScreenViewModel> create(javax.inject.Provider<ShareProfileMenu> profileHelper, javax.inject.Provider<AppPreferences> userSession, javax.inject.Provider<Navigator> appContext, javax.inject.Provider<SaveUserProfile> profileInteractor, javax.inject.Provider<IsPlaylistInLibrary> profileUpdater, javax.inject.Provider<ProfileEditInteractor> profileLoader) {
        return new ProfileScreenMembersInjector(profileHelper, userSession, appContext, profileInteractor, profileUpdater, profileLoader);
    }

    @Override
    public void injectMembers(UserProfileLeafScreenViewModel instance) {
        // The null check comes first so that no provider is invoked for a call that cannot
        // complete.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appRouter = this.profileHelper.get();
        instance.preferences = this.userSession.get();
        instance.navigator = this.appContext.get();
        instance.followUserUseCase = this.profileInteractor.get();
        instance.observeUserFollowedState = this.profileUpdater.get();
        instance.observeProfileLeafScreen = this.profileLoader.get();
    }
}
