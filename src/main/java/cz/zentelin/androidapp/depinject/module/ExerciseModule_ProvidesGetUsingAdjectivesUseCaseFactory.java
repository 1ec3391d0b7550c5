/*
 * Supplies GetUsingAdjectivesUseCase from ExerciseModule.providesGetUsingAdjectivesUseCase, with
 * one module call per get() and the result checked for null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory implements Factory<GetUsingAdjectivesUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory(ExerciseModule module) {
        // Stored without a null check; a null module shows up as a NullPointerException on the
        // first get().
        this.module = module;
    }

    @Override
    public GetUsingAdjectivesUseCase get() {
        return provideInstance(module);
    }

    public static GetUsingAdjectivesUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetUsingAdjectivesUseCase(module);
    }

    public static ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory create(ExerciseModule module
    ) {
        return new ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory(module);
    }

    public static GetUsingAdjectivesUseCase proxyProvidesGetUsingAdjectivesUseCase(
            ExerciseModule instance) {
        // A null return is turned into a NullPointerException with this message rather than handed
        // to the caller.
        return Preconditions.checkNotNull(instance.providesGetUsingAdjectivesUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
