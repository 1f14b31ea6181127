/*
 * Top-level binding helpers that write booking-result data into views: fare labels and
 * backgrounds, arrow alpha, dates and segment times, a tinted journey duration, prices, terminal
 * names and recommendation badges. Several helpers take a string selector that picks which field
 * or variant to show. Most of them return early or do nothing on null input and leave the view as
 * it was. bindRecommendBackground instead hides the view when the group is null, and
 * bindTerminalName can set null text.
 */
@file:JvmName("ResultBindingsKt")

package app.booking.result

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.support.AppUtils
import app.ui.common.ContextUtils
import app.ui.common.HtmlTextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import java.util.Locale

fun bindFareTypeLabel(view: AppCompatTextView, fareType: String?) {
    if (fareType == null) return
    // The uppercase conversion makes matching case-insensitive, so "busexcl" gets the business
    // label. Any other non-null value gets booking_class_eco_spec.
    val finalLabel = when (fareType.uppercase(Locale.ROOT)) {
        "BUSINESS", "BUSEXCL" -> view.context.getString(R.string.booking_class_bus)
        "ECONOMY" -> view.context.getString(R.string.booking_class_eco)
        else -> view.context.getString(R.string.booking_class_eco_spec)
    }
    HtmlTextUtils.setHtmlTextDefaults(view, finalLabel)
}

fun bindArrowAlpha(view: AppCompatImageView, type: String?, isBottomScroll: Boolean?) {
    // Both arrows dim to 0.5 only when isBottomScroll is true; null or false means full opacity.
    // Any other type leaves alpha unchanged.
    when (type) {
        "DATE_BACK" -> view.alpha = if (isBottomScroll == true) 0.5f else 1.0f
        "DATE_NEXT" -> view.alpha = if (isBottomScroll == true) 0.5f else 1.0f
    }
}

fun bindFlightDate(view: AppCompatTextView, flexibleOptionItem: FlexibleOptionItem?, fightDateFormat: String?, outputDateFormat: String?) {
    val flightDate = flexibleOptionItem?.flightDate
    // Null format strings become empty patterns, and a null item or date leaves the text
    // unchanged.
    if (flightDate != null) {
        view.text = DateUtils.formatDateTime(
            ContextUtils.getAppLocale(view.context),
            flightDate,
            fightDateFormat.orEmpty(),
            outputDateFormat.orEmpty(),
            false
        )
    }
}

fun bindClassBackground(
    view: ConstraintLayout,
    isTransit: Boolean,
    fareType: String?,
    segmentCount: Int?
) {
    if (fareType == null || segmentCount == null) return
    // Groups with more than one segment use the bambo cell backgrounds only when isTransit is
    // true, and white otherwise. Single-segment groups use class icons.
    val backgroundRes = if (segmentCount > 1) {
        if (isTransit) {
            // Matching is case-insensitive by substring, and the first hit wins. For example,
            // "Premium Economy" matches Economy first and gets the economy drawable.
            when {
                fareType.contains("Economy", true) -> {
                    R.drawable.bg_bambo_eco_radius_8
                }
                fareType.contains("Premium", true) -> {
                    R.drawable.bg_bambo_eco_special_radius_8
                }
                fareType.contains("Business", true) -> {
                    R.drawable.bg_bambo_bus_radius_8
                }
                else -> R.drawable.bg_white_radius_8
            }
        } else R.drawable.bg_white_radius_8
    } else {
        when {
            fareType.contains("Economy", true) -> {
                R.drawable.ic_class_eco
            }
            fareType.contains("Premium", true) -> {
                R.drawable.ic_class_pre
            }
            fareType.contains("Business", true) -> {
                R.drawable.ic_class_bus
            }
            else -> R.drawable.bg_white_radius_8
        }
    }
    view.background = ResourcesCompat.getDrawable(view.resources, backgroundRes, null)
}

fun bindLocationCode(view: AppCompatTextView, segItems: FlightSegmentGroupItem?, segmentType: String?) {
    segItems?.let {
        // First segment's departure code and last segment's arrival code, so a multi-leg group
        // shows its overall endpoints. Other selectors leave the text alone.
        if (segmentType == "DEPARTURE_TIME") {
            view.text = it.flightSegmentItems?.firstOrNull()?.departureLocationCode
        } else if (segmentType == "ARRIVAL_TIME") {
            view.text = it.flightSegmentItems?.lastOrNull()?.arrivalLocationCode
        }
    }
}

