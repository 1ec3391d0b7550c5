/*
 * Supplies AddPlayerUseCase to the dependency graph by holding one Provider per dependency and
 * resolving all six each time get() is called. The resolved values are passed to
 * HomeModule.providesAddPlayerUseCase. Calls run from get() to the static provideInstance, which
 * resolves the providers, and then to the static proxy method, which calls the module and rejects
 * a null result. The static create method is the usual way to build the factory. Nothing is cached
 * here, so every get() resolves the providers again and calls the module again.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory is a javax.inject.Provider, so this object can be used wherever a
 * Provider<AddPlayerUseCase> is expected.
 */
public final class HomeModule_ProvidesAddPlayerUseCaseFactory implements Factory<AddPlayerUseCase> {
  /**
   * Module whose providesAddPlayerUseCase method builds the result. If it is null when get() runs,
   * the call on it throws a NullPointerException.
   */
  private final HomeModule module;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the module and providers and calls none of them, so building the factory creates
   * no dependencies until get() runs.
   */
  public HomeModule_ProvidesAddPlayerUseCaseFactory(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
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
  public AddPlayerUseCase get() {
    return provideInstance(module, getAccessTokenUseCaseProvider, authRepositoryProvider,
        zentelinServiceProvider, apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the listed order,
   * from the access-token use case to the post-execution thread. If one provider throws, the later
   * ones and the module are never called.
   */
  public static AddPlayerUseCase provideInstance(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return proxyProvidesAddPlayerUseCase(module, getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Some parameters are written as javax.inject.Provider and some as the imported Provider, but
   * both spellings name the same type.
   */
  public static HomeModule_ProvidesAddPlayerUseCaseFactory create(HomeModule module,
      javax.inject.Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      javax.inject.Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesAddPlayerUseCaseFactory(module, getAccessTokenUseCaseProvider, authRepositoryProvider,
        zentelinServiceProvider, apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddPlayerUseCase proxyProvidesAddPlayerUseCase(HomeModule instance,
      GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesAddPlayerUseCase(getAccessTokenUseCase,
            authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
