/*
 * Creates MissingLetterPresenter instances for Dagger from providers of GetTextStreamUseCase,
 * GetGlobalSettingsUseCase and PlayerRepository, the same three dependency types, in the same
 * order, as the assimilation presenter takes. get() passes the stored providers to
 * provideInstance, which resolves each and invokes the constructor. create wraps providers in a
 * factory, and newMissingLetterPresenter builds from already resolved values.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingLetterPresenter_Factory implements Factory<MissingLetterPresenter> {
    private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

    private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

    private final Provider<PlayerRepository> playerRepositoryProvider;

    public MissingLetterPresenter_Factory(Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
        this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
        this.playerRepositoryProvider = playerRepositoryProvider;
    }

    @Override
    public MissingLetterPresenter get() {
        // No instance is kept between calls, so every get() constructs a new presenter.
        return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
    }

    /**
     * Each provider's get() runs exactly once per call, left to right in the constructor's
     * parameter order; an exception from any of them propagates before the presenter is built.
     */
    public static MissingLetterPresenter provideInstance(Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        return new MissingLetterPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
    }

    public static MissingLetterPresenter_Factory create(Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider, Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider, Provider<PlayerRepository> playerRepositoryProvider) {
        return new MissingLetterPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
    }

    /**
     * Direct construction with no provider lookups, for callers holding ready dependencies.
     */
    public static MissingLetterPresenter newMissingLetterPresenter(GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
        return new MissingLetterPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
    }
}
