/*
 * Builds ExerciseResultPresenter objects by passing a result posting use case, a prompt repository
 * and an analytics reporter to PresenterModule.providesExerciseResult. Nothing is resolved at
 * construction. Each get resolves the three providers through provideInstance, then calls the
 * module through proxyProvidesExerciseResult, which refuses a null presenter.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesExerciseResultFactory
    implements Factory<ExerciseResultPresenter> {
  private final PresenterModule module;

  private final Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider;

  private final Provider<PromptRepository> promptRepositoryProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Holds the providers unresolved, so a dependency that cannot yet be built does not break
   * creating this factory.
   */
  public PresenterModule_ProvidesExerciseResultFactory(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.postExerciseResultUseCaseProvider = postExerciseResultUseCaseProvider;
    this.promptRepositoryProvider = promptRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ExerciseResultPresenter get() {
    return provideInstance(module, postExerciseResultUseCaseProvider, promptRepositoryProvider,
        reporterProvider);
  }

  public static ExerciseResultPresenter provideInstance(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // One value per provider, in argument order. Because providers are asked on every call, two
    // get calls may receive different dependency objects if a provider is unscoped.
    return proxyProvidesExerciseResult(module, postExerciseResultUseCaseProvider.get(),
        promptRepositoryProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesExerciseResultFactory create(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Mirrors the constructor; argument order must match the fields.
    return new PresenterModule_ProvidesExerciseResultFactory(module,
        postExerciseResultUseCaseProvider, promptRepositoryProvider, reporterProvider);
  }

  public static ExerciseResultPresenter proxyProvidesExerciseResult(PresenterModule instance,
      PostExerciseResultUseCase postExerciseResultUseCase, PromptRepository promptRepository,
      AnalyticsScreenReporter reporter) {
    // The module must not return null; if it does, a NullPointerException with the message below
    // is raised instead of returning it.
    return Preconditions.checkNotNull(
        instance.providesExerciseResult(postExerciseResultUseCase, promptRepository, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
