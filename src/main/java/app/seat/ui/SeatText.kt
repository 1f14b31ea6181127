/*
 * Data binding adapters that write a passenger's seat price text and seat number text into text
 * views. The price text follows different rules for the manage-booking, ancillary and check-in
 * flows, and uses a default rule for any other flow.
 */
package app.seat.ui

import android.annotation.SuppressLint

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import app.support.AppUtils

import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

/**
 * With requireAll false, any attribute may be missing from the layout, and its parameter then
 * arrives as null.
 */
@BindingAdapter(value = ["seatPriceTitleText", "currencyCode", "isShowArrow", "roundAmount"], requireAll = false)
fun AppCompatTextView.setSeatPriceText(
    item: PassengerItem?,
    postFix: String?,
    isChange: Boolean?,
    roundAmount: Int?
) {
    // When the passenger or its seat detail is null, nothing is changed, so the view keeps its
    // previous text and drawables.
    item?.seatDetailItem?.let { seatInfo ->
        val postfixPrice =
            seatInfo.getCurrencyCode(item.paxId) ?: context.getString(R.string.currency_unit)

        // The chevron is added only for an editable seat when isChange is true.
        if (seatInfo.canEdit && isChange == true) {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_right,
                0
            )
        }

        postFix?.let {
            // The listed flows set the text and return early; any other postFix value falls
            // through to the default pricing below.
            when (it) {
                "MANAGE_BOOKING", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY" -> {
                    // For a seat that is not bought, the price is shown with a plus sign, for
                    // example a price of 0 with isChange false still gives the formatted amount
                    // rather than the free label; a bought seat with isChange false gives an empty
                    // text.
                    text = when {
                        seatInfo.isBought(item.paxId) && isChange == true -> context.getString(R.string.lounge_bought_title)
                        seatInfo.isBought(item.paxId).not() -> {
                            val price = seatInfo.getPrice(item.paxId)
                            when {
                                price == 0.toDouble() && isChange == true -> context.getString(R.string.ancilarry_free)
                                else -> context.getString(
                                    R.string.ancillary_amount_plus,
                                    AppUtils.formatAmount(price, roundAmount),
                                    postfixPrice
                                )
                            }
                        }
                        else -> ""
                    }
                    return
                }
                "CHECK_IN" -> {
                    // Check-in never shows an amount: a bought seat with isChange true gets the
                    // bought label, any other seat with isChange true gets the free label, and all
                    // else is empty.
                    text = when {
                        seatInfo.isBought(item.paxId) && isChange == true -> context.getString(R.string.lounge_bought_title)
                        isChange == true -> context.getString(R.string.ancilarry_free)
                        else -> ""
                    }
                    return
                }
            }
        }

        // This default rule applies when postFix is null or not one of the flows above.
        val price = seatInfo.getPrice(item.paxId)
        text = when {
            price == 0.toDouble() && isChange == true -> context.getString(R.string.ancilarry_free)
            else -> context.getString(
                R.string.ancillary_amount_plus,
                AppUtils.formatAmount(price, roundAmount),
                postfixPrice
            )
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["seatNumberTitleText", "isSpace"])
fun AppCompatTextView.setSeatNumberText(
    item: PassengerItem?,
    isSpace: Boolean
) {
    // With isSpace true and no seat detail, the text is just "- "; with neither, it is empty.
    val seatInfo = item?.seatDetailItem
    val cs = buildString {
        append(if (isSpace) "- " else "")
        append(seatInfo?.let { context.getString(R.string.seat_number, it.position) } ?: "")
    }
    text = cs
}
