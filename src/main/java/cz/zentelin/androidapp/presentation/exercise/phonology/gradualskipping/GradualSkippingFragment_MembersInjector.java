/*
 * Fills the two injected fields of a GradualSkippingFragment. The player repository goes through
 * the shared exercise-fragment injector. The presenter is written by this class's own static
 * injectPresenter, which assigns the fragment's presenter field directly.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradualSkippingFragment_MembersInjector implements MembersInjector<GradualSkippingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<GradualSkippingPresenter> presenterProvider;

  public GradualSkippingFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GradualSkippingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GradualSkippingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GradualSkippingPresenter> presenterProvider) {
    return new GradualSkippingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GradualSkippingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    // Both providers are asked once per injection; the repository is set first, then the
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a ready presenter can be set without a provider. The direct field write needs the
   * fragment's presenter field to be reachable from this package.
   */
  public static void injectPresenter(GradualSkippingFragment instance, GradualSkippingPresenter presenter) {
    instance.presenter = presenter;
  }
}
