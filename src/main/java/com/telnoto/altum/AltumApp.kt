/*
 * Hilt application class that, once the dependency graph exists in onCreate, keeps an
 * AppEntryPoint in a static field for code that is not injected.
 */
package com.telnoto.altum

import com.telnoto.altum.injection.AppEntryPoint

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AltumApp : Hilt_AltumApp() {
    override fun onCreate() {
        super.onCreate()

        appEntryPoint = EntryPoints.get(applicationContext, AppEntryPoint::class.java)
    }

    companion object {
        lateinit var appEntryPoint: AppEntryPoint
    }
}
