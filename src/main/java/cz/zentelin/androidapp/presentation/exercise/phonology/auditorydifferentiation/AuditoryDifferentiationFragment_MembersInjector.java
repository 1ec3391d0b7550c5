/*
 * Fills an AuditoryDifferentiationFragment's dependencies for Dagger: injectMembers pulls a
 * PlayerRepository and an AuditoryDifferentiationPresenter from the two providers stored at
 * construction and writes them onto the fragment. The repository goes through
 * ExerciseFragment_MembersInjector's static helper, and the presenter through this class's own
 * injectPresenter.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditoryDifferentiationFragment_MembersInjector
    implements MembersInjector<AuditoryDifferentiationFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<AuditoryDifferentiationPresenter> presenterProvider;

  public AuditoryDifferentiationFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuditoryDifferentiationPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuditoryDifferentiationFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuditoryDifferentiationPresenter> presenterProvider) {
    return new AuditoryDifferentiationFragment_MembersInjector(playerRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AuditoryDifferentiationFragment instance) {
    // The repository field is set before the presenter, and each call asks both providers for a
    // value once, so repeated injection can hand the fragment different objects if the providers
    // are unscoped.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; it assigns the presenter field
   * directly, which therefore cannot be private on the fragment.
   */
  public static void injectPresenter(AuditoryDifferentiationFragment instance,
      AuditoryDifferentiationPresenter presenter) {
    instance.presenter = presenter;
  }
}
