/*
 * Logs an analytics event from any activity through the analytics object the application exposes.
 * Failures, including a missing object, are logged and never thrown.
 */
package app.ui

import android.app.Activity
import app.common2.AppDependencies
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import timber.log.Timber

/**
 * Global logEvent function
 */
fun Activity.logFirebaseEvent(analyticsEvent: AnalyticsEvent) {
    try {
        val firebaseAnalytics = (applicationContext as? AppDependencies)?.analytics
                ?: throw IllegalStateException("FirebaseAnalytics is not initialized")

        analyticsEvent.userProperties?.forEach(firebaseAnalytics::setUserProperty)
        firebaseAnalytics.logEvent(analyticsEvent.name, analyticsEvent.params)
        // Timber's tag applies only to the next log call, so it is set again before each one.
        Timber.tag("FirebaseAnalytics")
        Timber.d("Firebase event: $analyticsEvent")

    } catch (e: Throwable) {
        Timber.tag("FirebaseAnalytics")
        Timber.e(e)
    }
}
