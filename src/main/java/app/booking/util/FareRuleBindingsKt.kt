/*
 * Data binding adapters that fill fare rule and service views from FareRuleItem and ServiceItem.
 * bindFarePrice shows a display price or an applied price depending on the fareType attribute, and
 * treats rebook items specially. The other adapters set a service's underline marker, name, value
 * text and icon. A null item either hides the view or leaves it as it was.
 */
@file:JvmName("FareRuleBindingsKt")

package app.booking.util

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.support.formatAmount
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.ServiceItem

@BindingAdapter("fareRuleItem", "fareType")
fun bindFarePrice(tv: AppCompatTextView, fareRuleItem: FareRuleItem?, fareType: String?) {
    fareRuleItem ?: return
    // Under DISPLAY_FARE, rebook items show the signed exchange difference and all other items
    // show displayFare.
    if ("DISPLAY_FARE" == fareType) {
        if (fareRuleItem.appFeature == "REBOOK") {
            val formattedAppliedFarePrice =
                fareRuleItem.totalExchangeFare?.toDouble()?.let { priceAmount ->
                    if (priceAmount < 0) {
                        tv.context.getString(
                            R.string.booking_result_price_current_code,
                            priceAmount.formatAmount(fareRuleItem.decimalPlace),
                            fareRuleItem.currencyCode
                        ).replace("-", "- ")
                    } else {
                        "+ " + tv.context.getString(
                            R.string.booking_result_price_current_code,
                            priceAmount.formatAmount(fareRuleItem.decimalPlace),
                            fareRuleItem.currencyCode
                        )
                    }
                }
            // If there is no exchange fare, the text is left unchanged.
            if (formattedAppliedFarePrice != null) {
                tv.text = formattedAppliedFarePrice
            }
        } else {
            tv.text = tv.context.getString(
                R.string.booking_result_price_current_code,
                fareRuleItem.displayFare?.formatAmount(fareRuleItem.decimalPlace),
                fareRuleItem.currencyCode
            )
        }
    } else {
        // Any other fareType, including null, hides the view unless both fares exist, they differ
        // and the item is not a rebook. Only APPLIED_FARE writes text here; other types just
        // become visible with the text they already have.
        if (fareRuleItem.appliedFare == null || fareRuleItem.displayFare == null ||
            fareRuleItem.appliedFare == fareRuleItem.displayFare || fareRuleItem.appFeature == "REBOOK"
        ) {
            tv.visibility = View.GONE
        } else {
            if ("APPLIED_FARE" == fareType) {
                tv.text = tv.context.getString(
                    R.string.booking_result_price_current_code,
                    fareRuleItem.appliedFare?.formatAmount(fareRuleItem.decimalPlace),
                    fareRuleItem.currencyCode
                )
            }
            tv.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("service_underline")
fun bindUnderline(iv: AppCompatImageView, serviceItem: ServiceItem?) {
    // Only an underline value of Y, in either case, shows the image; a null service or underline
    // hides it.
    serviceItem?.underline?.let { underline ->
        if (underline.equals("Y", true)) {
            iv.visibility = View.VISIBLE
        } else {
            iv.visibility = View.GONE
        }
    } ?: run { iv.visibility = View.GONE }
}

@BindingAdapter("service_name")
fun bindServiceName(tv: AppCompatTextView, service: ServiceItem?) {
    // A null service leaves the text unchanged. The name and star are joined with one space, so a
    // star with no name gives a leading space.
    service?.let {
        val txt = StringBuilder()
        if (!it.name.isNullOrEmpty()) txt.append(it.name)
        if (!it.star.isNullOrEmpty()) txt.append(" ").append(it.star)
        tv.text = txt.toString()
    }
}

@BindingAdapter("service_value")
fun bindServiceValue(tv: AppCompatTextView, service: ServiceItem?) {
    service?.let {
        // This comparison is case-sensitive, unlike the underline check. A DollarIcon service
        // shows the booking_fare_rule_usd string in place of its value.
        if (it.icon.equals("DollarIcon", false)) {
            tv.text = tv.context.getString(R.string.booking_fare_rule_usd)
            tv.visibility = View.VISIBLE
        } else {
            if (!it.value.isNullOrEmpty()) {
                tv.text = it.value
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        }
    } ?: run { tv.visibility = View.GONE }
}

@BindingAdapter("serviceIcon")
fun bindFareIcon(imageView: AppCompatImageView, value: String?) {
    value?.let {
        // Null or blank values keep the image already shown.
        if (it.isBlank()) return
        // Spaces are removed and the text is upper-cased before matching, so "Checked Luggage"
        // maps to CHECKEDLUGGAGE. Unknown names fall back to the club points icon.
        val id = when (it.replace(" ", "").uppercase()) {
            "REFUND" -> R.drawable.ic_fare_refund
            "BAMBOOCLUBPOINTS" -> R.drawable.ic_fare_bamboo_clubpoints
            "SEATSELECTION" -> R.drawable.ic_fare_seat_selection
            "CHECKEDLUGGAGE" -> R.drawable.ic_fare_checked_luggage
            "CABINLUGGAGE" -> R.drawable.ic_fare_cabin_baggage
            "NAMECHANGE" -> R.drawable.ic_fare_name_change
            "REBOOKREROUTE" -> R.drawable.ic_fare_rebook_reroute
            "BUSINESSLOUNGE" -> R.drawable.ic_fare_business_lounge
            "PRIORITYCHECKIN" -> R.drawable.ic_fare_priority_checkin
            "GOSHOW" -> R.drawable.ic_go_show
            "MEAL" -> R.drawable.ic_meal
            else -> R.drawable.ic_fare_bamboo_clubpoints
        }
        imageView.setImageResource(id)
    }
}
