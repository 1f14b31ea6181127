/*
 * Click action that closes the terms sheet without calling onDismiss.
 */
package app.exchangepoint2

import android.view.View

internal class DismissClickHandler(private val fragment: TermsBottomSheetFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
