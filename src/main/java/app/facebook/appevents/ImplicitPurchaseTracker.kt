/*
 * Decides whether implicit purchase events may be logged. It returns true only when data usage is
 * not limited, AnrDisabledCheck reports no restriction, and the on-device service is found. Any
 * throwable, or an earlier crash recorded by CrashGuard for either class, yields false.
 */
package app.facebook.appevents

import app.crash.CrashGuard
import app.tasks.AppIdProvider
import app.utility.AnrDisabledCheck

object ImplicitPurchaseTracker {

    @JvmStatic
    fun shouldLogImplicitEvents(): Boolean {
        if (CrashGuard.isCrashed(ImplicitPurchaseTracker::class.java)) {
            return false
        }
        return try {
            var enabled = false
            if (!AppIdProvider.isDataUsageLimited(AppIdProvider.getApplicationContext()) && !AnrDisabledCheck.isRestricted()) {
                // Availability of the on-device service is resolved once and cached
                val serviceAvailable: Boolean = if (!CrashGuard.isCrashed(AppEventsInternal::class.java)) {
                    try {
                        // Null means the lookup has not been done yet. Once it is set, the stored
                        // true or false is reused and findService is not called again.
                        if (AppEventsInternal.serviceAvailable == null) {
                            val context = AppIdProvider.getApplicationContext()
                            AppEventsInternal.serviceAvailable = AppEventsInternal.findService(context) != null
                        }
                        AppEventsInternal.serviceAvailable ?: false
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AppEventsInternal::class.java, e)
                        false
                    }
                } else {
                    false
                }
                if (serviceAvailable) {
                    enabled = true
                }
            }
            enabled
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(ImplicitPurchaseTracker::class.java, e)
            false
        }
    }

    /**
     * Event names counted as purchases. Membership checks are exact and case-sensitive.
     */
    @JvmField
    val validPurchaseEvents: Set<String> =
        setOf("fb_mobile_purchase", "StartTrial", "Subscribe")
}
