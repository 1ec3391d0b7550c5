/*
 * Builds LibraryPresenter objects by passing six dependencies to PresenterModule.providesLibrary:
 * a queue job manager, list and item use cases, auth state and logout use cases, and an analytics
 * reporter. Construction and create only keep the module and the six providers. A get call
 * resolves every provider once through provideInstance, then calls the module through
 * proxyProvidesLibrary. Any null the module returns is turned into an exception, and nothing is
 * cached between calls.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.home.library.LibraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLibraryFactory implements Factory<LibraryPresenter> {
  /**
   * Module whose providesLibrary method makes each LibraryPresenter; this factory adds only
   * resolution and a null check.
   */
  private final PresenterModule module;

  /**
   * Supplies the QueueJobManager, which is first in every argument list here and is therefore
   * resolved first.
   */
  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider;

  private final Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Saves the six providers as received; no dependency is created while the factory itself is
   * being set up.
   */
  public PresenterModule_ProvidesLibraryFactory(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.getLibraryListUseCaseProvider = getLibraryListUseCaseProvider;
    this.getLibraryItemUseCaseProvider = getLibraryItemUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public LibraryPresenter get() {
    // Passes stored fields to the static builder, so get and provideInstance can never wire the
    // presenter differently.
    return provideInstance(module, jobManagerProvider, getLibraryListUseCaseProvider,
        getLibraryItemUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider,
        reporterProvider);
  }

  public static LibraryPresenter provideInstance(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Resolves the providers strictly left to right, from job manager to reporter. If one fails,
    // for example the logout provider, the job manager, list, item and auth values already
    // obtained are discarded and no presenter is built.
    return proxyProvidesLibrary(module, jobManagerProvider.get(),
        getLibraryListUseCaseProvider.get(), getLibraryItemUseCaseProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesLibraryFactory create(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Static form of the constructor; the six providers must be passed in the same order as the
    // fields.
    return new PresenterModule_ProvidesLibraryFactory(module, jobManagerProvider,
        getLibraryListUseCaseProvider, getLibraryItemUseCaseProvider, authStateUseCaseProvider,
        logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Accepts resolved dependencies in the module method's order. Each has a distinct type, so a
   * misplaced argument is a compile error.
   */
  public static LibraryPresenter proxyProvidesLibrary(PresenterModule instance,
      QueueJobManager jobManager, GetLibraryListUseCase getLibraryListUseCase,
      GetLibraryItemUseCase getLibraryItemUseCase, AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
    // A null presenter from providesLibrary triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLibrary(jobManager, getLibraryListUseCase, getLibraryItemUseCase,
            authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
