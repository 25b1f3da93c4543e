/*
 * Builds the Navigator by taking one value from each of seven providers and handing them to
 * AppModule.provideDorrazoApp. The factory holds only the module and the providers, and caches
 * nothing. Each get() therefore runs a fresh round of provider calls and a fresh module call. Any
 * scoping of the result must come from whatever wraps this factory.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.historynav.MediaLibrary;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.core.EventTracker;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Navigator built by AppModule.provideDorrazoApp from seven injected inputs.
 */
public final class AppFactory implements Factory<Navigator> {
  /**
   * The module's provideDorrazoApp does the actual construction. This class only gathers its
   * arguments.
   */
  private final AppModule module;

  private final Provider<MediaLibrary> mediaLibraryProvider;

  /**
   * Supplies the TogglePlaybackUseCase, which is the second argument to provideDorrazoApp.
   */
  private final Provider<TogglePlaybackUseCase> syncUseCaseProvider;

  private final Provider<AuthController> authGatewayProvider;

  private final Provider<ObserveNetworkConnected> useCaseProvider;

  /**
   * Supplies the EventTracker, which is the fifth argument to provideDorrazoApp.
   */
  private final Provider<EventTracker> configProvider;

  private final Provider<RadioPlaybackManager> playbackStateProvider;

  private final Provider<AppPreferences> settingsProvider;

  /**
   * Each assert checks one argument for null, but asserts run only when the JVM has assertions
   * enabled. Otherwise a null provider is stored here and fails later with a NullPointerException
   * inside get().
   */
  public AppFactory(
      AppModule module,
      Provider<MediaLibrary> mediaLibraryProvider,
      Provider<TogglePlaybackUseCase> syncUseCaseProvider,
      Provider<AuthController> authGatewayProvider,
      Provider<ObserveNetworkConnected> useCaseProvider,
      Provider<EventTracker> configProvider,
      Provider<RadioPlaybackManager> playbackStateProvider,
      Provider<AppPreferences> settingsProvider) {
    assert module != null;
    this.module = module;
    assert mediaLibraryProvider != null;
    this.mediaLibraryProvider = mediaLibraryProvider;
    assert syncUseCaseProvider != null;
    this.syncUseCaseProvider = syncUseCaseProvider;
    assert authGatewayProvider != null;
    this.authGatewayProvider = authGatewayProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert playbackStateProvider != null;
    this.playbackStateProvider = playbackStateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The values the providers return are not checked here. Only the module's return value is
   * checked, and a null Navigator throws NullPointerException carrying the message below.
   */
  @Override
  public Navigator get() {
    // The arguments must stay in the declared order of provideDorrazoApp. The inputs are fetched
    // left to right, once per get().
    return Preconditions.checkNotNull(
        module.provideDorrazoApp(
            mediaLibraryProvider.get(),
            syncUseCaseProvider.get(),
            authGatewayProvider.get(),
            useCaseProvider.get(),
            configProvider.get(),
            playbackStateProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor. It returns the Factory interface
   * type, so callers see only get().
   */
  public static Factory<Navigator> create(
      AppModule module,
      Provider<MediaLibrary> mediaLibraryProvider,
      Provider<TogglePlaybackUseCase> syncUseCaseProvider,
      Provider<AuthController> authGatewayProvider,
      Provider<ObserveNetworkConnected> useCaseProvider,
      Provider<EventTracker> configProvider,
      Provider<RadioPlaybackManager> playbackStateProvider,
      Provider<AppPreferences> settingsProvider) {
    // Passes the providers in the constructor's declared order. Reordering two of them would break
    // compilation only where their types differ.
    return new AppFactory(module, mediaLibraryProvider, syncUseCaseProvider, authGatewayProvider,
    useCaseProvider, configProvider, playbackStateProvider, settingsProvider);
  }
}
