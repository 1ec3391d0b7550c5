/*
 * Supplies SyncStoreUseCase to Dagger from providers of the remote service, the player metadata
 * repository and the response parser. The factory, made by create, keeps the three providers
 * unresolved. Each get resolves them and constructs a new use case, and newSyncStoreUseCase does
 * the same from dependencies passed in directly.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncStoreUseCase_Factory implements Factory<SyncStoreUseCase> {
  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider;

  /**
   * Like the other two providers, this one is only stored here and first called inside
   * provideInstance.
   */
  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncStoreUseCase_Factory(Provider<ZentelinService> zentelinServiceProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.playerMetadataRepositoryProvider = playerMetadataRepositoryProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  @Override
  public SyncStoreUseCase get() {
    // get adds no caching: each call builds another instance through provideInstance.
    return provideInstance(zentelinServiceProvider, playerMetadataRepositoryProvider, apiResponseParserProvider);
  }

  public static SyncStoreUseCase provideInstance(Provider<ZentelinService> zentelinServiceProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Providers are resolved left to right: service, metadata repository, parser. This matches the
    // constructor's parameter order used here.
    return new SyncStoreUseCase(zentelinServiceProvider.get(), playerMetadataRepositoryProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncStoreUseCase_Factory create(Provider<ZentelinService> zentelinServiceProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Stores the providers as given; none is called until get.
    return new SyncStoreUseCase_Factory(zentelinServiceProvider, playerMetadataRepositoryProvider, apiResponseParserProvider);
  }

  public static SyncStoreUseCase newSyncStoreUseCase(ZentelinService zentelinService,
      PlayerMetadataRepository playerMetadataRepository, ApiResponseParser apiResponseParser) {
    return new SyncStoreUseCase(zentelinService, playerMetadataRepository, apiResponseParser);
  }
}
