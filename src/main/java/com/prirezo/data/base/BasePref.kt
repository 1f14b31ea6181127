/*
 * Base for preference stores, each opening a private SharedPreferences file by name; clear removes
 * every key, written to disk asynchronously by apply.
 */
package com.prirezo.data.base

import android.content.Context
import android.content.SharedPreferences

abstract class BasePref(appContext: Context, name: String) {

    private val sharedPref: SharedPreferences = appContext.getSharedPreferences(
        name,
        Context.MODE_PRIVATE
    )

    val sharedPreferences get() = sharedPref

    /** The application context, for stores read next to this one. */
    val prefContext: Context = appContext.applicationContext ?: appContext

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

}
