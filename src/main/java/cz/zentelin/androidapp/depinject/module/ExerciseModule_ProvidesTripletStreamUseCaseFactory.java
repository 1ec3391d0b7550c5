/*
 * Gives Dagger the TripletStreamUseCase from ExerciseModule.providesTripletStreamUseCase. That
 * method takes no inputs, so get(), provideInstance and the proxy method pass straight through to
 * it, asking the module again on each call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesTripletStreamUseCaseFactory
    implements Factory<TripletStreamUseCase> {
  private final ExerciseModule module;

  public ExerciseModule_ProvidesTripletStreamUseCaseFactory(ExerciseModule module) {
    this.module = module;
  }

  @Override
  public TripletStreamUseCase get() {
    return provideInstance(module);
  }

  public static TripletStreamUseCase provideInstance(ExerciseModule module) {
    return proxyProvidesTripletStreamUseCase(module);
  }

  public static ExerciseModule_ProvidesTripletStreamUseCaseFactory create(ExerciseModule module) {
    return new ExerciseModule_ProvidesTripletStreamUseCaseFactory(module);
  }

  public static TripletStreamUseCase proxyProvidesTripletStreamUseCase(ExerciseModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module yields null, so
    // injection never receives a null use case.
    return Preconditions.checkNotNull(
        instance.providesTripletStreamUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
