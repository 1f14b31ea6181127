package app.callbacks

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Returns 1 after about one second; any Exception other than cancellation during the wait yields -1.
 */
suspend fun countdownCoroutine(): Int {
    return try {
        delay(1_000) // Delay for 1 second (1,000 milliseconds)
        // Continue execution here after 1 second
        1
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Handle any exceptions that may occur during the delay or execution here
        -1
    }
}
