/*
 * Holds two booking session identifiers as plain strings in a preferences store named through
 * BasePref. The identifiers are kept under keys of the form "BookingSessionPrefs.<property>".
 * Reads return "" when a value is absent or unreadable, and writes use apply().
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import com.prirezo.data.base.BasePref
import kotlin.reflect.KProperty

class BookingSessionPrefs(context: Context) :
    BasePref(context, "booking_session_id_pref") {

    /**
     * Nullable so that assigning null removes the stored id; reads still give "" rather than null.
     */
    var bookingSessionIDSearch: String? by BookingSessionIdSearchPref(sharedPreferences)

    /**
     * Non-null String, so clearing this id means assigning "" instead of removing the key.
     */
    var bookingSessionIDBookFlight by BookingSessionIdBookFlightPref(sharedPreferences)

    class BookingSessionIdSearchPref(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: BookingSessionPrefs, property: KProperty<*>): String {
            val key = keyFor(thisRef, property)
            return try {
                preferences.getString(key, "") as String
            } catch (ex: Throwable) {
                ""
            }
        }

        // Passing null to putString removes the key instead of storing a null value.
        operator fun setValue(thisRef: BookingSessionPrefs, property: KProperty<*>, value: String?) {
            val key = keyFor(thisRef, property)
            preferences.edit().apply {
                putString(key, value)
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    class BookingSessionIdBookFlightPref(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: BookingSessionPrefs, property: KProperty<*>): String {
            val key = keyFor(thisRef, property)
            return try {
                preferences.getString(key, "") as String
            } catch (ex: Throwable) {
                ""
            }
        }

        operator fun setValue(thisRef: BookingSessionPrefs, property: KProperty<*>, value: String) {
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
