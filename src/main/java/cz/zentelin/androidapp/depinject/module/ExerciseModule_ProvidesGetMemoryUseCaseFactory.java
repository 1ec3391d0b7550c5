/*
 * Provides GetMemoryUseCase by delegating each get() to ExerciseModule.providesGetMemoryUseCase
 * and rejecting a null result; static create and proxy let callers skip holding an instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetMemoryUseCaseFactory implements Factory<GetMemoryUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetMemoryUseCaseFactory(ExerciseModule module) {
        // Kept without a null check, so a missing module shows up only on the first get().
        this.module = module;
    }

    @Override
    public GetMemoryUseCase get() {
        return provideInstance(module);
    }

    public static GetMemoryUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetMemoryUseCase(module);
    }

    public static ExerciseModule_ProvidesGetMemoryUseCaseFactory create(ExerciseModule module) {
        return new ExerciseModule_ProvidesGetMemoryUseCaseFactory(module);
    }

    public static GetMemoryUseCase proxyProvidesGetMemoryUseCase(ExerciseModule instance) {
        // checkNotNull turns a null return into a NullPointerException with this message, so get()
        // never hands back null.
        return Preconditions.checkNotNull(instance.providesGetMemoryUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
