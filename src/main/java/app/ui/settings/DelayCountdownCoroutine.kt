package app.ui.settings

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Returns 1 after 500 ms, else -1; cancellation propagates.
 */
suspend fun delayCountdownCoroutine(): Int{
    return try {
        delay(500) // 500 milliseconds
        1 // Successful execution
    }catch(e: CancellationException){
        throw e
    }catch(e: Exception){
        -1 // Failed execution
    }
}
