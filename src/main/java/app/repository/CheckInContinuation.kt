@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CheckInRepositoryImpl.checkIn]; holds the state of the suspended call. */
class CheckInContinuation(
    val remoteDataSource: CheckInRepositoryImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var errorKey: CheckInRepositoryImpl? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumed call
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters checkIn with this continuation, which carries the resume state in place of the
        // null argument.
        return remoteDataSource.checkIn(null, this)
    }
}
