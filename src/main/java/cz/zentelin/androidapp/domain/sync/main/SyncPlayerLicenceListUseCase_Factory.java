/*
 * Supplies SyncPlayerLicenceListUseCase to Dagger, built from the remote service, the response
 * parser and a PlayerRepository held under the name licenceRepositoryProvider. create stores the
 * three providers. Each get resolves them in that order and constructs a new use case, while
 * newSyncPlayerLicenceListUseCase does the same from dependencies the caller already holds.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPlayerLicenceListUseCase_Factory implements Factory<SyncPlayerLicenceListUseCase> {
  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  /**
   * Typed as PlayerRepository despite its name, so the use case receives whatever the graph binds
   * for PlayerRepository.
   */
  private final Provider<PlayerRepository> licenceRepositoryProvider;

  public SyncPlayerLicenceListUseCase_Factory(Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> licenceRepositoryProvider) {
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public SyncPlayerLicenceListUseCase get() {
    return provideInstance(zentelinServiceProvider, apiResponseParserProvider, licenceRepositoryProvider);
  }

  public static SyncPlayerLicenceListUseCase provideInstance(
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> licenceRepositoryProvider) {
    // Each call resolves every provider again, so the use case gets whatever each provider's get
    // returns at that moment.
    return new SyncPlayerLicenceListUseCase(zentelinServiceProvider.get(), apiResponseParserProvider.get(), licenceRepositoryProvider.get());
  }

  public static SyncPlayerLicenceListUseCase_Factory create(
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> licenceRepositoryProvider) {
    // No dependency is resolved here; a failing provider shows up only when get runs.
    return new SyncPlayerLicenceListUseCase_Factory(zentelinServiceProvider, apiResponseParserProvider, licenceRepositoryProvider);
  }

  public static SyncPlayerLicenceListUseCase newSyncPlayerLicenceListUseCase(
      ZentelinService zentelinService, ApiResponseParser apiResponseParser,
      PlayerRepository licenceRepository) {
    return new SyncPlayerLicenceListUseCase(zentelinService, apiResponseParser, licenceRepository);
  }
}
