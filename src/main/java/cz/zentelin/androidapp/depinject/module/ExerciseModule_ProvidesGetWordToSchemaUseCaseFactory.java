/*
 * Provides GetWordToSchemaUseCase: get() goes through provideInstance to the proxy, which calls
 * ExerciseModule.providesGetWordToSchemaUseCase and rejects a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory implements Factory<GetWordToSchemaUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetWordToSchemaUseCase get() {
        // Every call reaches the module method anew; this factory caches nothing.
        return provideInstance(module);
    }

    public static GetWordToSchemaUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetWordToSchemaUseCase(module);
    }

    public static ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory create(ExerciseModule module
    ) {
        // Wraps the given module without checking it, so failures surface only when get() runs.
        return new ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory(module);
    }

    public static GetWordToSchemaUseCase proxyProvidesGetWordToSchemaUseCase(ExerciseModule instance
    ) {
        // A null from the module method raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesGetWordToSchemaUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
