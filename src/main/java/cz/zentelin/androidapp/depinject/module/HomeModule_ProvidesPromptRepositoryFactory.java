/*
 * Supplies PromptRepository objects by resolving a MyPrefser handle and passing it to HomeModule's
 * providesPromptRepository, which may not return null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.PromptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPromptRepositoryFactory implements Factory<PromptRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesPromptRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PromptRepository get() {
    // Each call resolves the preferences handle and calls the module once; no instance is stored
    // here.
    return provideInstance(module, prefserProvider);
  }

  public static PromptRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesPromptRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesPromptRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesPromptRepositoryFactory(module, prefserProvider);
  }

  public static PromptRepository proxyProvidesPromptRepository(HomeModule instance,
      MyPrefser prefser) {
    // Returns the module's value unchanged when non-null; for null, NullPointerException with the
    // message below is thrown.
    return Preconditions.checkNotNull(
        instance.providesPromptRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
