package app.notification

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Returns 1 after a 250 ms delay, and -1 if the wait throws any Exception other than cancellation, which is rethrown.
 */
suspend fun getDataCountdown() : Int
{
    return try {
        delay(250L)
        1
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        -1
    }
}
