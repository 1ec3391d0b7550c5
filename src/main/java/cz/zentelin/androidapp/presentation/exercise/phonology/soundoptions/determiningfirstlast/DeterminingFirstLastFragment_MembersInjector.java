/*
 * Fills a DeterminingFirstLastFragment's injected fields from two providers. injectMembers first
 * sets the player repository through the common exercise fragment's injector, then sets the
 * presenter. Each call asks both providers again, so whether fragments share instances depends on
 * how those providers are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeterminingFirstLastFragment_MembersInjector implements MembersInjector<DeterminingFirstLastFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<DeterminingFirstLastPresenter> presenterProvider;

  public DeterminingFirstLastFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<DeterminingFirstLastPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static MembersInjector<DeterminingFirstLastFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<DeterminingFirstLastPresenter> presenterProvider) {
    return new DeterminingFirstLastFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeterminingFirstLastFragment instance) {
    // The player repository is set by ExerciseFragment_MembersInjector, the injector for the
    // common exercise fragment type. The presenter is set afterwards.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(DeterminingFirstLastFragment instance,
      DeterminingFirstLastPresenter presenter) {
    instance.presenter = presenter;
  }
}
