@file:JvmName("BaggageTexts")

package app.databinding2

import android.view.View
import android.widget.TextView
import app.baggage.BaggageTextFormatter
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.getTotalAmount

/**
 * Weight of a baggage option, e.g. "23kg", or "2 x 23kg" in the piece system. A null item clears
 * the text.
 */
fun bindBaggageWeight(view: TextView, item: BaggagePerGuestItem?) {
    view.text = item?.let {
        BaggageTextFormatter.format(listOf(it), it.baggageSystem, view.context, "")
    }
}

/**
 * Price of a baggage option with taxes, formatted with the given decimal places. withPlus uses
 * the "+ amount" form shown next to a passenger's choice; a missing currency falls back to the
 * currency_unit string. A null item clears the text.
 */
fun bindBaggagePrice(view: TextView, item: BaggagePerGuestItem?, withPlus: Boolean, decimals: Int?) {
    if (item == null) {
        view.text = null
        return
    }
    val context = view.context
    val currency = item.currencyCode ?: context.getString(R.string.currency_unit)
    view.text = context.getString(
        if (withPlus) R.string.ancillary_amount_plus else R.string.ancillary_amount,
        AppUtils.formatAmount(item.getTotalAmount(), decimals),
        currency
    )
}

/**
 * Piece counter of a baggage row. The count view (isCount true) shows the number of pieces and
 * only while at least one is chosen; the other view shows only while none is chosen.
 */
fun bindPieceCount(view: TextView, numberOfPieces: Int, isCount: Boolean) {
    val hasPieces = numberOfPieces > 0
    view.visibility = if (hasPieces == isCount) View.VISIBLE else View.GONE
    if (isCount) {
        view.text = numberOfPieces.toString()
    }
}
