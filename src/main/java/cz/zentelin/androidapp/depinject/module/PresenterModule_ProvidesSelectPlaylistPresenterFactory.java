/*
 * Supplies a SelectPlaylistPresenter built from five dependencies: use cases that get and apply
 * the selected playlists, the authentication state and logout use cases, and an analytics
 * reporter. Each get() call resolves all five providers through the static provideInstance and
 * passes the values to proxyProvidesSelectPlaylistPresenter. That method calls the module's
 * providesSelectPlaylistPresenter and rejects a null result. The dependency order is the same in
 * the constructor, create, both static methods and the module call. A new dependency must be added
 * at the matching position in each of them.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only providers and the module, so the presenter is built again through the module on each
 * request.
 */
public final class PresenterModule_ProvidesSelectPlaylistPresenterFactory
    implements Factory<SelectPlaylistPresenter> {
  /**
   * Fixed at construction; every get() uses this same module instance.
   */
  private final PresenterModule module;

  private final Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider;

  private final Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Assigns each argument to its field. No provider is called here, so creating the factory has no
   * side effects on the dependencies.
   */
  public PresenterModule_ProvidesSelectPlaylistPresenterFactory(PresenterModule module,
      Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.getSelectedPlaylistsProvider = getSelectedPlaylistsProvider;
    this.useSelectedPlaylistUseCaseProvider = useSelectedPlaylistUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public SelectPlaylistPresenter get() {
    // Forwards the fields in constructor order to the shared static path.
    return provideInstance(module, getSelectedPlaylistsProvider, useSelectedPlaylistUseCaseProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  public static SelectPlaylistPresenter provideInstance(PresenterModule module,
      Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Providers are called left to right: selected playlists, use selected playlist, auth state,
    // logout, reporter. If the auth state provider throws, for example, the logout and reporter
    // providers are never called and no presenter is built.
    return proxyProvidesSelectPlaylistPresenter(module, getSelectedPlaylistsProvider.get(),
        useSelectedPlaylistUseCaseProvider.get(), authStateUseCaseProvider.get(),
        logoutUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesSelectPlaylistPresenterFactory create(
      PresenterModule module, Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Produces the same factory the constructor would; the arguments are not validated.
    return new PresenterModule_ProvidesSelectPlaylistPresenterFactory(module,
        getSelectedPlaylistsProvider, useSelectedPlaylistUseCaseProvider, authStateUseCaseProvider,
        logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Accepts resolved values, so the null check below applies whether they came from providers or
   * were passed in directly.
   */
  public static SelectPlaylistPresenter proxyProvidesSelectPlaylistPresenter(
      PresenterModule instance, GetSelectedPlaylistsUseCase getSelectedPlaylists,
      UseSelectedPlaylistUseCase useSelectedPlaylistUseCase, AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesSelectPlaylistPresenter(getSelectedPlaylists, useSelectedPlaylistUseCase,
            authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
