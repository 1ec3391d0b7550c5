/*
 * Builds PlayerLibraryJob instances for Dagger. An integer delay from its provider is the single
 * constructor argument. The library sync use case, the sync helper and the queue job manager are
 * then assigned through the static setters of PlayerLibraryJob_MembersInjector. get() passes the
 * stored providers to provideInstance, so each call yields a new job with all three fields set.
 * newPlayerLibraryJob only runs the constructor.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLibraryUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerLibraryJob_Factory implements Factory<PlayerLibraryJob> {
  /**
   * The delay comes from a provider like every other dependency, so its value is fixed per job at
   * construction, not per factory.
   */
  private final Provider<Integer> secondsDelayProvider;

  private final Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  private final Provider<QueueJobManager> queueJobManagerProvider;

  public PlayerLibraryJob_Factory(Provider<Integer> secondsDelayProvider,
      Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider,
      Provider<SyncJobHelper> syncJobHelperProvider,
      Provider<QueueJobManager> queueJobManagerProvider) {
    this.secondsDelayProvider = secondsDelayProvider;
    this.syncPlayerLibraryProvider = syncPlayerLibraryProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
    this.queueJobManagerProvider = queueJobManagerProvider;
  }

  @Override
  public PlayerLibraryJob get() {
    // No caching: every get() call reads each of the four providers again and returns a new job.
    return provideInstance(secondsDelayProvider, syncPlayerLibraryProvider, syncJobHelperProvider, queueJobManagerProvider);
  }

  public static PlayerLibraryJob provideInstance(Provider<Integer> secondsDelayProvider,
      Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider,
      Provider<SyncJobHelper> syncJobHelperProvider,
      Provider<QueueJobManager> queueJobManagerProvider) {
    // The delay provider is read before the other three, and the fields are set only after the
    // constructor returns.
    PlayerLibraryJob instance = new PlayerLibraryJob(secondsDelayProvider.get());
    PlayerLibraryJob_MembersInjector.injectSyncPlayerLibrary(instance, syncPlayerLibraryProvider.get());
    PlayerLibraryJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    PlayerLibraryJob_MembersInjector.injectQueueJobManager(instance, queueJobManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; all resolution waits until get().
   */
  public static PlayerLibraryJob_Factory create(Provider<Integer> secondsDelayProvider,
      Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider,
      Provider<SyncJobHelper> syncJobHelperProvider,
      Provider<QueueJobManager> queueJobManagerProvider) {
    return new PlayerLibraryJob_Factory(secondsDelayProvider, syncPlayerLibraryProvider, syncJobHelperProvider, queueJobManagerProvider);
  }

  /**
   * The three injected fields are not set by this code. A caller has to inject them, for example
   * through PlayerLibraryJob_MembersInjector.injectMembers, before the job uses them.
   */
  public static PlayerLibraryJob newPlayerLibraryJob(int secondsDelay) {
    return new PlayerLibraryJob(secondsDelay);
  }
}
