/*
 * Supplies SyncUserDashboardUseCase to Dagger from providers of a player repository, the remote
 * service and the response parser. create keeps the providers. Each get resolves all three and
 * constructs a new use case, and newSyncUserDashboardUseCase builds one from dependencies the
 * caller already has.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserDashboardUseCase_Factory implements Factory<SyncUserDashboardUseCase> {
  /**
   * Declared first because this use case's constructor takes the repository before the service and
   * parser, unlike the points and store factories.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncUserDashboardUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public SyncUserDashboardUseCase get() {
    return provideInstance(playerRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncUserDashboardUseCase provideInstance(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolves repository, service and parser in that order, once per get call, and passes them by
    // position.
    return new SyncUserDashboardUseCase(playerRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncUserDashboardUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // No provider is called here, so creating the factory does not resolve any dependency.
    return new SyncUserDashboardUseCase_Factory(playerRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncUserDashboardUseCase newSyncUserDashboardUseCase(
      PlayerRepository playerRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    return new SyncUserDashboardUseCase(playerRepository, zentelinService, apiResponseParser);
  }
}
