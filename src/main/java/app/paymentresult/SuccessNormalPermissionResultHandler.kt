package app.paymentresult

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to onWriteImagePermissionGranted, bound to the fragment passed in as its
 * receiver.
 */
class SuccessNormalPermissionResultHandler(fragment: PaymentResultSuccessNormalFragment) :
    FunctionReferenceImpl(1, fragment, PaymentResultSuccessNormalFragment::class.java, "onWriteImagePermissionGranted", "onWriteImagePermissionGranted(Z)V", 0), Function1<Boolean, Unit> {
    public override operator fun invoke(p1: Boolean) {
        // Hands the Boolean permission result to the fragment's save-permission handler.
        PaymentResultSuccessNormalFragment.handleSavePermissionResult(receiver as PaymentResultSuccessNormalFragment, p1)
    }
}
