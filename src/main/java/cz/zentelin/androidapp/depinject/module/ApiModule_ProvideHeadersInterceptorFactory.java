/*
 * Wraps ApiModule.provideHeadersInterceptor and has no dependencies of its own. Every get() calls
 * the module method again, which returns a new lambda each time, and checkNotNull rejects a null
 * result.
 */
package cz.zentelin.androidapp.depinject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHeadersInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(ApiModule module) {
    return proxyProvideHeadersInterceptor(module);
  }

  /**
   * Needs only the module, because the interceptor takes no injected inputs.
   */
  public static ApiModule_ProvideHeadersInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideHeadersInterceptorFactory(module);
  }

  public static Interceptor proxyProvideHeadersInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHeadersInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
