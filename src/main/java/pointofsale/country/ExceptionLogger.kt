/*
 * Coroutine exception handler, added to a context under the CoroutineExceptionHandler key, that
 * prints uncaught coroutine exceptions to standard output with an "SDK Exception" prefix.
 */
package pointofsale.country

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("SDK Exception: $exception")
    }
}
