/*
 * Groups a BuyPoint, a TransferPoint and a reference string; unlike its neighbours it is no data
 * class.
 */
package loyalty.model

import app.common.BaseModel
import loyalty.BuyPoint

class PaymentRecord(
    val payment: BuyPoint? = null,
    val member: TransferPoint? = null,
    val reference: String? = null
): BaseModel()
