/*
 * Sets up process-wide services when the application starts. Multidex is installed in
 * attachBaseContext, then onCreate initialises Firebase and Crashlytics, configures Realm with
 * schema version 2 and AppRealmMigration, and finally runs AppStartup. The companion keeps the
 * application context and instance so other code can reach them statically. Both are lateinit, so
 * reading them before onCreate throws.
 */
package com.zendalor.pivi.presentation.ui.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import app.main.AppRealmMigration
import app.module.core.startup.tasks.AppStartup
import com.crashlytics.android.Crashlytics
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ctx = applicationContext
        instance = this
        FirebaseApp.initializeApp(this)
        Fabric.with(this, Crashlytics())
        // Runs before setDefaultConfiguration receives the configuration built below.
        Realm.init(ctx)
        val realmConfig = RealmConfiguration.Builder()
        // Opening a file written with a lower schema version runs AppRealmMigration, so this
        // number must be raised whenever a Realm model changes.
        realmConfig.schemaVersion(2L)
        realmConfig.migration(AppRealmMigration())
        Realm.setDefaultConfiguration(realmConfig.build())
        AppStartup.run()
    }

    fun logEvent(name: String, params: Bundle?) = FirebaseAnalytics.getInstance(this).logEvent(name, params)

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var ctx: Context

        lateinit var instance: App
            private set

        fun getContext() = ctx

        val appContext: Context
            get() = ctx
    }
}
