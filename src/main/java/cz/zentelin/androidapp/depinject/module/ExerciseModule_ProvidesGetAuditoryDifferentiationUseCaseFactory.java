/*
 * Supplies GetAuditoryDifferentiationUseCase by calling
 * ExerciseModule.providesGetAuditoryDifferentiationUseCase, which builds it with no dependencies,
 * so the factory holds only the module. get() delegates through provideInstance to the proxy
 * method, which can also be called on its own with a module instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory implements Factory<GetAuditoryDifferentiationUseCase> {
  private final ExerciseModule module;

  public ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory(ExerciseModule module) {
    this.module = module;
  }

  @Override
  public GetAuditoryDifferentiationUseCase get() {
    return provideInstance(module);
  }

  public static GetAuditoryDifferentiationUseCase provideInstance(ExerciseModule module) {
    return proxyProvidesGetAuditoryDifferentiationUseCase(module);
  }

  public static ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory create(
      ExerciseModule module) {
    return new ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory(module);
  }

  public static GetAuditoryDifferentiationUseCase proxyProvidesGetAuditoryDifferentiationUseCase(
      ExerciseModule instance) {
    // A null from the module becomes a NullPointerException with this message; the shown module
    // always returns a newly constructed object, so the check passes.
    return Preconditions.checkNotNull(instance.providesGetAuditoryDifferentiationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
