/*
 * Coroutine exception handler that prints each uncaught exception to standard output with an "SDK
 * Exception:" prefix.
 */
package com.prirezo.app

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        println("SDK Exception: $exception")
    }
}
