/*
 * Injects a KaraokeViewModel with three collaborators: a GetRecordingHistory as
 * observeMySnapsUseCase, a Navigator as mainRouter and a SnapUploadManager as snapUploadManager.
 * Each comes from a provider stored by the constructor, which create simply calls. injectMembers
 * reads all three providers on every call, after rejecting a null target.
 */
package com.dorrazo.dorrazo.mymusic.karaoke;

import dagger.MembersInjector;
import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.interactor.GetRecordingHistory;
import com.brirario.domain.player.service.SnapUploadManager;
import javax.inject.Provider;

public final class MyMusicSongInjector implements MembersInjector<KaraokeViewModel> {
    private final Provider<GetRecordingHistory> loaderProvider;
    private final Provider<Navigator> appProvider;
    private final Provider<SnapUploadManager> downloadProvider;

    public MyMusicSongInjector(Provider<GetRecordingHistory> loaderProvider, Provider<Navigator> appProvider, Provider<SnapUploadManager> downloadProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert downloadProvider != null;
        this.downloadProvider = downloadProvider;
    }

    public static MembersInjector<KaraokeViewModel> create(Provider<GetRecordingHistory> loaderProvider, Provider<Navigator> appProvider, Provider<SnapUploadManager> downloadProvider) {
        return new MyMusicSongInjector(loaderProvider, appProvider, downloadProvider);
    }

    @Override
    public void injectMembers(KaraokeViewModel instance) {
        // Checked first, so a null target never triggers provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order of the get() calls matches the field order. A provider that throws leaves the
        // earlier fields set and the later ones untouched.
        instance.observeMySnapsUseCase = loaderProvider.get();
        instance.mainRouter = appProvider.get();
        instance.snapUploadManager = downloadProvider.get();
    }
}
