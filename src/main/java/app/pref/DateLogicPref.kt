/*
 * Stores a departure and a return DateLogic in preferences through two delegates that differ only
 * in the property they back, each decoding on read and encoding on write. Reads never throw:
 * missing, empty or unparsable text returns that delegate's default instance.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import app.booking.pref.DateLogic
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * Keeps the departure and return DateLogic values as Gson JSON strings in the
 * "date_logic_item_pref" file, with one key per property ("<class simple name>.<property name>").
 */
class DateLogicPref(context: Context) : BasePref(context, "date_logic_item_pref") {

    /**
     * Keys become "DateLogicPref.dateDeparture" and "DateLogicPref.dateReturn", so renaming either
     * property orphans its saved value. Each delegate has its own DateLogic() default, and returns
     * that same instance on every miss.
     */
    var dateDeparture: DateLogic by DateDepartureDelegate(sharedPreferences, DateLogic())
    var dateReturn: DateLogic by DateReturnDelegate(sharedPreferences, DateLogic())

    private class DateDepartureDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: DateLogic
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        operator fun getValue(thisRef: Any?, prop: KProperty<*>): DateLogic {
            val key = buildKey(thisRef, prop)
            // Any read failure falls back to the default value
            return runCatching {
                // Empty text is treated as absent, so the default comes back without calling Gson.
                val value = preferences.getString(key, "")
                if (!value.isNullOrEmpty()) {
                    // Each successful read builds a new DateLogic, so changing the returned object
                    // has no effect on storage until it is assigned back to the property.
                    Gson().fromJson(value, DateLogic::class.java)
                } else {
                    defaultValue
                }
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: DateLogic) {
            val key = buildKey(thisRef, prop)
            preferences.edit {
                // A DateLogic matches none of the primitive branches and is written as Gson JSON,
                // with the edit applied asynchronously.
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

    private class DateReturnDelegate(
        private val preferences: SharedPreferences,
        private val defaultValue: DateLogic
    ) {
        fun buildKey(thisRef: Any?, prop: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${prop.name}"

        /**
         * Same rules as the departure getter, under the dateReturn key.
         */
        operator fun getValue(thisRef: Any?, prop: KProperty<*>): DateLogic {
            val key = buildKey(thisRef, prop)
            // Any read failure falls back to the default value
            return runCatching {
                val value = preferences.getString(key, "")
                if (!value.isNullOrEmpty()) {
                    Gson().fromJson(value, DateLogic::class.java)
                } else {
                    defaultValue
                }
            }.getOrDefault(defaultValue)
        }

        /**
         * Same encoding as the departure setter, under the dateReturn key.
         */
        operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: DateLogic) {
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

}
