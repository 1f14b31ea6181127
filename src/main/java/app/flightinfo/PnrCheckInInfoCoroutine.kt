/*
 * Refreshes flight info on every path, and reloads check-in data first only for managed bookings.
 * The passed items are stored only while pnrItemLive is still null; later calls ignore them.
 */
package app.flightinfo

import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

/**
 * Coroutine body of FlightInfoViewModel.setPnrItemWithCheckInInfo.
 */
suspend fun PnrCheckInInfoCoroutine(viewModel: FlightInfoViewModel, pnrItem: PnrItem, secondPnrItem: PnrItem?, showProgress: Boolean) {
    val pnrItemLive = viewModel.pnrItemLive
    if (pnrItemLive.value == null) {
        pnrItemLive.value = pnrItem
        viewModel.secondPnrItemLive.value = secondPnrItem
        viewModel.refreshFlightInfo()
    } else {
        // With any other booking type, including null, the call only refreshes.
        if (viewModel.bookingTypeLive.value != "MANAGE_BOOKING") {
            viewModel.refreshFlightInfo()
        } else {
            if (showProgress)
                viewModel.postLoading(true)
            // The loaded pair replaces both items: first goes to pnrItemLive and second to
            // secondPnrItemLive.
            val response = viewModel.loadCheckInInfo()
            pnrItemLive.value = response.first
            viewModel.secondPnrItemLive.value = response.second
            if (showProgress)
                viewModel.postLoading(false)
            viewModel.refreshFlightInfo()
        }
    }
}
