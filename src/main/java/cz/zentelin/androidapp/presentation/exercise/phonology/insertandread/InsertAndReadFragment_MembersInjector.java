/*
 * Fills the injected fields of an InsertAndReadFragment. The player repository goes through the
 * shared exercise-fragment injector. The presenter goes through this class's static
 * injectPresenter, which writes the fragment's presenter field directly.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertAndReadFragment_MembersInjector implements MembersInjector<InsertAndReadFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<InsertAndReadPresenter> presenterProvider;

  public InsertAndReadFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<InsertAndReadPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsertAndReadFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<InsertAndReadPresenter> presenterProvider) {
    return new InsertAndReadFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InsertAndReadFragment instance) {
    // Each injection asks both providers once and sets the repository before the presenter.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Works with an already built presenter. The direct field write needs the fragment's presenter
   * field to be reachable from this package.
   */
  public static void injectPresenter(InsertAndReadFragment instance, InsertAndReadPresenter presenter) {
    instance.presenter = presenter;
  }
}
