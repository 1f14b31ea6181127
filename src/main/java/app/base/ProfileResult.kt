/*
 * A sealed result that is the singleton Loading, a Success carrying data, or an Error carrying a
 * Throwable.
 */
package app.base

sealed class ProfileResult<out T> {
    object Loading : ProfileResult<Nothing>()
    data class Success<out T>(val data: T) : ProfileResult<T>()
    data class Error(val error: Throwable) : ProfileResult<Nothing>()
}
