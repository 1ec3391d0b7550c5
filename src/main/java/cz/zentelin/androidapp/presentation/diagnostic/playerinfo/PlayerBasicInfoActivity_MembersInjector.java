/*
 * Fills the injectable fields of a PlayerBasicInfoActivity for Dagger. The three providers are
 * kept from construction, and injectMembers takes one instance from each and writes them in a
 * fixed order: first the two base-activity fields through BaseActivity_MembersInjector, then the
 * presenter. The static injectPresenter lets other injection code set the presenter field
 * directly, without going through a provider.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerBasicInfoActivity_MembersInjector
    implements MembersInjector<PlayerBasicInfoActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerBasicInfoPresenter> presenterProvider;

  public PlayerBasicInfoActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerBasicInfoPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerBasicInfoActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerBasicInfoPresenter> presenterProvider) {
    return new PlayerBasicInfoActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerBasicInfoActivity instance) {
    // Base-class fields are set before the activity's own presenter field. Each get() returns
    // whatever the provider's binding supplies, whether a fresh or a shared instance.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerBasicInfoActivity instance,
      PlayerBasicInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
