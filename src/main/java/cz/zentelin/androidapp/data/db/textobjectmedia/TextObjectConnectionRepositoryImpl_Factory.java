/*
 * Builds TextObjectConnectionRepositoryImpl instances for Dagger's Factory contract from a
 * Provider of TextObjectConnectionDao. Each get() goes through the static provideInstance, which
 * asks the provider for one DAO and passes it to the repository constructor, so every call yields
 * a new repository. newTextObjectConnectionRepositoryImpl takes a DAO directly when no provider is
 * involved.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextObjectConnectionRepositoryImpl_Factory implements Factory<TextObjectConnectionRepositoryImpl> {
  private final Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider;

  public TextObjectConnectionRepositoryImpl_Factory(
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    this.textObjectConnectionDaoProvider = textObjectConnectionDaoProvider;
  }

  @Override
  public TextObjectConnectionRepositoryImpl get() {
    return provideInstance(textObjectConnectionDaoProvider);
  }

  public static TextObjectConnectionRepositoryImpl provideInstance(
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    return new TextObjectConnectionRepositoryImpl(textObjectConnectionDaoProvider.get());
  }

  /**
   * Only wraps the provider; no DAO is requested until get() or provideInstance runs.
   */
  public static TextObjectConnectionRepositoryImpl_Factory create(
      Provider<TextObjectConnectionDao> textObjectConnectionDaoProvider) {
    return new TextObjectConnectionRepositoryImpl_Factory(textObjectConnectionDaoProvider);
  }

  public static TextObjectConnectionRepositoryImpl newTextObjectConnectionRepositoryImpl(
      TextObjectConnectionDao textObjectConnectionDao) {
    return new TextObjectConnectionRepositoryImpl(textObjectConnectionDao);
  }
}
