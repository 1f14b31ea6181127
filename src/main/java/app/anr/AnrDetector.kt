/*
 * Records app-not-responding events for this app's own process: collectAnrReports reads the
 * process error states from an ActivityManager, keeps only NOT_RESPONDING entries whose uid
 * matches this process, and snapshots the main thread's current stack as a JSON array string. The
 * snapshot is saved as instrument data only when it differs from lastStackTrace and the main
 * thread passes InstrumentUtility's check. All work is skipped once CrashGuard reports this class
 * as crashed, and any throwable is handed to CrashGuard.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashGuard
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {

    /**
     * JSON string of the most recently saved trace; compared against the next candidate and
     * replaced only when a save happens.
     */
    var lastStackTrace = ""

    val monitor = AnrMonitor()

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Read once when the object is first initialised and compared with each error entry's uid.
     */
    val appUid = Process.myUid()

    fun collectAnrReports(manager: ActivityManager) {
        if (CrashGuard.isCrashed(AnrDetector::class.java)) return

        try {
            // The list can be null when no process is in an error state, and the safe call then
            // skips the loop.
            manager.processesInErrorState?.forEach { processError ->
                if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processError.uid == appUid) {
                    // The trace is taken from the live main thread when this runs, not from the
                    // error entry.
                    val mainThread = Looper.getMainLooper().thread

                    val currentStackTrace = mainThread.stackTrace

                    // Each frame becomes one string element, so a three-frame stack gives a
                    // three-element array.
                    val stackTraceArray = JSONArray().apply {
                        currentStackTrace.forEach { put(it.toString()) }
                    }

                    val stackTraceString = stackTraceArray.toString()

                    // Each distinct main-thread stack trace is reported only once
                    if (stackTraceString != lastStackTrace && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        lastStackTrace = stackTraceString

                        InstrumentData.Builder.build(processError.shortMsg, stackTraceString).save()
                    }
                }
            }
        } catch (throwable: Throwable) {
            CrashGuard.recordCrash(AnrDetector::class.java, throwable)
        }
    }
}
