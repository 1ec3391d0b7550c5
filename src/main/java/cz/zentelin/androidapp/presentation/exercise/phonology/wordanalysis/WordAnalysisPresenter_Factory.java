/*
 * Builds WordAnalysisPresenter instances for Dagger from three stored providers. get() hands those
 * providers to provideInstance, which pulls one value from each in constructor order: text stream
 * use case, global settings use case, player repository. Each get() asks the providers again, so
 * whether presenters or their dependencies are shared depends on how those providers are scoped,
 * not on this factory. create wraps providers in a new factory, and newWordAnalysisPresenter
 * builds a presenter from values already in hand.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordAnalysisPresenter_Factory implements Factory<WordAnalysisPresenter> {

	private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;
	private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;
	private final Provider<PlayerRepository> playerRepositoryProvider;

	public WordAnalysisPresenter_Factory(Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
		this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
		this.playerRepositoryProvider = playerRepositoryProvider;
	}

	@Override
	public WordAnalysisPresenter get() {
		// Delegates to the static form so the same construction path serves both this instance and
		// callers that hold only providers.
		return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider,
			playerRepositoryProvider);
	}

	public static WordAnalysisPresenter provideInstance(
		Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		// Argument order must match the WordAnalysisPresenter constructor; all three parameters
		// have distinct types, so a swap would fail to compile rather than misassign.
		return new WordAnalysisPresenter(getTextStreamUseCaseProvider.get(),
			getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
	}

	public static WordAnalysisPresenter_Factory create(
		Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		return new WordAnalysisPresenter_Factory(getTextStreamUseCaseProvider,
			getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
	}

	/**
	 * Skips providers entirely; the caller is responsible for supplying all three dependencies.
	 */
	public static WordAnalysisPresenter newWordAnalysisPresenter(
		GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase,
		PlayerRepository playerRepository) {
		return new WordAnalysisPresenter(getTextStreamUseCase, getGlobalSettingsUseCase,
			playerRepository);
	}
}
