package norrotec

import kotlinx.coroutines.delay

// Waits 250 ms and yields 1; any exception, cancellation included, yields -1.
class CountdownDelayCoroutine {
    suspend fun countdown(): Int {
        return try {
            // The 250 ms wait suspends and does not block the caller's thread.
            delay(250L)
            1
        } catch (ex: Exception) {
            -1
        }
    }
}
