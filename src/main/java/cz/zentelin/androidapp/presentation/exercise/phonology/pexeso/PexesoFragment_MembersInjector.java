/*
 * Fills a PexesoFragment's fields from two providers: the player repository declared by the base
 * exercise fragment and the fragment's own presenter. injectMembers sets the repository first,
 * then the presenter. A new get is issued on each provider per injection, so whether objects are
 * shared depends on provider scoping.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PexesoFragment_MembersInjector implements MembersInjector<PexesoFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PexesoPresenter> presenterProvider;

  public PexesoFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PexesoPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PexesoFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PexesoPresenter> presenterProvider) {
    return new PexesoFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PexesoFragment instance) {
    // The base class's injector sets the inherited repository field, so that logic lives in one
    // place.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PexesoFragment instance, PexesoPresenter presenter) {
    // Direct field write; presenter must be visible from this package.
    instance.presenter = presenter;
  }
}
