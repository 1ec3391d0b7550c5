/*
 * Supplies the PlayerGlobalSettingsRepository to Dagger. It resolves MyPrefser from its provider
 * and hands it to ExerciseModule.providesPlayerGlobalSettingsRepository. get() leads to
 * provideInstance, which unwraps the provider, then to the proxy method, which calls the module
 * and rejects null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory
    implements Factory<PlayerGlobalSettingsRepository> {
  private final ExerciseModule module;

  /**
   * Stored unresolved; the preference store is looked up only when a repository is requested.
   */
  private final Provider<MyPrefser> prefserProvider;

  public ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory(ExerciseModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PlayerGlobalSettingsRepository get() {
    return provideInstance(module, prefserProvider);
  }

  public static PlayerGlobalSettingsRepository provideInstance(ExerciseModule module,
      Provider<MyPrefser> prefserProvider) {
    // Unwraps the prefser before the module call, so a failure in that provider surfaces here,
    // before any repository is built.
    return proxyProvidesPlayerGlobalSettingsRepository(module, prefserProvider.get());
  }

  public static ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory create(
      ExerciseModule module, Provider<MyPrefser> prefserProvider) {
    return new ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory(module,
        prefserProvider);
  }

  public static PlayerGlobalSettingsRepository proxyProvidesPlayerGlobalSettingsRepository(
      ExerciseModule instance, MyPrefser prefser) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPlayerGlobalSettingsRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
