/*
 * Builds DownloadGeneralMediaUseCase objects for the Dagger graph. It holds one Provider per
 * constructor argument and resolves them only when an instance is asked for. The instance get()
 * delegates to the static provideInstance, which calls each provider's get() and passes the five
 * results in constructor order: access-token use case, context, media download repository, service
 * and response parser. The static create is the entry point for wiring the factory, while
 * newDownloadGeneralMediaUseCase skips providers and takes ready objects.
 */
package cz.zentelin.androidapp.domain.home.generalmedia;

import android.content.Context;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadGeneralMediaUseCase_Factory implements Factory<DownloadGeneralMediaUseCase> {
  /**
   * The five providers are stored without being called, so building the factory creates no
   * dependency; resolution waits until get() runs.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public DownloadGeneralMediaUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.contextProvider = contextProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public DownloadGeneralMediaUseCase get() {
    // Each call goes through the providers again, so whether two get() calls share dependencies
    // depends on how those providers are bound, not on this class.
    return provideInstance(getAccessTokenUseCaseProvider, contextProvider,
        subjectMediaDownloadRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static DownloadGeneralMediaUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolves the providers left to right and hands the results straight to the constructor; if
    // any provider's get() throws, no use case is built.
    return new DownloadGeneralMediaUseCase(getAccessTokenUseCaseProvider.get(),
        contextProvider.get(), subjectMediaDownloadRepositoryProvider.get(),
        zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static DownloadGeneralMediaUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    return new DownloadGeneralMediaUseCase_Factory(getAccessTokenUseCaseProvider, contextProvider,
        subjectMediaDownloadRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  /**
   * Takes already resolved dependencies, so no Provider lookups happen; the arguments go to the
   * constructor unchanged.
   */
  public static DownloadGeneralMediaUseCase newDownloadGeneralMediaUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase, Context context,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    return new DownloadGeneralMediaUseCase(getAccessTokenUseCase, context,
        subjectMediaDownloadRepository, zentelinService, apiResponseParser);
  }
}
