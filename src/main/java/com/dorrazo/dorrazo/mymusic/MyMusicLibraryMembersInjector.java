/*
 * Hands a MyMusicFragment2 its MyMusicRouter and EventTracker: each injectMembers call reads both
 * providers once and stores the results in myMusicRouter and analyticsReporter. The provider
 * fields are named libraryFilter and preferences, but their types, not those names, say what they
 * carry.
 */
package com.dorrazo.dorrazo.mymusic;

import com.brirario.domain.core.EventTracker;

public final class MyMusicLibraryMembersInjector implements dagger.MembersInjector<MyMusicFragment2> {
    private final javax.inject.Provider<MyMusicRouter> libraryFilter;
    private final javax.inject.Provider<EventTracker> preferences;

    /**
     * The asserts reject null providers only when assertions are enabled.
     */
    public MyMusicLibraryMembersInjector(javax.inject.Provider<MyMusicRouter> libraryFilter, javax.inject.Provider<EventTracker> preferences) {
        assert libraryFilter != null;
        this.libraryFilter = libraryFilter;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static dagger.MembersInjector<MyMusicFragment2> create(javax.inject.Provider<MyMusicRouter> libraryFilter, javax.inject.Provider<EventTracker> preferences) {
        return new MyMusicLibraryMembersInjector(libraryFilter, preferences);
    }

    @Override
    public void injectMembers(MyMusicFragment2 instance) {
        // A null target throws before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.myMusicRouter = this.libraryFilter.get();
        instance.analyticsReporter = this.preferences.get();
    }
}
