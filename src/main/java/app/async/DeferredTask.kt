/*
 * Runs one of four unrelated jobs, chosen by kind, with arg1 and arg2 cast to the types that job
 * needs: kind 0 rethrows a fragment strict-mode violation, kind 1 merges events into the shared
 * EventBuffer, kind 2 passes a component's pending items to its dispatch, and every other kind
 * stores a value into a ValueProvider exactly once.
 */
package app.async

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import app.crash.CrashGuard
import billing.BaseComponent
import deferred.ValueProvider
import tracking.EventBuffer
import values.ProvidedValue

/**
 * If arg1 or arg2 does not match the type its kind expects, run fails with a cast exception.
 */
class DeferredTask(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val name = arg1 as String?
                val violation = arg2 as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                // Rethrowing lets the violation escape run, so the thread running this task fails
                // with it after logging.
                throw violation
            }
            1 -> {
                val key = arg1 as Int?
                val processedEvents = arg2 as List<*>
                if (!EventBuffer.excludedKeys.contains(key)) {
                    if (EventBuffer.includedKeys.contains(key)) {
                        // The cap counts prepends, not events. While flushCount is 0 to 4, a batch
                        // goes to the front and the count rises. After five batches, the sixth
                        // call clears the buffer, resets the count to 0 and drops its own events.
                        if (EventBuffer.flushCount >= 5) {
                            EventBuffer.buffer().clear()
                            EventBuffer.flushCount = 0
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            EventBuffer.buffer().addAll(0, processedEvents as Collection<Nothing>)
                            EventBuffer.flushCount++
                        }
                    }
                }
            }
            2 -> {
                val comp = arg1 as BaseComponent
                val queryPurchaseHistoryRunnable = arg2 as Runnable
                if (!CrashGuard.isCrashed(BaseComponent::class.java)) {
                    try {
                        // A copy of pending is passed, so dispatch gets a snapshot rather than the
                        // live collection. Any throwable is recorded against BaseComponent and
                        // does not propagate.
                        comp.dispatch(ArrayList(comp.pending), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        CrashGuard.recordCrash(BaseComponent::class.java, e)
                    }
                }
            }
            else -> {
                val provider = arg1 as ValueProvider
                val value = arg2 as ProvidedValue
                // A second call for the same provider throws IllegalStateException here, before
                // the lock is taken.
                check(provider.value === ValueProvider.UNSET) { "provide() can be called only once." }
                // Take the pending callback and store the value under the provider's lock
                val cb = synchronized(provider) {
                    val pending = provider.pendingCallback
                    provider.pendingCallback = null
                    provider.value = value
                    pending
                }
                // A pending callback, if any, is resolved after the lock is released.
                cb?.resolve(value)
            }
        }
    }
}
