/*
 * Hands out GetRhymeTaskStreamUseCase: get() routes through provideInstance to the proxy, which
 * calls ExerciseModule.providesGetRhymeTaskStreamUseCase and stops a null from reaching the
 * caller.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory implements Factory<GetRhymeTaskStreamUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory(ExerciseModule module) {
        // The single module instance is reused by every get(); it is final and is not checked for
        // null here.
        this.module = module;
    }

    @Override
    public GetRhymeTaskStreamUseCase get() {
        return provideInstance(module);
    }

    public static GetRhymeTaskStreamUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetRhymeTaskStreamUseCase(module);
    }

    public static ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory(module);
    }

    public static GetRhymeTaskStreamUseCase proxyProvidesGetRhymeTaskStreamUseCase(
            ExerciseModule instance) {
        // A null from the module method is reported as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesGetRhymeTaskStreamUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
