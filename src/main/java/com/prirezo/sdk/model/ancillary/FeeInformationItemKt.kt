/*
 * Computes a fee's total: the explicit amount if set, otherwise feeAmount plus the summed tax
 * amounts.
 */
@file:JvmName("FeeInformationItemKt")

package com.prirezo.sdk.model.ancillary

fun FeeInformationItem?.getTotalAmount(): Double {
    this?.amount?.let { return it }

    val baseImportantFeeAmount = this?.feeAmount ?: 0.0

    val totalTaxesAmount = (this?.taxes)?.sumOf { tax -> tax.amount ?: 0.0 } ?: 0.0
    return baseImportantFeeAmount + totalTaxesAmount
}
