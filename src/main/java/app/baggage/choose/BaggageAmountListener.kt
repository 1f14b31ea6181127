/*
 * Forwards a chosen baggage amount, or null, to the sheet along with the view model's current
 * selected piece count.
 */
package app.baggage.choose

import com.prirezo.sdk.model.ancillary.BaggageAmountItem

internal class BaggageAmountListener(private val fragment: ChooseBaggageSheet) : (BaggageAmountItem?) -> Unit {
    override fun invoke(baggageAmount: BaggageAmountItem?) {
        fragment.onBaggageAmountChanged(
            baggageAmount, fragment.viewModel.selectedPieceCount.value
        )
    }
}
