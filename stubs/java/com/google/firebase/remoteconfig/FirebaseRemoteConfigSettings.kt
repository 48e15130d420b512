/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt): only the minimum
 * fetch interval, twelve hours unless set.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /**
         * Unlike the real builder, a negative interval is accepted.
         */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
