/*
 * Dagger factory for SettingsUrlUseCase, which needs an auth repository, a player repository, a
 * thread executor and a post-execution thread. Every get call resolves all four providers and
 * constructs a new use case. The static helpers build the factory, or build the use case from
 * providers or from ready dependencies.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUrlUseCase_Factory implements Factory<SettingsUrlUseCase> {
  /**
   * The four providers are kept unresolved until an instance is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SettingsUrlUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new SettingsUrlUseCase per call; whether the repositories and executors are shared
   * depends on the providers.
   */
  @Override
  public SettingsUrlUseCase get() {
    return provideInstance(authRepositoryProvider, playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in constructor order: auth repository, player repository, executor,
   * post-execution thread. Swapping the two repository arguments would not compile, since their
   * types differ.
   */
  public static SettingsUrlUseCase provideInstance(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SettingsUrlUseCase(authRepositoryProvider.get(), playerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static SettingsUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SettingsUrlUseCase_Factory(authRepositoryProvider, playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from dependencies the caller already holds.
   */
  public static SettingsUrlUseCase newSettingsUrlUseCase(AuthRepository authRepository, PlayerRepository playerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SettingsUrlUseCase(authRepository, playerRepository, threadExecutor, postExecutionThread);
  }
}
