/*
 * Supplies Android Resources to Dagger by resolving the Application from its provider and passing
 * it to CommonModule.provideResources, with a null check on the result.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CommonModule module;

  /**
   * Resolved only inside get(), so the Application need not exist when the factory is created.
   */
  private final Provider<Application> contextProvider;

  public CommonModule_ProvideResourcesFactory(CommonModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider);
  }

  public static Resources provideInstance(CommonModule module,
      Provider<Application> contextProvider) {
    // The Application is fetched from the provider on every call; the factory keeps neither it nor
    // the Resources it returns.
    return proxyProvideResources(module, contextProvider.get());
  }

  public static CommonModule_ProvideResourcesFactory create(CommonModule module,
      Provider<Application> contextProvider) {
    return new CommonModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources proxyProvideResources(CommonModule instance, Application context) {
    return Preconditions.checkNotNull(
        instance.provideResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
