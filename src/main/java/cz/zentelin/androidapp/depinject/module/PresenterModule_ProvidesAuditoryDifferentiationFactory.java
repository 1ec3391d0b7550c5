/*
 * Supplies an AuditoryDifferentiationPresenter that PresenterModule builds from a
 * GetAuditoryDifferentiationUseCase, a GetGlobalSettingsUseCase and a PlayerRepository. get()
 * resolves the three providers and hands the values to providesAuditoryDifferentiation, and a null
 * result is turned into a NullPointerException.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAuditoryDifferentiationFactory
    implements Factory<AuditoryDifferentiationPresenter> {
  private final PresenterModule module;

  private final Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * The settings provider is stored as getGlobalSettingsProvider, without the UseCase suffix the
   * other fields carry; the module receives its value as getGlobalSettings.
   */
  public PresenterModule_ProvidesAuditoryDifferentiationFactory(PresenterModule module,
      Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getAuditoryDifferentiationUseCaseProvider = getAuditoryDifferentiationUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public AuditoryDifferentiationPresenter get() {
    // Delegates to the static provideInstance, which holds the only copy of the resolve-and-build
    // steps in this class.
    return provideInstance(module, getAuditoryDifferentiationUseCaseProvider,
        getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static AuditoryDifferentiationPresenter provideInstance(PresenterModule module,
      Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Resolution order is the argument order: the auditory differentiation use case, then
    // settings, then the player repository; a failing provider prevents the later lookups and the
    // module call.
    return proxyProvidesAuditoryDifferentiation(module,
        getAuditoryDifferentiationUseCaseProvider.get(), getGlobalSettingsProvider.get(),
        playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesAuditoryDifferentiationFactory create(
      PresenterModule module,
      Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PresenterModule_ProvidesAuditoryDifferentiationFactory(module,
        getAuditoryDifferentiationUseCaseProvider, getGlobalSettingsProvider,
        playerRepositoryProvider);
  }

  /**
   * Accepts resolved values directly; null arguments are not checked here, only the module's
   * return value is.
   */
  public static AuditoryDifferentiationPresenter proxyProvidesAuditoryDifferentiation(
      PresenterModule instance, GetAuditoryDifferentiationUseCase getAuditoryDifferentiationUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // checkNotNull returns its argument unchanged when it is non-null, so the caller receives
    // exactly the object the module built.
    return Preconditions.checkNotNull(
        instance.providesAuditoryDifferentiation(getAuditoryDifferentiationUseCase,
            getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
