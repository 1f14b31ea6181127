package app.anr

import app.analysis.AnrReport
import app.crash.CrashGuard
import app.support.AppUtils
import app.tasks.ReportCallback
import app.utility.AnrDisabledCheck
import app.utility.AnrFileFilter
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportSender {

    val sendInProgress = AtomicBoolean(false)

    fun sendAnrReports() {
        if (CrashGuard.isCrashed(AnrReportSender::class.java)) {
            return
        }

        try {
            // Checked inside try so a failing check is recorded, not thrown.
            if (AnrDisabledCheck.isDisabled()) {
                return
            }

            val instrumentDir = AppUtils.getInstrumentDir()

            // A missing directory or failed listing yields no reports rather than an error.
            val availableFiles = instrumentDir?.listFiles(AnrFileFilter(1)) ?: emptyArray()

            val availableReports =
                availableFiles.map { AnrReport(it) }

            val unsentReports =
                availableReports.filter { it.isValid() }
            val sortedReports =
                unsentReports.sortedWith(AnrReportComparator())

            // At most five reports are sent at once
            val reportsToSend = JSONArray().apply {
                sortedReports.take(5).forEach { put(it) }
            }

            // The callback gets every sorted report, not just the five sent.
            AppUtils.postInstruments("anr_reports", reportsToSend, ReportCallback(2, sortedReports))
        } catch (ex: Throwable) {
            CrashGuard.recordCrash(AnrReportSender::class.java, ex)
        }
    }
}
