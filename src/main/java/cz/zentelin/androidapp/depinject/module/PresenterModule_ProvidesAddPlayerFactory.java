/*
 * Produces an AddPlayerPresenter by collecting AddPlayerUseCase, GetAvailableAvatarsUseCase,
 * AuthStateUseCase and LogoutUseCase, plus a SkipHandler and an AnalyticsScreenReporter, and
 * passing them to PresenterModule's providesAddPlayer. Requests flow from get() through
 * provideInstance, which resolves each provider, into proxyProvidesAddPlayer, which calls the
 * module and rejects null. The class holds only the module and its providers, so each call depends
 * on their state.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAddPlayerFactory implements Factory<AddPlayerPresenter> {
  private final PresenterModule module;

  private final Provider<AddPlayerUseCase> addPlayerUseCaseProvider;

  private final Provider<GetAvailableAvatarsUseCase> getAvailableAvatarsUseCaseProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Each provider is stored under its own field and not resolved yet; a null argument is accepted
   * here and fails with NullPointerException once get() reaches it.
   */
  public PresenterModule_ProvidesAddPlayerFactory(PresenterModule module,
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> getAvailableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.addPlayerUseCaseProvider = addPlayerUseCaseProvider;
    this.getAvailableAvatarsUseCaseProvider = getAvailableAvatarsUseCaseProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AddPlayerPresenter get() {
    // Every get() repeats the whole path, so the module method runs once per request and the
    // presenter is a new object only if the module builds a new one.
    return provideInstance(module, addPlayerUseCaseProvider, getAvailableAvatarsUseCaseProvider,
        skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  public static AddPlayerPresenter provideInstance(PresenterModule module,
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> getAvailableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Arguments are resolved in the listed order, addPlayerUseCase first and reporter last; an
    // exception from one provider stops the rest and skips the module call.
    return proxyProvidesAddPlayer(module, addPlayerUseCaseProvider.get(),
        getAvailableAvatarsUseCaseProvider.get(), skipHandlerProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments in this order; it adds no validation.
   */
  public static PresenterModule_ProvidesAddPlayerFactory create(PresenterModule module,
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> getAvailableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesAddPlayerFactory(module, addPlayerUseCaseProvider,
        getAvailableAvatarsUseCaseProvider, skipHandlerProvider, authStateUseCaseProvider,
        logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Bypasses providers for callers that already hold all six dependencies; the null check below
   * still yields either a non-null presenter or a NullPointerException.
   */
  public static AddPlayerPresenter proxyProvidesAddPlayer(PresenterModule instance,
      AddPlayerUseCase addPlayerUseCase, GetAvailableAvatarsUseCase getAvailableAvatarsUseCase,
      SkipHandler skipHandler, AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter reporter) {
    return Preconditions.checkNotNull(
        instance.providesAddPlayer(addPlayerUseCase, getAvailableAvatarsUseCase, skipHandler,
            authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
