/*
 * Root component scoped @Singleton and built from ApplicationModule; its one getter exposes
 * Application to BaseComponent, which lists it as a dependency.
 */
package cz.zentelin.androidapp.depinject.component;

import android.app.Application;

import cz.zentelin.androidapp.depinject.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {
    Application getApplication();
}
