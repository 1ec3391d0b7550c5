/*
 * Supplies MyPrefser, built by CommonModule.providesPrefser from the Application and a Gson
 * instance. Both dependencies arrive as Providers and are resolved together inside
 * provideInstance, Application first and then Gson, each time get() runs.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import com.google.gson.Gson;

import cz.zentelin.androidapp.data.pref.MyPrefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidesPrefserFactory implements Factory<MyPrefser> {
  private final CommonModule module;

  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CommonModule_ProvidesPrefserFactory(CommonModule module,
      Provider<Application> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyPrefser get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static MyPrefser provideInstance(CommonModule module,
      Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    // The argument order must match providesPrefser(context, gson); the two types differ, so a
    // swap would fail to compile rather than misbehave.
    return proxyProvidesPrefser(module, contextProvider.get(), gsonProvider.get());
  }

  public static CommonModule_ProvidesPrefserFactory create(CommonModule module,
      Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    return new CommonModule_ProvidesPrefserFactory(module, contextProvider, gsonProvider);
  }

  public static MyPrefser proxyProvidesPrefser(CommonModule instance, Application context,
      Gson gson) {
    // Throws a NullPointerException with this message if providesPrefser returns null.
    return Preconditions.checkNotNull(instance.providesPrefser(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
