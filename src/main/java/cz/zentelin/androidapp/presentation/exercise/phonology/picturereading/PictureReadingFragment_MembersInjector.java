/*
 * Fills a PictureReadingFragment's injected fields through Dagger's MembersInjector contract.
 * injectMembers first hands the player repository to the shared ExerciseFragment injector and then
 * assigns the presenter, pulling one value from each provider per call.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureReadingFragment_MembersInjector implements MembersInjector<PictureReadingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PictureReadingPresenter> presenterProvider;

  public PictureReadingFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PictureReadingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PictureReadingFragment> create(Provider<PlayerRepository> playerRepositoryProvider, Provider<PictureReadingPresenter> presenterProvider) {
    return new PictureReadingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PictureReadingFragment instance) {
    // The base-class field is set before the subclass field, and each get() here returns whatever
    // the provider's own scope dictates, a fresh or a shared instance.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay visible to this package.
   */
  public static void injectPresenter(PictureReadingFragment instance, PictureReadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
