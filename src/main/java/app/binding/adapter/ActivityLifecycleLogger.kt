package app.binding.adapter

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Logs every activity lifecycle callback with the activity's simple class name.
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        qu.a_2.a.a(
            "%s created", activity.javaClass.simpleName
        )
    }

    /**
     * The messages differ only in the verb, so log output can be filtered by the lifecycle stage.
     */
    override fun onActivityStarted(activity: Activity) {
        qu.a_2.a.a(
            "%s started", activity.javaClass.simpleName
        )
    }

    override fun onActivityResumed(activity: Activity) {
        qu.a_2.a.a(
            "%s resumed", activity.javaClass.simpleName
        )
    }

    override fun onActivityPaused(activity: Activity) {
        qu.a_2.a.a(
            "%s paused", activity.javaClass.simpleName
        )
    }

    override fun onActivityStopped(activity: Activity) {
        qu.a_2.a.a(
            "%s stopped", activity.javaClass.simpleName
        )
    }

    /**
     * Logged as "saved" whenever instance state is written.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        qu.a_2.a.a(
            "%s saved", activity.javaClass.simpleName
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        qu.a_2.a.a(
            "%s destroyed", activity.javaClass.simpleName
        )
    }

    /**
     * Starts as null; this class never assigns it, so readers must handle null.
     */
    companion object {
        /** A single shared instance. */
        @JvmField
        var instance: ActivityLifecycleLogger? = null
    }
}
