/*
 * Groups saleable ancillaries with a base baggage value and a decimal place count, all nullable.
 */
package booking.ancillary

import app.common.BaseModel

data class AncillaryService2(
    val baseBaggage: String? = null,
    val ancillarySaleable: List<AncillarySaleable2>? = null,
    val decimalPlace: Int? = null
) : BaseModel()
