/*
 * Dagger factory for PlayerListUseCase built from a player repository, a thread executor and a
 * post-execution thread. get resolves all three providers on each call and constructs a new use
 * case. The static helpers create the factory or build the use case from ready dependencies.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerListUseCase_Factory implements Factory<PlayerListUseCase> {
  /**
   * Held unresolved until an instance is requested.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayerListUseCase_Factory(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a separate PlayerListUseCase; any sharing of dependencies comes from the
   * providers.
   */
  @Override
  public PlayerListUseCase get() {
    return provideInstance(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in the order the PlayerListUseCase constructor takes them.
   */
  public static PlayerListUseCase provideInstance(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayerListUseCase(playerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public static PlayerListUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayerListUseCase_Factory(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from dependencies the caller already holds.
   */
  public static PlayerListUseCase newPlayerListUseCase(PlayerRepository playerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PlayerListUseCase(playerRepository, threadExecutor, postExecutionThread);
  }
}
