/*
 * Opens the fragment's vatWebView sheet on click, with the bill export string from resources as
 * its title.
 */
package app.paymentresult

import android.view.View
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

/** Click handler that opens the bill export view */
class ExportBillAction(private val fragment: PaymentResultSuccessNormalFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val title = fragment.getString(R.string.booking_flight_info_bill_export)
        fragment.vatWebView.showSheet(title)
    }
}
