/*
 * Puts the dependencies into an ExerciseResultActivity. It receives one provider each for the
 * analytics instance, the auth repository and the presenter, and on injectMembers pulls a value
 * from each. The two BaseActivity fields are filled first, then the activity's own presenter
 * field.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseResultActivity_MembersInjector implements MembersInjector<ExerciseResultActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<ExerciseResultPresenter> presenterProvider;

    /**
     * Holds the providers and does not call them here; values are fetched only when injectMembers
     * runs.
     */
    public ExerciseResultActivity_MembersInjector(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<ExerciseResultPresenter> presenterProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExerciseResultActivity> create(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<ExerciseResultPresenter> presenterProvider) {
        return new ExerciseResultActivity_MembersInjector(
                                            firebaseAnalyticsProvider,
                                            authRepositoryProvider,
                                            presenterProvider);
    }

    @Override
    public void injectMembers(ExerciseResultActivity instance) {
        // Superclass fields are filled before the subclass field; each get() is called once per
        // injection.
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, which is why presenter in the activity is not private.
     */
    public static void injectPresenter(ExerciseResultActivity instance, ExerciseResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
