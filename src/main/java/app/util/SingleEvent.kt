/*
 * Wraps a value whose first read returns it; every later read returns null.
 */
package app.util

class SingleEvent<out T>(
    val content: T
) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
