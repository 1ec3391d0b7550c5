/*
 * Dagger factory for GetAccessTokenUseCase, holding providers for the auth repository,
 * RefreshTokenUseCase, remote service and response parser. get forwards to the static
 * provideInstance, which resolves every provider and calls the constructor, so each request yields
 * a new use case. create and newGetAccessTokenUseCase offer the provider-based and instance-based
 * ways to build one.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccessTokenUseCase_Factory implements Factory<GetAccessTokenUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  /**
   * Only stores the providers; nothing is resolved until an instance is requested.
   */
  public GetAccessTokenUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public GetAccessTokenUseCase get() {
    // Uses the same construction path as the static method.
    return provideInstance(
        authRepositoryProvider,
        refreshTokenUseCaseProvider,
        zentelinServiceProvider,
        apiResponseParserProvider);
  }

  public static GetAccessTokenUseCase provideInstance(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolution happens per call, so whether the refresh use case is shared across instances
    // depends on how its provider is scoped.
    return new GetAccessTokenUseCase(
        authRepositoryProvider.get(),
        refreshTokenUseCaseProvider.get(),
        zentelinServiceProvider.get(),
        apiResponseParserProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers need not call new.
   */
  public static GetAccessTokenUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    return new GetAccessTokenUseCase_Factory(
        authRepositoryProvider,
        refreshTokenUseCaseProvider,
        zentelinServiceProvider,
        apiResponseParserProvider);
  }

  /**
   * Skips providers and builds from the four given instances in constructor order.
   */
  public static GetAccessTokenUseCase newGetAccessTokenUseCase(
      AuthRepository authRepository,
      RefreshTokenUseCase refreshTokenUseCase,
      ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    return new GetAccessTokenUseCase(
        authRepository, refreshTokenUseCase, zentelinService, apiResponseParser);
  }
}
