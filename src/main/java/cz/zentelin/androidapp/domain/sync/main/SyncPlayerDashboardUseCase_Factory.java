/*
 * Dagger factory that builds SyncPlayerDashboardUseCase from providers of a playlist repository,
 * the remote service and the response parser. create stores the providers. get delegates to
 * provideInstance, which draws one value from each provider in constructor order and returns the
 * new object. newSyncPlayerDashboardUseCase accepts the three dependencies directly.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPlayerDashboardUseCase_Factory implements Factory<SyncPlayerDashboardUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncPlayerDashboardUseCase_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  /**
   * Each call yields a newly constructed use case; a single shared instance would have to come
   * from how the binding is scoped.
   */
  @Override
  public SyncPlayerDashboardUseCase get() {
    return provideInstance(playlistRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncPlayerDashboardUseCase provideInstance(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Values are pulled in the constructor's order: playlist repository, then service, then
    // parser.
    return new SyncPlayerDashboardUseCase(playlistRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncPlayerDashboardUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Only captures the providers; nothing is resolved until get is invoked.
    return new SyncPlayerDashboardUseCase_Factory(playlistRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncPlayerDashboardUseCase newSyncPlayerDashboardUseCase(
      PlaylistRepository playlistRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    // Direct construction that bypasses the providers, for callers holding ready dependencies.
    return new SyncPlayerDashboardUseCase(playlistRepository, zentelinService, apiResponseParser);
  }
}
