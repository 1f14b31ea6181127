/*
 * Keeps the signed-in profile, two login flags and a password in the preferences supplied by the
 * base class. Each property goes through its own delegate, which builds a key of the form
 * ClassSimpleName.propertyName. Reads never throw: every delegate wraps its lookup in runCatching
 * and falls back to its default. Every write goes through the core-ktx edit block, which applies
 * asynchronously. The profile travels as Gson JSON, while the flags and the password are stored
 * natively. PrefReader and the companion array expose the same key scheme, so a key can be rebuilt
 * without the delegates.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prirezo.data.base.BaseEncryptedPref
import com.google.gson.Gson
import kotlin.reflect.KProperty
import app.model2.ProfileResult

class ProfilePref(context: Context) : BaseEncryptedPref(context, "profile_pref") {
    /**
     * Each read parses the stored JSON into a new ProfileResult, so changes to a returned object
     * are kept only after it is assigned back here.
     */
    var profile: ProfileResult by ProfileDelegate(sharedPreferences, defaultValue = ProfileResult())
    var isAutoFillPassLogin: Boolean by AutoFillPassLoginDelegate(sharedPreferences, defaultValue = false)
    var isAuthenticationByBiometric: Boolean by BiometricLoginDelegate(sharedPreferences, defaultValue = false)
    /** The flag's file and default, as ClickDispatcher case 12 reads it. */
    val biometricDelegate = PrefReader(sharedPreferences, false)
    /**
     * Stored as a string; a missing entry and reset both leave it as "".
     */
    var password: String by PasswordDelegate(sharedPreferences)
    /**
     * Reads the delegated property, so it returns exactly what the password property returns.
     */
    fun password() = password

    // First usable number of the profile's contact, without a leading zero
    fun getPhoneNumber() : String {
        // contact may be null; then every branch below is skipped and the result is "".
        val contact = profile.memberContactInfo
        // Tried in order cell, home, then business phone; the first that is neither null nor empty wins,
        // otherwise the result is "".
        val phoneNumber = when {
            !contact?.cellPhone.isNullOrEmpty() -> contact?.cellPhone
            !contact?.homePhone.isNullOrEmpty() -> contact?.homePhone
            !contact?.businessPhone.isNullOrEmpty() -> contact?.businessPhone
            else -> ""
        }
        return when {
            phoneNumber.isNullOrEmpty() -> ""
            // Only one leading zero is removed, so "0555" becomes "555" and "00" becomes "0".
            phoneNumber[0] == '0' -> phoneNumber.substring(1)
            else -> phoneNumber
        }
    }

    /**
     * Writes the four defaults one by one, each in its own edit. The profile key therefore ends up
     * holding the JSON of an empty ProfileResult rather than being removed.
     */
    fun reset() {
        profile = ProfileResult()
        isAutoFillPassLogin = false
        isAuthenticationByBiometric = false
        password = ""
    }

    /**
     * With the ProfileResult default given above, reads take the JSON branch. If the entry is
     * malformed or has the wrong type, Gson or the cast throws, and runCatching then returns the
     * default.
     */
    private class ProfileDelegate(private val preferences: SharedPreferences, private val defaultValue: Any) {
        operator fun getValue(thiz: Any?, property: KProperty<*>): ProfileResult {
            val preferencesKey = getPrefKey(thiz, property)
            return runCatching {
                when (defaultValue) {
                    is String -> preferences.getString(preferencesKey, defaultValue) as ProfileResult
                    is Int -> preferences.getInt(preferencesKey, defaultValue) as ProfileResult
                    is Boolean -> preferences.getBoolean(preferencesKey, defaultValue) as ProfileResult
                    is Float -> preferences.getFloat(preferencesKey, defaultValue) as ProfileResult
                    is Long -> preferences.getLong(preferencesKey, defaultValue) as ProfileResult
                    else -> {
                        // Objects are stored as JSON
                        val json = preferences.getString(preferencesKey, "")
                        // When no entry or an empty string is stored, this returns the delegate's
                        // own defaultValue instance, the same object on every such read.
                        if (!json.isNullOrEmpty()) Gson().fromJson(json, ProfileResult::class.java) else defaultValue
                    }
                }
            }.getOrDefault(defaultValue) as ProfileResult
        }

        /**
         * A ProfileResult value falls to the else branch and is written as Gson JSON under the
         * same key the getter reads.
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
         * With thiz a ProfilePref this yields "ProfilePref.profile". Because the class's simple
         * name is part of the key, renaming the class or the property leaves earlier entries
         * unread.
         */
        private fun getPrefKey(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }

    private class PasswordDelegate(private val preferences: SharedPreferences) {
        operator fun getValue(thiz: Any?, property: KProperty<*>): String {
            val preferencesKey = getPrefKey(thiz, property)
            return runCatching {
                // A null stored under the key becomes "" through orEmpty. A non-string entry
                // throws inside runCatching and also yields "".
                preferences.getString(preferencesKey, "").orEmpty()
            }.getOrDefault("")
        }

        operator fun setValue(thiz: Any?, property: KProperty<*>, value: String) {
            val preferencesKey = getPrefKey(thiz, property)
            preferences.edit { putString(preferencesKey, value) }
        }

        private fun getPrefKey(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * If the key holds a non-boolean value, getBoolean throws a ClassCastException and the default
     * is returned instead.
     */
    private class AutoFillPassLoginDelegate(private val preferences: SharedPreferences, private val defaultValue: Boolean) {
        operator fun getValue(thiz: Any?, property: KProperty<*>): Boolean {
            val preferencesKey = getPrefKey(thiz, property)
            return runCatching {
                preferences.getBoolean(preferencesKey, defaultValue)
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thiz: Any?, property: KProperty<*>, value: Boolean) {
            val preferencesKey = getPrefKey(thiz, property)
            preferences.edit { putBoolean(preferencesKey, value) }
        }

        private fun getPrefKey(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Same pattern as the auto-fill delegate: a missing or wrongly typed entry yields the default,
     * here false.
     */
    private class BiometricLoginDelegate(private val preferences: SharedPreferences, private val defaultValue: Boolean) {
        operator fun getValue(thiz: Any?, property: KProperty<*>): Boolean {
            val preferencesKey = getPrefKey(thiz, property)
            return runCatching {
                preferences.getBoolean(preferencesKey, defaultValue)
            }.getOrDefault(defaultValue)
        }

        operator fun setValue(thiz: Any?, property: KProperty<*>, value: Boolean) {
            val preferencesKey = getPrefKey(thiz, property)
            preferences.edit { putBoolean(preferencesKey, value) }
        }

        private fun getPrefKey(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Holds only the preferences and a default and reads nothing itself. keyFor builds keys in the
     * same form as the delegates, so keyFor(profilePref, preferenceProperties[2]) gives
     * "ProfilePref.isAuthenticationByBiometric".
     */
    class PrefReader(val preferences: SharedPreferences, val defaultValue: Any) {
        fun keyFor(thiz: Any?, property: KProperty<*>) = "${thiz?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Array positions are fixed by declaration order here, so inserting a property before
     * isAuthenticationByBiometric would shift index 2 to another key.
     */
    companion object {
        // The delegated properties as declared (ClickDispatcher case 12 reads index 2).
        val preferenceProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            ProfilePref::profile, ProfilePref::isAutoFillPassLogin, ProfilePref::isAuthenticationByBiometric, ProfilePref::password
        )
    }
}
