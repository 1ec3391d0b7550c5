/*
 * Fills the injectable fields of a MissingSyllableReadingFragment. injectMembers first sets the
 * player repository through the ExerciseFragment injector, then sets the presenter field, asking
 * each provider once per call. The static injectPresenter can also be used on its own.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingSyllableReadingFragment_MembersInjector implements MembersInjector<MissingSyllableReadingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MissingSyllableReadingPresenter> presenterProvider;

  public MissingSyllableReadingFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingSyllableReadingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingSyllableReadingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingSyllableReadingPresenter> presenterProvider) {
    return new MissingSyllableReadingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingSyllableReadingFragment instance) {
    // The superclass field is injected before the subclass field.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MissingSyllableReadingFragment instance,
      MissingSyllableReadingPresenter presenter) {
    // Assigns the package-visible field directly, which is why the fragment's presenter field is
    // not private.
    instance.presenter = presenter;
  }
}
