/*
 * Supplies GetLanguageSensitivityUseCase by calling the no-argument
 * ExerciseModule.providesGetLanguageSensitivityUseCase on each get() and refusing a null result;
 * static create and proxy methods work without an instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory implements Factory<GetLanguageSensitivityUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetLanguageSensitivityUseCase get() {
        // No caching happens here: every call reaches the module method again.
        return provideInstance(module);
    }

    public static GetLanguageSensitivityUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetLanguageSensitivityUseCase(module);
    }

    public static ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory(module);
    }

    public static GetLanguageSensitivityUseCase proxyProvidesGetLanguageSensitivityUseCase(
            ExerciseModule instance) {
        // A null from the module method becomes a NullPointerException carrying this message. A
        // null module also fails here, with a NullPointerException from the method call.
        return Preconditions.checkNotNull(instance.providesGetLanguageSensitivityUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
