/*
 * Runs work chosen by kind. Kind 1 passes a FareDetailsType through d_2.w and sends the result as
 * custom app events for an application id. Every other kind tells each listener in a player
 * registry about a new playback rate. In kind 1, failures are caught and recorded per class
 * through CrashGuard, not thrown.
 */
package app.async

import analytics.FareDetailsType
import app.crash.CrashGuard
import app.facebook.appevents.ImplicitEventSender
import app.facebook.appevents.ImplicitPurchaseTracker
import com.useinsider.insider.d_2
import java.io.Serializable
import player.PlaybackRate
import player.PlayerHolder

class EventDispatchTask(
    val eventName: Any?,
    val params: Serializable?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val applicationId = eventName as String
                val event = params as FareDetailsType
                // Both steps are skipped once the crash guard has disabled the class
                if (!CrashGuard.isCrashed(ImplicitPurchaseTracker::class.java)) {
                    try {
                        val events = d_2.w(event)
                        // If ImplicitEventSender is marked, d_2.w still runs but its result is
                        // dropped. A throw from sendEvents is recorded only against
                        // ImplicitEventSender and swallowed, so the outer catch sees only throws
                        // from d_2.w.
                        if (!CrashGuard.isCrashed(ImplicitEventSender::class.java)) {
                            try {
                                ImplicitEventSender.sendEvents(
                                    ImplicitEventSender.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (e: Throwable) {
                                CrashGuard.recordCrash(ImplicitEventSender::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.recordCrash(ImplicitPurchaseTracker::class.java, e)
                    }
                }
            }
            else -> {
                val p = eventName as PlayerHolder
                val playbackRate = params as PlaybackRate
                val registry = p.registry
                // Each listener gets the registry's instance rather than the PlayerHolder, and
                // listeners are called in the registry's iteration order.
                for (listener in registry.listeners) {
                    listener.onPlaybackRateChange(registry.instance, playbackRate)
                }
            }
        }
    }
}
