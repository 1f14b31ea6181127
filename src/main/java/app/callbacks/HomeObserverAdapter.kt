/*
 * Adapts a plain callback into a LiveData Observer tagged with an event id. Ids 0 to 26, and any
 * other id through else, all invoke the same callback with the new value. The id therefore has no
 * effect on delivery, and the callback's return value is dropped.
 */
package app.callbacks

import androidx.lifecycle.Observer

class HomeObserverAdapter<T>(
    private val eventId: Int,
    private val callback: (T) -> Any?
) : Observer<T> {

    override fun onChanged(data: T) {
        // Every branch is the same, so a new event id needs no branch of its own.
        when (eventId) {
            0 -> callback.invoke(data)
            1 -> callback.invoke(data)
            2 -> callback.invoke(data)
            3 -> callback.invoke(data)
            4 -> callback.invoke(data)
            5 -> callback.invoke(data)
            6 -> callback.invoke(data)
            7 -> callback.invoke(data)
            8 -> callback.invoke(data)
            9 -> callback.invoke(data)
            10 -> callback.invoke(data)
            11 -> callback.invoke(data)
            12 -> callback.invoke(data)
            13 -> callback.invoke(data)
            14 -> callback.invoke(data)
            15 -> callback.invoke(data)
            16 -> callback.invoke(data)
            17 -> callback.invoke(data)
            18 -> callback.invoke(data)
            19 -> callback.invoke(data)
            20 -> callback.invoke(data)
            21 -> callback.invoke(data)
            22 -> callback.invoke(data)
            23 -> callback.invoke(data)
            24 -> callback.invoke(data)
            25 -> callback.invoke(data)
            26 -> callback.invoke(data)
            else -> callback.invoke(data)
        }
    }
}
