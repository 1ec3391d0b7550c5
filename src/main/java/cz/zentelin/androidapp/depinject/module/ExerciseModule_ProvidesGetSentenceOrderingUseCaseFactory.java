/*
 * Supplies GetSentenceOrderingUseCase by calling ExerciseModule.providesGetSentenceOrderingUseCase
 * once per get() and rejecting a null result; create and the proxy are static entry points.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetSentenceOrderingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory implements Factory<GetSentenceOrderingUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetSentenceOrderingUseCase get() {
        // The factory holds no cache, so reusing one use case depends on the module method or on a
        // scoped provider wrapped around this factory.
        return provideInstance(module);
    }

    public static GetSentenceOrderingUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetSentenceOrderingUseCase(module);
    }

    public static ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory(module);
    }

    public static GetSentenceOrderingUseCase proxyProvidesGetSentenceOrderingUseCase(
            ExerciseModule instance) {
        // checkNotNull throws NullPointerException carrying this message on a null return, so
        // get() never yields null.
        return Preconditions.checkNotNull(instance.providesGetSentenceOrderingUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
