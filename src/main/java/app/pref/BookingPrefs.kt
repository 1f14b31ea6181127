/*
 * Keeps booking-flow state in a SharedPreferences store obtained through BasePref and exposes it
 * as ordinary Kotlin properties. Nested delegate classes back the properties, and each delegate
 * builds its key from the owner's simple class name and the property name. Object values are
 * stored as Gson JSON text, while Booleans and Strings use the typed getters and putters. Every
 * read falls back to a default when data is missing, empty or unreadable. Every write goes through
 * Editor.apply(), so the new value is visible in memory at once and reaches disk later.
 */
package app.pref

import android.content.Context
import android.content.SharedPreferences
import app.search.model.SearchForMobile
import searchflight.SearchFlightRoot
import app.ui.state.RecentSearchRoot
import com.prirezo.data.base.BasePref
import com.google.gson.Gson
import fare.rules.FareRuleRoot
import kotlin.reflect.KProperty

/**
 * The name passed to BasePref selects the preferences store, and the resulting sharedPreferences
 * is handed to each delegate below at construction.
 */
class BookingPrefs(context: Context) :
    BasePref(context, "sdk_booking_pref") {

    /**
     * Stored as JSON under "BookingPrefs.searchForMobile". When nothing is saved, the getter
     * returns this same SearchForMobile(null) instance on every read, not a fresh copy.
     */
    var searchForMobile by SearchForMobilePref(sharedPreferences, SearchForMobile(null))

    /**
     * Read with getBoolean under "BookingPrefs.toggleBBC" and false until first assigned.
     */
    var toggleBBC by ToggleBbcPref(sharedPreferences, false)

    /**
     * Each read parses the saved JSON into a new FareRuleRoot, so changes made to the returned
     * object are not stored unless the object is assigned back to this property.
     */
    var fareRuleManager by FareRulePref(sharedPreferences, FareRuleRoot())

    /**
     * The whole SearchFlightRoot is serialized again on every assignment. Text that Gson cannot
     * read back yields the default SearchFlightRoot() instead of an error.
     */
    var resultSearch by ResultSearchPref(sharedPreferences, SearchFlightRoot())

    /**
     * Declared nullable so that null can be assigned, which removes the key. The getter still
     * returns "" for a missing key and never returns null.
     */
    var location: String? by LocationPref(sharedPreferences)

    /**
     * Falls back to the RecentSearchRoot(null) default when nothing, or empty text, is stored.
     */
    var recentSearch by RecentSearchPref(sharedPreferences, RecentSearchRoot(null))

    /**
     * Kept under "BookingPrefs.delInsurance", a different key from passengerInfoSaved even though
     * both use the DelInsurancePref class.
     */
    var delInsurance by DelInsurancePref(sharedPreferences, false)

    /** Whether the passenger screen's details were saved; the screen clears it when it opens. */
    var passengerInfoSaved by DelInsurancePref(sharedPreferences, false)

    /** The error code of the last search ("" when none), e.g. "UNAUTHORIZED". */
    var errorCode: String
        get() = sharedPreferences.getString("BookingPrefs.errorCode", "") ?: ""
        set(value) = sharedPreferences.edit().putString("BookingPrefs.errorCode", value).apply()

    /**
     * Delegate for a RecentSearchRoot value. Because the default is an object, reads and writes go
     * through JSON, and Gson builds a new instance on each successful read.
     */
    class RecentSearchPref(private val preferences: SharedPreferences, private val defaultValue: RecentSearchRoot) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): RecentSearchRoot {
            val key = keyFor(thisRef, property)
            return try {
                // Dispatches on the default's runtime type. A RecentSearchRoot default matches
                // none of the primitive cases and reaches the else branch; any ClassCastException
                // from a primitive case would be caught below.
                when (val fallback: Any = defaultValue) {
                    is Int    -> preferences.getInt(key, fallback) as RecentSearchRoot
                    is Long   -> preferences.getLong(key, fallback) as RecentSearchRoot
                    is String -> preferences.getString(key, fallback) as RecentSearchRoot
                    is Float  -> preferences.getFloat(key, fallback) as RecentSearchRoot
                    is Boolean -> preferences.getBoolean(key, fallback) as RecentSearchRoot
                    else -> {
                        // A missing key gives "", which takeIf turns into null so the default is
                        // used. A key holding a non-String value makes getString throw
                        // ClassCastException, which the catch handles.
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                // If the stored text is the JSON literal null, Gson returns null
                                // and the elvis operator picks the default. Malformed JSON throws,
                                // and the catch handles it.
                                Gson().fromJson(it, RecentSearchRoot::class.java)
                            }
                            ?: defaultValue
                    }
                }
            } catch (ex: Throwable) {
                // Every failure, parse errors included, returns the default instead of
                // propagating, so a caller cannot tell a corrupt entry from an absent one.
                defaultValue
            }
        }

        // Mirrors the read dispatch. A RecentSearchRoot is not a primitive, so it is written as
        // Gson JSON text that the else branch of the getter can parse back.
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: RecentSearchRoot) {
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
                // Inside run the receiver is the Editor, so this is Editor.apply(): the in-memory
                // map updates now and the disk write happens asynchronously.
                apply()
            }
        }

        // Produces keys such as "BookingPrefs.recentSearch", the same form that errorCode spells
        // out by hand.
        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Plain String delegate with no JSON step. Missing values read as "", and so do values stored
     * under another type, because the resulting ClassCastException is caught.
     */
    class LocationPref(private val preferences: SharedPreferences) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): String {
            val key = keyFor(thisRef, property)
            return try {
                preferences.getString(key, "") as String
            } catch (ex: Throwable) {
                ""
            }
        }

        /**
         * Accepts null because the property is String?, and Editor.putString with null removes the
         * entry, after which the getter reads "".
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: String?) {
            val key = keyFor(thisRef, property)
            preferences.edit().apply {
                // Inside Kotlin's apply block, the no-argument apply() resolves to the Editor
                // member rather than the scope function, so the edit is committed and not just
                // configured.
                putString(key, value)
                apply()
            }
        }

        private fun keyFor(thisRef: Any, property: KProperty<*>): String =
            "${thisRef?.javaClass?.simpleName}.${property.name}"
    }

    /**
     * Same JSON round trip as RecentSearchPref, but parsed into FareRuleRoot. The FareRuleRoot()
     * default is one instance that is returned on every miss.
     */
    class FareRulePref(private val preferences: SharedPreferences, private val defaultValue: FareRuleRoot) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): FareRuleRoot {
            val key = keyFor(thisRef, property)
            return try {
                when (val fallback: Any = defaultValue) {
                    is Int    -> preferences.getInt(key, fallback) as FareRuleRoot
                    is Long   -> preferences.getLong(key, fallback) as FareRuleRoot
                    is String -> preferences.getString(key, fallback) as FareRuleRoot
                    is Float  -> preferences.getFloat(key, fallback) as FareRuleRoot
                    is Boolean -> preferences.getBoolean(key, fallback) as FareRuleRoot
                    else -> {
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                Gson().fromJson(it, FareRuleRoot::class.java)
                            }
                            ?: defaultValue
                    }
                }
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        /**
         * Writes the rule object as JSON text; assigning the default instance stores its
         * serialized form, so later reads return a parsed copy rather than that instance.
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: FareRuleRoot) {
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
     * JSON-backed delegate for SearchFlightRoot with the same fallback rules: empty, null-literal
     * or unparsable text all give the default passed in.
     */
    class ResultSearchPref(private val preferences: SharedPreferences, private val defaultValue: SearchFlightRoot) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): SearchFlightRoot {
            val key = keyFor(thisRef, property)
            return try {
                when (val fallback: Any = defaultValue) {
                    is Int    -> preferences.getInt(key, fallback) as SearchFlightRoot
                    is Long   -> preferences.getLong(key, fallback) as SearchFlightRoot
                    is String -> preferences.getString(key, fallback) as SearchFlightRoot
                    is Float  -> preferences.getFloat(key, fallback) as SearchFlightRoot
                    is Boolean -> preferences.getBoolean(key, fallback) as SearchFlightRoot
                    else -> {
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                Gson().fromJson(it, SearchFlightRoot::class.java)
                            }
                            ?: defaultValue
                    }
                }
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        /**
         * The result object is serialized whole on each assignment, so the cost grows with its
         * size.
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: SearchFlightRoot) {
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
     * JSON-backed delegate for SearchForMobile. The key depends only on the owner's class name and
     * the property name, not on the delegate class.
     */
    class SearchForMobilePref(private val preferences: SharedPreferences, private val defaultValue: SearchForMobile) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): SearchForMobile {
            val key = keyFor(thisRef, property)
            return try {
                when (val fallback: Any = defaultValue) {
                    is Int    -> preferences.getInt(key, fallback) as SearchForMobile
                    is Long   -> preferences.getLong(key, fallback) as SearchForMobile
                    is String -> preferences.getString(key, fallback) as SearchForMobile
                    is Float  -> preferences.getFloat(key, fallback) as SearchForMobile
                    is Boolean -> preferences.getBoolean(key, fallback) as SearchForMobile
                    else -> {
                        preferences.getString(key, "")!!
                            .takeIf(String::isNotEmpty)
                            ?.let {
                                Gson().fromJson(it, SearchForMobile::class.java)
                            }
                            ?: defaultValue
                    }
                }
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        /**
         * Stores the search request as JSON text under "BookingPrefs.searchForMobile".
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: SearchForMobile) {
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
     * Boolean delegate. With a Boolean default the getBoolean case answers; if the key holds
     * another type, getBoolean throws ClassCastException and the catch returns the default.
     */
    class ToggleBbcPref(private val preferences: SharedPreferences, private val defaultValue: Boolean) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): Boolean {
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

        /**
         * Saved with putBoolean, which matches the getBoolean case that the getter takes for a
         * Boolean default, so values round-trip unchanged.
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: Boolean) {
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
     * Its only state is preferences and defaultValue, and the key comes from property.name on each
     * call, so one class serves both delInsurance and passengerInfoSaved under separate keys.
     */
    class DelInsurancePref(private val preferences: SharedPreferences, private val defaultValue: Boolean) {
        operator fun getValue(thisRef: BookingPrefs, property: KProperty<*>): Boolean {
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

        /**
         * For example, assigning true to passengerInfoSaved writes true under
         * "BookingPrefs.passengerInfoSaved" and leaves "BookingPrefs.delInsurance" untouched.
         */
        operator fun setValue(thisRef: BookingPrefs, property: KProperty<*>, value: Boolean) {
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
}
