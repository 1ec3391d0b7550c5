/*
 * Builds PlayerMetadataUseCase objects for Dagger from providers of a PlayerMetadataRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor or create keeps the providers. get
 * forwards them to provideInstance, which resolves each one and calls the use case constructor.
 * newPlayerMetadataUseCase is the provider-free route for ready dependencies. Since nothing is
 * cached, two get calls give two distinct use cases.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMetadataUseCase_Factory implements Factory<PlayerMetadataUseCase> {
  /**
   * Kept unresolved, and the repository is fetched from it on each get, not once at construction.
   */
  private final Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayerMetadataUseCase_Factory(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerMetadataRepositoryProvider = playerMetadataRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayerMetadataUseCase get() {
    // Returns a new use case per call, and any sharing of the repository or executors depends on
    // what the providers themselves return.
    return provideInstance(playerMetadataRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PlayerMetadataUseCase provideInstance(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider lookups happen in constructor argument order, with the repository first.
    return new PlayerMetadataUseCase(playerMetadataRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PlayerMetadataUseCase_Factory create(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayerMetadataUseCase_Factory(playerMetadataRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PlayerMetadataUseCase newPlayerMetadataUseCase(
      PlayerMetadataRepository playerMetadataRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayerMetadataUseCase(playerMetadataRepository, threadExecutor, postExecutionThread);
  }
}
