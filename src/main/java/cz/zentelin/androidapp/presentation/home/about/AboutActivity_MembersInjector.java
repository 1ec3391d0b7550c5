/*
 * Fills an AboutActivity's analytics reporter and player repository fields from Dagger Providers.
 * The constructor and create only store the Providers. injectMembers asks each one for a value and
 * hands it to a static inject method, which writes it straight into the activity's field. Because
 * these are plain field stores, the two fields cannot be private, and the static methods can also
 * be called alone with a ready value.
 */
package cz.zentelin.androidapp.presentation.home.about;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public AboutActivity_MembersInjector(
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new AboutActivity_MembersInjector(analyticsScreenReporterProvider,
        playerRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A fresh get() happens on every call, so whether two activities share an instance depends on
    // the Provider's scope.
    injectAnalyticsScreenReporter(instance, analyticsScreenReporterProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectAnalyticsScreenReporter(AboutActivity instance,
      AnalyticsScreenReporter analyticsScreenReporter) {
    instance.analyticsScreenReporter = analyticsScreenReporter;
  }

  public static void injectPlayerRepository(AboutActivity instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
