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

  private final Provider<PromptRepository> useCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  public PresenterModule_ProvidesExerciseResultFactory(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> useCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.postExerciseResultUseCaseProvider = postExerciseResultUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ExerciseResultPresenter get() {
    return provideInstance(module, postExerciseResultUseCaseProvider, useCaseProvider,
        reporterProvider);
  }

  public static ExerciseResultPresenter provideInstance(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> useCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return proxyProvidesExerciseResult(module, postExerciseResultUseCaseProvider.get(),
        useCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesExerciseResultFactory create(PresenterModule module,
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> useCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesExerciseResultFactory(module,
        postExerciseResultUseCaseProvider, useCaseProvider, reporterProvider);
  }

  public static ExerciseResultPresenter proxyProvidesExerciseResult(PresenterModule instance,
      PostExerciseResultUseCase postExerciseResultUseCase, PromptRepository useCase,
      AnalyticsScreenReporter reporter) {
    return Preconditions.checkNotNull(
        instance.providesExerciseResult(postExerciseResultUseCase, useCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
