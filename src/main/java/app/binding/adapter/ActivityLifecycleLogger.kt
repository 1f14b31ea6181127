/*
 * Logs each activity lifecycle step at debug level through Timber, with the activity's simple
 * class name in every message. The callbacks keep no state and only run once this object is
 * registered with the Application. The companion holds a nullable shared instance that nothing
 * here assigns, so readers must handle null.
 */
package app.binding.adapter

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        timber.log.Timber.d(
            "%s created", activity.javaClass.simpleName
        )
    }

    override fun onActivityStarted(activity: Activity) {
        timber.log.Timber.d(
            "%s started", activity.javaClass.simpleName
        )
    }

    override fun onActivityResumed(activity: Activity) {
        timber.log.Timber.d(
            "%s resumed", activity.javaClass.simpleName
        )
    }

    override fun onActivityPaused(activity: Activity) {
        timber.log.Timber.d(
            "%s paused", activity.javaClass.simpleName
        )
    }

    override fun onActivityStopped(activity: Activity) {
        timber.log.Timber.d(
            "%s stopped", activity.javaClass.simpleName
        )
    }

    /**
     * Logged as "saved"; the bundle is not read or changed.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        timber.log.Timber.d(
            "%s saved", activity.javaClass.simpleName
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        timber.log.Timber.d(
            "%s destroyed", activity.javaClass.simpleName
        )
    }

    companion object {
        /** A single shared instance. */
        @JvmField
        var instance: ActivityLifecycleLogger? = null
    }
}
