package app.topup.buypoint

import android.view.View

/**
 * Dismisses the terms bottom sheet.
 */
internal class RetryClickListener(private val fragment: BuyPointTermsBottomSheet) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Only closes the sheet and never runs the confirm callback.
        fragment.dismiss()
    }
}
