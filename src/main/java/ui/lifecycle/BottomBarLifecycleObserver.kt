/*
 * Mirrors a lifecycle owner's started state into a BottomBarVisibility, setting isStarted true on
 * ON_START and false on ON_STOP.
 */
package ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BottomBarLifecycleObserver constructor(private val target: BottomBarVisibility) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events, ON_DESTROY included, leave isStarted unchanged, so it keeps the value set
        // by the last start or stop.
        when (event) {
            Lifecycle.Event.ON_START -> {
                target.isStarted = true
            }
            Lifecycle.Event.ON_STOP -> {
                target.isStarted = false
            }
            else -> {
            }
        }
    }
}
