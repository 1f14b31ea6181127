/*
 * Orders instrument reports by their own compareTo for sorting in AnrReportSender, sharing that
 * sender's CrashGuard key.
 */
package app.anr

import com.facebook.internal.instrument.InstrumentData
import app.crash.CrashGuard
import java.util.Comparator

class AnrReportComparator : Comparator<InstrumentData> {

    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        if (!CrashGuard.isCrashed(AnrReportSender::class.java)) {
            try {
                return o1.compareTo(o2)
            } catch (th: Throwable) {
                CrashGuard.recordCrash(AnrReportSender::class.java, th)
            }
        }
        // Reached when the guard is set or compareTo threw, so every pair then counts as equal.
        return 0
    }
}
