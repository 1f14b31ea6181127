package app.booking.flightmc

import androidx.core.view.isVisible
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

internal class PromotionNoteUpdater(private val fragment: ResultFlightMCFragment) {

    /**
     * Only 1 and 2 show the note, each with imageClose; any other value, including 0, hides both.
     */
    fun update(promoState: Int) {
        when (promoState) {
            1 -> {
                // state 1: promotion code was not applied
                with(fragment.getBinding()) {
                    viewNote.text = fragment.getString(R.string.booking_result_promotion_not_applied)
                    viewNote.isVisible = true
                    imageClose.isVisible = true
                }
            }

            // A missing search item or promotion code writes null into sessionId.
            2 -> {
                // state 2: promotion code was applied, keep it on the booking view model
                fragment.getBookingViewModel().sessionId = fragment.getSearchArgs().searchItem?.promotionCode

                with(fragment.getBinding()) {
                    viewNote.text = fragment.getString(R.string.booking_result_promotion_applied)
                    viewNote.isVisible = true
                    imageClose.isVisible = true
                }
            }

            else -> {
                // any other state hides the promotion note
                fragment.getBinding().viewNote.isVisible = false
                fragment.getBinding().imageClose.isVisible = false
            }
        }
    }
}
