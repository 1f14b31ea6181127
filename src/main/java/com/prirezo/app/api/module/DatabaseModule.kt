/*
 * Opens the app's private SharedPreferences store under one fixed file name.
 */
package com.prirezo.app.api.module

import android.content.Context
import android.content.SharedPreferences

object DatabaseModule {
    private const val PREF_NAME = "bamboo_air_pref"
    private const val PREF_MODE = Context.MODE_PRIVATE

    fun provideSharedPreferences(appContext: Context): SharedPreferences {
        return appContext.getSharedPreferences(PREF_NAME, PREF_MODE)
    }
}
