/*
 * Validates the point-calculator form values and, when they pass, fetches and publishes the
 * calculated points through the view model. The input is normalised into a ContactInfo and checked
 * by the repository. It is then executed on the default dispatcher and mapped for presentation.
 * Results reach the UI as single events on validationState or calculationResult, or through
 * setError; check must run inside a coroutine.
 */
package app.pointcalculator

import app.ui.toAppException
import app.util.DateUtils
import app.util.SingleEvent
import app.ui.common.ContextUtils
import booking.BookingDetail
import booking.ContactInfo
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragmentViewModel
import app.coroutines.CoroutineUtils
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

class PointCalculatorCheckCoroutine(
    private val airlineCode: String,
    private val flightDate: String?,
    private val bookingClass: String?,
    private val originCode: String?,
    private val destinationCode: String?,
    private val viewModel: PointCalculatorFragmentViewModel
) {
    suspend fun check() {
        try {
            // Reformats the entered dd/MM/yyyy date to yyyy-MM-dd using the app locale; a null
            // date stays null.
            val d = flightDate?.let {
                val newLocale = ContextUtils.getAppLocale(viewModel.context)
                DateUtils.formatDateTime(newLocale, it, "dd/MM/yyyy", "yyyy-MM-dd", false)
            }
            // keep only the booking class characters that are not whitespace
            val c = bookingClass?.filterNot { it.isWhitespace() }

            val inf = ContactInfo(airlineCode, d, c, originCode, destinationCode)
            // a non-zero result names the invalid field
            val validField = viewModel.repository.validateFields(inf)
            if (validField != 0) {
                viewModel.validationState.value = SingleEvent(validField as Int)
                return
            }
            viewModel.setLoading(true)
            var r = CoroutineUtils.runWithContext(viewModel.defaultDispatcher) {
                viewModel.configProvider.execute(inf)
            } as BookingDetail
            viewModel.calculationResult.value =
                SingleEvent(viewModel.pointCalculatorMapper.mapToPresentation(r))
            viewModel.setLoading(false)
        } catch (t: Throwable) {
            viewModel.setLoading(false)
            // Loading is cleared before the rethrow, so a cancelled check never leaves loading
            // shown, and cancellation is not reported as an error.
            if (t is CancellationException) throw t
            Logger.error(t)
            viewModel.setError(t.toAppException())
        }
    }
}
