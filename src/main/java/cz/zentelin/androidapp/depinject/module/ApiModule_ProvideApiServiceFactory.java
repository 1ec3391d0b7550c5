/*
 * Resolves Retrofit, Gson and the Application from their providers and hands them to
 * ApiModule.provideApiService, which delegates to ZentelinServiceFactory. get(), provideInstance
 * and the static proxy form one chain, and the proxy checks the result for null before returning
 * it.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import com.google.gson.Gson;

import cz.zentelin.androidapp.data.remote.ZentelinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ZentelinService from ApiModule. The three providers are stored, not resolved, so
 * constructing this factory builds nothing.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<ZentelinService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> contextProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZentelinService get() {
    return provideInstance(module, retrofitProvider, gsonProvider, contextProvider);
  }

  public static ZentelinService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider, Provider<Application> contextProvider) {
    // Java evaluates arguments left to right, so Retrofit is requested first, then Gson, then the
    // Application.
    return proxyProvideApiService(module, retrofitProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Works the same as the constructor: the providers are only stored, and nothing is resolved
   * until get().
   */
  public static ApiModule_ProvideApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider,
      Provider<Application> contextProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider, gsonProvider, contextProvider);
  }

  /**
   * If the module method returns null, the call throws a NullPointerException carrying this
   * message.
   */
  public static ZentelinService proxyProvideApiService(ApiModule instance, Retrofit retrofit,
      Gson gson, Application context) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit, gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
