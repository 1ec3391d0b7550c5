/*
 * Turns a MyPrefser provider into an AuthRepository by calling AuthModule.providesAuthRepository,
 * which wraps it in a PrefAuthRepository. MyPrefser is requested only when get() runs, not when
 * the factory is constructed.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  private final Provider<MyPrefser> prefserProvider;

  public AuthModule_ProvidesAuthRepositoryFactory(AuthModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, prefserProvider);
  }

  public static AuthRepository provideInstance(AuthModule module,
      Provider<MyPrefser> prefserProvider) {
    // Each call resolves MyPrefser again and, because the module method uses new, builds a fresh
    // PrefAuthRepository.
    return proxyProvidesAuthRepository(module, prefserProvider.get());
  }

  public static AuthModule_ProvidesAuthRepositoryFactory create(AuthModule module,
      Provider<MyPrefser> prefserProvider) {
    return new AuthModule_ProvidesAuthRepositoryFactory(module, prefserProvider);
  }

  public static AuthRepository proxyProvidesAuthRepository(AuthModule instance, MyPrefser prefser) {
    // checkNotNull turns a null repository into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesAuthRepository(prefser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
