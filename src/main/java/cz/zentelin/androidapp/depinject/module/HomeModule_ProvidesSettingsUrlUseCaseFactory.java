/*
 * Builds SettingsUrlUseCase objects through HomeModule's providesSettingsUrlUseCase. It draws on
 * four dependencies: the auth and player repositories plus the two execution handles. get() passes
 * the stored handles to provideInstance, which resolves them and calls
 * proxyProvidesSettingsUrlUseCase. That method invokes the module and rejects a null result.
 * Unlike the diagnostic factories, this one needs no service, parser or access-token use case.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesSettingsUrlUseCaseFactory
    implements Factory<SettingsUrlUseCase> {
  /**
   * Not null-checked here; a null module throws NullPointerException at the first get().
   */
  private final HomeModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvidesSettingsUrlUseCaseFactory(HomeModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the handles only; all lookups wait until get().
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SettingsUrlUseCase get() {
    // Each call re-resolves all four handles and calls the module again, so three get() calls make
    // 3 × 4 = 12 lookups.
    return provideInstance(module, authRepositoryProvider, playerRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SettingsUrlUseCase provideInstance(HomeModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Left-to-right evaluation resolves the auth repository first and the post-execution thread
    // last. A throwing lookup skips the later ones and the module call.
    return proxyProvidesSettingsUrlUseCase(module, authRepositoryProvider.get(),
        playerRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static HomeModule_ProvidesSettingsUrlUseCaseFactory create(HomeModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesSettingsUrlUseCaseFactory(module, authRepositoryProvider,
        playerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SettingsUrlUseCase proxyProvidesSettingsUrlUseCase(HomeModule instance,
      AuthRepository authRepository, PlayerRepository playerRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module becomes NullPointerException with the message below; a non-null
    // result is returned as is.
    return Preconditions.checkNotNull(
        instance.providesSettingsUrlUseCase(authRepository, playerRepository, threadExecutor,
            postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
