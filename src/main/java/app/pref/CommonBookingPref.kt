/*
 * Caches a booking data object with the language it was saved in and the time it was saved, each
 * in preferences through its own property delegate. The data and language are hidden from callers.
 * Callers read the data through getCommonData and write all three values through setCommonData,
 * which restarts the cache clock. isCacheExpired compares the stored time with the current clock
 * to tell whether more than one day has passed.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import app.bbc.model.CommonDataBbc
import com.google.gson.Gson
import kotlin.reflect.KProperty

class CommonBookingPref(context: Context) : BasePref(context, "common_booking_pref_v1") {

    /**
     * The key is "CommonBookingPref.commonDataBooking". Because the value is held as Gson JSON,
     * each stored read decodes a new object, and changes to it are not saved unless it is assigned
     * back.
     */
    private var commonDataBooking: CommonDataBbc by CommonDataBookingDelegate(sharedPreferences, CommonDataBbc())
    /**
     * This stays 0 when nothing has been saved, which makes isCacheExpired report true.
     */
    var lastCachedTime: Long by BookingLastCachedTimeDelegate(sharedPreferences, 0L)
    private var languageCode: String by BookingLanguageCodeDelegate(sharedPreferences, "")

    private class CommonDataBookingDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: CommonDataBbc
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): CommonDataBbc {
            val key = buildKey(thisRef, prop)
            // Any read failure falls back to the default value
            return runCatching {
                // Missing or empty text, or a non-string stored under the key, both end in the
                // default.
                val value = preferences.getString(key, "")
                if (!value.isNullOrEmpty()) {
                    Gson().fromJson(value, CommonDataBbc::class.java)
                } else {
                    defaultValue
                }
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: CommonDataBbc) {
            val key = buildKey(thisRef, prop)
            preferences.edit {
                // Only the else branch can match a CommonDataBbc, so it is always stored as JSON.
                when (val v: Any = value) {
                    is String -> putString(key, v)
                    is Int -> putInt(key, v)
                    is Boolean -> putBoolean(key, v)
                    is Float -> putFloat(key, v)
                    is Long -> putLong(key, v)
                    else -> putString(key, Gson().toJson(v))
                }
            }
        }
    }

    private class BookingLastCachedTimeDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: Long
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): Long {
            val key = buildKey(thisRef, prop)
            return runCatching {
                preferences.getLong(key, defaultValue)
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: Long) {
            val key = buildKey(thisRef, prop)
            // The androidx core edit block applies asynchronously by default: readers in this
            // process see the new value at once, and the disk write follows later.
            preferences.edit {
                when (val v: Any = value) {
                    is String -> putString(key, v)
                    is Int -> putInt(key, v)
                    is Boolean -> putBoolean(key, v)
                    is Float -> putFloat(key, v)
                    is Long -> putLong(key, v)
                    else -> putString(key, Gson().toJson(v))
                }
            }
        }
    }

    private class BookingLanguageCodeDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: String
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): String {
            val key = buildKey(thisRef, prop)
            return runCatching {
                // A null result fails the cast and, like a type mismatch, is turned into the empty
                // default.
                preferences.getString(key, defaultValue) as String
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: String) {
            val key = buildKey(thisRef, prop)
            preferences.edit {
                when (val v: Any = value) {
                    is String -> putString(key, v)
                    is Int -> putInt(key, v)
                    is Boolean -> putBoolean(key, v)
                    is Float -> putFloat(key, v)
                    is Long -> putLong(key, v)
                    else -> putString(key, Gson().toJson(v))
                }
            }
        }
    }

    /**
     * Decodes from preferences on every call; getCommonData forwards here.
     */
    fun getCommonDataBooking2(): CommonDataBbc {
        return commonDataBooking
    }

    fun getCommonData(): CommonDataBbc = getCommonDataBooking2()

    /**
     * Saves the data with its language and restarts the one-day cache period.
     */
    fun setCommonData(data: CommonDataBbc, language: String) {
        // These are three separate edits in the order data, language, timestamp, so the expiry
        // period is measured from after both of the other values are written.
        commonDataBooking = data
        languageCode = language
        lastCachedTime = System.currentTimeMillis()
    }

    fun isCacheExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 24*60*60*1000 is 86,400,000 ms computed as an Int, then widened when added to the Long.
        // With lastCachedTime at 1,000,000, the cache stays fresh through 87,400,000 and expires
        // from 87,400,001, because the comparison is strict.
        return currentTime > lastCachedTime + 24 * 60 * 60 * 1000 // 1 day
    }

}
