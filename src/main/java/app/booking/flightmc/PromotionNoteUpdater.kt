/*
 * Shows or hides the promotion note under the flight results based on an integer state. States 1
 * and 2 show the label and icon with different text, and every other value hides both views.
 */
package app.booking.flightmc

import androidx.core.view.isVisible
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

internal class PromotionNoteUpdater(private val fragment: ResultFlightMCFragment) {

    fun update(promoState: Int) {
        when (promoState) {
            1 -> {
                // state 1: promotion code was not applied
                with(fragment.viewBinding) {
                    thirdLabel.text = fragment.getString(R.string.booking_result_promotion_not_applied)
                    thirdLabel.isVisible = true
                    iconImage.isVisible = true
                }
            }

            2 -> {
                // state 2: promotion code was applied, keep it on the booking view model
                fragment.bookingViewModel.sessionId = fragment.searchArgs.searchItem?.promotionCode

                with(fragment.viewBinding) {
                    thirdLabel.text = fragment.getString(R.string.booking_result_promotion_applied)
                    thirdLabel.isVisible = true
                    iconImage.isVisible = true
                }
            }

            else -> {
                // any other state hides the promotion note
                fragment.viewBinding.thirdLabel.isVisible = false
                fragment.viewBinding.iconImage.isVisible = false
            }
        }
    }
}
