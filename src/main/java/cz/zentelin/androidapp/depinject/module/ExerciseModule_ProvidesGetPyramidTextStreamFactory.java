/*
 * Supplies GetPyramidTextStreamUseCase: each get() calls
 * ExerciseModule.providesGetPyramidTextStream through provideInstance and the proxy, and a null
 * result is refused.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetPyramidTextStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetPyramidTextStreamFactory implements Factory<GetPyramidTextStreamUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetPyramidTextStreamFactory(ExerciseModule module) {
        // Stored as given, with no check, so a null module is noticed only when get() runs.
        this.module = module;
    }

    @Override
    public GetPyramidTextStreamUseCase get() {
        return provideInstance(module);
    }

    public static GetPyramidTextStreamUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetPyramidTextStream(module);
    }

    public static ExerciseModule_ProvidesGetPyramidTextStreamFactory create(ExerciseModule module) {
        return new ExerciseModule_ProvidesGetPyramidTextStreamFactory(module);
    }

    public static GetPyramidTextStreamUseCase proxyProvidesGetPyramidTextStream(
            ExerciseModule instance) {
        // Throws NullPointerException with this message when the module method returns null. The
        // module method is called once per get(), with no caching in between.
        return Preconditions.checkNotNull(instance.providesGetPyramidTextStream(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
