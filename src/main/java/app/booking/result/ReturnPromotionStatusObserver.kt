package app.booking.result

import android.view.View
import app.databinding2.ResultFlightBinding
import app.tasks.SdkHelpers
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnPromotionStatusObserver(
    val fragment: ResultFlightReturnFragment,
) : (Int?) -> Unit {
    /**
     * Status 2 shows the applied text and 1 the not-applied text; null and any other value hide
     * both promotion views.
     */
    override fun invoke(status: Int?) {
        val r = fragment
        when {
            status == 2 -> {
                (r.binding as ResultFlightBinding).promotionText.text = r.getString(R.string.booking_result_promotion_applied)
                (r.binding as ResultFlightBinding).promotionText.visibility = View.VISIBLE
                (r.binding as ResultFlightBinding).iconFirst.visibility = View.VISIBLE
            }
            status == 1 -> {
                (r.binding as ResultFlightBinding).secondSubtitleText.text = if (SdkHelpers.isActiveSession(r.sharedPref))
                    r.getString(R.string.booking_result_promotion_not_applied_bbc)
                else
                    r.getString(R.string.booking_result_promotion_not_applied)
                (r.binding as ResultFlightBinding).promotionText.visibility = View.VISIBLE
                (r.binding as ResultFlightBinding).iconFirst.visibility = View.VISIBLE
            }
            else -> {
                (r.binding as ResultFlightBinding).promotionText.visibility = View.GONE
                (r.binding as ResultFlightBinding).iconFirst.visibility = View.GONE
            }
        }
    }
}
