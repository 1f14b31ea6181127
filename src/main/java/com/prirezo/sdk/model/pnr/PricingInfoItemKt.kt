/*
 * Maps free-form fare-type text to short upper-case codes, giving an empty string for null.
 */
@file:JvmName("PricingInfoItemKt")

package com.prirezo.sdk.model.pnr

fun reMapFareType(fareType: String?) =
    fareType?.let {
        if (it.equals("BUSINESSEXCL", true)) "BUSEXCL"
        else
            it.replace(" ", "").uppercase()
    } ?: ""

fun reMapFareTypeShort(fareType: String?) =
        when {
            fareType == null -> ""
            fareType == "BUSINESSEXCL" -> "BUSEXCL"
            // Order matters: "PREMIUM ECONOMY" hits ECONOMY first; matching here is
            // case-sensitive, unlike reMapFareType.
            fareType.contains("ECONOMY", false) -> "ECONOMY"
            fareType.contains("BUSINESS", false) -> "BUSINESS"
            fareType.contains("PREMIUM", false) -> "PREMIUM"
            else -> "ECONOMY"
        }
