package com.zendalor.pivi.presentation.ui.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.module.core.presentation.ui.main.DatabaseMigration
import app.module.core.startup.tasks.AppStartup
import com.google.firebase.FirebaseApp
import p.a.a.a.f
import p.c.b0
import p.c.x

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        n.u.a.b(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so that getContext() works for the startup steps below.
        ctx = applicationContext
        FirebaseApp.initializeApp(this)
        f.a(this, b.e.a.a())
        // Runs before x.c receives the configuration built below.
        x.a(ctx)
        val realmConfig = b0.a()
        realmConfig.a(2L)
        realmConfig.a(DatabaseMigration())
        x.c(realmConfig.a())
        // Runs last, after Firebase and the configuration above are in place.
        AppStartup.run()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var ctx: Context

        fun getContext() = ctx
    }
}
