/*
 * Creates ChangeDifficultyUrlUseCase objects for Dagger from three providers: auth repository,
 * thread executor and post-execution thread. get() hands the stored providers to provideInstance,
 * which resolves them at that moment and calls the constructor in the same order. create builds
 * the factory itself, and newChangeDifficultyUrlUseCase constructs from ready objects.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDifficultyUrlUseCase_Factory implements Factory<ChangeDifficultyUrlUseCase> {
  /**
   * Providers are only stored here; none is called until a use case is requested.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangeDifficultyUrlUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeDifficultyUrlUseCase get() {
    // Every call constructs a separate use case; reuse of the underlying repository or executors
    // depends on the providers.
    return provideInstance(authRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ChangeDifficultyUrlUseCase provideInstance(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Auth repository comes first, then the two execution objects, matching the constructor's
    // parameters.
    return new ChangeDifficultyUrlUseCase(authRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ChangeDifficultyUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChangeDifficultyUrlUseCase_Factory(authRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ChangeDifficultyUrlUseCase newChangeDifficultyUrlUseCase(
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // No provider lookups; the caller supplies resolved objects.
    return new ChangeDifficultyUrlUseCase(authRepository, threadExecutor, postExecutionThread);
  }
}
