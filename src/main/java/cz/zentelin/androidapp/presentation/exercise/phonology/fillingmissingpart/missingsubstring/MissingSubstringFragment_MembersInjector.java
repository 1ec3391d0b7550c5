/*
 * Fills the injected fields of a MissingSubstringFragment from two providers. The player
 * repository is set through the exercise-fragment injector and the presenter through the
 * filling-missing-part base injector. This class therefore has no setter of its own and relies on
 * those two helpers for the field writes.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingSubstringFragment_MembersInjector implements MembersInjector<MissingSubstringFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MissingSubstringPresenter> presenterProvider;

  public MissingSubstringFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingSubstringPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, for callers that hold the two providers and want an
   * injector they can reuse on many fragments.
   */
  public static MembersInjector<MissingSubstringFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MissingSubstringPresenter> presenterProvider) {
    return new MissingSubstringFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingSubstringFragment instance) {
    // Each injection asks both providers once, so the provider decides whether the fragment gets a
    // fresh object or a shared one. The repository is set before the presenter.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
