/*
 * Supplies WordToSchemaPresenter instances for Dagger from three stored providers. get() passes
 * them to provideInstance, which takes one value from each in constructor order: word-to-schema
 * use case, global settings use case, player repository. A new presenter is built on every get();
 * sharing of the dependencies rests on the providers' own scoping. create builds the factory from
 * providers, while newWordToSchemaPresenter constructs directly from ready values.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordToSchemaPresenter_Factory implements Factory<WordToSchemaPresenter> {

	private final Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider;
	private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;
	private final Provider<PlayerRepository> playerRepositoryProvider;

	public WordToSchemaPresenter_Factory(Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		this.wordToSchemaUseCaseProvider = wordToSchemaUseCaseProvider;
		this.getGlobalSettingsProvider = getGlobalSettingsProvider;
		this.playerRepositoryProvider = playerRepositoryProvider;
	}

	@Override
	public WordToSchemaPresenter get() {
		// Routes through the static method so instance and static callers share one construction
		// path.
		return provideInstance(wordToSchemaUseCaseProvider, getGlobalSettingsProvider,
			playerRepositoryProvider);
	}

	public static WordToSchemaPresenter provideInstance(
		Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		// Order must follow the WordToSchemaPresenter constructor; the distinct parameter types
		// make a swap a compile error.
		return new WordToSchemaPresenter(wordToSchemaUseCaseProvider.get(),
			getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
	}

	public static WordToSchemaPresenter_Factory create(
		Provider<GetWordToSchemaUseCase> wordToSchemaUseCaseProvider,
		Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
		Provider<PlayerRepository> playerRepositoryProvider) {
		return new WordToSchemaPresenter_Factory(wordToSchemaUseCaseProvider,
			getGlobalSettingsProvider, playerRepositoryProvider);
	}

	public static WordToSchemaPresenter newWordToSchemaPresenter(
		GetWordToSchemaUseCase wordToSchemaUseCase, GetGlobalSettingsUseCase getGlobalSettings,
		PlayerRepository playerRepository) {
		// Takes ready values instead of providers, so nothing is fetched here.
		return new WordToSchemaPresenter(wordToSchemaUseCase, getGlobalSettings, playerRepository);
	}
}
