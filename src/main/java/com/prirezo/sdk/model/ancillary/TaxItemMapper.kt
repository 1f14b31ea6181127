/*
 * Copies each field of a Tax into the TaxItem field of the same name with no conversion, so nulls
 * pass through unchanged, and a new TaxItem field stays null until it is mapped here.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.Tax

class TaxItemMapper() {
    fun mapToPresentation(model: Tax): TaxItem {
        return TaxItem(
            taxCode = model.taxCode,
            taxName = model.taxName,
            taxType = model.taxType,
            taxAmount = model.taxAmount,
            amount = model.amount,
            totalAmount = model.totalAmount,
            currencyCode = model.currencyCode,
            code = model.code,
            name = model.name,
            countryCode = model.countryCode,
            currency = model.currency,
            iataTaxCode = model.iataTaxCode,
            fareComponentId = model.fareComponentId,
            priority = model.priority
        )
    }
}
