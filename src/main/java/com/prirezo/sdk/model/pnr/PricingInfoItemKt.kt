@file:JvmName("PricingInfoItemKt")

package com.prirezo.sdk.model.pnr

import qt.j_2
import qt.n_2

/**
 * Null maps to an empty string, and "BUSEXCL" is a fixed result.
 */
fun reMapFareType(fareType: String?) =
    fareType?.let {
        if (j_2.K(it, "BUSINESSEXCL", true)) "BUSEXCL"
        else
            j_2.R(it, " ", "").uppercase()
    } ?: ""

/**
 * Branches run in order. A non-null value with no match falls back to "ECONOMY", never "".
 */
fun reMapFareTypeShort(fareType: String?) =
        when {
            fareType == null -> ""
            fareType == "BUSINESSEXCL" -> "BUSEXCL"
            n_2.V(fareType, "ECONOMY", false) -> "ECONOMY"
            n_2.V(fareType, "BUSINESS", false) -> "BUSINESS"
            n_2.V(fareType, "PREMIUM", false) -> "PREMIUM"
            else -> "ECONOMY"
        }
