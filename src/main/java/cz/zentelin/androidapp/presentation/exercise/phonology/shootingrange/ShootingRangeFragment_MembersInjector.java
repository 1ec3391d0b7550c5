/*
 * Injects the player repository and the presenter into a ShootingRangeFragment, taking both from
 * the providers given at construction. The repository goes through the parent fragment's injector
 * and the presenter is set directly on the field.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShootingRangeFragment_MembersInjector implements MembersInjector<ShootingRangeFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ShootingRangePresenter> presenterProvider;

  public ShootingRangeFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ShootingRangePresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShootingRangeFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ShootingRangePresenter> presenterProvider) {
    return new ShootingRangeFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShootingRangeFragment instance) {
    // The inherited repository field is filled before the presenter. Each injectMembers call reads
    // both providers again, so whether instances are shared depends on those providers.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShootingRangeFragment instance,
      ShootingRangePresenter presenter) {
    instance.presenter = presenter;
  }
}
