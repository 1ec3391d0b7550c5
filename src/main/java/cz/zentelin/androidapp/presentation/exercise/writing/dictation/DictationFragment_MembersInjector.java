/*
 * Fills a DictationFragment's player repository and presenter. The repository goes through the
 * shared ExerciseFragment_MembersInjector helper, and the presenter goes through injectPresenter.
 * Each value is taken from its provider at the moment injectMembers runs. create is a static
 * shorthand for the constructor.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.dictation;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictationFragment_MembersInjector implements MembersInjector<DictationFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<DictationPresenter> presenterProvider;

  public DictationFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<DictationPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DictationFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<DictationPresenter> presenterProvider) {
    return new DictationFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DictationFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
        playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DictationFragment instance, DictationPresenter presenter) {
    // This is a direct assignment, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
