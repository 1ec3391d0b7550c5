/*
 * Fills the injectable fields of a RedundantWordsFragment: the player repository through the
 * shared exercise-fragment injector, then the presenter by direct field assignment. Each
 * injectMembers call takes a new value from each provider, so whether fragments share a presenter
 * depends on how those providers are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedundantWordsFragment_MembersInjector implements MembersInjector<RedundantWordsFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<RedundantWordsPresenter> presenterProvider;

  public RedundantWordsFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RedundantWordsPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedundantWordsFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RedundantWordsPresenter> presenterProvider) {
    return new RedundantWordsFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedundantWordsFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedundantWordsFragment instance,
      RedundantWordsPresenter presenter) {
    // Direct assignment needs the fragment's presenter field to stay non-private and visible in
    // this package.
    instance.presenter = presenter;
  }
}
