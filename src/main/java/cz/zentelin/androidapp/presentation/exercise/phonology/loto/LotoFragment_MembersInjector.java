/*
 * Fills a LotoFragment's injectable fields from two providers held for the injector's lifetime.
 * injectMembers first sets the player repository through the shared exercise-fragment injector,
 * then assigns the presenter. Each injection asks both providers again, so whether fragments share
 * objects depends on how those providers are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoFragment_MembersInjector implements MembersInjector<LotoFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<LotoPresenter> presenterProvider;

  public LotoFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LotoPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LotoFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LotoPresenter> presenterProvider) {
    return new LotoFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LotoFragment instance) {
    // The inherited repository field is filled through the base fragment's static helper, so the
    // base class's injection logic is reused here.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LotoFragment instance, LotoPresenter presenter) {
    // Writes the field directly, so presenter must be reachable from this package; no null check
    // is made.
    instance.presenter = presenter;
  }
}
