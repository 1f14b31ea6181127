package app.callbacks

import androidx.lifecycle.Observer

/**
 * Observer that hands every new value to [callback]; [index] tells which screen registered it.
 */
class IndexedObserver<T>(
    private val index: Int,
    private val callback: (T) -> Unit
) : Observer<T> {
    /**
     * index is not read here, so observers that differ only in index behave the same.
     */
    override fun onChanged(value: T) {
        // Every registered screen forwards the value unchanged.
        callback(value)
    }
}
