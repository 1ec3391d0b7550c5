/*
 * Builds a WordToSchemaPresenter for Dagger by resolving three dependencies from their providers
 * and handing them to PresenterModule.providesWordToSchema. get() and the static provideInstance
 * share one path: each call pulls fresh values from the providers, then proxyProvidesWordToSchema
 * calls the module and rejects a null result. create() is the static way to build the factory from
 * the module and the providers.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesWordToSchemaFactory implements Factory<WordToSchemaPresenter> {
  /**
   * Module whose providesWordToSchema method does the actual construction.
   */
  private final PresenterModule module;

  private final Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get().
   */
  public PresenterModule_ProvidesWordToSchemaFactory(PresenterModule module,
      Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.wordToSchemaUseCaseProvider = wordToSchemaUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public WordToSchemaPresenter get() {
    return provideInstance(module, wordToSchemaUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static WordToSchemaPresenter provideInstance(PresenterModule module,
      Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Java evaluates arguments left to right, so the use case, settings and player repository
    // providers are called in that order before the module method runs.
    return proxyProvidesWordToSchema(module, wordToSchemaUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesWordToSchemaFactory create(PresenterModule module,
      Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PresenterModule_ProvidesWordToSchemaFactory(module, wordToSchemaUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static WordToSchemaPresenter proxyProvidesWordToSchema(PresenterModule instance,
      GetWordToSchemaUseCase wordToSchemaUseCase, GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providesWordToSchema(wordToSchemaUseCase, getGlobalSettings, playerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
