/*
 * Fills a NamingOnRowFragment's injectable fields from a player-repository provider and a
 * presenter provider. injectMembers sets the repository inherited from the exercise fragment
 * first, then the fragment's own presenter. Both providers are queried again on every injection,
 * so whether two fragments share a presenter depends on the provider's scope.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NamingOnRowFragment_MembersInjector implements MembersInjector<NamingOnRowFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NamingOnRowPresenter> presenterProvider;

  public NamingOnRowFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NamingOnRowPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NamingOnRowFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NamingOnRowPresenter> presenterProvider) {
    return new NamingOnRowFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NamingOnRowFragment instance) {
    // The repository belongs to the base exercise fragment, so it is set through that class's
    // injector's static method rather than by a field write here.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NamingOnRowFragment instance, NamingOnRowPresenter presenter) {
    // Plain package-level field assignment; a null presenter would be stored without complaint.
    instance.presenter = presenter;
  }
}
