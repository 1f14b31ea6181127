/*
 * Click handler that only closes the terms sheet it was given.
 */
package app.exchangepoint

import android.view.View

internal class ProceedOnClick(private val owner: TermsExchangePointSheet) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.dismiss()
    }
}
