package mapper

import app.error3.AppException
import app.tasks.mapApiError

/**
 * Maps a use case failure to the app's error: an AppException passes through, anything else
 * becomes UNKNOWN with its message.
 */
object ExceptionMapper {
    @JvmStatic
    fun map(error: Throwable): AppException = mapApiError(error)
}
