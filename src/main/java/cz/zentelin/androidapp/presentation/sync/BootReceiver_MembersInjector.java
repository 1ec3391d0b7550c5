/*
 * Fills the authRepository field of a BootReceiver. injectMembers resolves the provider once per
 * call and hands the value to the static injectAuthRepository, which assigns the package-visible
 * field directly.
 */
package cz.zentelin.androidapp.presentation.sync;

import cz.zentelin.androidapp.domain.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public BootReceiver_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new BootReceiver_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check. It replaces any repository set earlier on the same
   * receiver.
   */
  public static void injectAuthRepository(BootReceiver instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
