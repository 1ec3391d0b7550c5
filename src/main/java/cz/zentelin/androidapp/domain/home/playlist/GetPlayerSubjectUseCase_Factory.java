/*
 * Builds GetPlayerSubjectUseCase objects for Dagger from providers of a PlayerRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor or create keeps the providers. get
 * resolves them through provideInstance and constructs the use case, while
 * newGetPlayerSubjectUseCase builds one directly from resolved dependencies. With no caching here,
 * each get call yields a separate instance holding whatever the providers return at that moment.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerSubjectUseCase_Factory implements Factory<GetPlayerSubjectUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPlayerSubjectUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPlayerSubjectUseCase get() {
    // Each call resolves all three providers again, so whether the repository or executors are
    // shared between use cases depends only on those providers.
    return provideInstance(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPlayerSubjectUseCase provideInstance(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPlayerSubjectUseCase(playerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPlayerSubjectUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers; construction waits until get.
    return new GetPlayerSubjectUseCase_Factory(playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPlayerSubjectUseCase newGetPlayerSubjectUseCase(
      PlayerRepository playerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Makes the same constructor call as provideInstance, without the provider lookups.
    return new GetPlayerSubjectUseCase(playerRepository, threadExecutor, postExecutionThread);
  }
}
