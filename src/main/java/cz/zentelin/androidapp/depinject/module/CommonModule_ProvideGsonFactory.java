/*
 * Gives Dagger the Gson instance from CommonModule.provideGson. With no inputs, get() goes
 * straight through provideInstance to the proxy method, which calls the module.
 */
package cz.zentelin.androidapp.depinject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonModule module;

  public CommonModule_ProvideGsonFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(CommonModule module) {
    return proxyProvideGson(module);
  }

  public static CommonModule_ProvideGsonFactory create(CommonModule module) {
    return new CommonModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(CommonModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than returning it.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
