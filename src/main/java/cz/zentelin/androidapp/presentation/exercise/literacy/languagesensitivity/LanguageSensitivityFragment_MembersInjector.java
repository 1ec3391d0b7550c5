/*
 * Fills the two injected fields of a LanguageSensitivityFragment: the player repository declared
 * on the exercise base class and the presenter declared here. Each injectMembers call asks each
 * provider once, so whether instances are shared with other screens depends on how the providers
 * are scoped.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSensitivityFragment_MembersInjector
    implements MembersInjector<LanguageSensitivityFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<LanguageSensitivityPresenter> presenterProvider;

  public LanguageSensitivityFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LanguageSensitivityPresenter> presenterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageSensitivityFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<LanguageSensitivityPresenter> presenterProvider) {
    return new LanguageSensitivityFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSensitivityFragment instance) {
    // The inherited repository field is set through the base injector's static helper, then the
    // presenter field of this class.
    ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageSensitivityFragment instance,
      LanguageSensitivityPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay non-private and in
    // this package.
    instance.presenter = presenter;
  }
}
