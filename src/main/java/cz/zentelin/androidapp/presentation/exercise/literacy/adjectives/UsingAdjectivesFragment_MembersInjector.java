/*
 * Fills the two injected fields of a UsingAdjectivesFragment: the player repository declared on
 * the exercise base class and the presenter declared here. Each injectMembers call asks each
 * provider once, so shared versus new instances depend on provider scoping.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsingAdjectivesFragment_MembersInjector
    implements MembersInjector<UsingAdjectivesFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<UsingAdjectivesPresenter> presenterProvider;

  public UsingAdjectivesFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<UsingAdjectivesPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsingAdjectivesFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<UsingAdjectivesPresenter> presenterProvider) {
    return new UsingAdjectivesFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UsingAdjectivesFragment instance) {
    // The inherited field is set through the base injector's static helper first, then the
    // presenter field of this class.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UsingAdjectivesFragment instance,
      UsingAdjectivesPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }
}
