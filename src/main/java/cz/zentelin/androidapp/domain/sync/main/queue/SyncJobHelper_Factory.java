/*
 * Supplies SyncJobHelper instances for Dagger. get() forwards the stored GetAccessTokenUseCase
 * provider to provideInstance, which reads it once and calls the injecting constructor. create
 * wraps a provider in a new factory, and newSyncJobHelper constructs a helper directly from a use
 * case that is already available.
 */
package cz.zentelin.androidapp.domain.sync.main.queue;

import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncJobHelper_Factory implements Factory<SyncJobHelper> {
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  public SyncJobHelper_Factory(Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
  }

  @Override
  public SyncJobHelper get() {
    return provideInstance(getAccessTokenUseCaseProvider);
  }

  public static SyncJobHelper provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    // Each call returns a separate helper with its own sub field, so cancelling one helper does
    // not touch another.
    return new SyncJobHelper(getAccessTokenUseCaseProvider.get());
  }

  public static SyncJobHelper_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    return new SyncJobHelper_Factory(getAccessTokenUseCaseProvider);
  }

  public static SyncJobHelper newSyncJobHelper(GetAccessTokenUseCase getAccessTokenUseCase) {
    return new SyncJobHelper(getAccessTokenUseCase);
  }
}
