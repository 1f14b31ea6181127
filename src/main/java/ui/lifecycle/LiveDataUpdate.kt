package ui.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the held value with [transform] of it; with no value held nothing changes.
 */
fun <T> MutableLiveData<T>.update(transform: (T) -> T) {
    value?.let { value = transform(it) }
}
