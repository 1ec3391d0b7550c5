/*
 * Creates a RhymesPresenter on each get() call. It resolves a rhyme task stream use case, the
 * global settings use case and the player repository, then passes them to the module's
 * providesRhymes. The path runs from get() through the static provideInstance to
 * proxyProvidesRhymes, which refuses a null result. The module and providers are set once in the
 * constructor and never change.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesRhymesFactory implements Factory<RhymesPresenter> {
  /**
   * The module is kept directly; only its providesRhymes method is used.
   */
  private final PresenterModule module;

  private final Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesRhymesFactory(PresenterModule module,
      Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getRhymeTaskStreamUseCaseProvider = getRhymeTaskStreamUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public RhymesPresenter get() {
    // Thin bridge from the Factory interface to the static construction path.
    return provideInstance(module, getRhymeTaskStreamUseCaseProvider, getGlobalSettingsProvider,
        playerRepositoryProvider);
  }

  public static RhymesPresenter provideInstance(PresenterModule module,
      Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The rhyme task stream is resolved first, then settings, then the player repository. A
    // failing provider prevents the later ones and the module call.
    return proxyProvidesRhymes(module, getRhymeTaskStreamUseCaseProvider.get(),
        getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesRhymesFactory create(PresenterModule module,
      Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Static equivalent of the constructor. It stores references only.
    return new PresenterModule_ProvidesRhymesFactory(module, getRhymeTaskStreamUseCaseProvider,
        getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static RhymesPresenter proxyProvidesRhymes(PresenterModule instance,
      GetRhymeTaskStreamUseCase getRhymeTaskStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // Throws a NullPointerException with this message if providesRhymes returns null.
    return Preconditions.checkNotNull(
        instance.providesRhymes(getRhymeTaskStreamUseCase, getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
