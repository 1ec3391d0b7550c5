/*
 * Supplies GetTextWithImageStreamUseCase: get() delegates through provideInstance to the proxy,
 * which calls ExerciseModule.providesGetTextWithImageStreamUseCase and refuses null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory implements Factory<GetTextWithImageStreamUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory(ExerciseModule module) {
        // Kept unchecked and final; every get() uses this same module.
        this.module = module;
    }

    @Override
    public GetTextWithImageStreamUseCase get() {
        // Each call reaches the module method again, since this factory stores no instance.
        return provideInstance(module);
    }

    public static GetTextWithImageStreamUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetTextWithImageStreamUseCase(module);
    }

    public static ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory(module);
    }

    public static GetTextWithImageStreamUseCase proxyProvidesGetTextWithImageStreamUseCase(
            ExerciseModule instance) {
        // A null result raises NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(instance.providesGetTextWithImageStreamUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
