/*
 * Carries a price's base, tax and total amounts with a nullable currency code; no field has a
 * default, so all four must be passed.
 */
package app.seatmap

import app.common.BaseModel

data class Price(
    val base: Double,
    val currencyCode: String?,
    val total: Double,
    val totalTaxes: Double,
) : BaseModel()
