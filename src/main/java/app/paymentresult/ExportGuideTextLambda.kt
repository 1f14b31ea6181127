/*
 * A zero-argument function object that, when invoked, shows the booking_export_guide_payment
 * string in a sheet on the fragment's webView.
 */
package app.paymentresult

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class ExportGuideTextLambda(val fragment: PaymentResultSuccessNormalFragment) :
    () -> Unit {
    override operator fun invoke() {
        fragment.webView.showSheet(fragment.getString(R.string.booking_export_guide_payment))
    }
}
