/*
 * Dagger factory for GetGlobalSettingsUseCase, built from providers of the settings repository,
 * thread executor and post-execution thread. get() passes the stored providers to provideInstance,
 * which resolves each one and calls the constructor, so each get() yields a new use case. create()
 * and the constructor only store providers, while newGetGlobalSettingsUseCase takes resolved
 * dependencies and skips the providers.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGlobalSettingsUseCase_Factory implements Factory<GetGlobalSettingsUseCase> {
  /**
   * Held unresolved until get() runs, so building the factory creates no repository.
   */
  private final Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetGlobalSettingsUseCase_Factory(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerGlobalSettingsRepositoryProvider = playerGlobalSettingsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegating keeps construction in provideInstance, the single place that reads all three
   * providers.
   */
  @Override
  public GetGlobalSettingsUseCase get() {
    return provideInstance(
        playerGlobalSettingsRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The arguments reach the constructor in its declared order: repository first, then executor and
   * post-execution thread.
   */
  public static GetGlobalSettingsUseCase provideInstance(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGlobalSettingsUseCase(
        playerGlobalSettingsRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetGlobalSettingsUseCase_Factory create(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGlobalSettingsUseCase_Factory(
        playerGlobalSettingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Serves callers that already own the three dependencies, so no provider is consulted.
   */
  public static GetGlobalSettingsUseCase newGetGlobalSettingsUseCase(
      PlayerGlobalSettingsRepository playerGlobalSettingsRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetGlobalSettingsUseCase(
        playerGlobalSettingsRepository, threadExecutor, postExecutionThread);
  }
}
