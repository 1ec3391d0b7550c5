/*
 * Builds ExerciseDecorPresenter instances for Dagger from eight providers, one per constructor
 * argument. The providers are stored unresolved. Each get() resolves all eight and calls the
 * constructor, so this factory makes a new presenter on every call and keeps no instance itself.
 * provideInstance does the same work from providers passed in, create wraps the constructor, and
 * newExerciseDecorPresenter builds a presenter from dependencies that are already resolved.
 */
package cz.zentelin.androidapp.presentation.exercise.decor;

import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDecorPresenter_Factory implements Factory<ExerciseDecorPresenter> {
  /**
   * Held unresolved; get() is called on each provider only when a presenter is built, so each
   * dependency is fetched once per presenter.
   */
  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsProvider;

  private final Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsLinkUseCaseProvider;

  private final Provider<PromptRepository> promptRepositoryProvider;

  /**
   * The presenter hands this reporter to its base class through super rather than keeping it in a
   * field of its own.
   */
  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  private final Provider<GetTextObjectIdsToDownloadUseCase> getTextObjectIdsToDownloadUseCaseProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Parameter order matches the presenter constructor and is shared by create and provideInstance,
   * so a new dependency has to go in the same position in all of them and in the presenter.
   */
  public ExerciseDecorPresenter_Factory(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsLinkUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> getTextObjectIdsToDownloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.saveGlobalSettingsProvider = saveGlobalSettingsProvider;
    this.completeExerciseSettingsLinkUseCaseProvider = completeExerciseSettingsLinkUseCaseProvider;
    this.promptRepositoryProvider = promptRepositoryProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
    this.getTextObjectIdsToDownloadUseCaseProvider = getTextObjectIdsToDownloadUseCaseProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public ExerciseDecorPresenter get() {
    // Every call resolves all eight providers again through provideInstance, so two calls give two
    // presenters.
    return provideInstance(getGlobalSettingsProvider, saveGlobalSettingsProvider, completeExerciseSettingsLinkUseCaseProvider, promptRepositoryProvider, analyticsScreenReporterProvider, getTextObjectIdsToDownloadUseCaseProvider, subjectMediaDownloadRepositoryProvider, playerRepositoryProvider);
  }

  public static ExerciseDecorPresenter provideInstance(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsLinkUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> getTextObjectIdsToDownloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are resolved in constructor argument order, with the fifth, the analytics
    // reporter, going to the presenter's base class.
    return new ExerciseDecorPresenter(getGlobalSettingsProvider.get(), saveGlobalSettingsProvider.get(), completeExerciseSettingsLinkUseCaseProvider.get(), promptRepositoryProvider.get(), analyticsScreenReporterProvider.get(), getTextObjectIdsToDownloadUseCaseProvider.get(), subjectMediaDownloadRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Same result as the public constructor, offered as a static method for generated component
   * code.
   */
  public static ExerciseDecorPresenter_Factory create(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsLinkUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> getTextObjectIdsToDownloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new ExerciseDecorPresenter_Factory(getGlobalSettingsProvider, saveGlobalSettingsProvider, completeExerciseSettingsLinkUseCaseProvider, promptRepositoryProvider, analyticsScreenReporterProvider, getTextObjectIdsToDownloadUseCaseProvider, subjectMediaDownloadRepositoryProvider, playerRepositoryProvider);
  }

  public static ExerciseDecorPresenter newExerciseDecorPresenter(
      GetGlobalSettingsUseCase getGlobalSettings, SaveGlobalSettingsUseCase saveGlobalSettings,
      CompleteExerciseSettingsLinkUseCase completeExerciseSettingsLinkUseCase,
      PromptRepository promptRepository, AnalyticsScreenReporter analyticsScreenReporter,
      GetTextObjectIdsToDownloadUseCase getTextObjectIdsToDownloadUseCase,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository,
      PlayerRepository playerRepository) {
    // Used where dependencies are already resolved, so no provider is touched and the arguments go
    // straight to the constructor in the same order.
    return new ExerciseDecorPresenter(getGlobalSettings, saveGlobalSettings, completeExerciseSettingsLinkUseCase, promptRepository, analyticsScreenReporter, getTextObjectIdsToDownloadUseCase, subjectMediaDownloadRepository, playerRepository);
  }
}
