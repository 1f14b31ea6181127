/*
 * Keeps app-wide settings in the "app_pref" preferences file through the sharedPreferences that
 * BasePref supplies. Each delegate class builds its key from the owner's simple class name and the
 * property name, and writes through an edit block. On read, any failure falls back to that
 * delegate's default. The language code and device id are stored as plain strings, while the API
 * environment and the service-use points are stored as Gson JSON. The getter methods add rules on
 * top of the stored values: production builds always get Production, and a blank device id is
 * filled in from ANDROID_ID.
 */
package app.pref

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.content.edit
import app.config.environment.ApiEnvironment
import app.rewards.ServiceUsePoint
import com.prirezo.app.BuildConfig
import com.prirezo.data.base.BasePref
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * App-wide preferences whose values are read and written through property delegates.
 * Failed reads fall back to the delegate's default value.
 */
class AppPref(private val context: Context) : BasePref(context, "app_pref") {

    /**
     * Renaming the setter for Java keeps it from clashing on the JVM with the explicit
     * setLanguageCode(String) method below.
     */
    @set:JvmName("storeLanguageCode")
    var languageCode by LanguageCodeProp(sharedPreferences)
    /**
     * The empty default makes getDeviceId2 see an unset id as blank and fetch a new one.
     */
    private var deviceId by DeviceIdProp(sharedPreferences, "")
    /**
     * Every read re-reads and re-parses the stored JSON; a write stores the array as JSON.
     */
    var serviceUsePoint by ServiceUsePointProp(sharedPreferences, emptyArray())
    /**
     * The default is picked from the build flavour when the object is built: "prod" gives
     * Production, and any other flavour gives Staging. It is used only until a value has been
     * stored.
     */
    var productFlavor by ProductFlavorProp(
        sharedPreferences,
        if (BuildConfig.FLAVOR == "prod") ApiEnvironment.Production else ApiEnvironment.Staging
    )

    /**
     * Example: with Staging stored, a "prod" build still returns Production, while any other build
     * returns Staging.
     */
    fun getProductFlavor2(): ApiEnvironment {
        val productFlavor = productFlavor
        // The "prod" build always runs against production
        return if (BuildConfig.FLAVOR == "prod") ApiEnvironment.Production else productFlavor
    }

    fun getLanguageCode2(): String {
        return languageCode
    }

    fun getLangCode(): String = getLanguageCode2()

    fun setLanguageCode(code: String) {
        languageCode = code
    }

    /**
     * Each read of serviceUsePoint parses the stored JSON again, so this method parses it twice.
     * It returns the title of the first point whose code matches, or null when nothing matches.
     */
    fun findServiceUsePointName(code: String): String? {
        if (serviceUsePoint.isEmpty()) {
            return null
        }
        for (point in serviceUsePoint) {
            if (point.code == code) {
                return point.title
            }
        }
        return null
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId2(): String {
        var deviceId = this.deviceId
        // The id is fetched from ANDROID_ID only when the stored id is blank. It is then saved, so
        // later calls read it from preferences and skip the Settings lookup.
        if (deviceId.isBlank()) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            this.deviceId = deviceId
        }
        // The value returned is read back through the delegate after the write, not taken from the
        // local fetch.
        deviceId = this.deviceId
        return deviceId
    }

    class LanguageCodeProp(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
            // For AppPref this key is "AppPref.languageCode"; a null thisRef gives
            // "null.languageCode".
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            // A stored value that is not a String makes the read fail, so "vi" is returned
            // instead.
            return runCatching { preferences.getString(key, "vi") as String }.getOrDefault("vi")
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, value)
            }
        }
    }

    class DeviceIdProp(private val preferences: SharedPreferences, private val defaultValue: String) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            return runCatching { preferences.getString(key, defaultValue) as String }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, value)
            }
        }
    }

    /**
     * The environment switch writes the chosen flavour through setValue.
     */
    class ProductFlavorProp(private val preferences: SharedPreferences, private val defaultValue: ApiEnvironment) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): ApiEnvironment {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            // Stored as JSON; an empty value means nothing was saved yet
            return runCatching {
                val json = preferences.getString(key, "")
                // Malformed JSON makes Gson throw, and getOrDefault then returns defaultValue.
                if (!json.isNullOrEmpty()) Gson().fromJson(json, ApiEnvironment::class.java) else defaultValue
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ApiEnvironment) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, Gson().toJson(value))
            }
        }
    }

    class ServiceUsePointProp(private val preferences: SharedPreferences, private val defaultValue: Array<ServiceUsePoint>) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Array<ServiceUsePoint> {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            // Stored as JSON; an empty value means nothing was saved yet
            return runCatching {
                val json = preferences.getString(key, "")
                // Gson parses the JSON straight into an array of ServiceUsePoint. Unparsable JSON
                // falls back to defaultValue, which is an empty array for serviceUsePoint.
                if (!json.isNullOrEmpty()) Gson().fromJson(json, Array<ServiceUsePoint>::class.java) else defaultValue
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<ServiceUsePoint>) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, Gson().toJson(value))
            }
        }
    }
}
