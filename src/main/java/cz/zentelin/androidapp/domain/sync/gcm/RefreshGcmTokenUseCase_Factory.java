/*
 * Dagger factory for RefreshGcmTokenUseCase. get and provideInstance resolve the send use case
 * from its provider and construct a new instance on every call, create wraps a provider, and
 * newRefreshGcmTokenUseCase builds directly from an instance.
 */
package cz.zentelin.androidapp.domain.sync.gcm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshGcmTokenUseCase_Factory implements Factory<RefreshGcmTokenUseCase> {
  private final Provider<SendGCMTokenToServerUseCase> sendGCMTokenToServerProvider;

  public RefreshGcmTokenUseCase_Factory(
      Provider<SendGCMTokenToServerUseCase> sendGCMTokenToServerProvider) {
    this.sendGCMTokenToServerProvider = sendGCMTokenToServerProvider;
  }

  @Override
  public RefreshGcmTokenUseCase get() {
    return provideInstance(sendGCMTokenToServerProvider);
  }

  public static RefreshGcmTokenUseCase provideInstance(
      Provider<SendGCMTokenToServerUseCase> sendGCMTokenToServerProvider) {
    // The provider is queried on each call, so whether instances share one sender depends on how
    // that provider is scoped.
    return new RefreshGcmTokenUseCase(sendGCMTokenToServerProvider.get());
  }

  public static RefreshGcmTokenUseCase_Factory create(
      Provider<SendGCMTokenToServerUseCase> sendGCMTokenToServerProvider) {
    return new RefreshGcmTokenUseCase_Factory(sendGCMTokenToServerProvider);
  }

  public static RefreshGcmTokenUseCase newRefreshGcmTokenUseCase(
      SendGCMTokenToServerUseCase sendGCMTokenToServer) {
    return new RefreshGcmTokenUseCase(sendGCMTokenToServer);
  }
}
