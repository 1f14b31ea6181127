package app.wallet.registerconfirm

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then returns 1; returns -1 if the delay throws anything other than cancellation.
 */
suspend fun countdownCoroutine(): Int {
    return try {
        delay(500L)
        return 1
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        -1
    }
}
