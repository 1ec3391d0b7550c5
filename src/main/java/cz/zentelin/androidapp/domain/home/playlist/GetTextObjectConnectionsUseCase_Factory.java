/*
 * Builds GetTextObjectConnectionsUseCase objects for Dagger from four providers: one for
 * GetObjectsForFileDownloadAndDeleteUseCase, a TextObjectConnectionRepository, a ZentelinService
 * and an ApiResponseParser. The constructor or create stores the providers, and they are resolved
 * only when get calls provideInstance, which passes the four results to the use case constructor
 * in that order. newGetTextObjectConnectionsUseCase accepts the four dependencies already
 * resolved. Every get produces a new use case, and with it a fresh request to each provider.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTextObjectConnectionsUseCase_Factory implements Factory<GetTextObjectConnectionsUseCase> {
  /**
   * Supplies another use case rather than a repository, and the connection use case receives it as
   * its first constructor argument.
   */
  private final Provider<GetObjectsForFileDownloadAndDeleteUseCase> getObjectsForFileDownloadAndDeleteUseCaseProvider;

  private final Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public GetTextObjectConnectionsUseCase_Factory(
      Provider<GetObjectsForFileDownloadAndDeleteUseCase> getObjectsForFileDownloadAndDeleteUseCaseProvider,
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.getObjectsForFileDownloadAndDeleteUseCaseProvider = getObjectsForFileDownloadAndDeleteUseCaseProvider;
    this.textObjectConnectionRepositoryProvider = textObjectConnectionRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public GetTextObjectConnectionsUseCase get() {
    // No state is kept between calls, and each get goes through provideInstance afresh.
    return provideInstance(getObjectsForFileDownloadAndDeleteUseCaseProvider, textObjectConnectionRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static GetTextObjectConnectionsUseCase provideInstance(
      Provider<GetObjectsForFileDownloadAndDeleteUseCase> getObjectsForFileDownloadAndDeleteUseCaseProvider,
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolves the four providers left to right. A provider that throws stops construction before
    // the later ones are asked, so the service and parser may never be requested.
    return new GetTextObjectConnectionsUseCase(getObjectsForFileDownloadAndDeleteUseCaseProvider.get(), textObjectConnectionRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static GetTextObjectConnectionsUseCase_Factory create(
      Provider<GetObjectsForFileDownloadAndDeleteUseCase> getObjectsForFileDownloadAndDeleteUseCaseProvider,
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Stores the providers without resolving them, so a provider that cannot yet produce a value
    // causes no failure until get.
    return new GetTextObjectConnectionsUseCase_Factory(getObjectsForFileDownloadAndDeleteUseCaseProvider, textObjectConnectionRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static GetTextObjectConnectionsUseCase newGetTextObjectConnectionsUseCase(
      GetObjectsForFileDownloadAndDeleteUseCase getObjectsForFileDownloadAndDeleteUseCase,
      TextObjectConnectionRepository textObjectConnectionRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    // Bypasses the providers, so whatever instances the caller passes go straight to the
    // constructor.
    return new GetTextObjectConnectionsUseCase(getObjectsForFileDownloadAndDeleteUseCase, textObjectConnectionRepository, zentelinService, apiResponseParser);
  }
}
