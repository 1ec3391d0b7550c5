/*
 * Supplies a RefreshTokenUseCase to Dagger by resolving seven dependencies and passing them to
 * AuthModule.providesRefreshTokenUseCase. The instance get() forwards its stored fields to the
 * static provideInstance, which pulls a value from each provider and hands the plain objects to
 * proxyProvidesRefreshTokenUseCase. That last step calls the module and refuses a null result. The
 * factory stores no built use case, so each get() makes the module build again.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesRefreshTokenUseCaseFactory
    implements Factory<RefreshTokenUseCase> {
  /**
   * The module that does the actual construction; this class only holds it and never creates it.
   */
  private final AuthModule module;

  /**
   * Provider fields are stored untouched by the constructor and resolved only inside get(), so the
   * factory can be wired before any of these dependencies exist.
   */
  private final Provider<ZentelinService> serviceProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ApiResponseParser> responseParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthModule_ProvidesRefreshTokenUseCaseFactory(AuthModule module,
      Provider<ZentelinService> serviceProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.responseParserProvider = responseParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Routes through the static method so that get() and static callers share one construction
    // path.
    return provideInstance(module, serviceProvider, logoutUseCaseProvider, responseParserProvider,
        authRepositoryProvider, securityUtilsProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static RefreshTokenUseCase provideInstance(AuthModule module,
      Provider<ZentelinService> serviceProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order: service,
    // logout use case, parser, repository, security utils, executor, post-execution thread. If one
    // of them throws, the later ones are never asked.
    return proxyProvidesRefreshTokenUseCase(module, serviceProvider.get(),
        logoutUseCaseProvider.get(), responseParserProvider.get(), authRepositoryProvider.get(),
        securityUtilsProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the module and the providers, so building the factory costs no dependency lookups.
   */
  public static AuthModule_ProvidesRefreshTokenUseCaseFactory create(AuthModule module,
      Provider<ZentelinService> serviceProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthModule_ProvidesRefreshTokenUseCaseFactory(module, serviceProvider,
        logoutUseCaseProvider, responseParserProvider, authRepositoryProvider,
        securityUtilsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Accepts values that are already resolved, letting a caller that holds the objects skip the
   * providers entirely.
   */
  public static RefreshTokenUseCase proxyProvidesRefreshTokenUseCase(AuthModule instance,
      ZentelinService service, LogoutUseCase logoutUseCase, ApiResponseParser responseParser,
      AuthRepository authRepository, SecurityUtils securityUtils, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNull(
        instance.providesRefreshTokenUseCase(service, logoutUseCase, responseParser, authRepository,
            securityUtils, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
