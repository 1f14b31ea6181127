/*
 * Holds one tax entry as a data class with every field nullable and null by default;
 * FeeInformation carries lists of these.
 */
package ancillary2

import app.common.BaseModel

/**
 * taxAmount, amount and totalAmount are separate fields, as are currencyCode and currency, and
 * nothing here ties their values together.
 */
data class Tax(
    val taxCode: String? = null,
    val taxName: String? = null,
    val taxType: String? = null,
    val taxAmount: Double? = null,
    val amount: Double? = null,
    val totalAmount: Double? = null,
    val currencyCode: String? = null,
    val currency: String? = null,
    val code: String? = null,
    val name: String? = null,
    val fareComponentId: String? = null,
    val iataTaxCode: String? = null,
    val countryCode: String? = null,
    val priority: Int? = null,
    val airportCode: String? = null,
    val category: String? = null
) : BaseModel()
