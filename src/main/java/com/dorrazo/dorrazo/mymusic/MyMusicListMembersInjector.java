/*
 * Injects a BaseMyMusicFragment with a ScrollPositionPublisher in scrollUseCase and a
 * TabBarEventsUseCase in observeTabBarEventsUseCase, reading each provider once per injectMembers
 * call. The scrollUseCase field gets its value the same way the profile header and footer
 * injectors fill theirs.
 */
package com.dorrazo.dorrazo.mymusic;

import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.TabBarEventsUseCase;

public final class MyMusicListMembersInjector implements dagger.MembersInjector<BaseMyMusicFragment> {
    private final javax.inject.Provider<ScrollPositionPublisher> sessionManager;
    private final javax.inject.Provider<TabBarEventsUseCase> libraryLoader;

    /**
     * Providers are kept as given. The null asserts only take effect with assertions enabled;
     * otherwise a null shows up as a NullPointerException during injection.
     */
    public MyMusicListMembersInjector(javax.inject.Provider<ScrollPositionPublisher> sessionManager, javax.inject.Provider<TabBarEventsUseCase> libraryLoader) {
        assert sessionManager != null;
        this.sessionManager = sessionManager;
        assert libraryLoader != null;
        this.libraryLoader = libraryLoader;
    }

    public static dagger.MembersInjector<BaseMyMusicFragment> create(javax.inject.Provider<ScrollPositionPublisher> sessionManager, javax.inject.Provider<TabBarEventsUseCase> libraryLoader) {
        return new MyMusicListMembersInjector(sessionManager, libraryLoader);
    }

    @Override
    public void injectMembers(BaseMyMusicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.scrollUseCase = this.sessionManager.get();
        instance.observeTabBarEventsUseCase = this.libraryLoader.get();
    }
}
