/*
 * Sets the two injected fields of a CorrectingLettersFragment. The player repository, which the
 * common exercise fragment type declares, is set first through ExerciseFragment_MembersInjector,
 * and the presenter second. Both come from providers read on each injectMembers call, not at
 * construction. create only wraps the constructor.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorrectingLettersFragment_MembersInjector
    implements MembersInjector<CorrectingLettersFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<CorrectingLettersPresenter> presenterProvider;

  public CorrectingLettersFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CorrectingLettersPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CorrectingLettersFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CorrectingLettersPresenter> presenterProvider) {
    return new CorrectingLettersFragment_MembersInjector(playerRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CorrectingLettersFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
        playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CorrectingLettersFragment instance,
      CorrectingLettersPresenter presenter) {
    // This writes the field directly, so presenter must be non-private and visible in this
    // package.
    instance.presenter = presenter;
  }
}
