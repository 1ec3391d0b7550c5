/*
 * Supplies GetMissingWordsUseCase from ExerciseModule.providesGetMissingWordsUseCase, with one
 * module call per get() and the result checked for null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetMissingWordsUseCaseFactory implements Factory<GetMissingWordsUseCase> {
    /**
     * The only state in the factory; every get() uses it, and it is never replaced after
     * construction.
     */
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetMissingWordsUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetMissingWordsUseCase get() {
        return provideInstance(module);
    }

    public static GetMissingWordsUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetMissingWordsUseCase(module);
    }

    public static ExerciseModule_ProvidesGetMissingWordsUseCaseFactory create(ExerciseModule module) {
        return new ExerciseModule_ProvidesGetMissingWordsUseCaseFactory(module);
    }

    public static GetMissingWordsUseCase proxyProvidesGetMissingWordsUseCase(ExerciseModule instance) {
        // A null return ends in a NullPointerException with this message. The caller of get()
        // therefore receives either a non-null use case or an exception.
        return Preconditions.checkNotNull(instance.providesGetMissingWordsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
