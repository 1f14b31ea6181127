/*
 * Holds captcha settings and the current challenge values in a preferences store named through
 * BasePref, with one delegate class per property. The enable flag uses getBoolean and putBoolean,
 * and the id and answer are plain strings that read back as "" when absent. captchaOn is kept as a
 * Gson JSON array of strings. Keys take the form "CaptchaPrefs.<property>", and all writes go
 * through Editor.apply().
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import com.prirezo.data.base.BasePref
import com.google.gson.Gson
import kotlin.reflect.KProperty

class CaptchaPrefs(context: Context) :
    BasePref(context, "captcha_config_pref") {

    /**
     * False until set. A non-Boolean value stored under "CaptchaPrefs.isCaptchaEnabled" also reads
     * as false, because the catch returns the default.
     */
    var isCaptchaEnabled by CaptchaEnabledPref(sharedPreferences, false)

    /**
     * The empty array default is also the value returned on every miss.
     */
    var captchaOn by CaptchaOnPref(sharedPreferences, arrayOf<String>())

    /**
     * Reads "" until an id is stored; the new value is visible to the next read immediately,
     * before the asynchronous disk write finishes.
     */
    var captchaId by CaptchaIdPref(sharedPreferences)

    var captchaAnswer by CaptchaAnswerPref(sharedPreferences)

    class CaptchaEnabledPref(private val preferences: SharedPreferences, private val defaultValue: Boolean) {
        operator fun getValue(thisRef: CaptchaPrefs, property: KProperty<*>): Boolean {
            val key = keyFor(thisRef, property)
            return try {
                when (val fallback: Any = defaultValue) {
                    is Int    -> preferences.getInt(key, fallback) as Boolean
                    is Long   -> preferences.getLong(key, fallback) as Boolean
                    is String -> preferences.getString(key, fallback) as Boolean
                    is Float  -> preferences.getFloat(key, fallback) as Boolean
                    is Boolean -> preferences.getBoolean(key, fallback)
                    else -> {
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                Gson().fromJson(it, Boolean::class.javaObjectType)
                            }
                            ?: defaultValue
                    }
                }
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        operator fun setValue(thisRef: CaptchaPrefs, property: KProperty<*>, value: Boolean) {
            val key = keyFor(thisRef, property)
            preferences.edit().run {
                when (val stored: Any = value) {
                    is Int    -> putInt(key, stored)
                    is Long   -> putLong(key, stored)
                    is String -> putString(key, stored)
                    is Float  -> putFloat(key, stored)
                    is Boolean -> putBoolean(key, stored)
                    else -> putString(key, Gson().toJson(value))
                }
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * defaultValue is typed Any, so the when below smart-casts it directly. Its runtime class,
     * String[] for arrayOf<String>(), is the type Gson parses into.
     */
    class CaptchaOnPref(private val preferences: SharedPreferences, private val defaultValue: Any) {
        operator fun getValue(thisRef: CaptchaPrefs, property: KProperty<*>): Array<String> {
            val key = keyFor(thisRef, property)
            return try {
                when (defaultValue) {
                    is Int    -> preferences.getInt(key, defaultValue) as Array<String>
                    is Long   -> preferences.getLong(key, defaultValue) as Array<String>
                    is String -> preferences.getString(key, defaultValue as String) as Array<String>
                    is Float  -> preferences.getFloat(key, defaultValue as Float) as Array<String>
                    is Boolean -> preferences.getBoolean(key, defaultValue as Boolean) as Array<String>
                    else -> {
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                // For example, stored text ["a","b"] becomes arrayOf("a","b").
                                // Stored text "[]" is not empty, so it parses to a new empty array
                                // instead of falling back to the default.
                                Gson().fromJson(it, defaultValue::class.java)
                            } as Array<String>?
                            ?: defaultValue as Array<String>
                    }
                }
            } catch (ex: Throwable) {
                // A parse failure, or a key holding a non-String value, returns the shared empty
                // default array.
                defaultValue as Array<String>
            }
        }

        /**
         * An Array matches none of the primitive cases, so it is saved as Gson JSON:
         * arrayOf("a","b") is stored as ["a","b"], and an empty array as "[]".
         */
        operator fun setValue(thisRef: CaptchaPrefs, property: KProperty<*>, value: Array<String>) {
            val key = keyFor(thisRef, property)
            preferences.edit().run {
                when (val stored: Any = value) {
                    is Int    -> putInt(key, stored)
                    is Long   -> putLong(key, stored)
                    is String -> putString(key, stored)
                    is Float  -> putFloat(key, stored)
                    is Boolean -> putBoolean(key, stored)
                    else -> putString(key, Gson().toJson(value))
                }
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * String delegate without JSON. A missing key, or a value stored under another type, reads as
     * "".
     */
    class CaptchaIdPref(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: CaptchaPrefs, property: KProperty<*>): String {
            val key = keyFor(thisRef, property)
            return try {
                preferences.getString(key, "") as String
            } catch (ex: Throwable) {
                ""
            }
        }

        operator fun setValue(thisRef: CaptchaPrefs, property: KProperty<*>, value: String) {
            val key = keyFor(thisRef, property)
            preferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Same rules as CaptchaIdPref but with its own key, "CaptchaPrefs.captchaAnswer".
     */
    class CaptchaAnswerPref(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: CaptchaPrefs, property: KProperty<*>): String {
            val key = keyFor(thisRef, property)
            return try {
                preferences.getString(key, "") as String
            } catch (ex: Throwable) {
                ""
            }
        }

        operator fun setValue(thisRef: CaptchaPrefs, property: KProperty<*>, value: String) {
            val key = keyFor(thisRef, property)
            preferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }
}
