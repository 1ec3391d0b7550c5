/*
 * Fills a GeneticReadingFragment's injectable fields from javax.inject providers: the player
 * repository on the ExerciseFragment base through ExerciseFragment_MembersInjector, then the
 * presenter through the static injectPresenter. No mic helper is injected for this fragment.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneticReadingFragment_MembersInjector implements MembersInjector<GeneticReadingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<GeneticReadingPresenter> presenterProvider;

  public GeneticReadingFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GeneticReadingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneticReadingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GeneticReadingPresenter> presenterProvider) {
    return new GeneticReadingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneticReadingFragment instance) {
    // The base-class field is set first, so the player repository is already in place when the
    // presenter provider is asked.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GeneticReadingFragment instance,
      GeneticReadingPresenter presenter) {
    // Direct field write, so presenter on the fragment must not be private.
    instance.presenter = presenter;
  }
}
