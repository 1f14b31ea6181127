package app.error

import app.error3.AppException

/** Maps this throwable to the app's error as [ErrorMapper] does. */
fun Throwable.toAppError(): AppException = ErrorMapper.toAppError(this)

/** Same as [toAppError]. */
val Throwable.toAppError: AppException
    get() = ErrorMapper.toAppError(this)

/** Same as [toAppError], for callers that pass the throwable. */
fun toAppException(e: Throwable): AppException = ErrorMapper.toAppError(e)

/** Same as [toAppError]. */
fun Throwable.asAppException(): AppException = toAppError()

/** Same as [toAppError]. */
fun Throwable.asAppError(): AppException = toAppError()
