/*
 * Fills an UnderstandingFragment's injected fields from two providers: the player repository
 * declared on ExerciseFragment and the fragment's own presenter.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderstandingFragment_MembersInjector implements MembersInjector<UnderstandingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<UnderstandingPresenter> presenterProvider;

  public UnderstandingFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<UnderstandingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnderstandingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<UnderstandingPresenter> presenterProvider) {
    return new UnderstandingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnderstandingFragment instance) {
    // The superclass field is set through ExerciseFragment's injector before the presenter. Each
    // call asks its provider for a value once.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that writes the package-private presenter field directly, usable without an
   * injector instance.
   */
  public static void injectPresenter(UnderstandingFragment instance,
      UnderstandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
