/*
 * Runs one of three task bodies chosen by kind. Kind 0 logs a named event with a Bundle through
 * EventLogger, guarded by CrashGuard under EventLogSender's class. Kind 1 adds a provider to a
 * lazy set. Any other kind tells every listener of the player owner about a playback rate change.
 */
package app.session

import app.crash.CrashGuard
import app.inject.LazyProviderSet
import app.logging.EventLogger
import app.provider.ValueProvider
import app.tasks.AppIdProvider
import app.youtube.player.PlayerBridge
import app.youtube.player.PlayerState

import android.content.Context
import android.os.Bundle

// kind selects which task body runs; first and second hold the captured values.
class DispatchTask : Runnable {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun run() {
        when (this.kind) {
            0 -> {
                val eventName = this.first as String
                val parameters = this.second as Bundle
                val guardClass = EventLogSender::class.java
                if (!CrashGuard.isCrashed(guardClass)) {
                    try {
                        val context: Context = AppIdProvider.getContext()
                        EventLogger(context, null).logEvent(parameters, eventName)
                    } catch (th: Throwable) {
                        CrashGuard.recordCrash(guardClass, th)
                    }
                }
            }
            1 -> {
                val set = this.first as LazyProviderSet
                val provider = this.second as ValueProvider
                synchronized(set) {
                    // Under the set's lock, the provider is queued in pending while values is
                    // null; once values exists, get() is called and its result is stored at once,
                    // still holding the lock.
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
            }
            else -> {
                val bridge = first as PlayerBridge
                val state = second as PlayerState
                val owner = bridge.owner
                // Each listener receives the owner's instance and the captured state.
                for (listener in owner.getListeners()) {
                    listener.onPlaybackRateChange(owner.getInstance(), state)
                }
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

}
