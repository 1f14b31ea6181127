package com.prirezo.sdk.ui.ancillary.baggage

import app.binding.adapter.PassengerBaggageUtils
import com.prirezo.sdk.model.pnr.PassengerItem

// The named-argument forms in which the baggage screen calls PassengerBaggageUtils.

fun PassengerBaggageUtils.filterBaggageEligible(productCode: String, passengerItems: List<PassengerItem>?) =
    filterBaggageEligible(productCode, passengerItems)

/** Chosen baggage items of all passengers; with boughtOnly, only the bought ones. */
fun PassengerBaggageUtils.countBaggageItems(items: List<PassengerItem>?, boughtOnly: Boolean): Int =
    items.orEmpty().sumOf { p -> p.listBaggagePassengerChosen.orEmpty().count { !boughtOnly || it.isBought } }

/** Checked weight of all chosen baggage; with boughtOnly, of the bought items only. */
fun PassengerBaggageUtils.sumCheckedBaggageWeight(items: List<PassengerItem>?, boughtOnly: Boolean): Double =
    items.orEmpty().sumOf { p ->
        p.listBaggagePassengerChosen.orEmpty().sumOf { if (!boughtOnly || it.isBought) it.checkedBaggageWeight ?: 0.0 else 0.0 }
    }
