/*
 * Supplies DownloadGeneralMediaUseCase to the dependency graph from five dependencies: the
 * access-token use case, the Application, the media-download repository, the remote service and
 * the response parser. get() calls provideInstance, which resolves every provider, and then the
 * proxy method. The proxy method passes the values to
 * HomeModule.providesDownloadGeneralMediaUseCase and throws if the module returns null. The
 * factory keeps no instance, so every get() resolves the providers again and calls the module
 * again. Unlike the use case factories that take a thread executor, this one is given no executor
 * or post-execution thread.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory implements Factory<DownloadGeneralMediaUseCase> {
  /**
   * Module that builds the use case. It must be non-null before get() runs, because the proxy
   * method calls a method on it.
   */
  private final HomeModule module;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  /**
   * Resolved to the Application object and passed to the module as the second argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  /**
   * Stores the module and the five providers without resolving any of them, so no dependency is
   * created while the factory is being built.
   */
  public HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.module = module;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public DownloadGeneralMediaUseCase get() {
    return provideInstance(module, getAccessTokenUseCaseProvider, applicationProvider,
        subjectMediaDownloadRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  /**
   * Static form of get() for callers that hold the providers themselves.
   */
  public static DownloadGeneralMediaUseCase provideInstance(HomeModule module,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // The providers are resolved left to right in the listed order. If one throws, the remaining
    // providers and the module method are not called.
    return proxyProvidesDownloadGeneralMediaUseCase(module, getAccessTokenUseCaseProvider.get(),
        applicationProvider.get(), subjectMediaDownloadRepositoryProvider.get(),
        zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  /**
   * All but the service provider are written as javax.inject.Provider here. That is the same type
   * as the imported Provider, so the constructor accepts them unchanged.
   */
  public static HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory create(HomeModule module,
      javax.inject.Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      javax.inject.Provider<ApiResponseParser> apiResponseParserProvider) {
    return new HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory(module, getAccessTokenUseCaseProvider, applicationProvider,
        subjectMediaDownloadRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static DownloadGeneralMediaUseCase proxyProvidesDownloadGeneralMediaUseCase(
      HomeModule instance, GetAccessTokenUseCase getAccessTokenUseCase, Application application,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    // checkNotNull returns the module's result unchanged when it is non-null. When it is null, it
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDownloadGeneralMediaUseCase(getAccessTokenUseCase, application, subjectMediaDownloadRepository, zentelinService, apiResponseParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
