/*
 * Builds ExerciseResultPresenter instances for Dagger by taking one value from each of three
 * Providers and passing them to the presenter's constructor. get delegates to the static
 * provideInstance, so both paths resolve the providers the same way on every call. create wraps a
 * set of providers in a new factory, and newExerciseResultPresenter skips providers and takes
 * ready values.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseResultPresenter_Factory implements Factory<ExerciseResultPresenter> {
  /**
   * Each provider field is final and set once in the constructor; nothing here caches what the
   * providers return.
   */
  private final Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider;

  private final Provider<PromptRepository> promptRepositoryProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public ExerciseResultPresenter_Factory(
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.postExerciseResultUseCaseProvider = postExerciseResultUseCaseProvider;
    this.promptRepositoryProvider = promptRepositoryProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public ExerciseResultPresenter get() {
    // Every call asks all three providers again, so whether presenters or their dependencies are
    // shared depends on the providers' own scoping, not on this factory.
    return provideInstance(postExerciseResultUseCaseProvider, promptRepositoryProvider, analyticsScreenReporterProvider);
  }

  public static ExerciseResultPresenter provideInstance(
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Providers are resolved in constructor argument order, and a failure in any of them surfaces
    // here before the presenter is built.
    return new ExerciseResultPresenter(postExerciseResultUseCaseProvider.get(), promptRepositoryProvider.get(), analyticsScreenReporterProvider.get());
  }

  public static ExerciseResultPresenter_Factory create(
      Provider<PostExerciseResultUseCase> postExerciseResultUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Only stores the providers; nothing is resolved until get or provideInstance is called.
    return new ExerciseResultPresenter_Factory(postExerciseResultUseCaseProvider, promptRepositoryProvider, analyticsScreenReporterProvider);
  }

  public static ExerciseResultPresenter newExerciseResultPresenter(
      PostExerciseResultUseCase postExerciseResultUseCase, PromptRepository promptRepository,
      AnalyticsScreenReporter analyticsScreenReporter) {
    // Takes already-built dependencies, for callers that construct the presenter without going
    // through providers.
    return new ExerciseResultPresenter(postExerciseResultUseCase, promptRepository, analyticsScreenReporter);
  }
}
