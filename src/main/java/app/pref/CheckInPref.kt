/*
 * Persists check-in data, a timestamp and a language code in preferences through three property
 * delegates, each of which builds its key from the owning class and property name. The data object
 * is stored as Gson JSON, the timestamp as a long and the code as a string. Every getter falls
 * back to its default when the key is absent or unreadable. saveCheckInData writes all three and
 * stamps the current time.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import app.boardingpass.CommonData
import com.google.gson.Gson
import kotlin.reflect.KProperty

class CheckInPref(context: Context) : BasePref(context, "check_in_pref") {

    /**
     * Keys take the form "CheckInPref.<property>", so renaming a delegated property leaves earlier
     * saved values unreachable, and reads then return defaults.
     */
    var commonData: CommonData by CheckInCommonDataDelegate(sharedPreferences, CommonData())
    var lastCachedTime: Long by CheckInLastCachedTimeDelegate(sharedPreferences, 0L)
    var languageCode: String by CheckInLanguageCodeDelegate(sharedPreferences, "")

    private class CheckInCommonDataDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: CommonData
    ) {
        // With a CheckInPref as thisRef, commonData maps to "CheckInPref.commonData"; a null
        // thisRef would give "null.commonData".
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): CommonData {
            val key = buildKey(thisRef, prop)
            // Any read failure falls back to the default value
            return runCatching {
                // An absent key yields "" and so the default. If this key holds a value of another
                // type, getString throws, and runCatching turns that into the default as well.
                val value = preferences.getString(key, "")
                if (!value.isNullOrEmpty()) {
                    Gson().fromJson(value, CommonData::class.java)
                } else {
                    // On every miss the same default instance is returned, not a fresh copy.
                    defaultValue
                }
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: CommonData) {
            val key = buildKey(thisRef, prop)
            preferences.edit {
                // Boxing to Any lets one branch table serve every delegate. A CommonData matches
                // none of the primitive cases, so it is always written as Gson JSON.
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

    private class CheckInLastCachedTimeDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: Long
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): Long {
            val key = buildKey(thisRef, prop)
            return runCatching {
                // If this key holds a value of another type, getLong throws and the catch returns
                // 0 instead.
                preferences.getLong(key, defaultValue)
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: Long) {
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

    private class CheckInLanguageCodeDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: String
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): String {
            val key = buildKey(thisRef, prop)
            return runCatching {
                // A null result fails the cast; the catch maps that, and any type mismatch, to the
                // empty default.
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
     * Each assignment runs its own setter and edit, so the three keys are applied one after
     * another rather than in one transaction.
     */
    fun saveCheckInData(data: CommonData, languageCode: String) {
        commonData = data
        lastCachedTime = System.currentTimeMillis()
        this.languageCode = languageCode
    }

}
