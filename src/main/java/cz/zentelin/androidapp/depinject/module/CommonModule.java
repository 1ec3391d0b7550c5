/*
 * Dagger module that builds application-level services from the Application. Provided here are a
 * Gson with the AutoGson adapter factory, preference storage, Firebase analytics and a screen
 * reporter built on it, the GCM network manager, app Resources and a job queue. Every method
 * carries @ApplicationScope. Gson and FirebaseAnalytics are also inputs to other methods here, so
 * those results share their configuration.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.zentelin.androidapp.data.model.AutoGsonTypeAdapterFactory;
import cz.zentelin.androidapp.data.pref.GsonConverter;
import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.FirebaseAnalyticsScreenReporter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {

    @ApplicationScope
    @Provides
    Gson provideGson() {
        // Registers the AutoGson adapter factory so model types are serialized through it rather
        // than by plain reflection.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoGsonTypeAdapterFactory())
                .create();
    }

    @ApplicationScope
    @Provides
    MyPrefser providesPrefser(Application context, Gson gson) {
        // Writes to the app's default SharedPreferences and converts values through the injected
        // Gson, so stored objects use the same adapters as network parsing done with that Gson.
        return new MyPrefser(PreferenceManager.getDefaultSharedPreferences(context), new GsonConverter(gson));
    }

    @ApplicationScope
    @Provides
    FirebaseAnalytics provideAnalytics(Application context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @ApplicationScope
    @Provides
    AnalyticsScreenReporter provideAnalyticsScreenReporter(FirebaseAnalytics firebaseAnalytics) {
        // Consumers depend on the AnalyticsScreenReporter type, so this line is the only place
        // tied to the Firebase-backed reporter.
        return new FirebaseAnalyticsScreenReporter(firebaseAnalytics);
    }

    @ApplicationScope
    @Provides
    GcmNetworkManager providesGcmNetworkManager(Application context) {
        return GcmNetworkManager.getInstance(context);
    }

    @ApplicationScope
    @Provides
    Resources provideResources(Application context) {
        return context.getResources();
    }

    @ApplicationScope
    @Provides
    JobManager provideJobManager(Application context) {
        // The Configuration is built from the context alone, so the job queue runs with the
        // library's default settings.
        return new JobManager(new Configuration.Builder(context).build());
    }

}
