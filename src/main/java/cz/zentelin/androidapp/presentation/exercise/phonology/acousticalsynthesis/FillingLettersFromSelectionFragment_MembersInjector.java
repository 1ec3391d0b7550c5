/*
 * Sets the injected members of a FillingLettersFromSelectionFragment for Dagger. Two providers are
 * held: injectMembers first sets the player repository through the exercise fragment base
 * injector, then sets the fragment's presenter field with a presenter taken from the second
 * provider.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillingLettersFromSelectionFragment_MembersInjector implements MembersInjector<FillingLettersFromSelectionFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<FillingLettersFromSelectionPresenter> presenterProvider;

  public FillingLettersFromSelectionFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<FillingLettersFromSelectionPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillingLettersFromSelectionFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<FillingLettersFromSelectionPresenter> presenterProvider) {
    // Each call makes a new injector; it holds the providers, not their values, so they are
    // resolved only during injection.
    return new FillingLettersFromSelectionFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FillingLettersFromSelectionFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FillingLettersFromSelectionFragment instance,
      FillingLettersFromSelectionPresenter presenter) {
    // This is a plain field assignment with no null check; the presenter field must be reachable
    // from this package.
    instance.presenter = presenter;
  }
}
