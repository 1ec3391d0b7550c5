/*
 * Gives Dagger the UnderstandingUseCase from ExerciseModule.providesUnderstandingUseCase. That
 * method needs no inputs, so the chain get() to provideInstance to the proxy method only forwards
 * the module, which is asked afresh each time.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.UnderstandingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesUnderstandingUseCaseFactory
    implements Factory<UnderstandingUseCase> {
  private final ExerciseModule module;

  public ExerciseModule_ProvidesUnderstandingUseCaseFactory(ExerciseModule module) {
    this.module = module;
  }

  @Override
  public UnderstandingUseCase get() {
    return provideInstance(module);
  }

  public static UnderstandingUseCase provideInstance(ExerciseModule module) {
    return proxyProvidesUnderstandingUseCase(module);
  }

  public static ExerciseModule_ProvidesUnderstandingUseCaseFactory create(ExerciseModule module) {
    return new ExerciseModule_ProvidesUnderstandingUseCaseFactory(module);
  }

  public static UnderstandingUseCase proxyProvidesUnderstandingUseCase(ExerciseModule instance) {
    // Turns a null module result into a NullPointerException carrying this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        instance.providesUnderstandingUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
