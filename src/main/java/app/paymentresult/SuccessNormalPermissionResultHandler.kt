/*
 * Boolean callback that passes its value and the held fragment to the static
 * handleSavePermissionResult. It does exactly what SuccessNormalPermissionReference does.
 */
package app.paymentresult

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class SuccessNormalPermissionResultHandler(private val receiver: PaymentResultSuccessNormalFragment) :
    Function1<Boolean, Unit> {
    public override operator fun invoke(p1: Boolean) {
        PaymentResultSuccessNormalFragment.handleSavePermissionResult(receiver as PaymentResultSuccessNormalFragment, p1)
    }
}
