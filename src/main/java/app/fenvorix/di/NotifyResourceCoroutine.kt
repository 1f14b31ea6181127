/*
 * Declares a suspend function that takes no arguments and does nothing when called.
 */
package app.fenvorix.di

suspend fun notifyResourceCoroutine() {}
