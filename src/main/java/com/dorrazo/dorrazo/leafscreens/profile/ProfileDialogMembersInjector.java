/*
 * Sets the two dependency fields of a PlaylistsFragment.PlaylistsLeafScreen: getProfileLeaf
 * receives a LeafScreenModulesInteractor and profileLeafScreenLoadedObservable a
 * DefaultProfileInteractor. Each value is fetched from its provider on every injectMembers call.
 * It mirrors ProfileSettingsMembersInjector, which fills the same two field names on
 * ProfileScreenFragment.ProfileSnapsPresenter.
 */
package com.dorrazo.dorrazo.leafscreens.profile;

import com.brirario.domain.interactor.LeafScreenModulesInteractor;
import com.brirario.domain.interactor.profile.DefaultProfileInteractor;

public final class ProfileDialogMembersInjector implements dagger.MembersInjector<PlaylistsFragment.PlaylistsLeafScreen> {
    private final javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher;
    private final javax.inject.Provider<DefaultProfileInteractor> profileEditor;

    /**
     * The asserts check the providers only when assertions are enabled.
     */
    public ProfileDialogMembersInjector(javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher, javax.inject.Provider<DefaultProfileInteractor> profileEditor) {
        assert profileFetcher != null;
        this.profileFetcher = profileFetcher;
        assert profileEditor != null;
        this.profileEditor = profileEditor;
    }

    public static dagger.MembersInjector<PlaylistsFragment.PlaylistsLeafScreen> create(javax.inject.Provider<LeafScreenModulesInteractor> profileFetcher, javax.inject.Provider<DefaultProfileInteractor> profileEditor) {
        return new ProfileDialogMembersInjector(profileFetcher, profileEditor);
    }

    @Override
    public void injectMembers(PlaylistsFragment.PlaylistsLeafScreen instance) {
        // A null target throws before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.getProfileLeaf = this.profileFetcher.get();
        instance.profileLeafScreenLoadedObservable = this.profileEditor.get();
    }
}
