/*
 * Fills the six dependency fields of a KaraokeFeedViewModel from six javax.inject Providers, for a
 * view model that is built elsewhere and needs field injection afterwards. The providers are
 * passed in once, through the constructor or the static create method, and kept in final fields.
 * Each injectMembers call then asks every provider for a value and writes it straight into the
 * matching field of the view model. The injector keeps no other state, so one instance can serve
 * any number of view models.
 */
package com.dorrazo.dorrazo.karaoke.feed;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.GetRecordingHistory;
import com.brirario.domain.interactor.playback.ConsumptionState;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import com.brirario.domain.player.playback.PlaybackController;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedFragmentMembersInjector implements MembersInjector<KaraokeFeedViewModel> {

    /**
     * The assignments in injectMembers, not this field's name, decide which field it fills: here
     * observeSnapsUseCase.
     */
    private final Provider<GetRecordingHistory> trackInteractorProvider;

    private final Provider<TogglePlaybackUseCase> queueInteractorProvider;

    private final Provider<PlaybackController> playerStateProvider;

    private final Provider<RadioPlaybackManager> playerControlProvider;

    private final Provider<AuthController> authProvider;

    private final Provider<ConsumptionState> recordingInteractorProvider;

    public FeedFragmentMembersInjector(Provider<GetRecordingHistory> trackInteractorProvider,
                                       Provider<TogglePlaybackUseCase> queueInteractorProvider,
                                       Provider<PlaybackController> playerStateProvider,
                                       Provider<RadioPlaybackManager> playerControlProvider,
                                       Provider<AuthController> authProvider,
                                       Provider<ConsumptionState> recordingInteractorProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later as a NullPointerException inside injectMembers.
        assert trackInteractorProvider != null;
        this.trackInteractorProvider = trackInteractorProvider;
        assert queueInteractorProvider != null;
        this.queueInteractorProvider = queueInteractorProvider;
        assert playerStateProvider != null;
        this.playerStateProvider = playerStateProvider;
        assert playerControlProvider != null;
        this.playerControlProvider = playerControlProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
        assert recordingInteractorProvider != null;
        this.recordingInteractorProvider = recordingInteractorProvider;
    }

    /**
     * Passes the arguments on in the constructor's order; every provider has a distinct declared
     * type, so a mix-up fails to compile.
     */
    public static MembersInjector<KaraokeFeedViewModel> create(Provider<GetRecordingHistory> trackInteractorProvider,
                                                               Provider<TogglePlaybackUseCase> queueInteractorProvider,
                                                               Provider<PlaybackController> playerStateProvider,
                                                               Provider<RadioPlaybackManager> playerControlProvider,
                                                               Provider<AuthController> authProvider,
                                                               Provider<ConsumptionState> recordingInteractorProvider) {
        return new FeedFragmentMembersInjector(trackInteractorProvider, queueInteractorProvider, playerStateProvider, playerControlProvider, authProvider, recordingInteractorProvider);
    }

    @Override
    public void injectMembers(KaraokeFeedViewModel instance) {
        // Rejecting null first means no provider is asked for a value when there is nothing to
        // inject into.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs once per call, in this order; if one throws, the fields above it are
        // already set and the ones below keep their old values. Whether two injections share an
        // object depends on the provider's scope.
        instance.observeSnapsUseCase = trackInteractorProvider.get();
        instance.playPauseUseCase = queueInteractorProvider.get();
        instance.karaokePlayer = playerStateProvider.get();
        instance.mediaController = playerControlProvider.get();
        instance.authStateMachineManager = authProvider.get();
        instance.consumptionScreenStateObservable = recordingInteractorProvider.get();
    }
}
