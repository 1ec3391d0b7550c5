/*
 * Supplies ArticleRepository to the dependency graph. Each get() resolves the MyPrefser provider,
 * passes the value to HomeModule.providesArticleRepository, and throws a NullPointerException
 * through checkNotNull if the module returns null. Nothing is cached here, so repeated get() calls
 * repeat both the provider lookup and the module call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  /**
   * Stores the provider without calling it, so the MyPrefser is fetched only when get() runs.
   */
  public HomeModule_ProvidesArticleRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public ArticleRepository get() {
    return provideInstance(module, prefserProvider);
  }

  public static ArticleRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesArticleRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesArticleRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesArticleRepositoryFactory(module, prefserProvider);
  }

  public static ArticleRepository proxyProvidesArticleRepository(HomeModule instance,
      MyPrefser prefser) {
    return Preconditions.checkNotNull(instance.providesArticleRepository(prefser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
