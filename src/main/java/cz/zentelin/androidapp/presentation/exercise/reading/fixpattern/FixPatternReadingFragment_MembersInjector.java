/*
 * Fills the injectable fields of a FixPatternReadingFragment: a player repository, a mic helper
 * and a presenter, each taken from its own javax.inject Provider when injectMembers runs. The
 * player repository belongs to the ExerciseFragment base, so it is set through
 * ExerciseFragment_MembersInjector. The other two fields are set through the static inject methods
 * here, which callers can also use directly.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.common.MicHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPatternReadingFragment_MembersInjector implements MembersInjector<FixPatternReadingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MicHelper> micHelperProvider;

  private final Provider<FixPatternReadingPresenter> presenterProvider;

  public FixPatternReadingFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider, Provider<MicHelper> micHelperProvider,
      Provider<FixPatternReadingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.micHelperProvider = micHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPatternReadingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider, Provider<MicHelper> micHelperProvider,
      Provider<FixPatternReadingPresenter> presenterProvider) {
    return new FixPatternReadingFragment_MembersInjector(playerRepositoryProvider, micHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FixPatternReadingFragment instance) {
    // Each get() asks the provider again, so whether this fragment shares an instance with other
    // objects depends on that provider, not on this class.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectMicHelper(instance, micHelperProvider.get());
    // The presenter is fetched last, so a failure in an earlier provider leaves the presenter
    // field unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMicHelper(FixPatternReadingFragment instance, MicHelper micHelper) {
    // Assigns the field directly, so micHelper and presenter on the fragment must not be private.
    instance.micHelper = micHelper;
  }

  public static void injectPresenter(FixPatternReadingFragment instance,
      FixPatternReadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
