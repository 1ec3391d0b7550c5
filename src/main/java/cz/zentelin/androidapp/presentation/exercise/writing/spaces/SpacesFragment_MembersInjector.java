/*
 * Fills a SpacesFragment's player repository and then its presenter. The repository uses the
 * common exercise fragment helper. Values are taken from the providers each time injectMembers
 * runs, so the providers decide whether instances are shared. create just calls the constructor.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.spaces;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpacesFragment_MembersInjector implements MembersInjector<SpacesFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<SpacesPresenter> presenterProvider;

  public SpacesFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SpacesPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpacesFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SpacesPresenter> presenterProvider) {
    return new SpacesFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpacesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
        playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpacesFragment instance, SpacesPresenter presenter) {
    // This is a plain field write, so the field must stay package-visible.
    instance.presenter = presenter;
  }
}
