/*
 * Persists one Session object in the preferences supplied by the base class, stored as Gson JSON
 * under the key "SessionPref.session". A private delegate converts the object on every read and
 * write. It swallows read failures, so the getter always returns a Session. getSession2 is only
 * another way to read the same property.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import com.google.gson.Gson
import kotlin.reflect.KProperty
import model.session.Session

class SessionPref(context: Context) : BasePref(context, "session_pref_v2") {
    /**
     * Each read parses the JSON afresh, so edits to a returned Session persist only after it is
     * assigned back.
     */
    var session: Session by SessionDelegate(sharedPreferences, defaultValue = Session())

    fun getSession2(): Session = session

    /**
     * Given the Session default, reads take the JSON branch. Malformed JSON or a wrongly typed
     * entry throws inside runCatching and yields the default.
     */
    private class SessionDelegate(private val preferences: SharedPreferences, private val defaultValue: Any) {
        operator fun getValue(thiz: Any?, property: KProperty<*>): Session {
            val preferencesKey = getPrefKey(thiz, property)
            return runCatching {
                when (defaultValue) {
                    is String -> preferences.getString(preferencesKey, defaultValue) as Session
                    is Int -> preferences.getInt(preferencesKey, defaultValue) as Session
                    is Boolean -> preferences.getBoolean(preferencesKey, defaultValue) as Session
                    is Float -> preferences.getFloat(preferencesKey, defaultValue) as Session
                    is Long -> preferences.getLong(preferencesKey, defaultValue) as Session
                    else -> {
                        // Objects are stored as JSON
                        val json = preferences.getString(preferencesKey, "")
                        // With no entry or an empty string, the shared defaultValue instance is
                        // returned, the same object each time.
                        if (!json.isNullOrEmpty()) Gson().fromJson(json, Session::class.java) else defaultValue
                    }
                }
            }.getOrDefault(defaultValue) as Session
        }

        /**
         * A Session falls to the else branch and is saved as JSON through edit, which applies
         * asynchronously.
         */
        operator fun setValue(thiz: Any?, property: KProperty<*>, value: Any) {
            val preferencesKey = getPrefKey(thiz, property)
            preferences.edit {
                when (value) {
                    is String -> putString(preferencesKey, value)
                    is Int -> putInt(preferencesKey, value)
                    is Boolean -> putBoolean(preferencesKey, value)
                    is Float -> putFloat(preferencesKey, value)
                    is Long -> putLong(preferencesKey, value)
                    else -> putString(preferencesKey, Gson().toJson(value))
                }
            }
        }

        /**
         * The key includes the class's simple name, so stored sessions are found only while
         * SessionPref keeps its name.
         */
        private fun getPrefKey(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }
}
