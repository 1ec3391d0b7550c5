/*
 * Dagger injector that fills a SentenceOrderingFragment's fields. It sets the player repository
 * through the parent fragment's injector first, then the presenter, taking each value from its
 * provider at injection time.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SentenceOrderingFragment_MembersInjector implements MembersInjector<SentenceOrderingFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<SentenceOrderingPresenter> presenterProvider;

  public SentenceOrderingFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SentenceOrderingPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SentenceOrderingFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SentenceOrderingPresenter> presenterProvider) {
    return new SentenceOrderingFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SentenceOrderingFragment instance) {
    // Both providers are queried on every injectMembers call, so each fragment gets whatever its
    // provider returns at that moment.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set on a fragment without building an injector.
   */
  public static void injectPresenter(SentenceOrderingFragment instance,
      SentenceOrderingPresenter presenter) {
    instance.presenter = presenter;
  }
}
