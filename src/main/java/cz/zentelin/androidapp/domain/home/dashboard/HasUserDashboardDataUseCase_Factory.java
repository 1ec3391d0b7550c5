/*
 * Dagger factory that builds a HasUserDashboardDataUseCase from three providers. Each get call
 * resolves the providers again and constructs a new use case. The static methods build one either
 * from providers or from dependencies that are already resolved.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasUserDashboardDataUseCase_Factory implements Factory<HasUserDashboardDataUseCase> {
  /**
   * Providers for the constructor arguments, resolved only when an instance is built.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HasUserDashboardDataUseCase_Factory(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a fresh instance on every call; whether its dependencies are shared depends on the
   * providers.
   */
  @Override
  public HasUserDashboardDataUseCase get() {
    return provideInstance(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls each provider's get in constructor-argument order: repository, executor, post-execution
   * thread.
   */
  public static HasUserDashboardDataUseCase provideInstance(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HasUserDashboardDataUseCase(playerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static HasUserDashboardDataUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HasUserDashboardDataUseCase_Factory(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, bypassing providers.
   */
  public static HasUserDashboardDataUseCase newHasUserDashboardDataUseCase(PlayerRepository playerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HasUserDashboardDataUseCase(playerRepository, threadExecutor, postExecutionThread);
  }
}
