/*
 * Injects a KaraokeFragment, setting scrollUseCase from a ScrollPositionPublisher,
 * observeTabBarEventsUseCase from a TabBarEventsUseCase and snapsRouter from a SnapsRouter.
 * SnapsRouter has no import, so it is a type in this same package. The providers are stored once
 * and read again on each injectMembers call.
 */
package com.dorrazo.dorrazo.mymusic.karaoke;

import dagger.MembersInjector;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.TabBarEventsUseCase;
import javax.inject.Provider;

public final class MyMusicSongsInjector implements MembersInjector<KaraokeFragment> {
    private final Provider<ScrollPositionPublisher> songLoaderProvider;
    private final Provider<TabBarEventsUseCase> artistLoaderProvider;
    private final Provider<SnapsRouter> downloadProvider;

    /**
     * Each provider is checked for null only when assertions are enabled. Otherwise a null
     * provider fails at injection time.
     */
    public MyMusicSongsInjector(Provider<ScrollPositionPublisher> songLoaderProvider, Provider<TabBarEventsUseCase> artistLoaderProvider, Provider<SnapsRouter> downloadProvider) {
        assert songLoaderProvider != null;
        this.songLoaderProvider = songLoaderProvider;
        assert artistLoaderProvider != null;
        this.artistLoaderProvider = artistLoaderProvider;
        assert downloadProvider != null;
        this.downloadProvider = downloadProvider;
    }

    public static MembersInjector<KaraokeFragment> create(Provider<ScrollPositionPublisher> songLoaderProvider, Provider<TabBarEventsUseCase> artistLoaderProvider, Provider<SnapsRouter> downloadProvider) {
        return new MyMusicSongsInjector(songLoaderProvider, artistLoaderProvider, downloadProvider);
    }

    @Override
    public void injectMembers(KaraokeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.scrollUseCase = songLoaderProvider.get();
        instance.observeTabBarEventsUseCase = artistLoaderProvider.get();
        // Set last, so an exception from an earlier provider leaves snapsRouter at its previous
        // value.
        instance.snapsRouter = downloadProvider.get();
    }
}
