/*
 * Maps a TaxResponse into the domain Tax field by field and changes only the two currency values.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ResponseMapper
import ancillary2.Tax

class TaxResponseMapper : ResponseMapper<Tax, TaxResponse> {
    override fun mapToDomain(response: TaxResponse): Tax {
        // Example: if currency_code is absent and currency is present, both domain currency fields
        // get the currency value; if both keys are present, each keeps its own value; if neither
        // is present, both are null.
        return Tax(
            taxCode = response.taxCode,
            taxName = response.taxName,
            taxType = response.taxType,
            taxAmount = response.taxAmount,
            amount = response.amount,
            totalAmount = response.totalAmount,
            // Either currency field falls back to the other when missing
            currencyCode = response.currencyCode ?: response.currency,
            currency = response.currency ?: response.currencyCode,
            code = response.code,
            name = response.name,
            fareComponentId = response.fareComponentId,
            iataTaxCode = response.iataTaxCode,
            countryCode = response.countryCode,
            priority = response.priority,
            airportCode = response.airportCode,
            category = response.category
        )
    }
}
