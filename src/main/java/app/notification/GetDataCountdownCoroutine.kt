package app.notification

import kotlinx.coroutines.delay

/**
 * Returns 1 after a 250 ms delay, and -1 if the wait throws any Exception.
 */
suspend fun getDataCountdown() : Int
{
    return try {
        delay(250L)
        1
    } catch (e: Exception) {
        -1
    }
}
