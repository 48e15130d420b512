/*
 * Stand-in for Firebase Remote Config's client, which no registry here serves: only the members
 * that App.kt and SplashActivity.kt call. Its "server" is a template file, a JSON object of
 * parameter -> value, named by the system property remoteconfig.template.
 */
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.IOException

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    /**
     * Active values and the last fetch time live only in memory, so each new process fetches again
     * and starts from defaults; the real client keeps both on disk across restarts.
     */
    private var lastFetchMillis: Long? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads defaults from an XML resource of defaultsMap / entry / key and value.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
            parser.next()
        }
        return Tasks.forResult(null)
    }

    /**
     * Fetches the template unless the last fetch is younger than the minimum interval, and
     * activates it; true when the active values changed. Without a readable template the task
     * fails, as a fetch does offline.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        val last = lastFetchMillis
        if (last != null && now - last < settings.minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(false)
        }
        val fetched = HashMap<String, String>()
        try {
            val path = System.getProperty("remoteconfig.template")
                ?: throw IOException("No Remote Config server: remoteconfig.template is not set")
            val template = JSONObject(File(path).readText())
            for (key in template.keys()) {
                fetched[key] = template.getString(key)
            }
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        lastFetchMillis = now
        val changed = fetched != active
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    /**
     * The active value, else the default, else "".
     */
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        /**
         * The instance of the default FirebaseApp, one for each app.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}
