/*
 * Builds RefreshTokenUseCase objects for Dagger's dependency graph from five providers: the remote
 * service, a logout use case, a response parser, an auth repository and a security helper. The
 * graph calls create once to hold the providers, then calls get whenever it needs an instance. get
 * hands the stored providers to provideInstance, which pulls one value from each provider and
 * passes them to the constructor. newRefreshTokenUseCase skips the providers and takes
 * dependencies that are already built.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  public RefreshTokenUseCase_Factory(Provider<ZentelinService> zentelinServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.securityUtilsProvider = securityUtilsProvider;
  }

  /**
   * Each call makes a new RefreshTokenUseCase, because provideInstance always invokes the
   * constructor; sharing one instance would have to come from how the binding is scoped elsewhere.
   */
  @Override
  public RefreshTokenUseCase get() {
    return provideInstance(zentelinServiceProvider, logoutUseCaseProvider, apiResponseParserProvider, authRepositoryProvider, securityUtilsProvider);
  }

  public static RefreshTokenUseCase provideInstance(
      Provider<ZentelinService> zentelinServiceProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    // Each provider is queried once per use case built, so a provider that creates new objects
    // gives every use case its own dependencies.
    return new RefreshTokenUseCase(zentelinServiceProvider.get(), logoutUseCaseProvider.get(), apiResponseParserProvider.get(), authRepositoryProvider.get(), securityUtilsProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(Provider<ZentelinService> zentelinServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    return new RefreshTokenUseCase_Factory(zentelinServiceProvider, logoutUseCaseProvider, apiResponseParserProvider, authRepositoryProvider, securityUtilsProvider);
  }

  public static RefreshTokenUseCase newRefreshTokenUseCase(ZentelinService zentelinService,
      LogoutUseCase logoutUseCase, ApiResponseParser apiResponseParser,
      AuthRepository authRepository, SecurityUtils securityUtils) {
    // Direct construction for callers that already hold all five dependencies.
    return new RefreshTokenUseCase(zentelinService, logoutUseCase, apiResponseParser, authRepository, securityUtils);
  }
}
