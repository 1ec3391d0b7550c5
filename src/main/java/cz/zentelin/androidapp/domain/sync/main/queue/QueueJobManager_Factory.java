/*
 * Builds QueueJobManager objects for Dagger from a JobManager provider. get() hands the stored
 * provider to provideInstance, which reads it and passes the result to the constructor. create
 * wraps a provider in a new factory, and newQueueJobManager builds a manager from a JobManager
 * that is already available.
 */
package cz.zentelin.androidapp.domain.sync.main.queue;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueJobManager_Factory implements Factory<QueueJobManager> {
  private final Provider<JobManager> jobManagerProvider;

  public QueueJobManager_Factory(Provider<JobManager> jobManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public QueueJobManager get() {
    return provideInstance(jobManagerProvider);
  }

  public static QueueJobManager provideInstance(Provider<JobManager> jobManagerProvider) {
    // Each call constructs a new QueueJobManager, so whether managers share one JobManager depends
    // only on what the provider returns.
    return new QueueJobManager(jobManagerProvider.get());
  }

  public static QueueJobManager_Factory create(Provider<JobManager> jobManagerProvider) {
    return new QueueJobManager_Factory(jobManagerProvider);
  }

  public static QueueJobManager newQueueJobManager(JobManager jobManager) {
    return new QueueJobManager(jobManager);
  }
}
