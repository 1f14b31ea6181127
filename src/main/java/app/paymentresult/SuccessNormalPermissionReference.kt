/*
 * Boolean callback that forwards its value, with the held fragment, to the static
 * handleSavePermissionResult. SuccessNormalSaveImageClick passes it as the permission result
 * callback.
 */
package app.paymentresult

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class SuccessNormalPermissionReference(private val receiver: PaymentResultSuccessNormalFragment) :
    Function1<Boolean, Unit> {
    public override operator fun invoke(p1: Boolean) {
        PaymentResultSuccessNormalFragment.handleSavePermissionResult(receiver as PaymentResultSuccessNormalFragment, p1)
    }
}
