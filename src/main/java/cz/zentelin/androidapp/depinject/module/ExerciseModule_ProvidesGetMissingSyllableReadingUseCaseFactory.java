/*
 * Hands out GetMissingSyllableReadingUseCase: get() goes through provideInstance to the proxy,
 * which calls ExerciseModule.providesGetMissingSyllableReadingUseCase and refuses null. create
 * builds the factory around one module.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory implements Factory<GetMissingSyllableReadingUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetMissingSyllableReadingUseCase get() {
        // The module method runs again on every call, since this factory keeps no instance of its
        // own.
        return provideInstance(module);
    }

    public static GetMissingSyllableReadingUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetMissingSyllableReadingUseCase(module);
    }

    public static ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory create(
            ExerciseModule module) {
        return new ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory(module);
    }

    public static GetMissingSyllableReadingUseCase proxyProvidesGetMissingSyllableReadingUseCase(
            ExerciseModule instance) {
        // If the module method returns null, a NullPointerException with this message is thrown
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(instance.providesGetMissingSyllableReadingUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
