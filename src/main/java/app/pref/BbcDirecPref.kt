/*
 * Stores two string values, message and step, in the "bbc_direc_pref" preferences file through
 * BasePref's sharedPreferences. Both delegates work the same way: the key is "BbcDirecPref." plus
 * the property name, and an unset or unreadable value reads as an empty string.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import kotlin.reflect.KProperty

class BbcDirecPref(context: Context) : BasePref(context, "bbc_direc_pref") {
    var message by MessageProp(sharedPreferences)
    var step by BbcDirecPref.StepProp(sharedPreferences)

    class MessageProp(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            // A missing key reads as ""; a stored value of another type makes the read fail, which
            // also gives "".
            return runCatching { preferences.getString(key, "") as String }.getOrDefault("")
        }

        // Assigning null passes null to putString, which removes the key, so the next read returns
        // "".
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, value)
            }
        }
    }

    class StepProp(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            return runCatching { preferences.getString(key, "") as String }.getOrDefault("")
        }

        /**
         * Like message, a null step removes the stored key and later reads give "".
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            val key = "${thisRef?.javaClass?.simpleName}.${property.name}"
            preferences.edit {
                putString(key, value)
            }
        }
    }
}
