package com.prirezo.sdk.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.binding.adapter.ActivityLifecycleLogger
import logging.Logger
import com.facebook.stetho.Stetho

/**
 * This ContentProvider will be initialized before Application.onCreate, so the SDK can set itself up
 * without the host application having to call it.
 */
class PrireZoSdkInitProvider : ContentProvider() {
    /**
     * Initialize objects about context needed
     */
    override fun onCreate(): Boolean {
        // A null context or one that is not an Application makes this cast throw, so provider
        // creation fails.
        val application = context as Application
        // Register the lifecycle callbacks only once
        if (ActivityLifecycleLogger.instance == null) {
            // The static instance is also the once-only guard, so it is set before registering; a
            // later onCreate in the same process finds it and skips registration.
            ActivityLifecycleLogger.instance = ActivityLifecycleLogger()
            application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger.instance)
        }

        // Debug tooling is enabled only for the staging flavor
        if ("prod" == "staging") {
            Stetho.initializeWithDefaults(context)
        }
        if ("prod" == "staging") {
            Logger.plant(Logger.DebugTree())
        }
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?) = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = -1

    override fun getType(uri: Uri) = null
}
