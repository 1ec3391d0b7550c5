/*
 * Fills an OrdinaryReadingFragment's injectable fields from javax.inject providers. The player
 * repository goes to the ExerciseFragment base through ExerciseFragment_MembersInjector, then the
 * presenter and the mic helper are set through the static inject methods here. Each provider is
 * asked once per injectMembers call.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.common.MicHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdinaryReadingFragment_MembersInjector implements MembersInjector<OrdinaryReadingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<OrdinaryReadingPresenter> presenterProvider;

  private final Provider<MicHelper> micHelperProvider;

  public OrdinaryReadingFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<OrdinaryReadingPresenter> presenterProvider,
      Provider<MicHelper> micHelperProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.micHelperProvider = micHelperProvider;
  }

  public static MembersInjector<OrdinaryReadingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<OrdinaryReadingPresenter> presenterProvider,
      Provider<MicHelper> micHelperProvider) {
    return new OrdinaryReadingFragment_MembersInjector(playerRepositoryProvider, presenterProvider, micHelperProvider);
  }

  @Override
  public void injectMembers(OrdinaryReadingFragment instance) {
    // The base-class field is filled before the subclass fields.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    // Unlike the fix-pattern injector, the presenter is set before the mic helper here, so a
    // failing mic helper provider leaves only micHelper unset.
    injectPresenter(instance, presenterProvider.get());
    injectMicHelper(instance, micHelperProvider.get());
  }

  public static void injectPresenter(OrdinaryReadingFragment instance,
      OrdinaryReadingPresenter presenter) {
    // Direct field write, so the fragment's presenter and micHelper must not be private.
    instance.presenter = presenter;
  }

  public static void injectMicHelper(OrdinaryReadingFragment instance, MicHelper micHelper) {
    instance.micHelper = micHelper;
  }
}
