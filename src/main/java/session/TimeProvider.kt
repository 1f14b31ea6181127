package session

/**
 * getStartTimestamp is read once per SessionInitiator; getElapsedTime stamps each new session
 * event.
 */
interface TimeProvider {
    /**
     * Returns the timestamp at which a session starts.
     */
    fun getStartTimestamp(): Long

    /**
     * Returns the elapsed time.
     */
    fun getElapsedTime(): Long
}
