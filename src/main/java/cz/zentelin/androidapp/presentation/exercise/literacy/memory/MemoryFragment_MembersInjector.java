/*
 * Fills the injectable fields of a MemoryFragment through Dagger's MembersInjector contract. It
 * holds two providers, and injectMembers pulls a player repository and a presenter from them and
 * writes each into the fragment.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemoryFragment_MembersInjector implements MembersInjector<MemoryFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MemoryPresenter> presenterProvider;

  public MemoryFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MemoryPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemoryFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MemoryPresenter> presenterProvider) {
    return new MemoryFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemoryFragment instance) {
    // The repository field belongs to the exercise fragment base type, so that type's injector
    // sets it first, before the memory-specific presenter.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemoryFragment instance, MemoryPresenter presenter) {
    // Writes the field directly, so presenter cannot be private in MemoryFragment; no null check
    // is made.
    instance.presenter = presenter;
  }
}
