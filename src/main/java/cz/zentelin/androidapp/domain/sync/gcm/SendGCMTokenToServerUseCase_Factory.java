/*
 * Dagger factory that supplies SendGCMTokenToServerUseCase from four providers: the access-token
 * use case, auth repository, remote service and response parser. Each get resolves every provider
 * afresh and calls the constructor, so each call yields a new use case. Static helpers let callers
 * build one from providers or from ready instances.
 */
package cz.zentelin.androidapp.domain.sync.gcm;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGCMTokenToServerUseCase_Factory implements Factory<SendGCMTokenToServerUseCase> {
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  /**
   * Providers are kept, not resolved, so dependencies are looked up only when an instance is
   * requested.
   */
  public SendGCMTokenToServerUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public SendGCMTokenToServerUseCase get() {
    // Delegates to the static provideInstance, so the instance and static paths construct the use
    // case the same way.
    return provideInstance(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider);
  }

  public static SendGCMTokenToServerUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Arguments follow the constructor's order, and the four providers are resolved left to right
    // at this call.
    return new SendGCMTokenToServerUseCase(
        getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(),
        zentelinServiceProvider.get(),
        apiResponseParserProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get is called.
   */
  public static SendGCMTokenToServerUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    return new SendGCMTokenToServerUseCase_Factory(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the four dependencies.
   */
  public static SendGCMTokenToServerUseCase newSendGCMTokenToServerUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase,
      AuthRepository authRepository,
      ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    return new SendGCMTokenToServerUseCase(
        getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser);
  }
}
