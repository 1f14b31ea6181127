package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

/** Click handler that opens the booking notification sheet */
class ShowNotifySheetAction(private val fragment: PaymentResultSuccessNormalFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showNotifySheet()
    }
}
