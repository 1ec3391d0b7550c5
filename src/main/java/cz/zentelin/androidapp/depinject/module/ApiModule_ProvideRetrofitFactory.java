/*
 * Builds Retrofit by resolving the OkHttpClient and Gson providers and passing them to
 * ApiModule.provideRetrofit. That method reads the base URL from the system property, so the
 * property is read again on every get().
 */
package cz.zentelin.androidapp.depinject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    // The client is resolved before Gson. Both must be available when get() runs, not when the
    // factory is created.
    return proxyProvideRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, OkHttpClient client, Gson gson) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
