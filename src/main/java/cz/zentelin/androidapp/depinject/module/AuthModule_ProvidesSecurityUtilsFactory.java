/*
 * Hands Dagger the SecurityUtils made by AuthModule.providesSecurityUtils, which takes no inputs,
 * so get(), provideInstance and the proxy method form a straight chain to that one call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.remote.SecurityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidesSecurityUtilsFactory implements Factory<SecurityUtils> {
  private final AuthModule module;

  public AuthModule_ProvidesSecurityUtilsFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public SecurityUtils get() {
    return provideInstance(module);
  }

  public static SecurityUtils provideInstance(AuthModule module) {
    return proxyProvidesSecurityUtils(module);
  }

  public static AuthModule_ProvidesSecurityUtilsFactory create(AuthModule module) {
    return new AuthModule_ProvidesSecurityUtilsFactory(module);
  }

  public static SecurityUtils proxyProvidesSecurityUtils(AuthModule instance) {
    // A null from the module raises a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.providesSecurityUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
