/*
 * Builds SyncPlayerLibraryUseCase instances for Dagger from four providers: a player metadata
 * repository, the remote service, the response parser and a player repository. create makes the
 * factory once and keeps the providers unresolved. Each get then resolves all four and calls the
 * use-case constructor, so every get returns a newly constructed use case.
 * newSyncPlayerLibraryUseCase skips the providers for callers that already hold the dependencies.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPlayerLibraryUseCase_Factory implements Factory<SyncPlayerLibraryUseCase> {
  /**
   * The four providers are kept unresolved until get, so building the factory does not build any
   * dependency.
   */
  private final Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SyncPlayerLibraryUseCase_Factory(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerMetadataRepositoryProvider = playerMetadataRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SyncPlayerLibraryUseCase get() {
    // Delegates to the static helper so that the instance path and provideInstance share one
    // construction rule.
    return provideInstance(playerMetadataRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider, playerRepositoryProvider);
  }

  public static SyncPlayerLibraryUseCase provideInstance(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Arguments go in the constructor's parameter order: metadata repository, service, parser,
    // then player repository. Any change to that constructor's order must be mirrored here, and
    // also in newSyncPlayerLibraryUseCase.
    return new SyncPlayerLibraryUseCase(playerMetadataRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get(), playerRepositoryProvider.get());
  }

  public static SyncPlayerLibraryUseCase_Factory create(
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Only stores the providers; none of them is resolved until get is called.
    return new SyncPlayerLibraryUseCase_Factory(playerMetadataRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider, playerRepositoryProvider);
  }

  public static SyncPlayerLibraryUseCase newSyncPlayerLibraryUseCase(
      PlayerMetadataRepository playerMetadataRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser, PlayerRepository playerRepository) {
    return new SyncPlayerLibraryUseCase(playerMetadataRepository, zentelinService, apiResponseParser, playerRepository);
  }
}
