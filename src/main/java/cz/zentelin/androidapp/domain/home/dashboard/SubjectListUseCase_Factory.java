/*
 * Dagger factory for SubjectListUseCase built from a player repository, a thread executor and a
 * post-execution thread. get resolves the three providers afresh on each call and returns a new
 * use case. The static helpers create the factory or build the use case from ready dependencies.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectListUseCase_Factory implements Factory<SubjectListUseCase> {
  /**
   * Held unresolved until an instance is requested.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubjectListUseCase_Factory(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call produces a separate SubjectListUseCase; any sharing of dependencies comes from the
   * providers.
   */
  @Override
  public SubjectListUseCase get() {
    return provideInstance(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in the order the SubjectListUseCase constructor takes them.
   */
  public static SubjectListUseCase provideInstance(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubjectListUseCase(playerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public static SubjectListUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubjectListUseCase_Factory(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from dependencies the caller already holds.
   */
  public static SubjectListUseCase newSubjectListUseCase(PlayerRepository playerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SubjectListUseCase(playerRepository, threadExecutor, postExecutionThread);
  }
}
