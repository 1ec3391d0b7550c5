/*
 * Provides GetTupleSortingUseCase by calling ExerciseModule.providesGetTupleSortingUseCase on each
 * get() and rejecting null; static create and proxy methods let callers work from the module
 * alone.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetTupleSortingUseCaseFactory implements Factory<GetTupleSortingUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetTupleSortingUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetTupleSortingUseCase get() {
        // No memoising here: the module method runs once per call.
        return provideInstance(module);
    }

    public static GetTupleSortingUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetTupleSortingUseCase(module);
    }

    public static ExerciseModule_ProvidesGetTupleSortingUseCaseFactory create(ExerciseModule module
    ) {
        return new ExerciseModule_ProvidesGetTupleSortingUseCaseFactory(module);
    }

    public static GetTupleSortingUseCase proxyProvidesGetTupleSortingUseCase(ExerciseModule instance
    ) {
        // Throws NullPointerException with this message if the module method returns null, so
        // get() never yields null.
        return Preconditions.checkNotNull(instance.providesGetTupleSortingUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
