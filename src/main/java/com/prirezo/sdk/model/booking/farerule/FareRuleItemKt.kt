package com.prirezo.sdk.model.booking.farerule

/** Turns a fare type name into its code: "BUSINESS EXCLUSIVE" becomes "BUSEXCL", others lose spaces and are upper-cased. */
fun String?.reMapFareType() =
        if (this?.contains("BUSINESS EXCLUSIVE", true) == true) "BUSEXCL"
        else this?.replace(" ", "")?.uppercase() ?: ""
