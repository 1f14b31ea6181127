package com.prirezo.sdk.model.ancillary

/**
 * Generate Baggage Item default, using first currency exist in baggage item list
 * If list empty -> currency default is null
 */
fun getDefaultBaggageItem(currency: String? = null, paxId: String? = null) =
    BaggagePerGuestItem(
        taxes = listOf(TaxItem(taxAmount = 0.0)),
        feeAmount = 0.0,
        currencyCode = currency,
        checkedBaggageWeight = 0.0,
        unit = paxId,
        isSelected = true
    )

/**
 * Prepends a default item that takes currency and unit from the first entry; an empty list yields
 * only the default, with null currency and unit.
 */
fun getListIncludeDefaultItem(
    list: List<BaggagePerGuestItem>): MutableList<BaggagePerGuestItem> {
    val listBaggage = list.toMutableList()
    listBaggage.add(
        0,
        getDefaultBaggageItem(currency = listBaggage.firstOrNull()?.currencyCode, paxId = listBaggage.firstOrNull()?.unit)
    )
    return listBaggage
}

/**
 * Get total amount of baggage include tax
 */
fun BaggagePerGuestItem?.getTotalAmount(): Double {
    // A null item, null taxes or null tax amounts count as zero, e.g. fee 10.0 with taxes 1.5 and
    // null gives 11.5.
    return (this?.feeAmount ?: 0.0) + (this?.taxes?.sumOf { it.taxAmount ?: 0.0 } ?: 0.0)
}
