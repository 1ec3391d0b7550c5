/*
 * Supplies a TextObjectConnectionRepository by passing a TextObjectConnectionDao to HomeModule's
 * providesTextObjectConnectionRepository. Control runs from get() to provideInstance to the proxy
 * method, so the DAO lookup, the module call and the null check happen in that order on every
 * request.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesTextObjectConnectionRepositoryFactory
    implements Factory<TextObjectConnectionRepository> {
  private final HomeModule module;

  private final Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider;

  /**
   * Stores both references without checking them; a null module or provider is only detected as a
   * NullPointerException on the first get().
   */
  public HomeModule_ProvidesTextObjectConnectionRepositoryFactory(HomeModule module,
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    this.module = module;
    this.textObjectConnectionDaoProvider = textObjectConnectionDaoProvider;
  }

  @Override
  public TextObjectConnectionRepository get() {
    return provideInstance(module, textObjectConnectionDaoProvider);
  }

  public static TextObjectConnectionRepository provideInstance(HomeModule module,
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    return proxyProvidesTextObjectConnectionRepository(module,
        textObjectConnectionDaoProvider.get());
  }

  public static HomeModule_ProvidesTextObjectConnectionRepositoryFactory create(HomeModule module,
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    return new HomeModule_ProvidesTextObjectConnectionRepositoryFactory(module,
        textObjectConnectionDaoProvider);
  }

  public static TextObjectConnectionRepository proxyProvidesTextObjectConnectionRepository(
      HomeModule instance, TextObjectConnectionDao textObjectConnectionDao) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so this factory never hands a null repository to a consumer.
    return Preconditions.checkNotNull(
        instance.providesTextObjectConnectionRepository(textObjectConnectionDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
