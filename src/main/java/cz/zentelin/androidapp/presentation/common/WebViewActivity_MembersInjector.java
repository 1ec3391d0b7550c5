/*
 * Dagger members injector for WebViewActivity. create wraps a QueueJobManager provider, and each
 * injectMembers call takes one instance from that provider and assigns it directly to the
 * activity's jobManager field.
 */
package cz.zentelin.androidapp.presentation.common;

import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<QueueJobManager> jobManagerProvider;

  public WebViewActivity_MembersInjector(Provider<QueueJobManager> jobManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<QueueJobManager> jobManagerProvider) {
    return new WebViewActivity_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectJobManager(instance, jobManagerProvider.get());
  }

  public static void injectJobManager(WebViewActivity instance, QueueJobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
