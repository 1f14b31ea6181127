/*
 * Additional collection, penalty and refund price details, each defaulting to null.
 */
package ancillary2

import app.common.BaseModel

data class ExchangePrice(
    val additionalCollection: PriceDetail? = null,
    val penalty: PriceDetail? = null,
    val refund: PriceDetail? = null
) : BaseModel()
