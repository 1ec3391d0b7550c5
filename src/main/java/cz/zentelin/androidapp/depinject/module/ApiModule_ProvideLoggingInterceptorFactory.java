/*
 * Dagger factory that obtains an HttpLoggingInterceptor from ApiModule. It caches nothing: each
 * get() calls provideLoggingInterceptor again. A null result becomes a NullPointerException with
 * the given message.
 */
package cz.zentelin.androidapp.depinject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  /**
   * These static entry points let callers get an instance without a factory object. Both routes
   * end in proxyProvideLoggingInterceptor.
   */
  public static HttpLoggingInterceptor provideInstance(ApiModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
