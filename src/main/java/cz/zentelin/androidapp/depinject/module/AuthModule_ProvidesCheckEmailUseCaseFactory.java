/*
 * Dagger factory that builds a CheckEmailUseCase by calling AuthModule.providesCheckEmailUseCase
 * with seven dependencies. It holds Providers rather than instances, so each get() asks every
 * provider anew. The results go to the module in a fixed order: access-token use case, auth
 * repository, service, response parser, security utils, thread executor, post-execution thread.
 * Whether a dependency is fresh or shared depends on how its Provider is scoped, which this class
 * does not decide.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesCheckEmailUseCaseFactory
    implements Factory<CheckEmailUseCase> {
  /**
   * The module's provides method does the actual construction; this factory only gathers its
   * arguments.
   */
  private final AuthModule module;

  /**
   * Provider for the access-token use case. Like the other six providers, it is called only inside
   * provideInstance.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> serviceProvider;

  private final Provider<ApiResponseParser> responseParserProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The providers are not checked for null here. A null one fails only when get() calls it.
   */
  public AuthModule_ProvidesCheckEmailUseCaseFactory(AuthModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.responseParserProvider = responseParserProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    // Each call resolves the whole dependency set again, so two get() calls can yield two distinct
    // use cases.
    return provideInstance(module, getAccessTokenUseCaseProvider, authRepositoryProvider,
        serviceProvider, responseParserProvider, securityUtilsProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CheckEmailUseCase provideInstance(AuthModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are invoked left to right in argument order, once each per call. Any side
    // effects of their get() therefore happen in that order, before the module method runs.
    return proxyProvidesCheckEmailUseCase(module, getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(), serviceProvider.get(), responseParserProvider.get(),
        securityUtilsProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AuthModule_ProvidesCheckEmailUseCaseFactory create(AuthModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the arguments; no provider is queried until get() runs.
    return new AuthModule_ProvidesCheckEmailUseCaseFactory(module, getAccessTokenUseCaseProvider,
        authRepositoryProvider, serviceProvider, responseParserProvider, securityUtilsProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckEmailUseCase proxyProvidesCheckEmailUseCase(AuthModule instance,
      GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
      ZentelinService service, ApiResponseParser responseParser, SecurityUtils securityUtils,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesCheckEmailUseCase(getAccessTokenUseCase, authRepository, service,
            responseParser, securityUtils, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
