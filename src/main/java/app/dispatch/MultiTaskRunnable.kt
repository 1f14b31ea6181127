/*
 * Runs one single-target action picked by type. Type 1 resets a splash screen's divider and
 * view-model fields. Types 2 and 3 do reporting and view scanning behind CrashGuard, which skips
 * the work when a crash is already recorded for that class. Type 4 executes a scheduler task. Any
 * other type does notification delegation setup for Firebase Messaging, guarded by a flag in
 * shared preferences.
 */
package app.dispatch

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.crash.CrashGuard
import filter.ViewFilter
import jobs.Scheduler
import reporting.Reason
import reporting.Reporter
import screen.ActivityUtils
import tracking.EventCollector
import tracking.ViewHierarchy
import tracking.ViewWatcher
import java.util.Collections

class MultiTaskRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val rebook = target as Rebook
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            1 -> {
                val activity = target as SplashScreenActivity
                // 8 is View.GONE, so the divider is removed from layout rather than only made
                // invisible.
                activity.binding.bottomDivider.setVisibility(8)
                activity.viewModel.flexibleOptionsLive = false
                activity.viewModel.scrollOffset = 0f
            }
            2 -> {
                val reason = target as Reason
                val tag = Reporter.TAG
                // The report is dropped when CrashGuard already holds a crash for Reporter.
                // Otherwise any Throwable from report is recorded against Reporter instead of
                // propagating.
                if (!CrashGuard.isCrashed(Reporter::class.java)) {
                    try {
                        Reporter.report(reason)
                    } catch (e: Throwable) {
                        CrashGuard.recordCrash(Reporter::class.java, e)
                    }
                }
            }
            3 -> {
                val viewWatcher = target as ViewWatcher
                val cache = ViewWatcher.cache
                if (!CrashGuard.isCrashed(ViewWatcher::class.java)) {
                    try {
                        val str = ActivityUtils.TRACKED_LEVEL
                        val activityRef = viewWatcher.activityRef
                        // activityRef is read twice, and scanning goes ahead only when both the
                        // root view and the activity are non-null.
                        val rootView = ActivityUtils.rootView(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            val allViews = ViewHierarchy.collectViews(rootView)
                            // A collected view is recorded with the root view and the activity's
                            // local class name only if ViewFilter does not ignore it and its text
                            // has 1 to 300 characters. For example, empty text or a 301-character
                            // label is skipped.
                            for (next in allViews as ArrayList<View>) {
                                if (ViewFilter.isIgnored(next)) {
                                    continue
                                }
                                val textOf = ViewHierarchy.textOf(next)
                                if (textOf.length > 0 && textOf.length <= 300) {
                                    val appearanceHash = EventCollector.seen
                                    val activityName = activity.localClassName
                                    EventCollector.recorder.record(next, rootView, activityName)
                                }
                            }
                        }
                    }
                    // Errors while scanning the views are ignored
                    catch (ex: Exception) { }
                    catch (e: Throwable) {
                        // The clause above swallows every Exception, so only other throwables,
                        // such as Errors, reach CrashGuard.
                        CrashGuard.recordCrash(ViewWatcher::class.java, e)
                    }
                }
            }
            4 -> {
                val task = target as Scheduler.Task
                val scheduler = Scheduler.instance
                task.execute()
            }
            else -> {
                val firebaseMessaging = target as FirebaseMessaging
                val firebaseContext = firebaseMessaging.d
                // Falls back to the stored context when it has no application context.
                val context = firebaseContext.applicationContext ?: firebaseContext
                val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
                // The setup below runs only while this preference flag is false. The shown code
                // reads the flag but never sets it.
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    // Delegation is on unless the manifest meta-data turns it off
                    val remoteDataDeliveryEnabled = try {
                        // Reads the boolean from application meta-data, where flag 128 is
                        // PackageManager.GET_META_DATA. The value stays true when the package
                        // manager, the application info or the key is missing, and a
                        // NameNotFoundException also gives true.
                        val applicationContext = firebaseContext.applicationContext
                        applicationContext.run {
                            var self = true
                            val packageManager = this.packageManager
                            if (packageManager != null) {
                                val packageName = this.packageName
                                val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
                                if (applicationInfo != null) {
                                    val metaData = applicationInfo.metaData
                                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        self = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                    }
                                }
                            }
                            self
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Below API 29 the code calls vm.i_2.e(null). From API 29 on, it builds cq.x_2
                    // from the context, the delegation value and a new vm.g_2, then runs it on
                    // this thread.
                    if (!(Build.VERSION.SDK_INT >= 29)) {
                        vm.i_2.e(null)
                    } else {
                        val source = vm.g_2<Any?>()
                        cq.x_2(firebaseContext, remoteDataDeliveryEnabled, source).run()
                    }
                }
            }
        }
    }
}
