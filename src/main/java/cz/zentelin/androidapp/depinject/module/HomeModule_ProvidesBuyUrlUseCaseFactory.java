/*
 * Supplies BuyUrlUseCase to the dependency graph from three dependencies: the auth repository, the
 * thread executor and the post-execution thread. Each get() resolves those providers and hands the
 * values to HomeModule.providesBuyUrlUseCase. The static proxy method then rejects a null result.
 * No instance is kept, so each get() runs the module method again.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesBuyUrlUseCaseFactory implements Factory<BuyUrlUseCase> {
  private final HomeModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers unresolved, so construction does no work and the dependencies are built
   * only on get().
   */
  public HomeModule_ProvidesBuyUrlUseCaseFactory(HomeModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BuyUrlUseCase get() {
    return provideInstance(module, authRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments are evaluated left to right, so the auth repository is resolved first and the
   * post-execution thread last. A failure part way through means the module method is never
   * reached.
   */
  public static BuyUrlUseCase provideInstance(HomeModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return proxyProvidesBuyUrlUseCase(module, authRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * The javax.inject.Provider and the imported Provider parameters are the same type, so any
   * Provider may be passed for each of them.
   */
  public static HomeModule_ProvidesBuyUrlUseCaseFactory create(HomeModule module,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesBuyUrlUseCaseFactory(module, authRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies. It skips the providers
   * and only makes the module call and the null check.
   */
  public static BuyUrlUseCase proxyProvidesBuyUrlUseCase(HomeModule instance,
      AuthRepository authRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module is turned into a NullPointerException carrying this message, rather
    // than being returned.
    return Preconditions.checkNotNull(instance.providesBuyUrlUseCase(authRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
