/*
 * Sets up process-wide services when the app starts. onCreate installs the default Realm
 * configuration, then turns on verbose OneSignal logging and initializes OneSignal, and the class
 * gives CameraX its Camera2 backend through CameraXConfig.Provider.
 */
package com.dortalia.android

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import io.realm.Realm
import io.realm.RealmConfiguration

const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

class DortaliaApplication : Application(), CameraXConfig.Provider {

    override fun onCreate() {
        super.onCreate()
        realmConfig()

        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
    }

    private fun realmConfig() {
        Realm.init(applicationContext)
        val config = RealmConfiguration.Builder()
            .schemaVersion(0)
            .name("dortalia.db")
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
