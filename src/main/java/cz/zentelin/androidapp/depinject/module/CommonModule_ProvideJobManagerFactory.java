/*
 * Supplies the job queue's JobManager by passing the Application from contextProvider to
 * CommonModule.provideJobManager, with get(), provideInstance and proxyProvideJobManager forming
 * one delegation chain.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final CommonModule module;

  private final Provider<Application> contextProvider;

  public CommonModule_ProvideJobManagerFactory(CommonModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    // No caching happens here: every get() calls provideJobManager again, so whether one
    // JobManager is shared depends on the module or on the component's scoping.
    return provideInstance(module, contextProvider);
  }

  public static JobManager provideInstance(CommonModule module,
      Provider<Application> contextProvider) {
    return proxyProvideJobManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideJobManagerFactory create(CommonModule module,
      Provider<Application> contextProvider) {
    // create only stores the module and provider; the Application is not requested until get().
    return new CommonModule_ProvideJobManagerFactory(module, contextProvider);
  }

  public static JobManager proxyProvideJobManager(CommonModule instance, Application context) {
    return Preconditions.checkNotNull(instance.provideJobManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
