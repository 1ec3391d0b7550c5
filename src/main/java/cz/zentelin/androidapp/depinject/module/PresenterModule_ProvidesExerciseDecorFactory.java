/*
 * Builds ExerciseDecorPresenter objects, the widest wiring in this set, by feeding eight
 * dependencies to PresenterModule.providesExerciseDecor. Construction and create only record the
 * module and eight providers. A get call goes to provideInstance, which resolves one value from
 * every provider, then to proxyProvidesExerciseDecor, which invokes the module and rejects a null
 * result. The factory holds no built presenter, so each get produces whatever the module returns
 * on a fresh call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesExerciseDecorFactory
    implements Factory<ExerciseDecorPresenter> {
  /**
   * Target of every build call; the eight resolved values are passed to its providesExerciseDecor
   * method.
   */
  private final PresenterModule module;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsUseCaseProvider;

  /**
   * The field name and its type name differ, but only the type decides what is injected here.
   */
  private final Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsUseCaseProvider;

  private final Provider<PromptRepository> promptRepositoryProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Feeds the GetTextObjectIdsToDownloadUseCase slot, which sits sixth in every argument list of
   * this class.
   */
  private final Provider<GetTextObjectIdsToDownloadUseCase> downloadUseCaseProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Keeps the eight providers unresolved; their order here must match create, provideInstance and
   * the proxy, or values land in the wrong slots.
   */
  public PresenterModule_ProvidesExerciseDecorFactory(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsUseCaseProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> downloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.saveGlobalSettingsUseCaseProvider = saveGlobalSettingsUseCaseProvider;
    this.completeExerciseSettingsUseCaseProvider = completeExerciseSettingsUseCaseProvider;
    this.promptRepositoryProvider = promptRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public ExerciseDecorPresenter get() {
    // Forwards the stored fields in the same order the constructor received them, so the static
    // and instance paths stay identical.
    return provideInstance(module, getGlobalSettingsUseCaseProvider,
        saveGlobalSettingsUseCaseProvider, completeExerciseSettingsUseCaseProvider,
        promptRepositoryProvider, reporterProvider, downloadUseCaseProvider,
        subjectMediaDownloadRepositoryProvider, playerRepositoryProvider);
  }

  public static ExerciseDecorPresenter provideInstance(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsUseCaseProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> downloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Resolves all eight providers for each presenter, in order from the global settings provider
    // to the player repository provider. A failure partway leaves the rest unresolved and the
    // module uncalled. Whether a value is new or shared depends on the provider passed in, not on
    // this code.
    return proxyProvidesExerciseDecor(module, getGlobalSettingsUseCaseProvider.get(),
        saveGlobalSettingsUseCaseProvider.get(), completeExerciseSettingsUseCaseProvider.get(),
        promptRepositoryProvider.get(), reporterProvider.get(), downloadUseCaseProvider.get(),
        subjectMediaDownloadRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly. Only providers are stored, so this
   * is safe to call before any dependency exists.
   */
  public static PresenterModule_ProvidesExerciseDecorFactory create(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<SaveGlobalSettingsUseCase> saveGlobalSettingsUseCaseProvider,
      Provider<CompleteExerciseSettingsLinkUseCase> completeExerciseSettingsUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider,
      Provider<GetTextObjectIdsToDownloadUseCase> downloadUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PresenterModule_ProvidesExerciseDecorFactory(module,
        getGlobalSettingsUseCaseProvider, saveGlobalSettingsUseCaseProvider,
        completeExerciseSettingsUseCaseProvider, promptRepositoryProvider, reporterProvider,
        downloadUseCaseProvider, subjectMediaDownloadRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Accepts concrete values in the module method's parameter order. Every parameter has its own
   * type, so swapping two arguments fails to compile instead of passing a wrong value.
   */
  public static ExerciseDecorPresenter proxyProvidesExerciseDecor(PresenterModule instance,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      SaveGlobalSettingsUseCase saveGlobalSettingsUseCase,
      CompleteExerciseSettingsLinkUseCase completeExerciseSettingsUseCase,
      PromptRepository promptRepository, AnalyticsScreenReporter reporter,
      GetTextObjectIdsToDownloadUseCase downloadUseCase,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository,
      PlayerRepository playerRepository) {
    // Converts a null from providesExerciseDecor into a NullPointerException with this message, so
    // a presenter is always returned or an exception is thrown.
    return Preconditions.checkNotNull(
        instance.providesExerciseDecor(getGlobalSettingsUseCase, saveGlobalSettingsUseCase,
            completeExerciseSettingsUseCase, promptRepository, reporter, downloadUseCase,
            subjectMediaDownloadRepository, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
