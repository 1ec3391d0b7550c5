/*
 * Supplies ApiResponseParser through ApiModule.provideApiResponseParser and resolves the Gson
 * provider only when get() is called. The class keeps no instance of its own, so any caching comes
 * from whatever wraps it.
 */
package cz.zentelin.androidapp.depinject.module;

import com.google.gson.Gson;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiResponseParserFactory implements Factory<ApiResponseParser> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideApiResponseParserFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiResponseParser get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * Gson is fetched from the provider first and then passed to the module method; callers can take
   * this static path without a factory instance.
   */
  public static ApiResponseParser provideInstance(ApiModule module, Provider<Gson> gsonProvider) {
    return proxyProvideApiResponseParser(module, gsonProvider.get());
  }

  public static ApiModule_ProvideApiResponseParserFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideApiResponseParserFactory(module, gsonProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with this
   * message, so null never reaches a consumer.
   */
  public static ApiResponseParser proxyProvideApiResponseParser(ApiModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideApiResponseParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
