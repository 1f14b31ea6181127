/*
 * Uploads stored ANR reports: sendAnrReports loads every report file, drops invalid ones, sorts
 * the rest with AnrReportComparator and posts the first five under the "anr_reports" key. The
 * response callback clears reports only after a successful reply. Nothing runs when CrashGuard
 * marks the sender as crashed or when data processing is restricted, and any throwable is recorded
 * with CrashGuard.
 */
package app.anr

import app.crash.CrashGuard
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportSender {

    val sendInProgress = AtomicBoolean(false)

    fun sendAnrReports() {
        if (CrashGuard.isCrashed(AnrReportSender::class.java)) {
            return
        }

        try {
            // Checked before any file is read, so a restricted state leaves the stored reports
            // untouched.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val availableFiles = InstrumentUtility.listAnrReportFiles()

            val availableReports =
                availableFiles.map { InstrumentData.Builder.load(it) }

            // Only reports whose isValid is true go on to be sorted and sent.
            val unsentReports =
                availableReports.filter { it.isValid }
            val sortedReports =
                unsentReports.sortedWith(AnrReportComparator())

            // At most five reports are sent at once
            val reportsToSend = JSONArray().apply {
                // The first five in comparator order are sent; with eight valid reports, the last
                // three in that order are not in this request.
                sortedReports.take(5).forEach { put(it) }
            }

            InstrumentUtility.sendReports("anr_reports", reportsToSend) { response ->
                try {
                    // Only a reported success clears the reports; a missing key keeps them.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        sortedReports.forEach { it.clear() }
                    }
                } catch (e: JSONException) {
                }
            }
        } catch (ex: Throwable) {
            // Also covers failures while loading files or sorting.
            CrashGuard.recordCrash(AnrReportSender::class.java, ex)
        }
    }
}
