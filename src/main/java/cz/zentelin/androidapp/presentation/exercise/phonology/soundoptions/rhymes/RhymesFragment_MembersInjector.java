/*
 * Fills a RhymesFragment's injected fields: the player repository through the common exercise
 * fragment's injector, then the presenter. Both providers are queried on every injectMembers call.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RhymesFragment_MembersInjector implements MembersInjector<RhymesFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<RhymesPresenter> presenterProvider;

  public RhymesFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RhymesPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RhymesFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider, Provider<RhymesPresenter> presenterProvider) {
    // Equivalent to the constructor; it only stores the providers.
    return new RhymesFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RhymesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    // The presenter is set after the shared player repository field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(RhymesFragment instance, RhymesPresenter presenter) {
    instance.presenter = presenter;
  }
}
