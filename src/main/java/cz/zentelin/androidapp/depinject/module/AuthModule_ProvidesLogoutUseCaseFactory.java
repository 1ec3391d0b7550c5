/*
 * Dagger factory that assembles a LogoutUseCase from eleven dependencies through
 * AuthModule.providesLogoutUseCase. The dependencies are: security utils, the remote service and
 * its response parser, the media, player, auth and exercise repositories, the preference store,
 * the periodic refresh scheduler, and the two threading objects. Nothing is cached. Each get()
 * pulls a value from every Provider and calls the module again, so the resulting use case shares
 * only what the providers themselves share.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * The module performs the construction; this class only resolves its arguments and forwards
   * them.
   */
  private final AuthModule module;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ZentelinService> serviceProvider;

  private final Provider<ApiResponseParser> responseParserProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Provider for the preference store, one of the eleven passed straight through. The factory
   * never uses any dependency itself.
   */
  private final Provider<MyPrefser> myPrefserProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  /**
   * Provider for the scheduler. Its type comes from the presentation layer, while the other
   * dependencies are data or domain types.
   */
  private final Provider<PeriodicRefreshScheduler> refreshSchedulerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The arguments are stored as given. A null Provider is not detected until get() calls it.
   */
  public AuthModule_ProvidesLogoutUseCaseFactory(AuthModule module,
      Provider<SecurityUtils> securityUtilsProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<MyPrefser> myPrefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> refreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.securityUtilsProvider = securityUtilsProvider;
    this.serviceProvider = serviceProvider;
    this.responseParserProvider = responseParserProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.myPrefserProvider = myPrefserProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.refreshSchedulerProvider = refreshSchedulerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every get() rebuilds the full dependency set, so repeated calls can return separate
    // LogoutUseCase objects.
    return provideInstance(module, securityUtilsProvider, serviceProvider, responseParserProvider,
        mediaRepositoryProvider, myPrefserProvider, playerRepositoryProvider,
        authRepositoryProvider, exerciseRepositoryProvider, refreshSchedulerProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LogoutUseCase provideInstance(AuthModule module,
      Provider<SecurityUtils> securityUtilsProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<MyPrefser> myPrefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> refreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The eleven get() calls run left to right in parameter order, once each per call. All of them
    // complete before the module method runs.
    return proxyProvidesLogoutUseCase(module, securityUtilsProvider.get(), serviceProvider.get(),
        responseParserProvider.get(), mediaRepositoryProvider.get(), myPrefserProvider.get(),
        playerRepositoryProvider.get(), authRepositoryProvider.get(),
        exerciseRepositoryProvider.get(), refreshSchedulerProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AuthModule_ProvidesLogoutUseCaseFactory create(AuthModule module,
      Provider<SecurityUtils> securityUtilsProvider, Provider<ZentelinService> serviceProvider,
      Provider<ApiResponseParser> responseParserProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<MyPrefser> myPrefserProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<PeriodicRefreshScheduler> refreshSchedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new AuthModule_ProvidesLogoutUseCaseFactory(module, securityUtilsProvider,
        serviceProvider, responseParserProvider, mediaRepositoryProvider, myPrefserProvider,
        playerRepositoryProvider, authRepositoryProvider, exerciseRepositoryProvider,
        refreshSchedulerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code that already has the instances call the module without wrapping them in Providers.
   */
  public static LogoutUseCase proxyProvidesLogoutUseCase(AuthModule instance,
      SecurityUtils securityUtils, ZentelinService service, ApiResponseParser responseParser,
      MediaRepository mediaRepository, MyPrefser myPrefser, PlayerRepository playerRepository,
      AuthRepository authRepository, ExerciseRepository exerciseRepository,
      PeriodicRefreshScheduler refreshScheduler, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The module's result is null-checked so that get() never returns null. A null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLogoutUseCase(securityUtils, service, responseParser, mediaRepository,
            myPrefser, playerRepository, authRepository, exerciseRepository, refreshScheduler,
            threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
