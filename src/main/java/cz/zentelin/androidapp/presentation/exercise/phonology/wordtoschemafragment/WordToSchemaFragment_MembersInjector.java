/*
 * Fills a WordToSchemaFragment's injected fields through Dagger's MembersInjector contract,
 * keeping one provider per dependency. injectMembers takes a value from each provider and assigns
 * it. The player repository is set first through the common exercise fragment's injector, then the
 * presenter through injectPresenter.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordToSchemaFragment_MembersInjector implements
	MembersInjector<WordToSchemaFragment> {

	private final Provider<PlayerRepository> playerRepositoryProvider;
	private final Provider<WordToSchemaPresenter> presenterProvider;

	public WordToSchemaFragment_MembersInjector(
		Provider<PlayerRepository> playerRepositoryProvider,
		Provider<WordToSchemaPresenter> presenterProvider) {
		this.playerRepositoryProvider = playerRepositoryProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<WordToSchemaFragment> create(
		Provider<PlayerRepository> playerRepositoryProvider,
		Provider<WordToSchemaPresenter> presenterProvider) {
		return new WordToSchemaFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
	}

	@Override
	public void injectMembers(WordToSchemaFragment instance) {
		// The repository field is declared on the shared exercise fragment, so its injector's
		// static helper sets it.
		ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(WordToSchemaFragment instance,
		WordToSchemaPresenter presenter) {
		// Plain field write, so presenter needs package or wider visibility; callable statically
		// without an injector.
		instance.presenter = presenter;
	}
}
