/*
 * Injects two use cases into an already constructed UserItemViewModel: the SaveUserProfile value
 * becomes followUserUseCase and the IsPlaylistInLibrary value becomes observeUserFollowedState.
 * The providers are kept from construction and are queried only when injectMembers runs.
 */
package com.dorrazo.dorrazo.seeall.injection;

import com.brirario.domain.interactor.IsPlaylistInLibrary;
import com.brirario.domain.interactor.SaveUserProfile;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeAllDataInjector implements MembersInjector<UserItemViewModel> {
    private final Provider<SaveUserProfile> saveUserProfileProvider;
    private final Provider<IsPlaylistInLibrary> isPlaylistInLibraryProvider;

    public SeeAllDataInjector(Provider<SaveUserProfile>  saveUserProfileProvider, Provider<IsPlaylistInLibrary>  isPlaylistInLibraryProvider) {
        assert saveUserProfileProvider != null;
        this.saveUserProfileProvider = saveUserProfileProvider;
        assert isPlaylistInLibraryProvider != null;
        this.isPlaylistInLibraryProvider = isPlaylistInLibraryProvider;
    }

    public static MembersInjector<UserItemViewModel> create(Provider<SaveUserProfile>  saveUserProfileProvider, Provider<IsPlaylistInLibrary>  isPlaylistInLibraryProvider) {
        return new SeeAllDataInjector(saveUserProfileProvider, isPlaylistInLibraryProvider);
    }

    @Override
    public void injectMembers(UserItemViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider gets one get() call per injection, so injecting the same view model
            // twice replaces both fields with whatever the providers return the second time.
            instance.followUserUseCase = saveUserProfileProvider.get();
            instance.observeUserFollowedState = isPlaylistInLibraryProvider.get();
        }

    }
}
