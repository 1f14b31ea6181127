/*
 * Coroutine exception handler, keyed as CoroutineExceptionHandler so it can be added to a context,
 * that only prints uncaught exceptions to standard output.
 */
package app.clicks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SdkExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("SDK Exception: $exception")
    }
}
