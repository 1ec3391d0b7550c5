/*
 * Fills the two injected fields of a LibraryItemFragment: the player repository declared on the
 * exercise base class and the presenter declared here. Each injectMembers call asks each provider
 * once. Whether the fragment gets a shared or a new instance therefore depends on how those
 * providers are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryItemFragment_MembersInjector
    implements MembersInjector<LibraryItemFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<LibraryItemPresenter> presenterProvider;

  public LibraryItemFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LibraryItemPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibraryItemFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LibraryItemPresenter> presenterProvider) {
    return new LibraryItemFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LibraryItemFragment instance) {
    // The base-class field is set through the base injector's static helper, so the inherited
    // field is not written twice.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment's presenter field to be non-private and in
   * the same package.
   */
  public static void injectPresenter(LibraryItemFragment instance,
      LibraryItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
