/*
 * Shows the result of applying a promotion code on the flight information screen. It first locks
 * the code field against editing, hides the change text and calls updatePromotionViewState(0). It
 * then unpacks the pair: a null booking means the apply failed, and a non-null one means it
 * succeeded. Each outcome sets isApplySuccessful and restyles the same result card with its own
 * background, icon, arrow visibility, message and field text colour.
 */
package app.flightinfo

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.ui.common.setHtmlTextDefaults

class PromotionApplyResultHandler(private val fragment: FlightInfoFragment) : (Pair<PnrItem?, String?>) -> Unit {
    override fun invoke(pair: Pair<PnrItem?, String?>) {
        with(fragment) {
            binding.form.apply {
                changeText.isVisible = false
                // Clearing the key listener and every focus flag makes the field read-only while
                // its text stays visible, cut off with an ellipsis at the end.
                editText.run {
                    with(editText) {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        keyListener = null
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }

            }
            updatePromotionViewState(0)
            val (pnrItem, couponCode) = pair
            // Only the booking decides the outcome. The coupon code appears only in the message
            // text and may be null.
            if (pnrItem == null) {
                fragment.binding.imageTextCard.apply {
                    viewModel.isApplySuccessful = false
                    root.isVisible = true
                    layoutRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_error_card))
                    imageIcon.setImageResource(R.drawable.ic_error)
                    imageArrow.isVisible = true
                    textLabel.setHtmlTextDefaults(getString(R.string.flight_info_input_promotion_apply_failed, couponCode))
                    fragment.binding.form.editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                }
            } else {
                // applyResultComboCode is set only on success, so after a failure it keeps
                // whatever value it held before.
                viewModel.applyResultComboCode = couponCode
                fragment.binding.imageTextCard.apply {
                    viewModel.isApplySuccessful = true
                    root.isVisible = true
                    layoutRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_card_emerald_100))
                    imageIcon.setImageResource(R.drawable.ic_ancillary_check)
                    // The arrow is shown only on the failure card.
                    imageArrow.isVisible = false
                    textLabel.setHtmlTextDefaults(getString(R.string.flight_info_input_promotion_apply_success, couponCode))
                    fragment.binding.form.editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary_green_500))
                }
            }
        }
    }
}
