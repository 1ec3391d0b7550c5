/*
 * Fills the injectable fields of a MissingWordsFragment from two providers: the player repository
 * goes through the shared exercise-fragment injector, and the presenter is assigned directly. Each
 * injectMembers call takes a new value from each provider, so whether fragments share a presenter
 * instance depends on how those providers are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingWordsFragment_MembersInjector implements MembersInjector<MissingWordsFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MissingWordsPresenter> presenterProvider;

  public MissingWordsFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingWordsPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingWordsFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingWordsPresenter> presenterProvider) {
    return new MissingWordsFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingWordsFragment instance) {
    // The inherited player repository is filled first, through the base exercise fragment's
    // injector, so that field is set the same way for every exercise fragment.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MissingWordsFragment instance,
      MissingWordsPresenter presenter) {
    instance.presenter = presenter;
  }
}
