/*
 * Builds PictureReadingPresenter instances for Dagger from three providers: the picture-article
 * use case, the global-settings use case and the player repository. get() delegates to
 * provideInstance, which resolves each provider once and passes the results to the constructor in
 * that fixed order. newPictureReadingPresenter does the same with already resolved values, and
 * create wraps the providers in a new factory.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureReadingPresenter_Factory implements Factory<PictureReadingPresenter> {
  /**
   * The providers are held unresolved, and nothing is fetched until get() is called.
   */
  private final Provider<GetPictureArticleUseCase> getPictureArticleUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PictureReadingPresenter_Factory(Provider<GetPictureArticleUseCase> getPictureArticleUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getPictureArticleUseCaseProvider = getPictureArticleUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PictureReadingPresenter get() {
    // Each call builds a new presenter and nothing is cached here, so the dependencies' lifetimes
    // are left to their own providers.
    return provideInstance(getPictureArticleUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static PictureReadingPresenter provideInstance(Provider<GetPictureArticleUseCase> getPictureArticleUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Argument order must match the presenter constructor: article use case first, then the
    // settings use case, then the repository.
    return new PictureReadingPresenter(getPictureArticleUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static PictureReadingPresenter_Factory create(
      Provider<GetPictureArticleUseCase> getPictureArticleUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PictureReadingPresenter_Factory(getPictureArticleUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static PictureReadingPresenter newPictureReadingPresenter(
      GetPictureArticleUseCase getPictureArticleUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    return new PictureReadingPresenter(getPictureArticleUseCase, getGlobalSettings, playerRepository);
  }
}
