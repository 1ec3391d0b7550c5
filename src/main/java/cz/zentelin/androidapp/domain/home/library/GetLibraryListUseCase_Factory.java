/*
 * Supplies GetLibraryListUseCase objects through the same four providers as the library item
 * factory in this package: thread executor, post-execution thread, player metadata repository and
 * player repository. Control runs from get() to provideInstance, which resolves every provider at
 * call time and passes the results to the constructor. create and newGetLibraryListUseCase are the
 * static routes for building the factory or the use case directly.
 */
package cz.zentelin.androidapp.domain.home.library;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLibraryListUseCase_Factory implements Factory<GetLibraryListUseCase> {
  /**
   * Held as providers rather than instances, so nothing is built before get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetLibraryListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.playerMetadataRepositoryProvider = playerMetadataRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetLibraryListUseCase get() {
    // Each invocation yields a new GetLibraryListUseCase; whether the executor and repositories
    // behind it are shared is decided by the providers' bindings.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider,
        playerMetadataRepositoryProvider, playerRepositoryProvider);
  }

  public static GetLibraryListUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The four resolved objects are passed by position, so the provider order here must stay in
    // step with the constructor's parameter list.
    return new GetLibraryListUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), playerMetadataRepositoryProvider.get(),
        playerRepositoryProvider.get());
  }

  public static GetLibraryListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetLibraryListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        playerMetadataRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Direct construction from existing objects, with no provider lookups.
   */
  public static GetLibraryListUseCase newGetLibraryListUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PlayerMetadataRepository playerMetadataRepository, PlayerRepository playerRepository) {
    return new GetLibraryListUseCase(threadExecutor, postExecutionThread, playerMetadataRepository,
        playerRepository);
  }
}
