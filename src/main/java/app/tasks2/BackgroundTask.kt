/*
 * Runs one of three jobs chosen by type, and target and data must be the types that branch casts
 * them to. Type 0 hands a Typeface to a font callback. Type 1 checks which listed libraries are on
 * the classpath and logs an event when that set differs from the stored one. Any other value
 * registers an EditText with an InputTracker under CrashGuard.
 */
package app.tasks2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.analytics.EventLogger
import app.crash.CrashGuard
import app.input.InputTracker

class BackgroundTask(
    val type: Int,
    val target: Any,
    val data: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as FontResolver.FontCallback).onFontReceived(data as Typeface)
            1 -> {
                val context = target as Context
                val logger = data as EventLogger
                val params = Bundle()
                val classes = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                // Index-aligned with classes: params2[i] is the key set when classes[i] loads, so
                // both arrays must keep the same length and order.
                val params2 = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // One bit per library found on the classpath; the event is logged only when the set changes.
                var bitmask = 0
                for (i in classes.indices) {
                    try {
                        Class.forName(classes[i])
                        params.putInt(params2[i], 1)
                        // Bit i stands for classes[i]. If only the first and tenth classes load,
                        // the mask is 1 + 512 = 513.
                        bitmask = bitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val prefs: SharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // When nothing is stored, the previous mask reads as 0, so a run that finds no
                // library logs nothing.
                val prev = prefs.getInt("kitsBitmask", 0)
                if (prev != bitmask) {
                    prefs.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.logEvent("fb_sdk_initialize", params)
                }
            }
            else -> {
                val view = target as View
                val tracker = data as InputTracker
                // Registration is skipped while CrashGuard reports InputTracker as crashed. A
                // Throwable from registering is recorded instead of being thrown out of run, and
                // views that are not EditText are ignored.
                if (CrashGuard.isCrashed(InputTracker::class.java)) return
                try {
                    if (view is EditText) {
                        tracker.registerEditText(view)
                    }
                } catch (t: Throwable) {
                    CrashGuard.recordCrash(InputTracker::class.java, t)
                }
            }
        }
    }
}
