/*
 * Fills two fields of an ArtistViewModel, one from an IsTrackSaved provider and one from a
 * RealmTransactionInteractor provider, after rejecting a null target with a NullPointerException.
 */
package com.dorrazo.dorrazo.seeall.playback;

import com.brirario.domain.interactor.IsTrackSaved;
import com.brirario.domain.interactor.RealmTransactionInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackInjector implements MembersInjector<ArtistViewModel> {
    private final Provider<RealmTransactionInteractor> profileInteractor;

    private final Provider<IsTrackSaved> showInteractor;

    /**
     * The constructor takes the IsTrackSaved provider first, the reverse of the field declaration
     * order, and create passes its arguments in the same order; the two Provider types differ, so
     * swapping them fails to compile.
     */
    public PlaybackInjector(Provider<IsTrackSaved> showInteractor, Provider<RealmTransactionInteractor> profileInteractor) {
        assert showInteractor != null;
        this.showInteractor = showInteractor;
        assert profileInteractor != null;
        this.profileInteractor = profileInteractor;
    }

    public static MembersInjector<ArtistViewModel> create(Provider<IsTrackSaved> showInteractor, Provider<RealmTransactionInteractor> profileInteractor) {
        return new PlaybackInjector(showInteractor, profileInteractor);
    }

    @Override
    public void injectMembers(ArtistViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The IsTrackSaved provider fills observeArtistFollowedState and the
        // RealmTransactionInteractor provider fills followArtistUseCase.
        instance.observeArtistFollowedState = showInteractor.get();
        // Assigned after observeArtistFollowedState, so if the IsTrackSaved provider throws, this
        // field is never reached and keeps its earlier value.
        instance.followArtistUseCase = profileInteractor.get();
    }
}
