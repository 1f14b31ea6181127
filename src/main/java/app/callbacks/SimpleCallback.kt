/*
 * A fun interface, so a Kotlin lambda can implement onFinished.
 */
package app.callbacks

fun interface SimpleCallback {
    fun onFinished()
}
