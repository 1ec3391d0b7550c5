/*
 * Sets the playerRepository field of a DebugImagesActivity from one provider. injectMembers
 * resolves the provider and passes the value to the static injectPlayerRepository, which can also
 * be called directly with a repository the caller already holds.
 */
package cz.zentelin.androidapp.presentation.home.testimgs;

import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugImagesActivity_MembersInjector implements MembersInjector<DebugImagesActivity> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public DebugImagesActivity_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<DebugImagesActivity> create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new DebugImagesActivity_MembersInjector(playerRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugImagesActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice may assign a
    // different repository object.
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectPlayerRepository(DebugImagesActivity instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
