/*
 * Provides GetTextStreamUseCase from ExerciseModule.providesGetTextStream, calling it on every
 * get() and refusing a null result; create and the proxy are static, so they need only the module.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetTextStreamFactory implements Factory<GetTextStreamUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetTextStreamFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetTextStreamUseCase get() {
        return provideInstance(module);
    }

    public static GetTextStreamUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetTextStream(module);
    }

    public static ExerciseModule_ProvidesGetTextStreamFactory create(ExerciseModule module) {
        return new ExerciseModule_ProvidesGetTextStreamFactory(module);
    }

    public static GetTextStreamUseCase proxyProvidesGetTextStream(ExerciseModule instance) {
        // A null return becomes a NullPointerException with this message. A null module fails here
        // too, on the method call.
        return Preconditions.checkNotNull(instance.providesGetTextStream(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