fun bindSegmentTime(view: AppCompatTextView, segItems: FlightSegmentGroupItem?, segmentType: String?) {
    segItems?.let {
        // For an unknown selector, dateTime stays empty. A missing segment or time becomes the
        // text "null" through toString(). Both are passed on to formatDateTime unchanged.
        var dateTime = ""
        if (segmentType == "DEPARTURE_TIME") {
            dateTime = it.flightSegmentItems?.firstOrNull()?.departureDateTime.toString()
        } else if (segmentType == "ARRIVAL_TIME") {
            dateTime = it.flightSegmentItems?.lastOrNull()?.arrivalDateTime.toString()
        }
        // The H pattern drops the hour's leading zero, so 07:05:00 shows as 7:05.
        view.text = DateUtils.formatDateTime(
            ContextUtils.getAppLocale(view.context),
            dateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            "H:mm",
            false
        )
    }
}

fun bindJourneyDuration(view: AppCompatTextView, segItems: FlightSegmentGroupItem?) {
    segItems?.let {
        // A null totalJourneyTime leaves milliseconds null, so the text is set to null.
        val milliseconds = it.totalJourneyTime?.let { jt -> DateUtils.parseHourMinuteToMillis(jt) }
        val text = milliseconds?.let { ms ->
            DateUtils.formatDuration(
                ms,
                view.context.getString(R.string.minute_short),
                view.context.getString(R.string.hour_short)
            )
        }
        view.text = text
        // Tint depends on the cabin and the fare family contained in the fare type
        val color = if (segItems.isFlightGroupSelected) {
            val fareType = segItems.fareType ?: ""
            when {
                // Matching here is case-sensitive, unlike bindClassBackground, and the checks run
                // in order. BUSINESS is tested before BUSEXCL and PREMIUM before ECONOMY, so a
                // type containing both PREMIUM and ECONOMY gets a premium colour.
                fareType.contains("BUSINESS") -> when {
                    fareType.contains("FLEX") -> R.color.color_secondary_002d61
                    fareType.contains("MART") -> R.color.color_blue_11_00276C
                    else -> R.color.color_gray
                }
                fareType.contains("BUSEXCL") -> {
                    R.color.color_00032c
                }
                fareType.contains("PREMIUM") -> when {
                    fareType.contains("FLEX") -> R.color.color_blue_8_008db9
                    fareType.contains("MART") -> R.color.color_blue_7_002841
                    else -> R.color.color_gray
                }
                // Economy colours need the whole fare type to match exactly, so ECONOMYSAVERMAX
                // does not fall into ECONOMYSAVER. Any other type containing ECONOMY is gray.
                fareType.contains("ECONOMY") -> when (fareType) {
                    "ECONOMYSAVERMAX" -> R.color.color_green_458125
                    "ECONOMYSAVER" -> R.color.color_green_2_195612
                    "ECONOMYSMART" -> R.color.color_blue_9_001a00
                    "ECONOMYFLEX" -> R.color.color_blue_10_002400
                    else -> R.color.color_gray
                }
                else -> R.color.color_gray
            }
        } else R.color.color_gray
        // The tint is written on every call, and it is gray whenever the group is not selected.
        view.backgroundTintList =
            ColorStateList.valueOf(ResourcesCompat.getColor(view.resources, color, null))
    }
}

