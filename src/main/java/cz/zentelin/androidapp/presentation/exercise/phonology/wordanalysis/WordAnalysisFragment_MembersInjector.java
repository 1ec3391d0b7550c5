/*
 * Fills a WordAnalysisFragment's injected fields through Dagger's MembersInjector contract,
 * keeping one provider per dependency. injectMembers asks each provider for a fresh value and
 * assigns it. The player repository goes first, through the common exercise fragment's injector;
 * the presenter follows.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordAnalysisFragment_MembersInjector implements MembersInjector<WordAnalysisFragment> {

	private final Provider<PlayerRepository> playerRepositoryProvider;
	private final Provider<WordAnalysisPresenter> presenterProvider;

	public WordAnalysisFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
		Provider<WordAnalysisPresenter> presenterProvider) {
		this.playerRepositoryProvider = playerRepositoryProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<WordAnalysisFragment> create(
		Provider<PlayerRepository> playerRepositoryProvider,
		Provider<WordAnalysisPresenter> presenterProvider) {
		return new WordAnalysisFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
	}

	@Override
	public void injectMembers(WordAnalysisFragment instance) {
		// The player repository field belongs to the common exercise fragment, so its own
		// injector's static method sets it rather than this class.
		ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(WordAnalysisFragment instance,
		WordAnalysisPresenter presenter) {
		// Assigns the field directly, so presenter must be reachable from this package; being
		// static, it also works without an injector instance.
		instance.presenter = presenter;
	}
}
