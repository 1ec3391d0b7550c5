/*
 * Supplies GetGlobalSettingsUseCase to the dependency graph. get() pulls a settings repository, a
 * thread executor and a post-execution thread from the three stored providers and passes them to
 * ExerciseModule.providesGetGlobalSettingsUseCase. A null result from that method is rejected. The
 * static create and proxy methods let other code build the factory, or call the module method
 * directly, without holding an instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseModule_ProvidesGetGlobalSettingsUseCaseFactory implements Factory<GetGlobalSettingsUseCase> {
    /**
     * Stored without a null check, so a null module fails only later, when get() calls the module
     * method on it.
     */
    private final ExerciseModule module;

    private final Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ExerciseModule_ProvidesGetGlobalSettingsUseCaseFactory(
            ExerciseModule module,
            Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.module = module;
        this.playerGlobalSettingsRepositoryProvider = playerGlobalSettingsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetGlobalSettingsUseCase get() {
        // Each call resolves all three dependencies and calls the module method again. Nothing is
        // cached here, so reusing one instance depends on the module method or on a provider that
        // wraps this factory.
        return provideInstance(module, this.playerGlobalSettingsRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    }

    public static GetGlobalSettingsUseCase provideInstance(
            ExerciseModule module,
            Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Java evaluates the arguments left to right. The repository provider is asked first, then
        // the executor, then the post-execution thread, all before the module method runs. An
        // exception from any of them stops the chain before the module method is reached.
        return proxyProvidesGetGlobalSettingsUseCase(module, playerGlobalSettingsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static ExerciseModule_ProvidesGetGlobalSettingsUseCaseFactory create(
            ExerciseModule module,
            Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ExerciseModule_ProvidesGetGlobalSettingsUseCaseFactory(module, playerGlobalSettingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetGlobalSettingsUseCase proxyProvidesGetGlobalSettingsUseCase(
            ExerciseModule instance, PlayerGlobalSettingsRepository playerGlobalSettingsRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Dagger's checkNotNull throws NullPointerException with this message when the module
        // method returns null, so a caller of get() never receives null.
        return Preconditions.checkNotNull(instance.providesGetGlobalSettingsUseCase(playerGlobalSettingsRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
    }
}
