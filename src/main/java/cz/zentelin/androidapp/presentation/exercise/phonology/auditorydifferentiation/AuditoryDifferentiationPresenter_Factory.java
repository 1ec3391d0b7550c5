/*
 * Builds AuditoryDifferentiationPresenter instances for Dagger from providers of
 * GetAuditoryDifferentiationUseCase, GetGlobalSettingsUseCase and PlayerRepository. get() hands
 * the stored providers to provideInstance, which resolves each one and calls the presenter
 * constructor. create wraps the providers in a new factory, while
 * newAuditoryDifferentiationPresenter skips providers entirely for a caller that already holds the
 * three dependencies.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditoryDifferentiationPresenter_Factory implements Factory<AuditoryDifferentiationPresenter> {
    private final Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationProvider;

    private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

    private final Provider<PlayerRepository> playerRepositoryProvider;

    public AuditoryDifferentiationPresenter_Factory(Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        this.getAuditoryDifferentiationProvider = getAuditoryDifferentiationProvider;
        this.getGlobalSettingsProvider = getGlobalSettingsProvider;
        this.playerRepositoryProvider = playerRepositoryProvider;
    }

    @Override
    public AuditoryDifferentiationPresenter get() {
        // The factory keeps no cached result: every get() reaches the constructor through new, so
        // two calls return two separate presenters.
        return provideInstance(getAuditoryDifferentiationProvider, getGlobalSettingsProvider, playerRepositoryProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in constructor order
     * (use case, settings, player repository), each exactly once per call; a provider that throws
     * stops construction before the presenter exists.
     */
    public static AuditoryDifferentiationPresenter provideInstance(Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        return new AuditoryDifferentiationPresenter(getAuditoryDifferentiationProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
    }

    public static AuditoryDifferentiationPresenter_Factory create(Provider<GetAuditoryDifferentiationUseCase> getAuditoryDifferentiationProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        return new AuditoryDifferentiationPresenter_Factory(getAuditoryDifferentiationProvider, getGlobalSettingsProvider, playerRepositoryProvider);
    }

    /**
     * Same constructor call as provideInstance, but with values already resolved, so no provider
     * is touched.
     */
    public static AuditoryDifferentiationPresenter newAuditoryDifferentiationPresenter(GetAuditoryDifferentiationUseCase getAuditoryDifferentiation, GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
        return new AuditoryDifferentiationPresenter(getAuditoryDifferentiation, getGlobalSettings, playerRepository);
    }
}
