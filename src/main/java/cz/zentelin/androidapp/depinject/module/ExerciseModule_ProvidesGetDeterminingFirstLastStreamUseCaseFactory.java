/*
 * Supplies GetDeterminingFirstLastStreamUseCase from
 * ExerciseModule.providesGetDeterminingFirstLastStreamUseCase, keeping the module as its only
 * field because the use case has no dependencies.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetDeterminingFirstLastStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory implements Factory<GetDeterminingFirstLastStreamUseCase> {
  private final ExerciseModule module;

  public ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory(ExerciseModule module) {
    this.module = module;
  }

  @Override
  public GetDeterminingFirstLastStreamUseCase get() {
    // No instance is cached here; each get() calls the module method, which constructs a fresh use
    // case, so sharing one instance relies on the component's scoping.
    return provideInstance(module);
  }

  public static GetDeterminingFirstLastStreamUseCase provideInstance(ExerciseModule module) {
    return proxyProvidesGetDeterminingFirstLastStreamUseCase(module);
  }

  public static ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory create(
      ExerciseModule module) {
    // create is equivalent to the public constructor and only stores the module.
    return new ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory(module);
  }

  public static GetDeterminingFirstLastStreamUseCase proxyProvidesGetDeterminingFirstLastStreamUseCase(
      ExerciseModule instance) {
    return Preconditions.checkNotNull(instance.providesGetDeterminingFirstLastStreamUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
