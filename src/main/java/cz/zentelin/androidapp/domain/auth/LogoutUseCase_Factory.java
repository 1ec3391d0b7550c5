/*
 * Builds LogoutUseCase instances for Dagger from eleven providers, one per constructor argument.
 * create binds the providers once; each later get call goes through provideInstance, which asks
 * every provider for a value and passes the results positionally to the LogoutUseCase constructor.
 * newLogoutUseCase takes already resolved dependencies for callers that hold them and skips the
 * providers.
 */
package cz.zentelin.androidapp.domain.auth;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Providers are stored unresolved; none is queried until get or provideInstance runs, so
   * constructing the factory pulls in no dependency.
   */
  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MyPrefser> prefserProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  /**
   * Supplies the scheduler for periodic refresh, taken from the presentation sync package.
   */
  private final Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * All eleven provider types differ, so passing them in a wrong order fails to compile instead of
   * silently miswiring a dependency.
   */
  public LogoutUseCase_Factory(
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyPrefser> prefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.securityUtilsProvider = securityUtilsProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.prefserProvider = prefserProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.periodicRefreshSchedulerProvider = periodicRefreshSchedulerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new LogoutUseCase on each call; whether its dependencies are shared between calls is
   * decided by the scoping behind the providers, not here.
   */
  @Override
  public LogoutUseCase get() {
    // No instance is cached; every call repeats the full provider lookup.
    return provideInstance(securityUtilsProvider, zentelinServiceProvider, apiResponseParserProvider, mediaRepositoryProvider, prefserProvider, playerRepositoryProvider, authRepositoryProvider, exerciseRepositoryProvider, periodicRefreshSchedulerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so the construction can be reused without a factory instance. Java evaluates the
   * arguments left to right, so providers are queried in this order and one that throws stops the
   * later ones from being asked.
   */
  public static LogoutUseCase provideInstance(
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyPrefser> prefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order mirrors the LogoutUseCase constructor: security utilities, service and
    // parser first, then the repositories, preferences and scheduler, and the two threading
    // objects last.
    return new LogoutUseCase(securityUtilsProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get(), mediaRepositoryProvider.get(), prefserProvider.get(), playerRepositoryProvider.get(), authRepositoryProvider.get(), exerciseRepositoryProvider.get(), periodicRefreshSchedulerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no provider is queried here.
   */
  public static LogoutUseCase_Factory create(
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyPrefser> prefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LogoutUseCase_Factory(securityUtilsProvider, zentelinServiceProvider, apiResponseParserProvider, mediaRepositoryProvider, prefserProvider, playerRepositoryProvider, authRepositoryProvider, exerciseRepositoryProvider, periodicRefreshSchedulerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor directly with ready values, so provider scoping plays no part and every
   * argument must be supplied by the caller.
   */
  public static LogoutUseCase newLogoutUseCase(SecurityUtils securityUtils,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser,
      MediaRepository mediaRepository, MyPrefser prefser, PlayerRepository playerRepository,
      AuthRepository authRepository, ExerciseRepository exerciseRepository,
      PeriodicRefreshScheduler periodicRefreshScheduler, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LogoutUseCase(securityUtils, zentelinService, apiResponseParser, mediaRepository, prefser, playerRepository, authRepository, exerciseRepository, periodicRefreshScheduler, threadExecutor, postExecutionThread);
  }
}
