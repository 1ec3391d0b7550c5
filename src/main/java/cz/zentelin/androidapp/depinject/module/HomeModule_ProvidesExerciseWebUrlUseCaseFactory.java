/*
 * Builds an ExerciseWebUrlUseCase for Dagger from player settings, the auth repository, Android
 * Resources and the two execution helpers. get() passes the stored providers to provideInstance,
 * which resolves them and calls proxyProvidesExerciseWebUrlUseCase. That method runs
 * HomeModule.providesExerciseWebUrlUseCase and rejects a null. No instance is cached in the
 * factory.
 */
package cz.zentelin.androidapp.depinject.module;

import android.content.res.Resources;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesExerciseWebUrlUseCaseFactory
    implements Factory<ExerciseWebUrlUseCase> {
  /**
   * Module whose providesExerciseWebUrlUseCase performs the construction.
   */
  private final HomeModule module;

  /**
   * Provider fields are kept unresolved by the constructor; each is asked for its value only when
   * get() runs.
   */
  private final Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvidesExerciseWebUrlUseCaseFactory(HomeModule module,
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.playerGlobalSettingsRepositoryProvider = playerGlobalSettingsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExerciseWebUrlUseCase get() {
    // The argument order must line up with provideInstance's parameters, since several of them
    // share the Provider type.
    return provideInstance(module, playerGlobalSettingsRepositoryProvider, authRepositoryProvider,
        resourcesProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ExerciseWebUrlUseCase provideInstance(HomeModule module,
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Evaluated left to right: settings repository, auth repository, resources, executor, then
    // post-execution thread. An exception in one provider skips the remaining lookups and the
    // module call.
    return proxyProvidesExerciseWebUrlUseCase(module, playerGlobalSettingsRepositoryProvider.get(),
        authRepositoryProvider.get(), resourcesProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static builder that only stores its arguments; no provider is touched here.
   */
  public static HomeModule_ProvidesExerciseWebUrlUseCaseFactory create(HomeModule module,
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesExerciseWebUrlUseCaseFactory(module,
        playerGlobalSettingsRepositoryProvider, authRepositoryProvider, resourcesProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the five resolved objects obtain the module's result
   * directly.
   */
  public static ExerciseWebUrlUseCase proxyProvidesExerciseWebUrlUseCase(HomeModule instance,
      PlayerGlobalSettingsRepository playerGlobalSettingsRepository, AuthRepository authRepository,
      Resources resources, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module raises a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.providesExerciseWebUrlUseCase(playerGlobalSettingsRepository, authRepository,
            resources, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
