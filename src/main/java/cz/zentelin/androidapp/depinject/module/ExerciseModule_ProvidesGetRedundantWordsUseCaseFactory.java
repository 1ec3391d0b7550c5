/*
 * Provides GetRedundantWordsUseCase by calling ExerciseModule.providesGetRedundantWordsUseCase on
 * each get() and refusing a null result; the static create and proxy methods serve callers that
 * hold only the module.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory implements Factory<GetRedundantWordsUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetRedundantWordsUseCase get() {
        // Nothing is memoised here: two calls return whatever the module method gives on each of
        // its two runs.
        return provideInstance(module);
    }

    public static GetRedundantWordsUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetRedundantWordsUseCase(module);
    }

    public static ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory(module);
    }

    public static GetRedundantWordsUseCase proxyProvidesGetRedundantWordsUseCase(
            ExerciseModule instance) {
        // A null return raises NullPointerException with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.providesGetRedundantWordsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
