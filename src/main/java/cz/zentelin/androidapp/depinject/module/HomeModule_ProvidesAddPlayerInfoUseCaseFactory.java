/*
 * Builds AddPlayerInfoUseCase for the dependency graph by delegating to
 * HomeModule.providesAddPlayerInfoUseCase. The factory stores the module and one Provider per
 * dependency. get() passes them to provideInstance, which pulls a value from each provider and
 * hands them to proxyProvidesAddPlayerInfoUseCase. That method invokes the module method and
 * rejects a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() does no caching: each call runs the module method again and returns a new
 * AddPlayerInfoUseCase, so any reuse has to happen outside this class.
 */
public final class HomeModule_ProvidesAddPlayerInfoUseCaseFactory implements Factory<AddPlayerInfoUseCase> {
  private final HomeModule module;

  /**
   * Providers are stored rather than resolved values, so each dependency is fetched only when
   * get() runs, not when the factory is constructed.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvidesAddPlayerInfoUseCaseFactory(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddPlayerInfoUseCase get() {
    // get() adds nothing of its own; it forwards the stored module and providers to the static
    // provideInstance.
    return provideInstance(module, getAccessTokenUseCaseProvider, authRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddPlayerInfoUseCase provideInstance(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each of the six providers is queried exactly once per call, in the module method's parameter
    // order.
    return proxyProvidesAddPlayerInfoUseCase(module, getAccessTokenUseCaseProvider.get(), authRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * create builds the same object as the public constructor, taking the same arguments in the same
   * order.
   */
  public static HomeModule_ProvidesAddPlayerInfoUseCaseFactory create(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesAddPlayerInfoUseCaseFactory(module, getAccessTokenUseCaseProvider, authRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The proxy can also be called with ready-made values, bypassing the providers entirely.
   */
  public static AddPlayerInfoUseCase proxyProvidesAddPlayerInfoUseCase(HomeModule instance,
      GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesAddPlayerInfoUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
