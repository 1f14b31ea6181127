package session

/**
 * Suspending, so callers need a coroutine; SessionInitiator launches one per event.
 */
interface SessionEventSender {

    /**
     * Sends a session event.
     */
    suspend fun sendSessionEvent(sessionEvent: SessionEvent)
}
