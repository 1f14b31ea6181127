/*
 * Baggage groups per segment and a decimalPlace value, both null by default.
 */
package ancillary2

import app.common.BaseModel

data class BaggageAmount(
    val flights: List<AncillaryBaggage>? = null,
    val decimalPlace: Int? = null
) : BaseModel()
