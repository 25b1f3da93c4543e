/*
 * Fills a ProfileScreenFragment.ProfileSnapsPresenter with two dependencies: the
 * LeafScreenModulesInteractor goes to getProfileLeaf and the DefaultProfileInteractor to
 * profileLeafScreenLoadedObservable. Each value is taken from its provider on every injectMembers
 * call. The field names and types match those set by ProfileDialogMembersInjector on
 * PlaylistsFragment.PlaylistsLeafScreen.
 */
package com.dorrazo.dorrazo.leafscreens.profile;

import com.brirario.domain.interactor.LeafScreenModulesInteractor;
import com.brirario.domain.interactor.profile.DefaultProfileInteractor;

public final class ProfileSettingsMembersInjector implements dagger.MembersInjector<ProfileScreenFragment.ProfileSnapsPresenter> {
    private final javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher;
    private final javax.inject.Provider<DefaultProfileInteractor> profileEditor;

    /**
     * Assertions, when enabled, reject null providers here; otherwise the null is stored.
     */
    public ProfileSettingsMembersInjector(javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher, javax.inject.Provider<DefaultProfileInteractor> profileEditor) {
        assert profileFetcher != null;
        this.profileFetcher = profileFetcher;
        assert profileEditor != null;
        this.profileEditor = profileEditor;
    }

    public static dagger.MembersInjector<ProfileScreenFragment.ProfileSnapsPresenter> create(javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher, javax.inject.Provider<DefaultProfileInteractor> profileEditor) {
        return new ProfileSettingsMembersInjector(profileFetcher, profileEditor);
    }

    @Override
    public void injectMembers(ProfileScreenFragment.ProfileSnapsPresenter instance) {
        // Fails on a null target before any get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getProfileLeaf = this.profileFetcher.get();
        instance.profileLeafScreenLoadedObservable = this.profileEditor.get();
    }
}
