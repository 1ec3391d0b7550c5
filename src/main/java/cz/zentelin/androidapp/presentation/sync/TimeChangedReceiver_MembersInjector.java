/*
 * Fills the three repository fields of a TimeChangedReceiver. injectMembers resolves each provider
 * in turn and passes its value to a matching static helper, which assigns one package-visible
 * field. The helpers can also be called on their own with ready values. create() only wraps the
 * three providers and resolves nothing.
 */
package cz.zentelin.androidapp.presentation.sync;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeChangedReceiver_MembersInjector implements MembersInjector<TimeChangedReceiver> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider;

  public TimeChangedReceiver_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playerMetadataRepositoryProvider = playerMetadataRepositoryProvider;
  }

  public static MembersInjector<TimeChangedReceiver> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerMetadataRepository> playerMetadataRepositoryProvider) {
    return new TimeChangedReceiver_MembersInjector(authRepositoryProvider, playerRepositoryProvider, playerMetadataRepositoryProvider);
  }

  @Override
  public void injectMembers(TimeChangedReceiver instance) {
    // Fields are set in the order auth, player, player metadata. If a provider throws, injection
    // stops and the fields after it keep their previous values.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectPlayerMetadataRepository(instance, playerMetadataRepositoryProvider.get());
  }

  /**
   * Each of the three helpers is a plain assignment with no null check and overwrites any value
   * set before.
   */
  public static void injectAuthRepository(TimeChangedReceiver instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPlayerRepository(TimeChangedReceiver instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectPlayerMetadataRepository(TimeChangedReceiver instance,
      PlayerMetadataRepository playerMetadataRepository) {
    instance.playerMetadataRepository = playerMetadataRepository;
  }
}
