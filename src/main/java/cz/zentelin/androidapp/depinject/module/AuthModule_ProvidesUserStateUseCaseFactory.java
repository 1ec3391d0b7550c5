/*
 * Supplies an AuthStateUseCase for Dagger by calling AuthModule.providesUserStateUseCase with an
 * AuthRepository and the two execution helpers. get() forwards the stored providers to
 * provideInstance, which resolves them and calls the proxy method. The proxy runs the module
 * method and rejects a null. No instance is cached here, so each get() makes a new module call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesUserStateUseCaseFactory implements Factory<AuthStateUseCase> {
  private final AuthModule module;

  /**
   * Stored unresolved; its get() runs only when this factory's get() runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthModule_ProvidesUserStateUseCaseFactory(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AuthStateUseCase get() {
    return provideInstance(module, authRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static AuthStateUseCase provideInstance(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are asked in argument order: repository, thread executor, post-execution thread.
    // An exception from any one stops the build.
    return proxyProvidesUserStateUseCase(module, authRepositoryProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AuthModule_ProvidesUserStateUseCaseFactory create(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only captures the module and providers; no dependency is touched until get().
    return new AuthModule_ProvidesUserStateUseCaseFactory(module, authRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AuthStateUseCase proxyProvidesUserStateUseCase(AuthModule instance,
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providesUserStateUseCase(authRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
