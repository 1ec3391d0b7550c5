/*
 * Builds SaveDiagnosticUseCase objects through HomeModule's providesSaveDiagnosticUseCase. Its six
 * dependencies are held as Provider handles and resolved only when get() runs. get() hands them to
 * provideInstance, which resolves each one and forwards the values to
 * proxyProvidesSaveDiagnosticUseCase. That method calls the module and rejects null. The static
 * create and proxy methods allow wiring code to construct the factory or call the module with
 * dependencies it already holds.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesSaveDiagnosticUseCaseFactory
    implements Factory<SaveDiagnosticUseCase> {
  /**
   * Module that builds the use case. A null module is not caught here and surfaces as
   * NullPointerException on the first get().
   */
  private final HomeModule module;

  /**
   * The six handles below are stored unresolved, so their lookups happen on every get() instead of
   * once at construction.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvidesSaveDiagnosticUseCaseFactory(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Copies the handles without resolving or checking them; a null handle fails only when get()
    // reaches it.
    this.module = module;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveDiagnosticUseCase get() {
    // No result is cached, so four get() calls mean four module calls and 4 × 6 = 24 provider
    // lookups.
    return provideInstance(module, getAccessTokenUseCaseProvider, authRepositoryProvider,
        zentelinServiceProvider, apiResponseParserProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveDiagnosticUseCase provideInstance(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Handles are resolved in argument order, access-token use case first and post-execution
    // thread last. If one throws, the rest are not resolved and the module is never invoked.
    return proxyProvidesSaveDiagnosticUseCase(module, getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(), zentelinServiceProvider.get(),
        apiResponseParserProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static HomeModule_ProvidesSaveDiagnosticUseCaseFactory create(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesSaveDiagnosticUseCaseFactory(module,
        getAccessTokenUseCaseProvider, authRepositoryProvider, zentelinServiceProvider,
        apiResponseParserProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SaveDiagnosticUseCase proxyProvidesSaveDiagnosticUseCase(HomeModule instance,
      GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Returns a non-null module result unchanged. A null result throws NullPointerException with
    // this message, so the error appears at injection instead of when the save runs.
    return Preconditions.checkNotNull(
        instance.providesSaveDiagnosticUseCase(getAccessTokenUseCase, authRepository,
            zentelinService, apiResponseParser, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
