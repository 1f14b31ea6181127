package app.booking.result

import android.view.View
import app.databinding2.ResultFlightBinding
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureLoadingObserver(
    val fragment: ResultFlightDepartureFragment,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        val r = fragment
        // Loading hides the results and controls and shows only the content layout. Loading off
        // restores only the list, filter, title and sort text; the submit button, promotion views
        // and content layout keep their state.
        if (loading) {
            (r.binding as ResultFlightBinding).recyclerFirst.visibility = View.GONE
            (r.binding as ResultFlightBinding).imageFilter.visibility = View.GONE
            (r.binding as ResultFlightBinding).sortText.visibility = View.GONE
            (r.binding as ResultFlightBinding).thirdSubtitleText.visibility = View.GONE
            (r.binding as ResultFlightBinding).submitButton.visibility = View.GONE
            (r.binding as ResultFlightBinding).promotionText.visibility = View.GONE
            (r.binding as ResultFlightBinding).iconFirst.visibility = View.GONE
            (r.binding as ResultFlightBinding).contentLayout.visibility = View.VISIBLE
        } else {
            (r.binding as ResultFlightBinding).recyclerFirst.visibility = View.VISIBLE
            (r.binding as ResultFlightBinding).imageFilter.visibility = View.VISIBLE
            (r.binding as ResultFlightBinding).thirdSubtitleText.visibility = View.VISIBLE
            (r.binding as ResultFlightBinding).sortText.visibility = View.VISIBLE
        }
    }
}
