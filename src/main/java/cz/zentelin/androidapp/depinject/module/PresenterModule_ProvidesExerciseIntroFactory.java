/*
 * Builds ExerciseIntroPresenter objects from an exercise data use case, a global settings use case
 * and an analytics reporter, through PresenterModule.providesExerciseIntro. The stored providers
 * are resolved only in provideInstance, which runs once per get call. proxyProvidesExerciseIntro
 * then calls the module and turns a null result into an exception.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetExerciseDataUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesExerciseIntroFactory
    implements Factory<ExerciseIntroPresenter> {
  private final PresenterModule module;

  private final Provider<GetExerciseDataUseCase> getExerciseDataUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Only records the three providers; none is asked for a value until get is called.
   */
  public PresenterModule_ProvidesExerciseIntroFactory(PresenterModule module,
      Provider<GetExerciseDataUseCase> getExerciseDataUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.getExerciseDataUseCaseProvider = getExerciseDataUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ExerciseIntroPresenter get() {
    // Each get starts a full resolution and module call; no earlier presenter is reused.
    return provideInstance(module, getExerciseDataUseCaseProvider, getGlobalSettingsUseCaseProvider,
        reporterProvider);
  }

  public static ExerciseIntroPresenter provideInstance(PresenterModule module,
      Provider<GetExerciseDataUseCase> getExerciseDataUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Pulls exercise data, then settings, then reporter, one value each. An exception from any of
    // them stops the build before the module runs.
    return proxyProvidesExerciseIntro(module, getExerciseDataUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesExerciseIntroFactory create(PresenterModule module,
      Provider<GetExerciseDataUseCase> getExerciseDataUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Same as the constructor; offered as a static entry for code that wires factories.
    return new PresenterModule_ProvidesExerciseIntroFactory(module, getExerciseDataUseCaseProvider,
        getGlobalSettingsUseCaseProvider, reporterProvider);
  }

  public static ExerciseIntroPresenter proxyProvidesExerciseIntro(PresenterModule instance,
      GetExerciseDataUseCase getExerciseDataUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, AnalyticsScreenReporter reporter) {
    // A null from providesExerciseIntro becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesExerciseIntro(getExerciseDataUseCase, getGlobalSettingsUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
