/*
 * Passes each SingleEvent's content to the callback at most once, ignoring null events.
 */
package app.util

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandled: (T) -> Unit
) : Observer<SingleEvent<T>?> {
    
    override fun onChanged(event: SingleEvent<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandled)
    }
}
