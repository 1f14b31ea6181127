/*
 * Callback that shows a short toast with the booking_payment_save_image_complete string, using the
 * fragment's context and resources when it runs. requireContext throws if the fragment is
 * detached.
 */
package app.paymentresult

import android.widget.Toast
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class SuccessNormalImageSavedToast(private val fragment: PaymentResultSuccessNormalFragment) :
    Function1<Boolean, Unit> {
    public override operator fun invoke(it: Boolean) {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.booking_payment_save_image_complete), Toast.LENGTH_SHORT).show()
    }
}
