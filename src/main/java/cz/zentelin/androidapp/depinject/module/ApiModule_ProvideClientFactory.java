/*
 * Passes the logging interceptor and the header interceptor from their providers into
 * ApiModule.provideClient and returns the built OkHttpClient. get() delegates to the static
 * provideInstance, which resolves both providers and calls the static proxy, so the same path
 * works without a factory instance. A null client is rejected before it is returned.
 */
package cz.zentelin.androidapp.depinject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  public ApiModule_ProvideClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    // The logging interceptor is resolved before the header interceptor. Their order inside the
    // client is set by provideClient, not here.
    return proxyProvideClient(module, loggingInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static ApiModule_ProvideClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    return new ApiModule_ProvideClientFactory(module, loggingInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient proxyProvideClient(ApiModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headersInterceptor) {
    // checkNotNull throws a NullPointerException with the given message if provideClient returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideClient(loggingInterceptor, headersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
