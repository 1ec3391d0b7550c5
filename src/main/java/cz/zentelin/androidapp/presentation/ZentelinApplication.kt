/*
 * Sets up app-wide services at startup: leak watching, the Facebook SDK and app event logging, the
 * downloader, and the dependency graph. onCreate builds the application component first and passes
 * it into the base component, which also gets a Room module. The result is published through the
 * static baseComponent, which stays null until onCreate has run. Multidex is installed earlier, in
 * attachBaseContext.
 */
package cz.zentelin.androidapp.presentation

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.downloader.PRDownloader
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import cz.zentelin.androidapp.depinject.component.BaseComponent
import cz.zentelin.androidapp.depinject.component.DaggerApplicationComponent
import cz.zentelin.androidapp.depinject.component.DaggerBaseComponent
import cz.zentelin.androidapp.depinject.module.ApplicationModule
import cz.zentelin.androidapp.depinject.module.RoomModule

class ZentelinApplication : MultiDexApplication() {

    companion object {

        /**
         * JvmStatic lets Java code read it as a static field. The private setter means only
         * onCreate assigns it.
         */
        @JvmStatic
        var baseComponent: BaseComponent? = null
            private set

        /**
         * Throws ClassCastException if the application is not a ZentelinApplication, and returns
         * null before onCreate.
         */
        fun getRefWatcher(context: Context): RefWatcher? {
            val application = context.applicationContext as ZentelinApplication
            return application.refWatcher
        }
    }

    private var refWatcher: RefWatcher? = null

    override fun onCreate() {
        super.onCreate()

        // Keeps the watcher returned by install so getRefWatcher can hand it out later.
        refWatcher = LeakCanary.install(this)

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        PRDownloader.initialize(this)

        // Built before the base component because the base component's builder takes it as a
        // dependency.
        val applicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(ApplicationModule(this))
                .build()

        baseComponent = DaggerBaseComponent
                .builder()
                .roomModule(RoomModule(this))
                .applicationComponent(applicationComponent)
                .build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here because attachBaseContext comes before onCreate, so secondary dex files are
        // loaded before startup code that may live in them.
        MultiDex.install(this)
    }
}
