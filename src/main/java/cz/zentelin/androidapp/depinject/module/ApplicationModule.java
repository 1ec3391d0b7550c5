/*
 * Dagger module that hands out the Application passed to its constructor. The provider returns
 * that same stored reference on every call.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return application;
    }

}
