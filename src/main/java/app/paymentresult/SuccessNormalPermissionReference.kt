package app.paymentresult

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same callable reference as SuccessNormalPermissionResultHandler; SuccessNormalSaveImageClick
 * passes it as the permission callback.
 */
class SuccessNormalPermissionReference(fragment: PaymentResultSuccessNormalFragment) :
    FunctionReferenceImpl(1, fragment, PaymentResultSuccessNormalFragment::class.java, "onWriteImagePermissionGranted", "onWriteImagePermissionGranted(Z)V", 0), Function1<Boolean, Unit> {
    public override operator fun invoke(p1: Boolean) {
        // Casts the bound receiver back to the fragment before delegating.
        PaymentResultSuccessNormalFragment.handleSavePermissionResult(receiver as PaymentResultSuccessNormalFragment, p1)
    }
}
