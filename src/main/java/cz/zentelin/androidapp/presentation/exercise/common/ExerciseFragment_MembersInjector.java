/*
 * Sets the player repository field of an ExerciseFragment from a Dagger provider, calling get()
 * once per injected instance. Subclass injectors can call the static setter so the base field is
 * filled without repeating the assignment.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public ExerciseFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<ExerciseFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new ExerciseFragment_MembersInjector(playerRepositoryProvider);
  }

  @Override
  public void injectMembers(ExerciseFragment instance) {
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it works on any ExerciseFragment subclass
   * without building an injector.
   */
  public static void injectPlayerRepository(ExerciseFragment instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
