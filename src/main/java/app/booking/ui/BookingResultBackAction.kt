/*
 * Handles back on the booking result screen. When segments are loaded it shows a
 * reselect-confirmation notice instead of leaving. With null or empty segments it goes back
 * normally.
 */
package app.booking.ui

import app.functional.NoArgFunction
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.BookingActivity

class BookingResultBackAction(private val activity: BookingActivity) : () -> Unit, NoArgFunction<Unit> {
    override fun invoke() {
        if ((activity.baseViewModel.segmentsLiveData.value?.isNotEmpty() == true)) {
            activity.showNoticeDialog(activity.getString(R.string.booking_result_confirm_reselect_title))
        } else {
            activity.onBackPressed()
        }
    }
}
