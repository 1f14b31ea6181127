/*
 * Stores and reads string and boolean preferences addressed by int, with PreferenceKeys.of turning
 * each int into the stored key name. Every write uses its own editor and apply(), so several puts
 * are never one atomic change.
 */
package app.auth

import android.content.SharedPreferences

open class PreferenceStore(mPreference: SharedPreferences) {

    val preferences: SharedPreferences = mPreference

    fun getString2(keyString: Int, def: String): String {
        val key = PreferenceKeys.of(keyString)
        // The !! relies on the non-null def, which SharedPreferences returns for a missing key.
        return preferences.getString(key, def)!!
    }

    /** The same read under the name most screens call it by. */
    fun getString(keyString: Int, def: String): String = getString2(keyString, def)

    fun getBoolean(keyString: Int, defValue: Boolean): Boolean {
        val key = PreferenceKeys.of(keyString)
        return preferences.getBoolean(key, defValue)
    }

    fun putString(keyString: Int, value: String) {
        val key = PreferenceKeys.of(keyString)
        val editor = preferences.edit()
        // Within one editor, removals are applied before puts, so the key ends up holding the new
        // value.
        editor.remove(key)
        editor.putString(key, value)
        editor.apply()
    }

    fun putBoolean(keyString: Int, value: Boolean) {
        val key = PreferenceKeys.of(keyString)
        val editor = preferences.edit()
        editor.remove(key)
        editor.putBoolean(key, value)
        editor.apply()
    }

}
