/*
 * Builds GetTestTextUseCase objects by calling HomeModule's providesGetTestUseCase with seven
 * dependencies. The dependencies are held as Provider handles until get() runs. get() delegates to
 * provideInstance, which resolves every handle and passes the values to
 * proxyProvidesGetTestUseCase. That method invokes the module and refuses a null result. create
 * and the proxy method are static, so callers can build the factory or reach the module directly
 * with already-resolved values.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.home.ArticleRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesGetTestUseCaseFactory implements Factory<GetTestTextUseCase> {
  /**
   * Module whose providesGetTestUseCase produces the result. It is not null-checked here, so a
   * null module fails with NullPointerException at the first get().
   */
  private final HomeModule module;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  /**
   * Unlike the questions, save and skip factories, this one also passes an ArticleRepository
   * handle to the module, second in argument order.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvidesGetTestUseCaseFactory(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the handles; nothing is resolved at construction, so the dependency lookups
    // happen on each get().
    this.module = module;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTestTextUseCase get() {
    // Each call runs the module method again with freshly resolved values and keeps no result, so
    // two get() calls perform 2 × 7 = 14 provider lookups.
    return provideInstance(module, getAccessTokenUseCaseProvider, articleRepositoryProvider,
        authRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetTestTextUseCase provideInstance(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right: the access-token use case first, then the article
    // repository, and the post-execution thread last. A lookup that throws stops the later ones,
    // and the module is not reached.
    return proxyProvidesGetTestUseCase(module, getAccessTokenUseCaseProvider.get(),
        articleRepositoryProvider.get(), authRepositoryProvider.get(),
        zentelinServiceProvider.get(), apiResponseParserProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HomeModule_ProvidesGetTestUseCaseFactory create(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as calling the constructor with the arguments in the same order.
    return new HomeModule_ProvidesGetTestUseCaseFactory(module, getAccessTokenUseCaseProvider,
        articleRepositoryProvider, authRepositoryProvider, zentelinServiceProvider,
        apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetTestTextUseCase proxyProvidesGetTestUseCase(HomeModule instance,
      GetAccessTokenUseCase getAccessTokenUseCase, ArticleRepository articleRepository,
      AuthRepository authRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // checkNotNull passes a non-null module result straight through. For null it throws
    // NullPointerException with the message below, so the failure appears where the use case is
    // injected.
    return Preconditions.checkNotNull(
        instance.providesGetTestUseCase(getAccessTokenUseCase, articleRepository, authRepository,
            zentelinService, apiResponseParser, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
