/*
 * Fills a TripletFragment's injected fields from providers. The player repository declared on the
 * base ExerciseFragment is set first, through that class's injector, and the presenter second.
 * Each injectMembers call asks each provider for a value, so whether the fragment gets a shared or
 * a new presenter depends on the providers passed to create.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripletFragment_MembersInjector implements MembersInjector<TripletFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<TripletPresenter> presenterProvider;

  public TripletFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TripletPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripletFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TripletPresenter> presenterProvider) {
    return new TripletFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TripletFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, which is why presenter in TripletFragment cannot be private.
   */
  public static void injectPresenter(TripletFragment instance, TripletPresenter presenter) {
    instance.presenter = presenter;
  }
}
