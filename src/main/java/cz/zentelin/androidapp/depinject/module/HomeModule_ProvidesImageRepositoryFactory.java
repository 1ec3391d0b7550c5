/*
 * Supplies ImageRepository objects by resolving an ImageDao handle and handing it to HomeModule's
 * providesImageRepository, rejecting a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesImageRepositoryFactory implements Factory<ImageRepository> {
  private final HomeModule module;

  private final Provider<ImageDao> imageDaoProvider;

  public HomeModule_ProvidesImageRepositoryFactory(HomeModule module,
      Provider<ImageDao> imageDaoProvider) {
    this.module = module;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageRepository get() {
    // Each call resolves the DAO handle again and calls the module again; this class keeps no
    // instance between calls.
    return provideInstance(module, imageDaoProvider);
  }

  public static ImageRepository provideInstance(HomeModule module,
      Provider<ImageDao> imageDaoProvider) {
    return proxyProvidesImageRepository(module, imageDaoProvider.get());
  }

  public static HomeModule_ProvidesImageRepositoryFactory create(HomeModule module,
      Provider<ImageDao> imageDaoProvider) {
    return new HomeModule_ProvidesImageRepositoryFactory(module, imageDaoProvider);
  }

  public static ImageRepository proxyProvidesImageRepository(HomeModule instance,
      ImageDao imageDao) {
    // A null from the module throws NullPointerException with the message below, so the mistake
    // surfaces at injection time rather than when the repository is first used.
    return Preconditions.checkNotNull(
        instance.providesImageRepository(imageDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
