/*
 * Sets up push notifications when the process starts and hands out one shared Remote Config
 * instance. onCreate turns on verbose OneSignal logging, initializes it with the application
 * context, sets the app id and then asks for notification permission. getInstance builds the
 * Remote Config instance lazily under a lock, so every caller gets the same object with the same
 * settings and defaults.
 */
package almerel.rabai.collor.toyk

import android.app.Application
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.onesignal.OneSignal

class App : Application() {

    val ONESIGNAL_APP_ID: String = "YOUR_ONESIGNAL_APP_ID"

    override fun onCreate() {
        super.onCreate()

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)

        // Shows the native Android notification permission prompt.
        OneSignal.promptForPushNotifications()
    }

    companion object {
        private var remoteConfigInstance: FirebaseRemoteConfig? = null
        private val lock = Any()

        fun getInstance(): FirebaseRemoteConfig {
            return synchronized(lock) {
                if (remoteConfigInstance == null) {
                    remoteConfigInstance = Firebase.remoteConfig
                    val configSettings = remoteConfigSettings {
                        // A zero interval lets each fetch go to the backend instead of reusing a
                        // recently fetched value.
                        minimumFetchIntervalInSeconds = 0
                    }
                    remoteConfigInstance?.setConfigSettingsAsync(configSettings)
                    remoteConfigInstance?.setDefaultsAsync(R.xml.remote_config_defaults)
                }
                // Safe to force-unwrap here, because the field was assigned above while the same
                // lock was held.
                remoteConfigInstance!!
            }
        }
    }
}
