package loyalty.model

import app.common.BaseModel

/**
 * Not a data class, so there are no generated equals, copy or componentN functions.
 */
class PaymentRecord(
    val payment: Address? = null,
    val member: FlightSegmentGroup? = null,
    val reference: String? = null
): BaseModel()
