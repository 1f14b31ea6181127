/*
 * Keeps process-wide session state in a singleton. getSessionId creates a random UUID string on
 * its first call and returns the same one afterwards. It returns null once CrashGuard has marked
 * this class crashed, or if creation throws, in which case it records the throwable.
 */
package app.session

import android.hardware.SensorManager

import app.crash.CrashGuard

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AppSessionTracker {

    /**
     * Set by CallbackAdapter.onRelease before it schedules its task, so later releases that see
     * true skip scheduling.
     */
    @Volatile
    @JvmField
    var started = false

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    val captureQueueCallback = SelectionTrigger()


    @JvmField
    val sessionEnabled = AtomicBoolean(true)
    @JvmField
    val sessionDisabled = AtomicBoolean(false)

    @JvmField
    var sessionId: String? = null
    @JvmField
    var sessionHolder: SessionHolder? = null

    // Creates the session id on first use.
    @JvmStatic
    fun getSessionId(): String? {
        val t = AppSessionTracker::class.java
        if (CrashGuard.isCrashed(t)) return null
        try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        } catch (th: Throwable) {
            CrashGuard.recordCrash(t, th)
            return null
        }
    }
}
