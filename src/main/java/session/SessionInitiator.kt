package session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Initiates new session.
 * @param sessionTimeProvider provides the session start timestamp
 * @param coroutineContext context in which Session event is sent
 * @param sessionEventSender sends Session event
 */
class SessionInitiator(
        private val sessionTimeProvider: TimeProvider,
        private val coroutineContext: CoroutineContext,
        val sessionEventSender: SessionEventSender,
        private val sessionRepository: SessionRepository,
        private val sessionGenerator: SessionGenerator
) {

    private var sessionStartTimestamp: Long = sessionTimeProvider.getStartTimestamp()

    /**
     * Init blocks and property initializers run in declaration order. So the first session is sent
     * before lifecycleObserver is assigned, and initiateSession must not use it.
     */
    init {
        initiateSession()
    }

    private val lifecycleObserver = LifecycleObserver(this)

    /**
     * Generates new session and sends Session event.
     */
    fun initiateSession() {
        // Pre-increments the shared index. The session whose index becomes 0 reuses
        // firstSessionId; every later one gets a freshly generated id.
        val sessionId =  if (++(sessionGenerator.sessionIndex) == 0) sessionGenerator.firstSessionId
        else sessionGenerator.generateSessionId()

        val firstSessionId = sessionGenerator.firstSessionId
        val sessionIndex = sessionGenerator.sessionIndex
        val sessionStartTimestamp = sessionGenerator.timeProvider.getElapsedTime()
        val sessionEvent = SessionEvent(sessionIndex, sessionStartTimestamp, sessionId, firstSessionId)
        // Set synchronously, before the send is launched, so currentSession is updated even while
        // sending is pending.
        sessionGenerator.currentSession = sessionEvent

        // Not awaited: initiateSession returns before the event is sent.
        CoroutineScope(coroutineContext).launch {
                sessionEventSender.sendSessionEvent(sessionEvent)
            }
    }
}