@SuppressLint("SetTextI18n")
fun bindFarePrice(view: AppCompatTextView, segItems: FlightSegmentGroupItem?, segmentType: String) {
    segItems?.let {
        when (segmentType) {
            "APPLIED_FARE", "LINE_SHOW" -> {
                // Both selectors show the view only when both fares exist and differ, the discount
                // is non-null and nonzero, and appFeature is not REBOOK. Only APPLIED_FARE writes
                // text, so a LINE_SHOW view keeps its own text.
                if (
                    it.displayFare != null &&
                    it.appliedFare != null &&
                    it.displayFare != it.appliedFare &&
                    it.discount != null &&
                    it.discount != 0.0 &&
                    it.appFeature != "REBOOK"
                ) {
                    view.visibility = View.VISIBLE
                    if (segmentType == "APPLIED_FARE") {
                        view.text = view.context.getString(
                            R.string.booking_result_price_current_code,
                            it.appliedFare?.let { af ->
                                AppUtils.formatAmount(
                                    af,
                                    it.decimalPlace
                                )
                            },
                            it.currencyCode
                        )
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
            "DISPLAY_FARE" -> {
                if (it.appFeature.equals("REBOOK", false)) {
                    // A negative difference gets a space after each minus sign in the formatted
                    // text, while zero or a positive one gets a "+ " prefix. If totalExchangeFare
                    // is null, the text is left unchanged but the view is still shown.
                    it.totalExchangeFare?.let { totalExchangeFare ->
                        view.text = if (totalExchangeFare < 0) {
                            view.context.getString(
                                R.string.booking_result_price_current_code,
                                totalExchangeFare.let { fare -> AppUtils.formatAmount(fare, it.decimalPlace) },
                                it.currencyCode
                            ).replace("-", "- ")
                        } else {
                            "+ " + view.context.getString(
                                R.string.booking_result_price_current_code,
                                totalExchangeFare.let { fare -> AppUtils.formatAmount(fare, it.decimalPlace) },
                                it.currencyCode
                            )
                        }
                    }
                } else {
                    view.text = view.context.getString(
                        R.string.booking_result_price_current_code,
                        it.displayFare?.let { df -> AppUtils.formatAmount(df, it.decimalPlace) },
                        it.currencyCode
                    )
                }
                // DISPLAY_FARE is always made visible, even when no text was written.
                view.visibility = View.VISIBLE
            }
        }
    }
}

fun bindTerminalName(view: AppCompatTextView, terminalCode: String?, terminalName: String?) {
    // Code and name are combined only when both are non-empty. Otherwise the name alone is shown,
    // so a code without a name gives empty or null text.
    view.text = if (!terminalCode.isNullOrEmpty() && !terminalName.isNullOrEmpty()) {
        view.resources.getString(
            R.string.flight_info_terminal_name,
            terminalCode,
            terminalName
        )
    } else terminalName
}

fun bindRecommendBackground(view: AppCompatTextView, segItems: FlightSegmentGroupItem?, recommendType: String) {
    segItems?.let {
        when (recommendType) {
            "RECOMMEND_PROMOTION_PRICE" -> {
                // Each badge is shown only when its own flag is true, and its corner shape comes
                // from the other two flags.
                if (it.recommendPromotionPrice == true) {
                    view.visibility = View.VISIBLE
                    // The explicit comparisons with false mean a null flag, with no other flag
                    // true, matches neither branch. In that case the background is left as it was.
                    when {
                        (it.recommendLowestPrice == false && it.recommendFlight == false) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_two_corner_8)
                        (it.recommendLowestPrice == true || it.recommendFlight == true) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_onetop_corner_8)
                    }
                } else view.visibility = View.GONE
            }
            "RECOMMEND_FLIGHT" -> {
                if (it.recommendFlight == true) {
                    view.visibility = View.VISIBLE
                    when {
                        (it.recommendPromotionPrice == false && it.recommendLowestPrice == false) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_two_corner_8)
                        (it.recommendPromotionPrice == true || it.recommendLowestPrice == true) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_onebottom_corner_8)
                    }
                } else view.visibility = View.GONE
            }
            "RECOMMEND_LOWEST_PRICE" -> {
                if (it.recommendLowestPrice == true) {
                    view.visibility = View.VISIBLE
                    // With both other badges shown this one gets square corners. With promotion
                    // only it rounds at the bottom, and with flight only it rounds at the top.
                    when {
                        (it.recommendPromotionPrice == false && it.recommendFlight == false) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_two_corner_8)
                        (it.recommendPromotionPrice == true && it.recommendFlight == true) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white)
                        (it.recommendPromotionPrice == true && it.recommendFlight == false) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_onebottom_corner_8)
                        (it.recommendPromotionPrice == false && it.recommendFlight == true) ->
                            view.setBackgroundResource(R.drawable.bg_rect_white_radius_onetop_corner_8)
                    }
                } else view.visibility = View.GONE
            }
        }
    } ?: run {
        // A null segment group hides the badge whatever recommendType is.
        view.visibility = View.GONE
    }
}
