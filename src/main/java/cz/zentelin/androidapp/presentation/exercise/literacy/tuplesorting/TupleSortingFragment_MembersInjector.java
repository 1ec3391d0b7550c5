/*
 * Injects a TupleSortingFragment through Dagger's MembersInjector. The two stored providers supply
 * a player repository and a tuple sorting presenter, which injectMembers hands to the fragment in
 * that order.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TupleSortingFragment_MembersInjector implements MembersInjector<TupleSortingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<TupleSortingPresenter> presenterProvider;

  public TupleSortingFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TupleSortingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TupleSortingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TupleSortingPresenter> presenterProvider) {
    // Gives the same result as the public constructor; each call returns a new injector over the
    // given providers.
    return new TupleSortingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TupleSortingFragment instance) {
    // The base-type field is set first, through the exercise fragment base injector, then the
    // presenter; each provider is asked anew on every injection.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TupleSortingFragment instance, TupleSortingPresenter presenter) {
    // This is a direct field write, so the presenter field needs at least package visibility in
    // TupleSortingFragment.
    instance.presenter = presenter;
  }
}
