/*
 * Supplies SaveGlobalSettingsUseCase objects for Dagger. It stores one repository provider, and
 * each get call resolves that provider through provideInstance and builds a fresh use case.
 * newSaveGlobalSettingsUseCase builds one from a repository already in hand.
 */
package cz.zentelin.androidapp.domain.exercise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGlobalSettingsUseCase_Factory implements Factory<SaveGlobalSettingsUseCase> {
  private final Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider;

  public SaveGlobalSettingsUseCase_Factory(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider) {
    this.playerGlobalSettingsRepositoryProvider = playerGlobalSettingsRepositoryProvider;
  }

  @Override
  public SaveGlobalSettingsUseCase get() {
    return provideInstance(playerGlobalSettingsRepositoryProvider);
  }

  public static SaveGlobalSettingsUseCase provideInstance(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider) {
    // The provider is resolved here once per created use case, so the repository's lifetime
    // follows the provider's scope.
    return new SaveGlobalSettingsUseCase(playerGlobalSettingsRepositoryProvider.get());
  }

  public static SaveGlobalSettingsUseCase_Factory create(
      Provider<PlayerGlobalSettingsRepository> playerGlobalSettingsRepositoryProvider) {
    return new SaveGlobalSettingsUseCase_Factory(playerGlobalSettingsRepositoryProvider);
  }

  public static SaveGlobalSettingsUseCase newSaveGlobalSettingsUseCase(
      PlayerGlobalSettingsRepository playerGlobalSettingsRepository) {
    return new SaveGlobalSettingsUseCase(playerGlobalSettingsRepository);
  }
}
