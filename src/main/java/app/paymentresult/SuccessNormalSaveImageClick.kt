/*
 * Save-image action that asks the fragment's backPressCallback to request ImageSaver's storage
 * permission. The Boolean result is routed through SuccessNormalPermissionReference to
 * handleSavePermissionResult.
 */
package app.paymentresult

import app.util.ImageSaver
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class SuccessNormalSaveImageClick(private val fragment: PaymentResultSuccessNormalFragment) :
    Function0<Unit> {
    public override operator fun invoke() {
        fragment.backPressCallback.requestPermission(ImageSaver.getStoragePermission(), SuccessNormalPermissionReference(fragment))
    }
}
