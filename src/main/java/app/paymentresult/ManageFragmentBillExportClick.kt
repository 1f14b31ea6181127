/*
 * Click handler that opens the VAT web view's sheet. The sheet title is the
 * booking_flight_info_bill_export string, resolved from the fragment at click time.
 */
package app.paymentresult

import android.view.View
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentBillExportClick(private val fragment: PaymentResultSuccessManageFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        val title = fragment.getString(R.string.booking_flight_info_bill_export)
        fragment.vatWebView.showSheet(title)
    }
}
