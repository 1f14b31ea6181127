/*
 * Opens the fragment's confirm dialog when invoked; PurchaseDialogHandler hands it to the terms
 * bottom sheet.
 */
package app.exchangepoint2

import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment

class CaptureQueueCallback(
    val fragment: ExchangePointOcbFragment,
) : () -> Any {
    override fun invoke(): Any {
        fragment.showConfirmDialog()
        return Unit
    }
}
